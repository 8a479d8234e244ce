/*
 * Connects this screen's back image and title text fields from a root view and clears them on
 * unbind. The one-argument constructor searches the window's decor view. unbind nulls target
 * first, so a second call throws IllegalStateException.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class ActivieReleasedSuccessActivity_ViewBinding implements Unbinder {

    private ActivieReleasedSuccessActivity target;

    public ActivieReleasedSuccessActivity_ViewBinding(ActivieReleasedSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivieReleasedSuccessActivity_ViewBinding(ActivieReleasedSuccessActivity target, View source) {
        this.target = target;

        // Both lookups throw if their id is missing from source, so construction fails instead of
        // leaving the fields null.
        target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivieReleasedSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnIv = null;
        target.titleTv = null;
    }
}
