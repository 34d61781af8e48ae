/*
 * Receives taps on player rows, but the handler body is empty, so selecting a player does nothing.
 */
package com.dortavex.team;

import android.view.View;
import android.widget.AdapterView;

final class PlayerListItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	private PlayerListActivity activity;

	PlayerListItemClickListener(PlayerListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}
}
