/*
 * Binds BaseAlertDialog's type parameter to itself, so chained setters return AlertDialogAuction;
 * no behaviour is added.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.content.Context;

/** Icon, title or message and two buttons, as BaseAlertDialog builds them. */
public class AlertDialogAuction extends BaseAlertDialog<AlertDialogAuction> {
    public AlertDialogAuction(Context context) {
        super(context);
    }
}
