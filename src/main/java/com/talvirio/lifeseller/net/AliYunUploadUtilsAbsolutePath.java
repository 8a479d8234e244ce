/*
 * Adds only its own constructor and listener type; all upload behaviour is AliYunUploadUtils's.
 */
package com.talvirio.lifeseller.net;

import android.content.Context;

/**
 * The business-picture screens' name for the OSS uploader; the files they pass are absolute
 * paths, and success gives the file's full https address, as AliYunUploadUtils does.
 */
public class AliYunUploadUtilsAbsolutePath extends AliYunUploadUtils {

    public AliYunUploadUtilsAbsolutePath(Context context) {
        super(context);
    }

    /**
     * Extends the parent listener, so its implementations can be passed to ossUpload directly.
     */
    public interface OnAliYunUploadListener extends AliYunUploadUtils.OnAliYunUploadListener {
    }
}
