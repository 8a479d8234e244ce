/*
 * Butter Knife view binding for VideoTrimmerActivity: a constructor finds trimmer_view by id under
 * the window's decor view or a given root and assigns it to the activity's field; unbind clears
 * the field and the stored target.
 */
package com.talvirio.lifeseller.videocompress;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.videocompress.widget.VideoTrimmerView;

public class VideoTrimmerActivity_ViewBinding implements Unbinder {
    private VideoTrimmerActivity target;

    @UiThread
    public VideoTrimmerActivity_ViewBinding(VideoTrimmerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoTrimmerActivity_ViewBinding(VideoTrimmerActivity target, View source) {
        this.target = target;

        target.trimmer_view = Utils.findRequiredViewAsType(source, R.id.trimmer_view, "field 'trimmer_view'", VideoTrimmerView.class);
    }

    @Override
    public void unbind() {
        VideoTrimmerActivity target = this.target;
        // A second unbind throws because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trimmer_view = null;
    }
}
