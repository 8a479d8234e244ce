/*
 * Binds BaseAlertDialog's type parameter to itself, so chained setters return AlertDialogCure;
 * nothing else changes.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.content.Context;

/** Icon, title or message and two buttons, as BaseAlertDialog builds them. */
public class AlertDialogCure extends BaseAlertDialog<AlertDialogCure> {
    public AlertDialogCure(Context context) {
        super(context);
    }
}
