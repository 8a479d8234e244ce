/*
 * Fills one platform announcement row from a PlatformAnnounceBean. setBean stores the bean and
 * sets dirty bit 0x1, and invalidateAll sets refresh bit 0x2. executeBindings runs after a rebind
 * request: it reads the detail, title and start time and writes them to the content, title and
 * time views. The start time becomes text through DateUtils with a format string taken from
 * resources. Both bits fall under the single mask 0x3, so any change rewrites all three views.
 */
package com.talvirio.lifeseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.DateUtils;

public class ItemPlatformAnnounceBindingImpl extends ItemPlatformAnnounceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id for this layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPlatformAnnounceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlatformAnnounceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is content, slot 2 time and slot 1 title, passed in the parent's constructor
        // order; slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only refresh bit 0x2, which is enough for the 0x3 mask to rebind every
                // view.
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
        // Only id 4 is accepted, after a cast to PlatformAnnounceBean; any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setBean((com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean Bean) {
        // Assigns the field before marking bit 0x1, then schedules the rebind; a null bean is
        // accepted and bound as empty values.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no field change is ever observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setBean call during binding sets a
        // new bit and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNoticeDetail = null;
        long longBeanStartTime = 0;
        java.lang.String beanNoticeTitle = null;
        java.lang.String dateText = null;
        com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the strings stay null and the start time stays 0, but the date
                // is still formatted from that 0.
                if (bean != null) {
                    // read Bean.noticeDetail
                    beanNoticeDetail = bean.getNoticeDetail();
                    // read Bean.startTime
                    longBeanStartTime = bean.getStartTime();
                    // read Bean.noticeTitle
                    beanNoticeTitle = bean.getNoticeTitle();
                }

                // read DateUtils.getDateToYouWant(longBeanStartTime, @string/announce_item_format_time)
                dateText = DateUtils.getDateToYouWant(longBeanStartTime, time.getResources().getString(R.string.announce_item_format_time));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, beanNoticeDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanNoticeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
