/*
 * Wires the date dialog's three buttons to the dialog object. Each button gets a click listener
 * that carries a fixed source id. A click calls back into _internalCallbackOnClick, which reads
 * the current dialog and calls dismiss, changeCondition or confirmDate. The listeners are attached
 * once on the full pass. Because they look up mDialog when clicked, a later setDialog only needs
 * to store the new value.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

/**
 * Routes the three buttons to the dialog.
 */
public class TosDialogOrderDateSelectionBindingImpl extends TosDialogOrderDateSelectionBinding  implements com.jaldalia.tableOrder.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four wheels take slots 4 to 7 by id. The three clickable text views take slots 1 to
        // 3 from their binding tags.
        sViewsWithIds.put(R.id.wheel_year, 4);
        sViewsWithIds.put(R.id.wheel_quarter, 5);
        sViewsWithIds.put(R.id.wheel_start_month_day, 6);
        sViewsWithIds.put(R.id.wheel_end_month_day, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public TosDialogOrderDateSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers slots 0 to 7: the root, three buttons and four wheels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TosDialogOrderDateSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so the condition text in slot 2
        // comes first and the year wheel in slot 4 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[7]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[5]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[6]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSelectCondition.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 go to the first button, the condition text and the third button, in that
        // order, as attached in executeBindings.
        mCallback1 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the full refresh, and it is the only bit that attaches the click
                // listeners.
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
        // Only the dialog variable is known here. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.dialog == variableId) {
            setDialog((com.jaldalia.tableOrder.dialog.OrderDateSelectDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.jaldalia.tableOrder.dialog.OrderDateSelectDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Flag 0x1 only marks the variable as changed. No view depends on it directly, so the
            // pass it causes attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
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
        com.jaldalia.tableOrder.dialog.OrderDateSelectDialog dialog = mDialog;
        // Runs only on the full refresh. For example, with flags of 0x1 after setDialog, 0x1 & 0x2
        // is zero and the listeners already in place are kept.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvSelectCondition.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    /**
     * Entry point for all three listeners. It picks the dialog method by sourceId and ignores any
     * other id.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jaldalia.tableOrder.dialog.OrderDateSelectDialog dialog = mDialog;
                // Reading mDialog into a local and checking for null makes a click before
                // setDialog do nothing instead of throwing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                com.jaldalia.tableOrder.dialog.OrderDateSelectDialog dialog = mDialog;
                if (dialog != null) {
                    // Passes the clicked view on, so the dialog can act on the view that was
                    // tapped.
                    dialog.changeCondition(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.jaldalia.tableOrder.dialog.OrderDateSelectDialog dialog = mDialog;
                if (dialog != null) {
                    // Called with the confirm button's view. The dialog reads the chosen dates
                    // from the wheels itself.
                    dialog.confirmDate(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
