// Stand-in for FlycoTabLayout's SlidingTabLayout2 (not served): the code drives it with a ViewPager
// exactly like SlidingTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingTabLayout2 extends SlidingTabLayout {
    public SlidingTabLayout2(Context context) {
        super(context);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
