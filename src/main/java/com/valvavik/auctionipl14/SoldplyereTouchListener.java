package com.valvavik.auctionipl14;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class SoldplyereTouchListener implements View.OnTouchListener{

    private Soldplyere activity;

    SoldplyereTouchListener(Soldplyere midlet) {
        this.activity = midlet;

    }

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			activity.openUrl(AdController.clickUrl);
			break;
		default:
			break;
		}
		return true;
	}


}
