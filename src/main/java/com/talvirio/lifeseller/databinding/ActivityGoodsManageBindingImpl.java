/*
 * Binds a two-tab header in which two TextViews act as tab buttons above a ViewPager. They are
 * styled from selectedTab, and the first tab shows the total goods count. Each setter stores its
 * variable, sets its dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits under a lock, recomputes only the values whose inputs changed, then writes them to the
 * views. Clicks on either tab go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which passes the tab index to the activity held in the context
 * variable.
 */
package com.talvirio.lifeseller.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.generated.callback.OnClickListener;
import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsManageActivity;

public class ActivityGoodsManageBindingImpl extends ActivityGoodsManageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 hold the root and the two tab views, so mapBindings is asked for four slots
        // in total.
        sViewsWithIds.put(R.id.pager, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public ActivityGoodsManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 3 still drives every block in executeBindings, because the
                // masks 0x9 and 0xa both include 0x8. A full invalidate therefore restyles the
                // tabs, rewrites the count text and attaches the listeners.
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

    // variable ids: 69 = selectedTab, 3 = allGoodsCount, 9 = context
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setSelectedTab((Integer) variable);
        }
        else if (3 == variableId) {
            setAllGoodsCount((String) variable);
        }
        else if (9 == variableId) {
            setContext((TakeOutGoodsManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs in its own bit before requesting the rebind, so several changes made before
     * the next pass are handled together in one pass.
     */
    @Override
    public void setSelectedTab(@Nullable Integer SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setAllGoodsCount(@Nullable String AllGoodsCount) {
        this.mAllGoodsCount = AllGoodsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable TakeOutGoodsManageActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x4 appears in no mask tested by executeBindings, so changing the activity
            // re-renders nothing; the click handler reads mContext fresh at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectedTab = mSelectedTab;
        String allGoodsCount = mAllGoodsCount;
        TakeOutGoodsManageActivity context = mContext;
        boolean selectedTabIsFirst = false;
        boolean selectedTabIsSecond = false;
        int firstTabTextColor = 0;
        int secondTabTextColor = 0;
        Drawable firstTabBackground = null;
        Drawable secondTabBackground = null;
        String allGoodsText = null;

        // This block runs when selectedTab changed or on a full invalidate. A value such as 2
        // matches neither tab, so both tabs get the plain colour and transparent background.
        if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a null selectedTab into 0, so before any tab is set the first
                // tab is styled as selected.
                int selectedTabValue = ViewDataBinding.safeUnbox(selectedTab);
                selectedTabIsFirst = selectedTabValue == 0;
                selectedTabIsSecond = selectedTabValue == 1;
                if(selectedTabIsFirst) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                if(selectedTabIsSecond) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                // the selected tab is highlighted, the other one uses the plain style
                firstTabTextColor = selectedTabIsFirst ? getColorFromResource(mboundView1, R.color.color_1789FA) : getColorFromResource(mboundView1, R.color.color_222222);
                firstTabBackground = selectedTabIsFirst ? getDrawableFromResource(mboundView1, R.drawable.shape_edf6fe_r15) : getDrawableFromResource(mboundView1, R.drawable.shape_transparent);
                secondTabBackground = selectedTabIsSecond ? getDrawableFromResource(mboundView2, R.drawable.shape_edf6fe_r15) : getDrawableFromResource(mboundView2, R.drawable.shape_transparent);
                secondTabTextColor = selectedTabIsSecond ? getColorFromResource(mboundView2, R.color.color_1789FA) : getColorFromResource(mboundView2, R.color.color_222222);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // For a count of "12" this yields "全部(12)".
                allGoodsText = ("全部(" + allGoodsCount);
                allGoodsText = (allGoodsText) + (")");
        }
        // The listeners are fixed at construction, so they are attached only on the
        // full-invalidate pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // All style values were computed above from the same snapshot, so both tabs always reflect
        // one consistent selectedTab.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, firstTabBackground);
            this.mboundView1.setTextColor(firstTabTextColor);
            ViewBindingAdapter.setBackground(this.mboundView2, secondTabBackground);
            this.mboundView2.setTextColor(secondTabTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The count text goes on the first tab, the same view whose click selects tab 0.
            TextViewBindingAdapter.setText(this.mboundView1, allGoodsText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. The activity is read at click
        // time, and a null context turns the click into a no-op.
        switch (sourceId) {
            case 1: {
                TakeOutGoodsManageActivity context = mContext;
                if (context != null) {
                    // The indices 0 and 1 passed here match the selectedTab values that style the
                    // first and second tab.
                    context.clickTab(0);
                }
                break;
            }
            case 2: {
                TakeOutGoodsManageActivity context = mContext;
                if (context != null) {
                    context.clickTab(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedTab
        flag 1 (0x2L): allGoodsCount
        flag 2 (0x4L): context
        flag 3 (0x8L): null
        flag 4 (0x10L): selectedTab != 1
        flag 5 (0x20L): selectedTab == 1
        flag 6 (0x40L): selectedTab != 1
        flag 7 (0x80L): selectedTab == 1
        flag 8 (0x100L): selectedTab != 0
        flag 9 (0x200L): selectedTab == 0
        flag 10 (0x400L): selectedTab != 0
        flag 11 (0x800L): selectedTab == 0
    flag mapping end*/
}
