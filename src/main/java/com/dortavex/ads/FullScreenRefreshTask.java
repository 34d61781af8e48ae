/*
 * TimerTask that calls showIfVisible on the FullScreenAdManager passed to its private constructor,
 * from the timer thread.
 */
package com.dortavex.ads;

import java.util.TimerTask;

final class FullScreenRefreshTask extends TimerTask {
    private FullScreenAdManager manager;

    private FullScreenRefreshTask(FullScreenAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.showIfVisible();
    }
}
