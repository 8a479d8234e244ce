/*
 * Makes a text in the dish-type tips layout dismiss the bound dialog when clicked. The constructor
 * creates one click wrapper that carries this binding and source id 1, and executeBindings
 * installs it only on a full rebind. Because the handler reads mDialog at click time, a later
 * setDialog needs no reinstall: it sets bit 0x1, which executeBindings never tests.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosDialogDishTypeTipsBindingImpl extends TosDialogDishTypeTipsBinding implements com.jaldalia.tableOrder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no binding expression, so it is found by id into slot 2. Slot 1 is the
        // clickable text.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TosDialogDishTypeTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TosDialogDishTypeTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is the one bit executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Only dialog is recognised, and other ids return false.
        if (BR.dialog == variableId) {
            setDialog((com.jaldalia.tableOrder.dialog.DishTypeTipsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.jaldalia.tableOrder.dialog.DishTypeTipsDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldalia.tableOrder.dialog.DishTypeTipsDialog dialog = mDialog;

        // Mask 0x2 only, so a dialog change (0x1) on its own leaves the installed listener as it
        // is. For example, setDialog(d) after the first pass sets 0x1, this test fails, and clicks
        // still reach d because the callback reads mDialog.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldalia.tableOrder.dialog.DishTypeTipsDialog dialog = mDialog;
        // Read into a local once, so the null check and the call use the same instance. With no
        // dialog set, a click does nothing.
        boolean dialogNonNull = dialog != null;
        if (dialogNonNull) {


            dialog.dismiss();
        }
    }
    // dirty flags: 0x1 dialog changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
