// Stand-in for Phoenix (com.guoxiaoxing.phoenix, not served): the kinds of media to pick.
package com.guoxiaoxing.phoenix.core.model;

public class MimeType {
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }
}
