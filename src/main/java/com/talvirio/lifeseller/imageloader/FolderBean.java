/*
 * A mutable description of a picture folder, filled in by the picker while scanning; setDir also
 * derives the display name.
 */
package com.talvirio.lifeseller.imageloader;

/**
 * One picture folder of the image picker: its path, name, first picture and picture count.
 */
public class FolderBean {

    private String mDir;
    private String mFirstImgPath;
    private String mName;
    private int mCount;

    public String getDir() {
        return mDir;
    }

    /**
     * Also names the folder after the path's last segment.
     */
    public void setDir(String dir) {
        mDir = dir;
        if (dir != null) {
            // Takes the text after the last slash; with no slash, lastIndexOf gives -1 and the
            // whole path is used. Example: "/sdcard/DCIM" gives "DCIM".
            mName = dir.substring(dir.lastIndexOf('/') + 1);
        }
    }

    public String getFirstImgPath() {
        return mFirstImgPath;
    }

    public void setFirstImgPath(String firstImgPath) {
        mFirstImgPath = firstImgPath;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        // Replaces the name taken from setDir; a later setDir with a non-null path overwrites it
        // again.
        mName = name;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    @Override
    public String toString() {
        return "FolderBean{dir=" + mDir + ", name=" + mName + ", count=" + mCount + "}";
    }
}
