/*
 * WebViewClient for WebViewActivity that keeps one "Loading..." dialog per load and routes links.
 * onPageStarted creates the dialog only when the field is null. onPageFinished dismisses it and
 * clears the field, so the next start shows a fresh one. shouldOverrideUrlLoading loads http and
 * https links in this WebView and hands other schemes to the system.
 */
package com.dortavex.ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewPageClient extends WebViewClient {
    private WebViewActivity activity;

    WebViewPageClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            // Clearing the field lets onPageStarted's null check create a new dialog for the next
            // page.
            activity.loadingDialog = null;
        }
        super.onPageFinished(webView, s);
    }

    @Override
    public final void onPageStarted(WebView webview, String s, Bitmap bitmap) {

        // Redirects can start several pages before one finishes, and the null check keeps it to a
        // single dialog.
        if (activity.loadingDialog == null) {
            activity.loadingDialog = ProgressDialog.show(activity, "", "Loading...", true);
        }
        super.onPageStarted(webview, s, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview,
                                                  String urlToload) {
        boolean handled = false;
        try {
            // For "tel:123" neither prefix matches, so an ACTION_VIEW intent goes to whatever app
            // handles the scheme, and this activity closes.
            if (!(urlToload.startsWith("http://") || urlToload.startsWith("https://"))) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlToload));
                // If no app handles the scheme this throws, handled stays false, the trace is
                // printed, and the activity stays open.
                activity.startActivity(intent);
                handled = true;

                // The dialog is dismissed before finish so it is not left attached to the closing
                // activity.
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                    activity.loadingDialog = null;
                }
                activity.finish();

            } else {
                webview.loadUrl(urlToload);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return handled;
    }
}
