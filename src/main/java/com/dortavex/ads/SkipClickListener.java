/*
 * Click handler for FullAddScreen's skip button. It closes the ad screen, and unless caller equals
 * "MenuActivityBack" in any case, it first calls FullScreenAdManager's showIfVisible.
 */
package com.dortavex.ads;

import android.view.View;

final class SkipClickListener implements View.OnClickListener {
    private FullAddScreen screen;

    SkipClickListener(FullAddScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {

        // caller is never null here because FullAddScreen.onCreate replaces a missing extra with
        // "".
        if (!screen.caller.equalsIgnoreCase("MenuActivityBack")) {
            FullScreenAdManager.getInstance(screen).showIfVisible();
        }

        screen.finish();
    }
}
