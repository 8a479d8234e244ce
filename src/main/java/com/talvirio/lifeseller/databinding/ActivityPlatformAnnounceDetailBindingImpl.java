/*
 * Fills the announcement detail screen from a PlatformAnnounceBean. Views are collected into five
 * slots, their tags cleared and a first bind scheduled. setBean marks dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. When either bit is set, executeBindings takes and clears
 * the flags under lock, then writes the bean's title, formatted start time and detail text.
 */
package com.talvirio.lifeseller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean;
import com.talvirio.lifeseller.util.DateUtils;

public class ActivityPlatformAnnounceDetailBindingImpl extends ActivityPlatformAnnounceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the only view found by id rather than by binding tag; slots 0 to 3 are the
        // root and the three bound text views.
        sViewsWithIds.put(R.id.detail_parent, 4);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x2 before any bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlatformAnnounceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlatformAnnounceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3 content, 4 detail container, 0 root layout, 2 time, 1 title, matching
        // the base constructor's parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.content.setTag(null);
        this.detailParentRoot.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a full rewrite of the three texts.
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
        // Only variable id 4 is accepted and routed to setBean; other ids return false.
        if (4 == variableId) {
            setBean((PlatformAnnounceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PlatformAnnounceBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a setBean call made during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlatformAnnounceBean bean = mBean;
        // These defaults stand when the bean is null.
        long beanStartTime = 0;
        String beanNoticeDetail = null;
        String beanStartTimeStrTimeContent = null;
        String beanNoticeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.noticeTitle
                    beanNoticeTitle = bean.getNoticeTitle();
                    // read bean.startTime
                    beanStartTime = bean.getStartTime();
                    // read bean.noticeDetail
                    beanNoticeDetail = bean.getNoticeDetail();
                }

            // The format pattern comes from the announce_item_format_time string, read through the
            // time view's resources, and DateUtils.getDateToYouWant applies it to the start time.
            beanStartTimeStrTimeContent = DateUtils.getDateToYouWant(beanStartTime, time.getResources().getString(R.string.announce_item_format_time));
        }
        // Writes happen only when bit 0x1 or 0x2 was set; null texts leave the views empty.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.content, beanNoticeDetail);
            TextViewBindingAdapter.setText(this.time, beanStartTimeStrTimeContent);
            TextViewBindingAdapter.setText(this.title, beanNoticeTitle);
        }
    }
}
