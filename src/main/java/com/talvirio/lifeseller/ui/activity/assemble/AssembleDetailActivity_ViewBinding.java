/*
 * Binds the views of AssembleDetailActivity by id and sends clicks from seven views to its single
 * onViewClicked handler. That handler receives the clicked view, so it has to tell the seven apart
 * by id. Each clickable view is also kept in a private field here, so unbind can remove its
 * listener even where the activity has no field for that view. unbind nulls every activity field
 * the constructor set and then detaches the seven listeners. It may run only once, because the
 * first call clears the target reference.
 */
package com.talvirio.lifeseller.ui.activity.assemble;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class AssembleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. Null means the binding has already been
     * released.
     */
    private AssembleDetailActivity target;

    /**
     * The seven views that get click listeners, each assigned once in the constructor. They are
     * held only so unbind can later detach those listeners.
     */
    private View view7f0906a1;
    private View view7f090c17;
    private View view7f090b3e;
    private View view7f090c18;
    private View view7f090971;
    private View view7f0909c5;
    private View view7f090b45;

    public AssembleDetailActivity_ViewBinding(AssembleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it and forward clicks to the
     * activity.
     */
    public AssembleDetailActivity_ViewBinding(final AssembleDetailActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view. The view is found without a type, cast to
        // the field's type, saved for unbind, and then given a listener.
        View view;
        // The description names both the field and the method, so an error for a missing id
        // reports that both bindings depend on this view.
        view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
        target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
        view7f0906a1 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
        // main thread, has run. A quick double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.tvOriginalPriceRed = Utils.findRequiredViewAsType(source, R.id.tv_original_price_red, "field 'tvOriginalPriceRed'", TextView.class);
        target.tvPriceAssembleRed = Utils.findRequiredViewAsType(source, R.id.tv_price_assemble_red, "field 'tvPriceAssembleRed'", TextView.class);
        target.llStartingPrice = Utils.findRequiredViewAsType(source, R.id.ll_starting_price, "field 'llStartingPrice'", LinearLayout.class);
        // Bound as a plain View without a cast, so any widget type at this id is accepted; the
        // same holds for viewStartingPrice, viewPriceIncreaseRange and bottomView below.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvActiveEffect = Utils.findRequiredViewAsType(source, R.id.tv_active_effect, "field 'tvActiveEffect'", TextView.class);
        target.tvActiveTurnoverText = Utils.findRequiredViewAsType(source, R.id.tv_active_turnover_text, "field 'tvActiveTurnoverText'", TextView.class);
        target.tvActiveSalesVolumeText = Utils.findRequiredViewAsType(source, R.id.tv_active_sales_volume_text, "field 'tvActiveSalesVolumeText'", TextView.class);
        target.tvActiveTurnover = Utils.findRequiredViewAsType(source, R.id.tv_active_turnover, "field 'tvActiveTurnover'", TextView.class);
        target.tvTvActiveSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_tv_active_sales_volume, "field 'tvTvActiveSalesVolume'", TextView.class);
        target.tvTotalSetNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_set_number, "field 'tvTotalSetNumber'", TextView.class);
        target.rlActiveEffect = Utils.findRequiredViewAsType(source, R.id.rl_active_effect, "field 'rlActiveEffect'", RelativeLayout.class);
        target.tvChooseNumber = Utils.findRequiredViewAsType(source, R.id.tv_choose_number, "field 'tvChooseNumber'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.tvActivieName = Utils.findRequiredViewAsType(source, R.id.tv_activie_name, "field 'tvActivieName'", TextView.class);
        target.tvActivieStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activie_start_time, "field 'tvActivieStartTime'", TextView.class);
        target.tvActivieEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activie_end_time, "field 'tvActivieEndTime'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.tvPriceAssemble = Utils.findRequiredViewAsType(source, R.id.tv_price_assemble, "field 'tvPriceAssemble'", TextView.class);
        target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvGroupNumber'", TextView.class);
        target.viewStartingPrice = Utils.findRequiredView(source, R.id.view_starting_price, "field 'viewStartingPrice'");
        target.tvInvitedReward = Utils.findRequiredViewAsType(source, R.id.tv_invited_reward, "field 'tvInvitedReward'", TextView.class);
        target.tvQuantityOfCount = Utils.findRequiredViewAsType(source, R.id.tv_quantity_of_count, "field 'tvQuantityOfCount'", TextView.class);
        target.viewPriceIncreaseRange = Utils.findRequiredView(source, R.id.view_price_increase_range, "field 'viewPriceIncreaseRange'");
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
        // tv_update1 and tv_update2 both reach onViewClicked, so the handler has to branch on each
        // of their ids to act on either one.
        view = Utils.findRequiredView(source, R.id.tv_update1, "field 'tvUpdate1' and method 'onViewClicked'");
        target.tvUpdate1 = Utils.castView(view, R.id.tv_update1, "field 'tvUpdate1'", TextView.class);
        view7f090c17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Both the release button and the confirm-release button forward to the same handler.
        // Adding or removing a clickable id here needs a matching change in onViewClicked's
        // branching.
        view = Utils.findRequiredView(source, R.id.tv_re_release, "field 'tvReRelease' and method 'onViewClicked'");
        target.tvReRelease = Utils.castView(view, R.id.tv_re_release, "field 'tvReRelease'", TextView.class);
        view7f090b3e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The layout containers around the buttons are bound only as fields, without listeners.
        // The activity can show or hide whole button groups through them.
        target.llReRelease = Utils.findRequiredViewAsType(source, R.id.ll_re_release, "field 'llReRelease'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_update2, "field 'tvUpdate2' and method 'onViewClicked'");
        target.tvUpdate2 = Utils.castView(view, R.id.tv_update2, "field 'tvUpdate2'", TextView.class);
        view7f090c18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_release, "field 'tvConfirmRelease' and method 'onViewClicked'");
        target.tvConfirmRelease = Utils.castView(view, R.id.tv_confirm_release, "field 'tvConfirmRelease'", TextView.class);
        view7f090971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llConfirmRelease = Utils.findRequiredViewAsType(source, R.id.ll_confirm_release, "field 'llConfirmRelease'", LinearLayout.class);
        target.tvCanNotDownTips = Utils.findRequiredViewAsType(source, R.id.tv_can_not_down_tips, "field 'tvCanNotDownTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
        target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
        view7f0909c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
        target.tvChooseCategory = Utils.findRequiredViewAsType(source, R.id.tv_choose_category, "field 'tvChooseCategory'", TextView.class);
        target.tv_quantity_of_weight = Utils.findRequiredViewAsType(source, R.id.tv_quantity_of_weight, "field 'tv_quantity_of_weight'", TextView.class);
        target.llRecallApply = Utils.findRequiredViewAsType(source, R.id.ll_recall_apply, "field 'llRecallApply'", LinearLayout.class);
        // tv_recall_apply is bound only for its click, so the activity has no field for it.
        // view7f090b45 is the only reference left for detaching its listener.
        view = Utils.findRequiredView(source, R.id.tv_recall_apply, "method 'onViewClicked'");
        view7f090b45 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local first, so the fields can still be cleared after this.target is
        // set to null to mark the binding as used.
        AssembleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, in the same order, so the activity no longer
        // holds these views after unbind.
        target.returnIv = null;
        target.titleTv = null;
        target.tvName = null;
        target.tvType = null;
        target.tvState = null;
        target.tvBeginTime = null;
        target.tvOriginalPriceRed = null;
        target.tvPriceAssembleRed = null;
        target.llStartingPrice = null;
        target.view = null;
        target.tvActiveEffect = null;
        target.tvActiveTurnoverText = null;
        target.tvActiveSalesVolumeText = null;
        target.tvActiveTurnover = null;
        target.tvTvActiveSalesVolume = null;
        target.tvTotalSetNumber = null;
        target.rlActiveEffect = null;
        target.tvChooseNumber = null;
        target.rvGoods = null;
        target.rvImage = null;
        target.tvActivieName = null;
        target.tvActivieStartTime = null;
        target.tvActivieEndTime = null;
        target.tvOriginalPrice = null;
        target.tvPriceAssemble = null;
        target.tvGroupNumber = null;
        target.viewStartingPrice = null;
        target.tvInvitedReward = null;
        target.tvQuantityOfCount = null;
        target.viewPriceIncreaseRange = null;
        target.tvExplain = null;
        target.bottomView = null;
        target.tvUpdate1 = null;
        target.tvReRelease = null;
        target.llReRelease = null;
        target.tvUpdate2 = null;
        target.tvConfirmRelease = null;
        target.llConfirmRelease = null;
        target.tvCanNotDownTips = null;
        target.tvDown = null;
        target.llDown = null;
        target.tvChooseCategory = null;
        target.tv_quantity_of_weight = null;
        target.llRecallApply = null;

        // Listeners are removed through the saved references rather than the activity fields,
        // because those fields were nulled above and tv_recall_apply never had one.
        view7f0906a1.setOnClickListener(null);
        view7f0906a1 = null;
        view7f090c17.setOnClickListener(null);
        view7f090c17 = null;
        view7f090b3e.setOnClickListener(null);
        view7f090b3e = null;
        view7f090c18.setOnClickListener(null);
        view7f090c18 = null;
        view7f090971.setOnClickListener(null);
        view7f090971 = null;
        view7f0909c5.setOnClickListener(null);
        view7f0909c5 = null;
        // Without this, the recall view would keep a listener that still forwards clicks to the
        // activity after unbind.
        view7f090b45.setOnClickListener(null);
        view7f090b45 = null;
    }
}
