/*
 * Loads an RSS feed. load builds a SAX element tree for rss, channel and item whose listeners all
 * write into one shared FeedItem. At the end of each item, ItemEndListener copies that FeedItem
 * into the result list. The stream is always closed, and any failure, including one thrown by a
 * listener, surfaces as RuntimeException. loadInBackground runs load on a LoadTask, which reports
 * to callback.
 */
package com.dortavex.rssreader;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * RssFeedLoader, extends {@link FeedFetcher} which gets the url
 * connection and will process the RSS feed. Uses Android's {@link Xml} SAX
 * parsing features.
 */
public final class RssFeedLoader extends FeedFetcher {

	public RssFeedLoader(final String url, FeedCallback callback) {
		super(url);
		this.callback = callback;
	}

	public final List load() {
		// One mutable item per parse. Every listener must hold this same instance, so the copy
		// taken at item end sees all of that item's fields.
		final FeedItem feedItem = new FeedItem();
		RootElement root = new RootElement("rss");
		ArrayList messages = new ArrayList();
		Element channel = root.getChild("channel");
		Element item = channel.getChild("item");
		item.setEndElementListener(new ItemEndListener(this, messages, feedItem));
		item.getChild("title").setEndTextElementListener(new TitleListener(this, feedItem));

		item.getChild("link").setEndTextElementListener(new LinkListener(this, feedItem));

		item.getChild("description").setEndTextElementListener(new DescriptionListener(this, feedItem));

		// Matches the encoded element in the RSS content-module namespace, which carries full item
		// bodies.
		item.getChild("http://purl.org/rss/1.0/modules/content/", "encoded").setEndTextElementListener(
				new EncodedContentListener(this, feedItem));

		item.getChild("content").setEndTextElementListener(new ContentListener(this, feedItem));

		item.getChild("pubDate").setEndTextElementListener(new PubDateListener(this, feedItem));

		InputStream in = null;
		try
		{
			in = this.openStream();
			// The stream is decoded as UTF-8.
			Xml.parse(in, Xml.Encoding.UTF_8, root.getContentHandler());

		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				// Close errors are ignored, so they do not replace the parse result or exception.
				if (in != null)
					in.close();
			}
			catch (IOException e)
			{
			}
		}

		// Items appear in document order, and a channel with no items yields an empty list.
		return messages;

	}

	FeedCallback callback;

	public void loadInBackground() {

		new LoadTask(this).execute();
	}
}
