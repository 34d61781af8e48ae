/*
 * Feeds a ListView from a vector of PlayerDetails, one row per player, each row showing role, name
 * and country.
 */
package com.dortavex.team;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;

import java.util.Vector;

public final class PlayerListAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * Static and replaced by each new adapter, so all instances share the inflater from the latest
	 * activity.
	 */
	private static LayoutInflater inflater = null;
	private Vector players = new Vector();

	public PlayerListAdapter(Activity activity, Vector players) {
		this.activity = activity;
		// The passed vector replaces the empty default and must not be null, since getCount reads
		// its size.
		this.players = players;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return this.players.size();
	}

	public final Object getItem(int position) {
		return this.players.get(position);
	}

	public final  long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row is reused as is; only a fresh row is inflated from playedatails.
		if (convertView == null) {
			view = inflater.inflate(R.layout.playedatails, null);
		}
		TextView playingRoleView = (TextView) view.findViewById(R.id.plyingrole);
		TextView nameView = (TextView) view.findViewById(R.id.plyername);
		TextView countryView = (TextView) view.findViewById(R.id.countery);
		// Every element must be a PlayerDetails, or this cast throws.
		PlayerDetails player = (PlayerDetails) this.players.get(position);
		playingRoleView.setText(player.playingRole);
		nameView.setText(player.name);
		countryView.setText(player.country);
		return view;
	}
}
