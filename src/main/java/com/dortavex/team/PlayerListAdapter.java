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
	private static LayoutInflater inflater = null;
	private Vector players = new Vector();

	public PlayerListAdapter(Activity a, Vector players) {
		activity = a;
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
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.playedatails, null);
		}
		TextView play_role = (TextView) vi.findViewById(R.id.plyingrole);
		TextView name = (TextView) vi.findViewById(R.id.plyername);
		TextView ountry = (TextView) vi.findViewById(R.id.countery);
		PlayerDetails tempplayers = (PlayerDetails) this.players.get(position);
		play_role.setText(tempplayers.playingRole);
		name.setText(tempplayers.name);
		ountry.setText(tempplayers.country);
		return vi;
	}
}
