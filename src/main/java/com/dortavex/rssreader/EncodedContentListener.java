/*
 * SAX end-text callback for the namespaced encoded element. Like ContentListener it sets content,
 * so whichever of the two elements ends later within an item wins.
 */
package com.dortavex.rssreader;

import android.sax.EndTextElementListener;

final class EncodedContentListener implements EndTextElementListener {
	private final FeedItem item;
	private RssFeedLoader loader;

	EncodedContentListener(RssFeedLoader loader, FeedItem feedItem) {
		this.item = feedItem;
	}

	public final void end(String body) {
		item.setContent(body);
	}
}
