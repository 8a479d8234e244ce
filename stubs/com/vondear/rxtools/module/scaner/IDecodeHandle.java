// Stand-in for RxTools' scanner (com.vondear.rxtools, not served): the screen that gets the results.
package com.vondear.rxtools.module.scaner;

import android.os.Handler;

import com.google.zxing.Result;

public interface IDecodeHandle {
    void handleDecode(Result result);

    Handler getHandler();
}
