/*
 * SAX end-text callback that writes the text of each finished description element into the shared
 * feed item being filled.
 */
package com.dortavex.rssreader;

import android.sax.EndTextElementListener;

final class DescriptionListener implements EndTextElementListener {
	private final FeedItem item;
	private RssFeedLoader loader;

	DescriptionListener(RssFeedLoader loader, FeedItem feedItem) {
		this.item = feedItem;
	}

	public final void end(String body) {
		item.setDescription(body);
	}
}
