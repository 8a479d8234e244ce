/*
 * Adds nothing to AlertDialogMe; the constructor only passes the context through.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.content.Context;

/** The same title, message and two-button dialog as AlertDialogMe. */
public class AlertDialog extends AlertDialogMe {
    public AlertDialog(Context context) {
        super(context);
    }
}
