package com.dortavex.rssreader;

import java.util.List;

/**
 * Feed loader abstraction.
 */
public interface FeedLoader
{
	/**
	 * Loads the feed and returns its parsed items.
	 * 
	 * @throws RuntimeException if any problem connecting or retrieving the data.
	 */
	List load();
}
