/*
 * Binds BaseAlertDialog's type parameter to itself, so its chained setters return
 * AlertDialogAccount; no behaviour is added.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.content.Context;

/** Icon, title or message and two buttons, as BaseAlertDialog builds them. */
public class AlertDialogAccount extends BaseAlertDialog<AlertDialogAccount> {
    public AlertDialogAccount(Context context) {
        super(context);
    }
}
