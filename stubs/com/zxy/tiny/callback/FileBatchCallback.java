// Stand-in for Tiny (com.zxy.tiny, not served): the result of a batch file compression.
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile, Throwable t);
}
