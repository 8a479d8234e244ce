/*
 * Declares the announcement row binding: three TextViews for content, time and title, plus a
 * bindable PlatformAnnounceBean that a concrete subclass turns into text. The static inflate and
 * bind methods all load or attach the item_platform_announce layout, and the shorter overloads
 * pass the default binding component on to the longer ones.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean;

public abstract class ItemPlatformAnnounceBinding extends ViewDataBinding {
  /**
   * getBean returns this field, and setBean in the subclass assigns it before scheduling a rebind.
   */
  @Bindable
  protected PlatformAnnounceBean mBean;
  public final TextView content;
  public final TextView time;
  public final TextView title;

  /**
   * The base constructor records the component, root and local field count first; then the views
   * the subclass located are stored in the order content, time, title.
   */
  protected ItemPlatformAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.time = time;
    this.title = title;
  }
  public abstract void setBean( PlatformAnnounceBean Bean);
  public  PlatformAnnounceBean getBean() {
      return mBean;
  }
  @NonNull
  @Deprecated
  public static ItemPlatformAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlatformAnnounceBinding>inflateInternal(inflater, R.layout.item_platform_announce, root, attachToRoot, component);
  }
  @NonNull
  public static ItemPlatformAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPlatformAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPlatformAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlatformAnnounceBinding>inflateInternal(inflater, R.layout.item_platform_announce, null, false, component);
  }
  public static ItemPlatformAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPlatformAnnounceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view of this layout through the base bind and narrows the result to
    // this type.
    return (ItemPlatformAnnounceBinding)bind(component, view, R.layout.item_platform_announce);
  }
}
