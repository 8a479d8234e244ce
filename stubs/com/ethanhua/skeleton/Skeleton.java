// Stand-in for Skeleton (com.ethanhua.skeleton, not served): show() puts the skeleton layout in the
// place of the bound view (same parent, position and layout params) and hide() puts the view back.
// The shimmer colour and duration are kept but not animated.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
