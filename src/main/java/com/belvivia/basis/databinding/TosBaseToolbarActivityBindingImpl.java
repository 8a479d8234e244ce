/*
 * Turns the four bindable values into view state through a dirty-bit mask. Each setter stores its
 * value, sets one bit under the lock, notifies listeners and asks for a rebind. executeBindings
 * later takes and clears the mask, then updates only the views whose inputs changed. The
 * constructor maps the view tree into six slots, clears the marker tags and calls invalidateAll,
 * so the first pass applies every value.
 */
package com.belvivia.basis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvivia.basis.R;

/**
 * Applies titleBg to the bar and the three appearances to their TextViews. The left and right
 * texts are only written when the appearance has one, so text set on the bars by hand stays.
 */
public class TosBaseToolbarActivityBindingImpl extends TosBaseToolbarActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The stub is found by id and placed in slot 5, after slots 0 to 4 are filled from the
        // tagged views; that is why mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.layout_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TosBaseToolbarActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 is the root, 1 the RelativeLayout that takes titleBg, 2 tvLeftBar, 3 the
     * middle TextView, 4 tvRightBar, 5 the stub.
     */
    private TosBaseToolbarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Marker tags are cleared once the views are found, leaving the tags free for other use;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLeftBar.setTag(null);
        this.tvRightBar.setTag(null);
        // Lets the stub's content, once inflated, be linked to this binding.
        this.layoutContent.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every test in executeBindings includes it (0x11,
                // 0x12, 0x14, 0x18), so all four blocks run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match InnerBrLookup in DataBinderMapperImpl, for example 82 for titleBg. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (82 == variableId) {
            setTitleBg((android.graphics.drawable.Drawable) variable);
        }
        else if (49 == variableId) {
            setLeftAppearance((com.belvivia.basis.bean.titlebar.TitleBarAppearance) variable);
        }
        else if (54 == variableId) {
            setMiddleAppearance((com.belvivia.basis.bean.titlebar.TitleBarAppearance) variable);
        }
        else if (65 == variableId) {
            setRightAppearance((com.belvivia.basis.bean.titlebar.TitleBarAppearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBg(@Nullable android.graphics.drawable.Drawable TitleBg) {
        this.mTitleBg = TitleBg;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a bit set during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        // Rebind requests are batched to the next frame, so several setters in a row lead to a
        // single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLeftAppearance(@Nullable com.belvivia.basis.bean.titlebar.TitleBarAppearance LeftAppearance) {
        this.mLeftAppearance = LeftAppearance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setMiddleAppearance(@Nullable com.belvivia.basis.bean.titlebar.TitleBarAppearance MiddleAppearance) {
        this.mMiddleAppearance = MiddleAppearance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setRightAppearance(@Nullable com.belvivia.basis.bean.titlebar.TitleBarAppearance RightAppearance) {
        this.mRightAppearance = RightAppearance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside a TitleBarAppearance after it is set show
        // only when its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed together; the fields are read afterwards without the
            // lock.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable titleBg = mTitleBg;
        com.belvivia.basis.bean.titlebar.TitleBarAppearance leftAppearance = mLeftAppearance;
        com.belvivia.basis.bean.titlebar.TitleBarAppearance middleAppearance = mMiddleAppearance;
        com.belvivia.basis.bean.titlebar.TitleBarAppearance rightAppearance = mRightAppearance;
        // Example: after only setTitleBg the mask is 0x1. 0x1 & 0x11 is nonzero, but 0x1 & 0x12,
        // 0x14 and 0x18 are all zero, so only the background is set.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null titleBg clears the bar's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, titleBg);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read leftAppearance.textAppear
            com.belvivia.basis.bean.titlebar.TitleBarAppearance.AppearanceText leftAppearanceTextAppear = leftAppearance != null ? leftAppearance.getTextAppear() : null;
            // A null appearance or text appearance leaves the left bar as it is; nothing is reset.
            if (leftAppearanceTextAppear != null) {
                if (!android.text.TextUtils.isEmpty(leftAppearanceTextAppear.getText())) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftBar, leftAppearanceTextAppear.getText());
                }
                // Colour and size are still applied when the text itself is skipped as empty.
                this.tvLeftBar.setTextColor(leftAppearanceTextAppear.getTextColor().getColor());
                this.tvLeftBar.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, leftAppearanceTextAppear.getTextSizeScaled());
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read middleAppearance.textAppear
            com.belvivia.basis.bean.titlebar.TitleBarAppearance.AppearanceText middleAppearanceTextAppear = middleAppearance != null ? middleAppearance.getTextAppear() : null;
            if (middleAppearanceTextAppear != null) {
                // Unlike the side bars, the title text is set even when it is empty, which clears
                // any earlier title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, middleAppearanceTextAppear.getText());
                this.mboundView3.setTextColor(middleAppearanceTextAppear.getTextColor().getColor());
                this.mboundView3.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, middleAppearanceTextAppear.getTextSizeScaled());
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read rightAppearance.textAppear
            com.belvivia.basis.bean.titlebar.TitleBarAppearance.AppearanceText rightAppearanceTextAppear = rightAppearance != null ? rightAppearance.getTextAppear() : null;
            // Same rules as the left bar: a null leaves the view untouched, and empty text keeps
            // the current text.
            if (rightAppearanceTextAppear != null) {
                if (!android.text.TextUtils.isEmpty(rightAppearanceTextAppear.getText())) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightBar, rightAppearanceTextAppear.getText());
                }
                this.tvRightBar.setTextColor(rightAppearanceTextAppear.getTextColor().getColor());
                this.tvRightBar.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, rightAppearanceTextAppear.getTextSizeScaled());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBg
        flag 1 (0x2L): leftAppearance
        flag 2 (0x4L): middleAppearance
        flag 3 (0x8L): rightAppearance
        flag 4 (0x10L): null
    flag mapping end*/
}
