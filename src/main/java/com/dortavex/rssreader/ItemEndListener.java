package com.dortavex.rssreader;

import android.sax.EndElementListener;

import java.util.List;

final class ItemEndListener implements EndElementListener {
	private final FeedItem item;
	private final List items;
	private RssFeedLoader loader;

	ItemEndListener(RssFeedLoader loader, List items, FeedItem feedItem) {
		this.items = items;
		this.item = feedItem;
	}

	public final void end() {
		// Copy before clearing; the reverse order would add an empty item.
		FeedItem newItem = (FeedItem) item.copy();
		items.add(newItem);
		// clear the shared item, so that an element the next item lacks is not taken from this one
		new FeedItem().copyTo(item);
	}
}
