// Stand-in for the lwkandroid ImagePicker (not served): one image or several.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    /**
     * The library's enum also has ONLY_CAMERA, which this stub leaves out.
     */
    SINGLE, MULTI
}
