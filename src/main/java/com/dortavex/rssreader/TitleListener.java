/*
 * SAX end-text callback that stores each title element's text on the shared item.
 */
package com.dortavex.rssreader;

import android.sax.EndTextElementListener;

final class TitleListener implements EndTextElementListener {
	private final FeedItem item;
	private RssFeedLoader loader;

	TitleListener(RssFeedLoader loader, FeedItem feedItem) {
		this.item = feedItem;
	}

	public final void end(String body) {
		item.setTitle(body);
	}
}
