// Stand-in for the Tencent TBS file reader (vendor SDK with native code, not available here): it
// renders no document; preOpen refuses every type and openFile shows only the file name.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {
    private final TextView mName;

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object arg1, Object arg2);
    }

    /**
     * The callback is never called in this stub, whereas TBS reports reader actions through it.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        mName = new TextView(context);
        addView(mName);
    }

    public boolean preOpen(String fileType, boolean isTbsX5) {
        return false;
    }

    public void openFile(Bundle bundle) {
        String path = bundle.getString("filePath");
        mName.setText(path == null ? "" : new File(path).getName());
    }

    /**
     * Empty in this stub, while TBS releases its reader here.
     */
    public void onStop() {
    }
}
