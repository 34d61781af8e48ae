/*
 * A Runnable that shows its dialog; AppRater posts it to SplashScreen's UI thread when the
 * MenuActivity path fails.
 */
package com.dortavex.rate;

import android.app.Dialog;

final class ShowDialogFallbackTask
    implements Runnable
{
    private final Dialog dialog;
    ShowDialogFallbackTask(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void run()
    {
        dialog.show();
    }

}
