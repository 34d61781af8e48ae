package com.dortavex.rssreader;

import android.widget.Toast;

import com.dortavex.ipl2014schedule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles feed callbacks: loaded items and errors.
 */
public class FeedCallback
{
	/**
	 * Supplies the context and list view; must be set before any callback arrives.
	 */
	RSSMainActivity activity;

	FeedCallback(RSSMainActivity activity)
	{
		this();
		this.activity = activity;
	}

	public FeedCallback()
	{

	}

	/**
	 * @param exception error raised while reading and processing the
	 *                  RSS feed
	 */
	public void showError(Exception exception)
	{
		// The exception message may be null for some exceptions.
		Toast.makeText(activity.context, exception.getMessage(), Toast.LENGTH_SHORT).show();

	}

	/**
	 * @param items feedItems List
	 */
	public void showItems(List items)
	{
		// The cast holds because RssFeedLoader returns an ArrayList; this runs on the UI thread.
		activity.feedItems = (ArrayList) items;

		activity.listView.setAdapter(new FeedItemAdapter(activity, activity.context, R.layout.rss_list_item, (ArrayList) items));

	}

}
