/*
 * The Builder passes the title and menu rows on to the tableOrder builder, and create() wraps the
 * built dialog, so callers never touch the library type; show and dismiss pass straight through.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.view.View;

import com.jaldalia.tableOrder.dialog.TosBottomMenuDialog;

/**
 * The bottom action sheet of TosBottomMenuDialog (title, menu rows, cancel), under this module's
 * name. Row clicks do not dismiss; the row's listener does.
 */
public class BottomMenuDialog {
    private final TosBottomMenuDialog mDialog;

    /**
     * Private, so instances come only from Builder.create().
     */
    private BottomMenuDialog(TosBottomMenuDialog dialog) {
        mDialog = dialog;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        private final TosBottomMenuDialog.Builder mBuilder;

        public Builder(Context context) {
            mBuilder = new TosBottomMenuDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            mBuilder.setTitle(title);
            return this;
        }

        public Builder addMenu(String name, View.OnClickListener listener) {
            mBuilder.addMenu(name, listener);
            return this;
        }

        public BottomMenuDialog create() {
            return new BottomMenuDialog(mBuilder.create());
        }
    }
}
