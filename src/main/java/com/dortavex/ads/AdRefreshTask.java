/*
 * TimerTask that AdController schedules every 20 seconds; each run calls the controller's hideAd
 * from the timer thread.
 */
package com.dortavex.ads;

import java.util.TimerTask;

final class AdRefreshTask extends TimerTask {
    private AdController controller;

    public AdRefreshTask(AdController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void run() {

        controller.hideAd();


    }
}
