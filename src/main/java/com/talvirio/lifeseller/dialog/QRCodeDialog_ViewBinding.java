/*
 * A ButterKnife-style binder for QRCodeDialog. The constructor looks up eight views in the source
 * view by id and stores each one in a field of the dialog. unbind clears those fields and may be
 * called only once.
 */
package com.talvirio.lifeseller.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public final class QRCodeDialog_ViewBinding implements Unbinder {

    private QRCodeDialog target;

    public QRCodeDialog_ViewBinding(QRCodeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.ivShopThumb = Utils.findRequiredViewAsType(source, R.id.iv_shell_thumb, "field 'ivShopThumb'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shope_name, "field 'tvShopName'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", TextView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save_pic, "field 'btnSave'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'loadingView'", ProgressBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        QRCodeDialog target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields, so neither keeps the dialog
        // reachable.
        this.target = null;

        target.ivShopThumb = null;
        target.tvShopName = null;
        target.ivClose = null;
        target.ivQRCode = null;
        target.btnShare = null;
        target.btnSave = null;
        target.loadingView = null;
        target.container = null;
    }
}
