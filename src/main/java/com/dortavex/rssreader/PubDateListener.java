/*
 * SAX end-text callback that stores the raw pubDate text on the shared item without parsing it as
 * a date.
 */
package com.dortavex.rssreader;

import android.sax.EndTextElementListener;

final class PubDateListener implements EndTextElementListener {
	private final FeedItem item;
	private RssFeedLoader loader;

	PubDateListener(RssFeedLoader loader, FeedItem feedItem) {
		this.item = feedItem;
	}

	public final void end(String pubDate) {
		item.setPubDate(pubDate);
	}
}
