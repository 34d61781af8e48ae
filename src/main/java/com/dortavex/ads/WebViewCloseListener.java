/*
 * Close-button handler for WebViewActivity. It dismisses a loading dialog that is still showing,
 * then finishes, so the dialog is not left attached to a finished activity.
 */
package com.dortavex.ads;

import android.view.View;

final class WebViewCloseListener implements View.OnClickListener {
    private WebViewActivity activity;

    WebViewCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.finish();
    }
}
