package com.dortavex.pointlistview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;

import java.util.ArrayList;

/**
 * This class is a custom adapter class for the point table ListView in
 * PointsMainActivity class
 * 
 * 
 */

public final class PointsAdapter extends BaseAdapter {

	/**
	 * Store full name of teams Array positions are must be in sync with their
	 * respective logos and short name array
	 */
	private String teamNames[] = { "Chennai Super Kings", "Mumbai Indians", "Rajasthan Royals", "Sunrisers Hyderabad", "Royal Challengers Bangalore",
			"Kings XI Punjab", "Kolkata Knight Riders", "Delhi Daredevils" };
	/**
	 * Store short name of teams Array positions are must be in sync with their
	 * respective logos and full name array
	 */
	private String teamShortNames[] = { "CSK", "MI", "RR", "SRH", "RCB", "KXIP", "KKR", "DD" };
	/**
	 * Store logo of teams Array positions are must be in sync with their
	 * respective short and full name array
	 */
	private int teamLogos[] = { R.drawable.chennai, R.drawable.mumbai, R.drawable.rajasthan, R.drawable.sunrise, R.drawable.banglore, R.drawable.kings11,
			R.drawable.knight_riders, R.drawable.delhi };

	private Activity activity;
	private ArrayList teams;
	/**
	 * Static and reassigned by every new adapter, so the latest adapter's activity provides it.
	 */
	private static LayoutInflater inflater = null;

	public PointsAdapter(Activity activity, ArrayList teams) {
		this.activity = activity;
		this.teams = teams;
		inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Matches the full name case-insensitively. An unknown name leaves the image as it was, which
	 * on a reused row is the image shown there before.
	 */
	private void setTeamLogo(String teamName, ImageView img) {
		// search team names for team name
		for (int k = 0; k < teamNames.length; k++) {

			if (teamNames[k].equalsIgnoreCase(teamName)) {
				img.setImageResource(teamLogos[k]);
				break;
			}

		}
	}

	/**
	 * Same lookup as the logo. Positions in teamNames and teamShortNames must line up.
	 */
	private void setTeamShortName(String teamName, TextView tv) {
		// search team names for team name
		for (int k = 0; k < teamNames.length; k++) {

			if (teamNames[k].equalsIgnoreCase(teamName)) {
				tv.setText(teamShortNames[k]);
				break;
			}

		}
	}

	@Override
	public final int getCount() {
		return teams.size();
	}

	@Override
	public final Object getItem(int position) {
		return teams.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids follow list order, not teams.
		return position;
	}

	@Override
	public final View getView(int position, View childView, ViewGroup parent) {
		if (childView == null) {
			// A new row is inflated only when no recycled view is passed in. Every field below is
			// set again on reused rows.
			childView = inflater.inflate(R.layout.pointtableactivity_main, null);
		}

		TextView playedView = (TextView) childView.findViewById(R.id.playmatch);
		TextView winsView = (TextView) childView.findViewById(R.id.win);
		TextView lossesView = (TextView) childView.findViewById(R.id.los);
		TextView noResultsView = (TextView) childView.findViewById(R.id.nr);
		TextView pointsView = (TextView) childView.findViewById(R.id.pts);
		// The short team name goes into the view with id mat.
		TextView shortNameView = (TextView) childView.findViewById(R.id.mat);
		ImageView logoView = (ImageView) childView.findViewById(R.id.team1img);

		TeamPoints team = (TeamPoints) teams.get(position);
		// Set the text for each TextView
		playedView.setText(team.matchesPlayed);
		winsView.setText(team.wins);
		lossesView.setText(team.losses);
		noResultsView.setText(team.noResults);
		pointsView.setText(team.pointsText);
		setTeamShortName(team.teamName, shortNameView);
		setTeamLogo(team.teamName, logoView);
		return childView;
	}
}
