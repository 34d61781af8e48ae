/*
 * Handles taps on point table rows for the activity it is given; a tap triggers no action.
 */
package com.dortavex.pointlistview;

import android.view.View;
import android.widget.AdapterView;

final class PointsItemClickListener implements AdapterView.OnItemClickListener {

	private PointsMainActivity activity;

	PointsItemClickListener(PointsMainActivity pointsActivity) {
		this.activity = pointsActivity;

	}

	@Override
	public final void onItemClick(AdapterView adpterview, View view, int position, long id) {
	}

}
