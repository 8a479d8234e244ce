/*
 * Connects the add-table dialog layout to an AddTableDialog, so that tvBack calls its exitConfirm
 * and tvSave calls its save. setFragment stores the dialog, sets dirty bit 0x2 and schedules a
 * rebind. executeBindings then reuses or creates one listener object per action, points it at the
 * dialog and installs it on the two texts. The table-info variable is only stored and takes part
 * in no binding here, and the three input layouts are looked up by id only.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosDialogAddTableBindingImpl extends TosDialogAddTableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The input layouts have no binding expressions, so they are found by id into slots 3 to
        // 5. Slots 1 and 2 hold tvBack and tvSave.
        sViewsWithIds.put(R.id.input_table_id, 3);
        sViewsWithIds.put(R.id.input_diner_count, 4);
        sViewsWithIds.put(R.id.input_remark, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mFragmentSaveAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentExitConfirmAndroidViewViewOnClickListener;

    public TosDialogAddTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 tvBack, 2 tvSave, and 3 to 5 the input layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TosDialogAddTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: diner count from slot 4, remark from
        // slot 5, table id from slot 3.
        super(bindingComponent, root, 0
            , (com.jaldalia.tableOrder.widget.TosInputLayout) bindings[4]
            , (com.jaldalia.tableOrder.widget.TosInputLayout) bindings[5]
            , (com.jaldalia.tableOrder.widget.TosInputLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // This guarantees a first pass that sets the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, replacing the all-ones start value.
                mDirtyFlags = 0x4L;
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
        // Two variables are recognised and other ids return false. A value of the wrong type for a
        // matched id throws ClassCastException.
        if (BR.tableInfo == variableId) {
            setTableInfo((com.jaldalia.tableOrder.net.resps.TosTableDetailResp) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.jaldalia.tableOrder.dialog.AddTableDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableInfo(@Nullable com.jaldalia.tableOrder.net.resps.TosTableDetailResp TableInfo) {
        // Only stores the value. No dirty bit, notification or rebind follows, so this call does
        // not refresh any view.
        this.mTableInfo = TableInfo;
    }
    @Override
    public void setFragment(@Nullable com.jaldalia.tableOrder.dialog.AddTableDialog Fragment) {
        // The dialog is stored before the bit is set, so the next pass reads it.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldalia.tableOrder.dialog.AddTableDialog fragment = mFragment;
        // These stay null when fragment is null, which then removes the click listeners below.
        OnClickListenerImpl fragmentSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentExitConfirmAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a fragment change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // The listener objects are cached in fields and reused across passes. setValue
                // repoints them at the current dialog instead of allocating new ones.
                if (fragment != null) {
                    // read (fragment::save)
                    fragmentSaveAndroidViewViewOnClickListener = ((mFragmentSaveAndroidViewViewOnClickListener == null) ? (mFragmentSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentSaveAndroidViewViewOnClickListener).setValue(fragment);
                    // read (fragment::exitConfirm)
                    fragmentExitConfirmAndroidViewViewOnClickListener = ((mFragmentExitConfirmAndroidViewViewOnClickListener == null) ? (mFragmentExitConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentExitConfirmAndroidViewViewOnClickListener).setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, setFragment(null) leaves both locals null, so both texts lose their
            // click handlers. A later non-null dialog reinstalls the cached listeners.
            this.tvBack.setOnClickListener(fragmentExitConfirmAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(fragmentSaveAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here triggers a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog that clicks are forwarded to; it is replaced on each binding pass.
         */
        private com.jaldalia.tableOrder.dialog.AddTableDialog value;
        public OnClickListenerImpl setValue(com.jaldalia.tableOrder.dialog.AddTableDialog value) {
            this.value = value;
            // Returning null for a null dialog makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.save(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to exitConfirm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jaldalia.tableOrder.dialog.AddTableDialog value;
        public OnClickListenerImpl1 setValue(com.jaldalia.tableOrder.dialog.AddTableDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.exitConfirm(arg0);
        }
    }
    // dirty flags: 0x2 fragment changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
