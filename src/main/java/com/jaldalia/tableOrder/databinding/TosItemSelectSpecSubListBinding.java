/*
 * Declares the typed view holder for one spec option row. It holds a checkbox, a radio button and
 * two bindable values: the option itself and whether its group allows several choices. The
 * concrete subclass shows one of the two buttons depending on the choice mode and copies the
 * option's label and selected state into both. Instances come from the static inflate and bind
 * methods.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.adapter.SelectSpecAdapter;

public abstract class TosItemSelectSpecSubListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnCheck;

  @NonNull
  public final AppCompatRadioButton btnRadio;

  /**
   * The option shown by this row; it may be null.
   */
  @Bindable
  protected SelectSpecAdapter.SpecItemInfo mSpec;

  /**
   * Boxed, so it may be null; the subclass treats null as false, which shows the radio button.
   */
  @Bindable
  protected Boolean mIsMultipleChoice;

  protected TosItemSelectSpecSubListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox btnCheck, AppCompatRadioButton btnRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnRadio = btnRadio;
  }

  /**
   * The subclass sets a bit that refreshes only the checked state and label.
   */
  public abstract void setSpec(@Nullable SelectSpecAdapter.SpecItemInfo spec);

  @Nullable
  public SelectSpecAdapter.SpecItemInfo getSpec() {
    return mSpec;
  }

  /**
   * The subclass sets a bit that refreshes only which button is visible.
   */
  public abstract void setIsMultipleChoice(@Nullable Boolean isMultipleChoice);

  @Nullable
  public Boolean getIsMultipleChoice() {
    return mIsMultipleChoice;
  }

  @NonNull
  public static TosItemSelectSpecSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemSelectSpecSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding together; with attachToRoot false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<TosItemSelectSpecSubListBinding>inflateInternal(inflater, R.layout.tos_item_select_spec_sub_list, root, attachToRoot, component);
  }

  @NonNull
  public static TosItemSelectSpecSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemSelectSpecSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<TosItemSelectSpecSubListBinding>inflateInternal(inflater, R.layout.tos_item_select_spec_sub_list, null, false, component);
  }

  @NonNull
  public static TosItemSelectSpecSubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosItemSelectSpecSubListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, since the result is cast to this binding type.
    return (TosItemSelectSpecSubListBinding)bind(component, view, R.layout.tos_item_select_spec_sub_list);
  }
}
