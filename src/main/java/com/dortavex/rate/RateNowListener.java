/*
 * Handles the rate button of a dialog: a click opens the store page for AppRater.appPackage
 * through a market: view intent, then dismisses the dialog it was built with.
 */
package com.dortavex.rate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateNowListener
    implements android.view.View.OnClickListener
{
    private final Context context;
    private final Dialog dialog;
    RateNowListener(Context context, Dialog dialog)
    {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppRater.appPackage)));
        dialog.dismiss();
    }
}
