/*
 * Binds BaseAlertDialog's type parameter to itself, so chained setters return
 * AlertDialogCollocation; nothing else is added.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.content.Context;

/** Icon, title or message and two buttons, as BaseAlertDialog builds them. */
public class AlertDialogCollocation extends BaseAlertDialog<AlertDialogCollocation> {
    public AlertDialogCollocation(Context context) {
        super(context);
    }
}
