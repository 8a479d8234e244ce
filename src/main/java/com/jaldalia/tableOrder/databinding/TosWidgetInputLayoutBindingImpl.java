/*
 * Implements the input binding. Setters store a value, set one bit in mDirtyFlags, notify
 * listeners and request a rebind. executeBindings later applies only the view updates whose masks
 * overlap the collected bits. Bit 0x80 from invalidateAll is in every mask, so construction
 * triggers a full first pass. isShowError switches both the error text's visibility and the
 * container background, and maxlength is pushed to the edit field before its text.
 */
package com.jaldalia.tableOrder.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosWidgetInputLayoutBindingImpl extends TosWidgetInputLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id alone, so there is no id table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Error line: takes error as its text and is shown or hidden by isShowError.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Container whose background drawable is chosen by isShowError.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

  public TosWidgetInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root 0, label 1, error text 2, container 3, edit field 4, end icon 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TosWidgetInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the tags by which mapBindings located these views, now that each is held in a field.
    this.edInput.setTag(null);
    this.ivEnd.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 sits above the per-input bits, and every mask in executeBindings includes it, so
        // this forces all updates.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false; a wrong-typed value for a known id fails its cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.label == variableId) {
      setLabel((android.text.Spannable) variable);
    }
    else if (BR.endIcon == variableId) {
      setEndIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (BR.isShowError == variableId) {
      setIsShowError((java.lang.Boolean) variable);
    }
    else if (BR.hint == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (BR.text == variableId) {
      setText((java.lang.String) variable);
    }
    else if (BR.error == variableId) {
      setError((java.lang.String) variable);
    }
    else if (BR.maxlength == variableId) {
      setMaxlength((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable Spannable Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }
  @Override
  public void setEndIcon(@Nullable Drawable EndIcon) {
    this.mEndIcon = EndIcon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.endIcon);
    super.requestRebind();
  }
  /**
   * Bit 0x4 belongs to mask 0x84, so a change re-runs only the error visibility and the background
   * choice.
   */
  @Override
  public void setIsShowError(@Nullable Boolean IsShowError) {
    this.mIsShowError = IsShowError;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isShowError);
    super.requestRebind();
  }
  @Override
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
  }
  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }
  @Override
  public void setError(@Nullable String Error) {
    this.mError = Error;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.error);
    super.requestRebind();
  }
  /**
   * Bit 0x40 belongs to mask 0xc0, which re-applies the length limit only; the text is re-set only
   * through its own bit 0x10 or a full invalidation.
   */
  @Override
  public void setMaxlength(@Nullable Integer Maxlength) {
    this.mMaxlength = Maxlength;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.maxlength);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setter called mid-pass marks its bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.Spannable label = mLabel;
    android.graphics.drawable.Drawable endIcon = mEndIcon;
    java.lang.Boolean isShowError = mIsShowError;
    java.lang.String text = mText;
    java.lang.String error = mError;
    java.lang.Integer maxlength = mMaxlength;
    boolean isShowError_01 = false;
    int isShowErrorViewVISIBLEViewGONE = 0;
    int maxlength_01 = 0;
    android.graphics.drawable.Drawable mboundView3AndroidDrawableDrawableShapeFafafaR8MboundView3AndroidDrawableDrawableShapeFafafaSff3838R8 = null;

    // safeUnbox maps null to false. Example: true gives a VISIBLE error line and the
    // shape_fafafa_sff3838_r8 background. False or null gives GONE, so the error line takes no
    // space, and shape_fafafa_r8.
    if ((dirtyFlags & 0x84L) != 0) {
        // read isShowError
        isShowError_01 = androidx.databinding.ViewDataBinding.safeUnbox(isShowError);
        if((dirtyFlags & 0x84L) != 0) {
            if(isShowError_01) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        // read isShowError ? View.VISIBLE : View.GONE
        isShowErrorViewVISIBLEViewGONE = ((isShowError_01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read isShowError ? @drawable/shape_fafafa_sff3838_r8 : @drawable/shape_fafafa_r8
        mboundView3AndroidDrawableDrawableShapeFafafaR8MboundView3AndroidDrawableDrawableShapeFafafaSff3838R8 = ((isShowError_01) ? (getDrawableFromResource(mboundView3, R.drawable.shape_fafafa_sff3838_r8)) : (getDrawableFromResource(mboundView3, R.drawable.shape_fafafa_r8)));
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // A null maxlength leaves maxlength_01 at 0, and that 0 is the value setMaxLength
        // receives.
        if(maxlength != null) {
            // read maxlength.intValue()
            maxlength_01 = maxlength.intValue();
        }
    }

    // the length limit is applied before the text so the text is filtered by it
    if ((dirtyFlags & 0xc0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edInput, maxlength_01);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edInput, text);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEnd, endIcon);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // Error text is applied on its own bit, independent of isShowError, so a message can be
        // stored while the line is hidden.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, error);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        this.mboundView2.setVisibility(isShowErrorViewVISIBLEViewGONE);

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableDrawableShapeFafafaR8MboundView3AndroidDrawableDrawableShapeFafafaSff3838R8);
    }
    // Mask 0x81: the label text changes only through setLabel or a full invalidation.
    if ((dirtyFlags & 0x81L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, label);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
