/*
 * Connects IdentityProveActivity's layout to its fields and its click handler. The constructor
 * finds each view by id, stores typed references in the activity's fields, and routes clicks on
 * twelve views to target.onViewClicked. Views with listeners are also kept here so that unbind can
 * remove the listeners. unbind clears the activity's fields and these references, and it may run
 * only once.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class IdentityProveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private IdentityProveActivity target;

  /**
   * Each of these holds a clickable view only for unbind, so its listener can be removed even when
   * the activity has no field for that view.
   */
  private View viewReturnIv;

  private View viewLayoutTop;

  private View viewLayoutPhotoBellow;

  private View viewIdentityPhotoTopIv;

  private View viewIdentityPhotoBellowIv;

  private View viewLayoutPhotoLicence;

  private View viewLayoutPhotoBusiness;

  private View viewIdentityLicence;

  private View viewIdentityBusinessLicence;

  private View viewAreaTv;

  private View viewNextStepTv;

  private View viewTvOpenTosTips;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public IdentityProveActivity_ViewBinding(IdentityProveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityProveActivity_ViewBinding(final IdentityProveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in the quoted
    // text, when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    // castView throws when the view is not an ImageView, naming the field.
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    viewReturnIv = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so the activity has
        // to tell the views apart itself.
        target.onViewClicked(p0);
      }
    });
    // titleTv gets no listener, so no reference to it is kept for unbind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop' and method 'onViewClicked'");
    target.layoutTop = Utils.castView(view, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    viewLayoutTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_photo_bellow, "field 'layoutPhotoBellow' and method 'onViewClicked'");
    target.layoutPhotoBellow = Utils.castView(view, R.id.layout_photo_bellow, "field 'layoutPhotoBellow'", LinearLayout.class);
    viewLayoutPhotoBellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_photo_top_iv, "field 'photoTopIv' and method 'onViewClicked'");
    target.photoTopIv = Utils.castView(view, R.id.identity_photo_top_iv, "field 'photoTopIv'", ImageView.class);
    viewIdentityPhotoTopIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_photo_bellow_iv, "field 'photoBellowIv' and method 'onViewClicked'");
    target.photoBellowIv = Utils.castView(view, R.id.identity_photo_bellow_iv, "field 'photoBellowIv'", ImageView.class);
    viewIdentityPhotoBellowIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three text fields are bound without listeners.
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_photo_licence, "field 'layoutPhotoLicence' and method 'onViewClicked'");
    target.layoutPhotoLicence = Utils.castView(view, R.id.layout_photo_licence, "field 'layoutPhotoLicence'", LinearLayout.class);
    viewLayoutPhotoLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_photo_business, "field 'layoutPhotoBusiness' and method 'onViewClicked'");
    target.layoutPhotoBusiness = Utils.castView(view, R.id.layout_photo_business, "field 'layoutPhotoBusiness'", LinearLayout.class);
    viewLayoutPhotoBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_licence, "field 'identityLicence' and method 'onViewClicked'");
    target.identityLicence = Utils.castView(view, R.id.identity_licence, "field 'identityLicence'", ImageView.class);
    viewIdentityLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_business_licence, "field 'identityBusinessLicence' and method 'onViewClicked'");
    target.identityBusinessLicence = Utils.castView(view, R.id.identity_business_licence, "field 'identityBusinessLicence'", ImageView.class);
    viewIdentityBusinessLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'areaTv' and method 'onViewClicked'");
    target.areaTv = Utils.castView(view, R.id.area_tv, "field 'areaTv'", TextView.class);
    viewAreaTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch is bound as a SwitchCompat without a listener; any change handling belongs to the
    // activity.
    target.tosOpenSwitch = Utils.findRequiredViewAsType(source, R.id.cb_is_open_tos, "field 'tosOpenSwitch'", SwitchCompat.class);
    // next_step_tv and tv_open_tos_tips have no field on the activity; they are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.next_step_tv, "method 'onViewClicked'");
    viewNextStepTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_tos_tips, "method 'onViewClicked'");
    viewTvOpenTosTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityProveActivity target = this.target;
    // A second unbind throws here instead of failing later on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest, so any later call hits the check above.
    this.target = null;

    // Drops the activity's references to the bound views.
    target.returnIv = null;
    target.titleTv = null;
    target.layoutTop = null;
    target.layoutPhotoBellow = null;
    target.photoTopIv = null;
    target.photoBellowIv = null;
    target.idCardEt = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.layoutPhotoLicence = null;
    target.layoutPhotoBusiness = null;
    target.identityLicence = null;
    target.identityBusinessLicence = null;
    target.areaTv = null;
    target.tosOpenSwitch = null;

    // Removing each listener means the views no longer hold the inner classes that refer to the
    // activity.
    viewReturnIv.setOnClickListener(null);
    viewReturnIv = null;
    viewLayoutTop.setOnClickListener(null);
    viewLayoutTop = null;
    viewLayoutPhotoBellow.setOnClickListener(null);
    viewLayoutPhotoBellow = null;
    viewIdentityPhotoTopIv.setOnClickListener(null);
    viewIdentityPhotoTopIv = null;
    viewIdentityPhotoBellowIv.setOnClickListener(null);
    viewIdentityPhotoBellowIv = null;
    viewLayoutPhotoLicence.setOnClickListener(null);
    viewLayoutPhotoLicence = null;
    viewLayoutPhotoBusiness.setOnClickListener(null);
    viewLayoutPhotoBusiness = null;
    viewIdentityLicence.setOnClickListener(null);
    viewIdentityLicence = null;
    viewIdentityBusinessLicence.setOnClickListener(null);
    viewIdentityBusinessLicence = null;
    viewAreaTv.setOnClickListener(null);
    viewAreaTv = null;
    viewNextStepTv.setOnClickListener(null);
    viewNextStepTv = null;
    viewTvOpenTosTips.setOnClickListener(null);
    viewTvOpenTosTips = null;
  }
}
