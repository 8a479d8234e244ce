/*
 * Click listener that hides the sort screen's guide overlay by setting the activity's llGuide
 * layout to GONE whenever it is clicked.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;

class GuideCloseClickListener implements View.OnClickListener {
    private final MallSortDishesActivity activity;

    GuideCloseClickListener(MallSortDishesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.llGuide.setVisibility(View.GONE);
    }
}
