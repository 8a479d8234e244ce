/*
 * Wires FinancialInfoActivity's return button, title text, right-hand text and recycler view to
 * their layout views, in the style of a ButterKnife binding. Both clickable views send their
 * clicks to the activity's onViewClicked. The binding keeps the two clicked views so that unbind
 * can detach their listeners and clear every field it set on the activity.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;

public class FinancialInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the return_iv view so unbind can remove its click listener; view2131297975 does the
     * same for right_tv.
     */
    private View view2131297953;
    private FinancialInfoActivity target;
    private View view2131297975;

    /**
     * Binds against the window's decor view, so all lookups search the activity's whole view tree.
     */
    public FinancialInfoActivity_ViewBinding(FinancialInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FinancialInfoActivity_ViewBinding(final FinancialInfoActivity target, View source) {
        this.target = target;
        // findRequiredView fails with an exception when the id is absent from the source tree, so
        // binding stops at the first missing view.
        View view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
        target.returnIv = (ImageView) Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
        this.view2131297953 = view;
        // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = (TextView) Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = (TextView) Utils.castView(view2, R.id.right_tv, "field 'rightTv'", TextView.class);
        this.view2131297975 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = (XRecyclerView) Utils.findRequiredViewAsType(source, R.id.financialInfo_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind call finds target already null and throws, so each binding can be
        // cleared only once.
        FinancialInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.returnIv = null;
        target.titleTv = null;
        target.rightTv = null;
        target.recyclerView = null;
        this.view2131297953.setOnClickListener(null);
        this.view2131297953 = null;
        this.view2131297975.setOnClickListener(null);
        this.view2131297975 = null;
    }
}
