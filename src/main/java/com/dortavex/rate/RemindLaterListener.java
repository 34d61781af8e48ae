/*
 * Handles the "Remind me later" button by only dismissing the dialog; nothing is written, so the
 * prompt can reappear.
 */
package com.dortavex.rate;

import android.app.Dialog;
import android.view.View;

final class RemindLaterListener
    implements android.view.View.OnClickListener
{
    private final Dialog dialog;
    RemindLaterListener(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.dismiss();
    }
}
