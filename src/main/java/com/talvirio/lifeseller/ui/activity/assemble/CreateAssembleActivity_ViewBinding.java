/*
 * Connects the views of the create-assemble screen to fields of a CreateAssembleActivity, sends
 * ten clickable views to its single onViewClicked handler, and undoes all of this on unbind. The
 * constructor looks up each required view by resource id in a root view, casts it to the field's
 * type and stores it on the activity. Each clickable view also gets a DebouncingOnClickListener
 * and is kept in a private field of this binder, so unbind can detach the listener later. The
 * shared state is target: it is set by construction and nulled by unbind, so each binding can be
 * unbound once.
 */
package com.talvirio.lifeseller.ui.activity.assemble;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object calls unbind when the
 * activity's views are being torn down.
 */
public class CreateAssembleActivity_ViewBinding implements Unbinder {

    /**
     * This is the activity whose fields are filled. It stays non-null from construction until
     * unbind, and unbind's guard relies on that.
     */
    private CreateAssembleActivity target;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * activity content. The layout must already be set, or the required lookups below will throw.
     */
    public CreateAssembleActivity_ViewBinding(CreateAssembleActivity target) {
        this(target,target.getWindow().getDecorView() );
    }

    /**
     * Each findRequiredView call throws if its id is missing from view, and the description string
     * names the field or method in that error. A layout without one of these ids therefore fails
     * here, instead of leaving a null field to fail later.
     */
    public CreateAssembleActivity_ViewBinding(CreateAssembleActivity target, View view) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        // One View object serves as both the field value and the click source. castView checks
        // that it really is a TextView before the field is assigned.
        View rightTvClickView = Utils.findRequiredView(view, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(rightTvClickView, R.id.right_tv, "field 'rightTv'", TextView.class);
        // The binder keeps its own reference so unbind can still remove the listener after the
        // activity's field has been nulled.
        rightTvView = rightTvClickView;
        // Butter Knife's debouncing listener suppresses repeated clicks until the main thread
        // re-enables it, so a fast double tap reaches onViewClicked only once.
        rightTvClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten click sources call this same method with the clicked view, so the
                // activity has to tell them apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        target.recyclerAddImage = Utils.findRequiredViewAsType(view, R.id.recycler_add_image, "field 'recyclerAddImage'", RecyclerView.class);
        View tvFoodAddClickView = Utils.findRequiredView(view, R.id.tv_food_add, "field 'tvFoodAdd' and method 'onViewClicked'");
        target.tvFoodAdd = Utils.castView(tvFoodAddClickView, R.id.tv_food_add, "field 'tvFoodAdd'", TextView.class);
        tvFoodAddView = tvFoodAddClickView;
        tvFoodAddClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View startDateTvClickView = Utils.findRequiredView(view, R.id.start_date_tv, "field 'startDateTv' and method 'onViewClicked'");
        target.startDateTv = Utils.castView(startDateTvClickView, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
        startDateTvView = startDateTvClickView;
        startDateTvClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View startTimeTvClickView = Utils.findRequiredView(view, R.id.start_time_tv, "field 'startTimeTv' and method 'onViewClicked'");
        target.startTimeTv = Utils.castView(startTimeTvClickView, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        startTimeTvView = startTimeTvClickView;
        startTimeTvClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View endDateTvClickView = Utils.findRequiredView(view, R.id.end_date_tv, "field 'endDateTv' and method 'onViewClicked'");
        target.endDateTv = Utils.castView(endDateTvClickView, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
        endDateTvView = endDateTvClickView;
        endDateTvClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View endTimeTvClickView = Utils.findRequiredView(view, R.id.end_time_tv, "field 'endTimeTv' and method 'onViewClicked'");
        target.endTimeTv = Utils.castView(endTimeTvClickView, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        endTimeTvView = endTimeTvClickView;
        endTimeTvClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleFoodList = Utils.findRequiredViewAsType(view, R.id.tv_title_food_list, "field 'tvTitleFoodList'", TextView.class);
        target.etActiveName = Utils.findRequiredViewAsType(view, R.id.et_active_name, "field 'etActiveName'", EditText.class);
        target.etActiveDesc = Utils.findRequiredViewAsType(view, R.id.et_active_desc, "field 'etActiveDesc'", EditText.class);
        target.etOriginalPrice = Utils.findRequiredViewAsType(view, R.id.et_original_price, "field 'etOriginalPrice'", EditText.class);
        target.etGroupPrice = Utils.findRequiredViewAsType(view, R.id.et_group_price, "field 'etGroupPrice'", EditText.class);
        target.etActiveNumber = Utils.findRequiredViewAsType(view, R.id.et_active_number, "field 'etActiveNumber'", EditText.class);
        target.llStartingPrice = Utils.findRequiredViewAsType(view, R.id.ll_starting_price, "field 'llStartingPrice'", LinearLayout.class);
        target.etPersonNumber = Utils.findRequiredViewAsType(view, R.id.et_person_number, "field 'etPersonNumber'", EditText.class);
        target.etInvitationPrice = Utils.findRequiredViewAsType(view, R.id.et_invitation_price, "field 'etInvitationPrice'", EditText.class);
        // Bound as a plain View with no cast, so any view type in the layout is accepted for this
        // id.
        target.viewMarkupPrice = Utils.findRequiredView(view, R.id.view_markup_price, "field 'viewMarkupPrice'");
        target.flBottomLayout = Utils.findRequiredViewAsType(view, R.id.fl_bottom_layout, "field 'flBottomLayout'", FrameLayout.class);
        target.llDineChoose = Utils.findRequiredViewAsType(view, R.id.ll_dine_choose, "field 'llDineChoose'", LinearLayout.class);
        target.rivDineImage = Utils.findRequiredViewAsType(view, R.id.riv_dine_image, "field 'rivDineImage'", RoundedImageView.class);
        target.tvDineName = Utils.findRequiredViewAsType(view, R.id.tv_dine_name, "field 'tvDineName'", TextView.class);
        View tvDineChooseClickView = Utils.findRequiredView(view, R.id.tv_dine_choose, "field 'tvDineChoose' and method 'onViewClicked'");
        target.tvDineChoose = Utils.castView(tvDineChooseClickView, R.id.tv_dine_choose, "field 'tvDineChoose'", TextView.class);
        tvDineChooseView = tvDineChooseClickView;
        tvDineChooseClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNoticeTop = Utils.findRequiredViewAsType(view, R.id.tv_notice_top, "field 'tvNoticeTop'", TextView.class);
        target.tvBottomText = Utils.findRequiredViewAsType(view, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
        View tvChooseCategoryClickView = Utils.findRequiredView(view, R.id.tv_choose_category, "field 'tvChooseCategory' and method 'onViewClicked'");
        target.tvChooseCategory = Utils.castView(tvChooseCategoryClickView, R.id.tv_choose_category, "field 'tvChooseCategory'", TextView.class);
        tvChooseCategoryView = tvChooseCategoryClickView;
        tvChooseCategoryClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etActiveWeight = Utils.findRequiredViewAsType(view, R.id.et_active_weight, "field 'etActiveWeight'", EditText.class);
        // The back arrow and the submit button get listeners but have no activity field. The
        // fields in this binder are the only references kept to them.
        View returnIvClickView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        returnIvView = returnIvClickView;
        returnIvClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvCheckSubmitClickView = Utils.findRequiredView(view, R.id.tv_check_submit, "method 'onViewClicked'");
        tvCheckSubmitView = tvCheckSubmitClickView;
        tvCheckSubmitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreateAssembleActivity target = this.target;
        // This guard makes unbind one-shot: a second call throws instead of silently nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the field nulling, so any later call on this binder hits the guard above.
        this.target = null;

        // Dropping these references lets the activity release the view tree. Any activity code
        // that reads these fields after unbind will see null.
        target.titleTv = null;
        target.rightTv = null;
        target.recyclerAddImage = null;
        target.tvFoodAdd = null;
        target.startDateTv = null;
        target.startTimeTv = null;
        target.endDateTv = null;
        target.endTimeTv = null;
        target.tvTitleFoodList = null;
        target.etActiveName = null;
        target.etActiveDesc = null;
        target.etOriginalPrice = null;
        target.etGroupPrice = null;
        target.etActiveNumber = null;
        target.llStartingPrice = null;
        target.etPersonNumber = null;
        target.etInvitationPrice = null;
        target.viewMarkupPrice = null;
        target.flBottomLayout = null;
        target.llDineChoose = null;
        target.rivDineImage = null;
        target.tvDineName = null;
        target.tvDineChoose = null;
        target.tvNoticeTop = null;
        target.tvBottomText = null;
        target.tvChooseCategory = null;
        target.etActiveWeight = null;

        // Listeners are removed through the binder's own references, which cover all ten click
        // sources, including the two with no activity field. This stops the anonymous listeners,
        // which capture target, from keeping the activity reachable through the views.
        rightTvView.setOnClickListener(null);
    rightTvView = null;
        tvFoodAddView.setOnClickListener(null);
    tvFoodAddView = null;
        startDateTvView.setOnClickListener(null);
    startDateTvView = null;
        startTimeTvView.setOnClickListener(null);
    startTimeTvView = null;
        endDateTvView.setOnClickListener(null);
    endDateTvView = null;
        endTimeTvView.setOnClickListener(null);
    endTimeTvView = null;
        tvDineChooseView.setOnClickListener(null);
    tvDineChooseView = null;
        tvChooseCategoryView.setOnClickListener(null);
    tvChooseCategoryView = null;
        returnIvView.setOnClickListener(null);
    returnIvView = null;
        tvCheckSubmitView.setOnClickListener(null);
    tvCheckSubmitView = null;
  }

  /**
   * These ten fields are assigned only in the constructor and read only in unbind, where each is
   * cleared after its listener is removed.
   */
  private View rightTvView;
  private View tvFoodAddView;
  private View startDateTvView;
  private View startTimeTvView;
  private View endDateTvView;
  private View endTimeTvView;
  private View tvDineChooseView;
  private View tvChooseCategoryView;
  private View returnIvView;
  private View tvCheckSubmitView;
}
