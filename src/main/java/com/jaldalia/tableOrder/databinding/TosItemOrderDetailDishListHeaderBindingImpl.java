/*
 * Fills an order-detail header from a `UsersBean`. `setUser` stores the user, sets dirty bit `0x1`
 * under `synchronized(this)` and requests a rebind. `executeBindings` then writes the nickname and
 * a time label built from `DateUtil.getMinutes` on the user's create time. A set `0x1` bit or the
 * `0x2` from `invalidateAll` refreshes both texts.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.net.resps.TosOrderDetailResp;
import com.jaldalia.tableOrder.utils.DateUtil;

public class TosItemOrderDetailDishListHeaderBindingImpl extends TosItemOrderDetailDishListHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public TosItemOrderDetailDishListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: 0 the root, 1 the user name, 2 the time, all found through binding tags since no id
    // lookup is configured.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TosItemOrderDetailDishListHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTime.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Schedules the first bind at construction, so both texts are written even before a user is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with only the invalidate bit.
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
    // Only `BR.user` is accepted; other ids return false, and a value of the wrong type throws
    // `ClassCastException` at the cast.
    if (BR.user == variableId) {
      setUser((TosOrderDetailResp.UsersBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable TosOrderDetailResp.UsersBean User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the binding observes nothing, so edits inside a `UsersBean` show only after
    // `setUser` is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed together under the lock so that a concurrent `setUser` is not
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TosOrderDetailResp.UsersBean User = mUser;
    String nickName = null;
    String timeText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        long userCreateTime = 0L;
        // With a null user the nickname stays null and 0 is passed to `DateUtil.getMinutes`, so a
        // time label is still produced.
        if (User != null) {
            userCreateTime = User.getUserCreateTime();
            nickName = User.getNickName();
        }

        // The suffix " 提交" is appended after a space to whatever `getMinutes` returns.
        timeText = DateUtil.getMinutes(userCreateTime) + " 提交";
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both texts are written together on any refresh.
        TextViewBindingAdapter.setText(this.tvTime, timeText);
        TextViewBindingAdapter.setText(this.tvUserName, nickName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
