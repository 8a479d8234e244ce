/*
 * Binds a table-code dialog: it shows the table number from a table detail response, wires a
 * change-code action to the dialog's changeCode, and wires a close icon that dismisses the dialog.
 * setTable and setDialog store their value, set dirty bit 0x1 or 0x2 under the object lock, and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose inputs changed. Bit 0x4 is set only by invalidateAll. It is the one bit that installs the
 * fixed close listener, and it also refreshes every other view.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosDialogTableCodeBindingImpl extends TosDialogTableCodeBinding implements com.jaldalia.tableOrder.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 4 is the
        // table-info layout and slot 5 is the code image.
        sViewsWithIds.put(R.id.layout_table_info, 4);
        sViewsWithIds.put(R.id.iv_code, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvChangeCode;
    @NonNull
    private final android.widget.ImageView ivClose;
    // listeners
    private com.jaldalia.tableOrder.databinding.TosDialogTableCodeBindingImpl.OnClickListenerImpl mChangeCodeListener;
    /**
     * Click listener with source id 1. Clicks come back to _internalCallbackOnClick, which reads
     * mDialog only at click time.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public TosDialogTableCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. The root takes slot 0, tagged views take 1 to 3, and the two id-only
        // views take 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TosDialogTableCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a view is captured from the bindings array, its tag is cleared to null.
        this.rootLayout.setTag(null);
        this.tvChangeCode = (android.widget.TextView) bindings[2];
        this.tvChangeCode.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[3];
        this.ivClose.setTag(null);
        this.tvTableId.setTag(null);
        // Records this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first binding pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4 alone.
                // Both 0x5 and 0x6 contain 0x4, so the text and the change-code listener are still
                // refreshed (0x4 & 0x5 = 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException at the
        // cast, and an unknown id returns false without storing anything.
        if (BR.table == variableId) {
            setTable((com.jaldalia.tableOrder.net.resps.TosTableDetailResp) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.jaldalia.tableOrder.dialog.TableCodeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTable(@Nullable com.jaldalia.tableOrder.net.resps.TosTableDetailResp Table) {
        this.mTable = Table;
        synchronized(this) {
            // Bit 0x1 marks only the table-number text as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.jaldalia.tableOrder.dialog.TableCodeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 marks only the change-code listener as stale. The close icon does not depend
            // on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and the method always returns false, because no observable field is
        // registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed in one locked step. A setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldalia.tableOrder.net.resps.TosTableDetailResp table = mTable;
        java.lang.String tableTableNo = null;
        com.jaldalia.tableOrder.dialog.TableCodeDialog dialog = mDialog;
        android.view.View.OnClickListener dialogChangeCodeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // When table is null, tableTableNo stays null and the table-number text is set to
                // null.
                if (table != null) {
                    // read table.tableNo
                    tableTableNo = table.getTableNo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // One listener instance is reused across passes. If dialog is null, the listener
                // variable stays null, so the change-code view ends up with no click listener.
                if (dialog != null) {
                    // read dialog::changeCode
                    dialogChangeCodeAndroidViewViewOnClickListener = (((mChangeCodeListener == null) ? (mChangeCodeListener = new com.jaldalia.tableOrder.databinding.TosDialogTableCodeBindingImpl.OnClickListenerImpl()) : mChangeCodeListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvChangeCode.setOnClickListener(dialogChangeCodeAndroidViewViewOnClickListener);
        }
        // Only a full invalidation reaches this, because mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTableId, tableTableNo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldalia.tableOrder.dialog.TableCodeDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // The dialog is read once into a local, so a concurrent setDialog cannot null it between
        // the check and the call. sourceId is not examined, since only callback 1 exists.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {

            dialog.dismiss();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jaldalia.tableOrder.dialog.TableCodeDialog value;
        public OnClickListenerImpl setValue(com.jaldalia.tableOrder.dialog.TableCodeDialog value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check. It relies on the instance being handed out only
            // when setValue returned this.
            this.value.changeCode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): table
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
