/*
 * Keeps its own reference to the caller's callback so it can add the cancel report, while
 * selection goes through the parent via the method reference. mCallBack is read only at click
 * time, so the callback may be set before or after the dialog is shown.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.os.Bundle;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.dialog.AssembleChooseDialog;

import java.util.List;

/**
 * The bottom wheel of AssembleChooseDialog over an auction day's time ranges, starting on the
 * first. OK reports the chosen index; cancel reports -1 so the caller can clear the range.
 */
public class AuctionTimeDialog extends AssembleChooseDialog {
    private onTablewareSelectedCallBack mCallBack;

    public AuctionTimeDialog(Context context, int theme, List<String> times) {
        super(context, theme, times, null);
    }

    public void setOnTablewareSelectedClickListener(onTablewareSelectedCallBack callBack) {
        mCallBack = callBack;
        super.setOnTablewareSelectedClickListener(callBack::onTablewareSelectedClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate has built the views, and it replaces any click handler already
        // on the cancel view, so cancel reports first and then dismisses.
        findViewById(R.id.tv_choose_height_cancel).setOnClickListener(v -> {
            if (mCallBack != null) mCallBack.onTablewareCancelClicked(-1);
            dismiss();
        });
    }

    public interface onTablewareSelectedCallBack {
        void onTablewareSelectedClicked(int which);

        void onTablewareCancelClicked(int which);
    }
}
