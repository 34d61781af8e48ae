/*
 * Handles the "No, thanks" button: it sets dontshowagain through the editor it was given and
 * closes the dialog.
 */
package com.dortavex.rate;

import android.app.Dialog;
import android.view.View;

final class NoThanksListener
    implements android.view.View.OnClickListener
{
    private final android.content.SharedPreferences.Editor editor;
    private final Dialog dialog;
    NoThanksListener(android.content.SharedPreferences.Editor editor, Dialog dialog)
    {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        // A null editor skips the write, so the prompt can come back; the dialog is dismissed
        // either way.
        if (editor != null)
        {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        dialog.dismiss();
    }
}
