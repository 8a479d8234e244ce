/*
 * Connects PlayVideoActivity's return icon and video player fields to views in its layout, and
 * nulls them again in unbind. Both lookups throw if an id is missing or has another type.
 */
package com.talvirio.lifeseller.ui.adapter.marketingtool;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.viedo.CustomJzvdStd;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    // With no source view given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
    this.target = target;

    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.jzvd_video = Utils.findRequiredViewAsType(source, R.id.jzvd_video, "field 'jzvd_video'", CustomJzvdStd.class);
  }

  @Override
  public void unbind() {
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.jzvd_video = null;
  }
}
