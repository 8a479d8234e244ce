/*
 * Declares the binding for the labelled text input layout tos_widget_input_layout. It holds final
 * references to the edit field, the trailing icon and the label, plus seven bindable inputs in
 * protected fields, and offers static inflate and bind factories. The setters are abstract, so
 * storing a value and updating views falls to the subclass. Each getter returns the field as a
 * subclass setter left it, or null before any assignment.
 */
package com.jaldalia.tableOrder.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;

public abstract class TosWidgetInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final TextView tvLabel;

  /**
   * Boxed so callers can pass null; the getter then reports null rather than false.
   */
  @Bindable
  protected Boolean mIsShowError;

  @Bindable
  protected Drawable mEndIcon;

  @Bindable
  protected Spannable mLabel;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mText;

  @Bindable
  protected String mError;

  /**
   * Maximum input length, boxed; null until a setter stores a value.
   */
  @Bindable
  protected Integer mMaxlength;

  /**
   * Only these three views are exposed as fields; any other views of the layout are reached only
   * by the subclass.
   */
  protected TosWidgetInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edInput, ImageView ivEnd, TextView tvLabel) {
    super( _bindingComponent, _root, _localFieldCount);
    this.edInput = edInput;
    this.ivEnd = ivEnd;
    this.tvLabel = tvLabel;
  }

  public abstract void setIsShowError(@Nullable Boolean isShowError);

  @Nullable
  public Boolean getIsShowError() {
    return mIsShowError;
  }

  public abstract void setEndIcon(@Nullable Drawable endIcon);

  @Nullable
  public Drawable getEndIcon() {
    return mEndIcon;
  }

  public abstract void setLabel(@Nullable Spannable label);

  @Nullable
  public Spannable getLabel() {
    return mLabel;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setMaxlength(@Nullable Integer maxlength);

  @Nullable
  public Integer getMaxlength() {
    return mMaxlength;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static TosWidgetInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosWidgetInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TosWidgetInputLayoutBinding>inflateInternal(inflater, R.layout.tos_widget_input_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller must place the returned root into a view hierarchy
   * itself.
   */
  @NonNull
  public static TosWidgetInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosWidgetInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TosWidgetInputLayoutBinding>inflateInternal(inflater, R.layout.tos_widget_input_layout, null, false, component);
  }

  /**
   * Expects a view already inflated from tos_widget_input_layout; the result is cast to this type.
   */
  @NonNull
  public static TosWidgetInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosWidgetInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TosWidgetInputLayoutBinding)bind(component, view, R.layout.tos_widget_input_layout);
  }
}
