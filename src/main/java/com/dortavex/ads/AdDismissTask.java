/*
 * Runnable that AdController.hideAd posts to the UI thread; it calls a(false) on the controller's
 * adLoader.
 */
package com.dortavex.ads;

final class AdDismissTask implements Runnable {
    private AdController controller;

    AdDismissTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.adLoader.a(false);
    }
}
