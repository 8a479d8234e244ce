/*
 * Finds the back image and the agreement WebView in the activity's view tree by id and assigns
 * them to the activity's fields. unbind clears both fields and throws if called twice. No click
 * listeners are attached here, because the activity sets its own back listener in code.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class PrivacyProtocolActivity_ViewBinding implements Unbinder {
  private PrivacyProtocolActivity target;

  public PrivacyProtocolActivity_ViewBinding(PrivacyProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyProtocolActivity_ViewBinding(PrivacyProtocolActivity target, View source) {
    this.target = target;

    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.custom_webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivacyProtocolActivity target = this.target;
    // A second unbind finds target already null and throws, rather than writing to a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.webView = null;
  }
}
