/*
 * List adapter that draws each FeedItem into a row of the rss_list_item layout. It always inflates
 * that layout, whatever layout id the caller passes in. getView reuses a recycled row when the
 * list supplies one, then fills the date, title, description and link views from the item at that
 * position.
 */
package com.dortavex.rssreader;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;

import java.util.ArrayList;

final class FeedItemAdapter extends ArrayAdapter {
	public FeedItemAdapter(RSSMainActivity activity, Context context,
			int textViewResourceId, ArrayList objects) {
		super(context, R.layout.rss_list_item, objects);
		this.items = objects;
		this.context = context;
		this.layoutId = R.layout.rss_list_item;
	}

	private ArrayList items;
	private Context context;
	private int layoutId;
	private RSSMainActivity activity;

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so the layout parameters of the XML root are not resolved
			// against the list.
			convertView = inflater.inflate(this.layoutId, null);
		}
		// Reads from the same list that was given to ArrayAdapter, so position indexes both. A
		// null entry returns the row unchanged, and a recycled row then keeps its earlier text.
		FeedItem item = (FeedItem) items.get(position);
		if (item != null) {

			TextView pubDateText = (TextView) convertView.findViewById(R.id.tvPubDate);
			TextView titleText = (TextView) convertView.findViewById(R.id.tvTitle);
			TextView descriptionText = (TextView) convertView
					.findViewById(R.id.tvDescription);
			TextView linkText = (TextView) convertView
					.findViewById(R.id.tvLnk);

			// Each view is null-checked, so a layout without one of these ids still fills the
			// rest.
			if (pubDateText != null) {
				pubDateText.setText(item.getPubDate());
			}
			if (titleText != null) {
				titleText.setText(item.getTitle());
			}
			if (descriptionText != null) {
				descriptionText.setText(item.getDescription());
			}
			if (linkText != null) {
				// A missing link shows as empty text. Linkify.ALL then makes web, email, phone and
				// map addresses in the text clickable.
				linkText.setText(item.getLink() != null ? item.getLink().toExternalForm() : "");

				Linkify.addLinks(linkText, Linkify.ALL);
			}

		}
		return convertView;
	}
}
