/*
 * Binds the stock dialog's three variables to its two text fields and its switch, in both
 * directions. Setters store a value, raise one dirty bit and schedule a pass. executeBindings then
 * writes only the views whose bits are set. On the first full pass, text watchers and a
 * checked-change listener are installed, and they call the same setters whenever the user edits a
 * view. So the getters always reflect what is on screen.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

/**
 * Writes the three variables to the fields and the switch, and writes the user's edits back into
 * the variables, which the dialog reads on save.
 */
public class TosDialogEditStockBindingImpl extends TosDialogEditStockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two buttons are mapped by id. The fields and switch take slots 1 to 3 from
        // their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs on every text change of the first field and pushes the new text into the variable. This
     * raises flag 0x1, so the next pass writes the same text back.
     */
    private androidx.databinding.InverseBindingListener etOriginalInventoryQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of originalInventoryQuantity
            setOriginalInventoryQuantity(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOriginalInventoryQuantity));
        }
    };
    /**
     * Same round trip for the stock field through flag 0x2. The setText adapter skips unchanged
     * text, so typing is not overwritten.
     */
    private androidx.databinding.InverseBindingListener etStockandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inventoryQuantity
            setInventoryQuantity(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStock));
        }
    };
    /**
     * Keeps mIsAutoReset equal to the switch after each user toggle, through flag 0x4.
     */
    private androidx.databinding.InverseBindingListener switchAutoResetandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of isAutoReset
            setIsAutoReset(switchAutoReset.isChecked());
        }
    };

    public TosDialogEditStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers slots 0 to 5: the root, the two fields, the switch and the two
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TosDialogEditStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound views lose their binding tags after capture, so the tags are not read
        // again as markers.
        this.etOriginalInventoryQuantity.setTag(null);
        this.etStock.setTag(null);
        this.switchAutoReset.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone means "everything", because every mask in executeBindings
                // includes it. For example, 0x8 & 0x9 is non-zero, so all views are written and
                // the listeners installed.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Dispatches by variable id to the typed setters. Any unknown id returns false, and the
        // value must have the right type or the cast throws.
        if (BR.originalInventoryQuantity == variableId) {
            setOriginalInventoryQuantity((java.lang.String) variable);
        }
        else if (BR.inventoryQuantity == variableId) {
            setInventoryQuantity((java.lang.String) variable);
        }
        else if (BR.isAutoReset == variableId) {
            setIsAutoReset((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOriginalInventoryQuantity(@Nullable java.lang.String OriginalInventoryQuantity) {
        this.mOriginalInventoryQuantity = OriginalInventoryQuantity;
        synchronized(this) {
            // Raised under the lock so a pass that is already reading the flags either sees it or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed before the views are
        // refreshed.
        notifyPropertyChanged(BR.originalInventoryQuantity);
        // Only schedules the pass. The field shows the new text after executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setInventoryQuantity(@Nullable java.lang.String InventoryQuantity) {
        this.mInventoryQuantity = InventoryQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inventoryQuantity);
        super.requestRebind();
    }

    @Override
    public void setIsAutoReset(@Nullable java.lang.Boolean IsAutoReset) {
        this.mIsAutoReset = IsAutoReset;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isAutoReset);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass writes a consistent set of values.
        java.lang.String originalInventoryQuantity = mOriginalInventoryQuantity;
        java.lang.String inventoryQuantity = mInventoryQuantity;
        java.lang.Boolean isAutoReset = mIsAutoReset;
        // The mask 0x9 is flag 0x1 or the full-refresh flag 0x8. After setInventoryQuantity alone,
        // the flags are 0x2, so this test is false and only the stock field is written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOriginalInventoryQuantity, originalInventoryQuantity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStock, inventoryQuantity);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns null into false, so an unset isAutoReset shows the switch off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoReset, androidx.databinding.ViewDataBinding.safeUnbox(isAutoReset));
        }
        // Listeners are installed only on a full refresh. Variable changes alone never re-install
        // them, so each view keeps a single watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOriginalInventoryQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOriginalInventoryQuantityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStock, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStockandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoReset, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAutoResetandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): originalInventoryQuantity
        flag 1 (0x2L): inventoryQuantity
        flag 2 (0x4L): isAutoReset
        flag 3 (0x8L): null
    flag mapping end*/
}
