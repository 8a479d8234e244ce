package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;

/**
 * Hides the guide overlay when clicked. It holds the activity only to reach llGuide.
 */
class MallSortDishesActivity$1 implements View.OnClickListener {
    private final MallSortDishesActivity activity;

    MallSortDishesActivity$1(MallSortDishesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.llGuide.setVisibility(View.GONE);
    }
}
