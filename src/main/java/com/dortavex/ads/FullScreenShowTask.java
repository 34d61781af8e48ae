package com.dortavex.ads;

/**
 * Runnable that FullScreenAdManager.showIfVisible posts to the UI thread; it calls a(true) on the
 * manager's adLoader.
 */
final class FullScreenShowTask implements Runnable {
    private FullScreenAdManager manager;

    FullScreenShowTask(FullScreenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.adLoader.a(true);
    }
}
