/*
 * A pass-through subclass of AlertDialogMe; only the constructor is declared, and it hands over
 * the context.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.content.Context;

/** The same title, message and two-button dialog as AlertDialogMe (leave/refund prompts). */
public class AlertDialogBack extends AlertDialogMe {
    public AlertDialogBack(Context context) {
        super(context);
    }
}
