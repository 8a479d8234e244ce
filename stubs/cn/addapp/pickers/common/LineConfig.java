// Stand-in for the cn.addapp pickers library (not served): the divider line settings of a wheel.
package cn.addapp.pickers.common;

public class LineConfig {
    private int mColor = 0xFF83CDE6;
    private int mAlpha = 220;
    private float mRatio = 1f / 6;

    public void setColor(int color) {
        mColor = color;
    }

    public void setAlpha(int alpha) {
        mAlpha = alpha;
    }

    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    /** The line colour with the alpha applied. */
    public int getColor() {
        return (mColor & 0x00FFFFFF) | (mAlpha << 24);
    }

    public float getRatio() {
        return mRatio;
    }
}
