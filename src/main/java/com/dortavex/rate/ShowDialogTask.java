/*
 * A Runnable that shows its dialog; AppRater posts it through MenuActivity's runOnUiThread.
 */
package com.dortavex.rate;

import android.app.Dialog;

final class ShowDialogTask
    implements Runnable
{
    private final Dialog dialog;
    ShowDialogTask(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void run()
    {
        dialog.show();
    }
}
