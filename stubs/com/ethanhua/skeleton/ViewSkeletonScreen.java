// Stand-in for Skeleton (com.ethanhua.skeleton, not served): swaps a view for its skeleton layout.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mView;
    private final int mLayoutRes;
    private View mSkeleton;

    private ViewSkeletonScreen(Builder builder) {
        mView = builder.mView;
        mLayoutRes = builder.mLayoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent == null || mLayoutRes == 0) {
            return;
        }
        if (mSkeleton == null) {
            mSkeleton = LayoutInflater.from(mView.getContext()).inflate(mLayoutRes, parent, false);
        }
        int index = parent.indexOfChild(mView);
        parent.removeView(mView);
        parent.addView(mSkeleton, index, mView.getLayoutParams());
    }

    @Override
    public void hide() {
        ViewGroup parent = mSkeleton == null ? null : (ViewGroup) mSkeleton.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(mSkeleton);
        parent.removeView(mSkeleton);
        parent.addView(mView, index, mView.getLayoutParams());
    }

    public static class Builder {
        private final View mView;
        private int mLayoutRes;
        private int mDuration = 1000;
        private int mColorRes;

        Builder(View view) {
            mView = view;
        }

        public Builder load(int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public Builder duration(int millis) {
            mDuration = millis;
            return this;
        }

        public Builder color(int colorRes) {
            mColorRes = colorRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
