/*
 * Supplies the team grid cells, each pairing a name from the given array with the logo at the same
 * index.
 */
package com.dortavex.team;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;

public final class TeamGridAdapter extends ArrayAdapter {

	private Context context;
	private String[] teamNames;
	/**
	 * Order must match the names passed in, so the logo at index 0 goes with teamNames[0]; with
	 * eight logos, a names array longer than eight fails in getView.
	 */
	private int[] logos = { R.drawable.knight_riders, R.drawable.delhi, R.drawable.banglore, R.drawable.mumbai,
			R.drawable.sunrise, R.drawable.rajasthan, R.drawable.kings11, R.drawable.chennai };
	private LayoutInflater inflater;

	public TeamGridAdapter(Context context, String[] teamNames) {
		// Passes resource id 0 and no backing list, since the count and the cell views come from
		// teamNames.
		super(context, 0);
		this.context = context;
		this.teamNames = teamNames;
	}

	@Override
	public final int getCount() {
		return teamNames.length;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The inflater is fetched on the first call that gets no recycled view and kept for later
		// calls; context must be an Activity.
		if (convertView == null) {
			inflater = ((Activity) context).getLayoutInflater();
		}
		// A new cell is inflated on every call, so convertView is never reused.
		convertView = inflater.inflate(R.layout.grid_row, parent, false);
		TextView textView = (TextView) convertView.findViewById(R.id.textView);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);
		textView.setText(teamNames[position]);
		imageView.setImageResource(logos[position]);
		return convertView;
	}

}
