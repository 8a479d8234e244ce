/*
 * Connects FestivalCityActivity's annotated fields and click handler to the views of its layout,
 * and later releases them. The constructor finds each required view under a root view and assigns
 * six fields. It also attaches debouncing click listeners to three views, each forwarding to
 * onViewClicked. unbind clears the fields, detaches those listeners and drops the target, and it
 * may run only once.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.SwitchButton;

public class FestivalCityActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind is detected.
     */
    private FestivalCityActivity target;

    /**
     * Holds the three clickable views so unbind can remove their listeners. right_tv has no field
     * of its own on the activity.
     */
    private View view2131297953;
    private View view2131296865;
    private View view2131297975;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set or the required lookups fail.
     */
    public FestivalCityActivity_ViewBinding(FestivalCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is absent or of the wrong type. The message string
     * names the field or method involved, so a layout change that drops one of these ids fails
     * here.
     */
    public FestivalCityActivity_ViewBinding(final FestivalCityActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
        target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
        view2131297953 = view;
        // DebouncingOnClickListener drops clicks that arrive right after another, which keeps a
        // double tap on confirm from sending two updates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.festival_confirm, "field 'festival_confirm' and method 'onViewClicked'");
        target.festival_confirm = Utils.castView(view, R.id.festival_confirm, "field 'festival_confirm'", Button.class);
        view2131296865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.festival_discount = Utils.findRequiredViewAsType(source, R.id.festival_discount, "field 'festival_discount'", EditText.class);
        target.festivalSwitch = Utils.findRequiredViewAsType(source, R.id.switch_123, "field 'festivalSwitch'", SwitchButton.class);
        target.switchText = Utils.findRequiredViewAsType(source, R.id.switch_text, "field 'switchText'", TextView.class);
        // right_tv is only looked up for its click listener. No field is assigned.
        view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
        view2131297975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FestivalCityActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnIv = null;
        target.titleTv = null;
        target.festival_confirm = null;
        target.festival_discount = null;
        target.festivalSwitch = null;
        target.switchText = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous classes.
        view2131297953.setOnClickListener(null);
        view2131297953 = null;
        view2131296865.setOnClickListener(null);
        view2131296865 = null;
        view2131297975.setOnClickListener(null);
        view2131297975 = null;
    }
}
