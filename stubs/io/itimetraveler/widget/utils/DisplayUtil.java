// Stand-in for the itimetraveler widget utilities (io.itimetraveler, not served).
package io.itimetraveler.widget.utils;

import android.content.Context;

public class DisplayUtil {
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
