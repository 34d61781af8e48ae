/*
 * Activity that opens an ad's click URL, taken from the "urlToOpen" extra, in a WebView with
 * JavaScript enabled and a close button. WebViewPageClient shows loadingDialog when a page starts
 * and dismisses it when the page finishes. WebViewCloseListener and onDestroy also dismiss it, so
 * the dialog does not outlive the activity.
 */
package com.dortavex.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import com.dortavex.ipl2014schedule.R;

public class WebViewActivity extends Activity {

    private WebView webView;
    private Button closeButton;

    /**
     * Public so WebViewPageClient and WebViewCloseListener can create and dismiss it; null
     * whenever no dialog exists.
     */
    public ProgressDialog loadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is swallowed, so the activity stays open with whatever was
        // built before the failure.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.webview);

            Bundle bundle = getIntent().getExtras();
            String url = bundle.getString("urlToOpen");

            webView = (WebView) findViewById(R.id.webView);
            webView.loadUrl(url);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewPageClient(this));

            closeButton = (Button) findViewById(R.id.button);
            closeButton.setOnClickListener(new WebViewCloseListener(this));
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onDestroy() {
        // the page may still be loading, with its dialog open
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
