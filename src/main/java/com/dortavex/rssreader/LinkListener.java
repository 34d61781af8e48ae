/*
 * SAX end-text callback that passes each link element's text to the shared item, which parses it
 * into a URL.
 */
package com.dortavex.rssreader;

import android.sax.EndTextElementListener;

final class LinkListener implements EndTextElementListener {
	private final FeedItem item;
	private RssFeedLoader loader;

	LinkListener(RssFeedLoader loader, FeedItem feedItem) {
		this.item = feedItem;
	}

	public final void end(String body) {
		item.setLink(body);
	}
}
