/*
 * Looks up the time picker screen's views by id under a root view, casts each one to the type of
 * the matching activity field and assigns it. It also sends clicks on the back and right-hand
 * header views to the activity's onViewClicked. A constructor must run only after the activity's
 * layout is in place, because every lookup is required. unbind later clears the fields and
 * listeners, and it may run only once.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.talvirio.lifeseller.R;

public class SelectTimePickerActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets this to null, and that is how a second unbind
     * call is detected.
     */
    private SelectTimePickerActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View view2131297953;
    private View view2131297975;

    /**
     * Searches the whole window decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public SelectTimePickerActivity_ViewBinding(SelectTimePickerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectTimePickerActivity_ViewBinding(final SelectTimePickerActivity target, View source) {
        this.target = target;

        View view;
        // A missing view throws, and the quoted description names the field in the error message.
        // A view of another type fails the cast with the same kind of message.
        target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
        target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
        view2131297953 = view;
        // The debouncing wrapper drops a repeat tap that arrives while an earlier click is still
        // being handled. Both header views share one handler, which has to tell them apart by the
        // view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
        view2131297975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
        target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
    }

    @Override
    public void unbind() {
        SelectTimePickerActivity target = this.target;
        // target was read before this check and is cleared right after it, so a second call finds
        // null and throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateBarLayout = null;
        target.returnIv = null;
        target.titleTv = null;
        target.rightTv = null;
        target.tvSelectYear = null;
        target.wheelYear = null;
        target.wheelMonth = null;

        // The anonymous listener holds the activity, so removing it breaks the link from the view
        // back to the activity.
        view2131297953.setOnClickListener(null);
        view2131297953 = null;
        view2131297975.setOnClickListener(null);
        view2131297975 = null;
    }
}
