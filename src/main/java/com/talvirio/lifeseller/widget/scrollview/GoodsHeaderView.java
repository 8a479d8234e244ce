/*
 * Stacks an image pager and a counter label in a frame, with the label pinned to the bottom end
 * corner over the images. setImgUrlData copies the URLs into a list that the pager adapter reads
 * when it makes pages. build installs that adapter and resets the counter, and the page-change
 * listener keeps the counter in step after that. Images load through Glide with a placeholder.
 */
package com.talvirio.lifeseller.widget.scrollview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.talvirio.lifeseller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods image header: a swipeable pager of images with a "page/total" counter. Set the URLs
 * with setImgUrlData(...).build(); a tap on an image reports its index.
 */
public class GoodsHeaderView extends FrameLayout {
    private final IdeaViewPager mViewPager;
    private final TextView mIndicator;
    /**
     * The adapter reads this list when it makes pages, so a changed list is shown through a new
     * build.
     */
    private final List<String> mUrls = new ArrayList<>();
    private HeaderViewClickListener mListener;

    public GoodsHeaderView(Context context) {
        this(context, null);
    }

    public GoodsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new IdeaViewPager(context);
        // -1 fills the frame; the counter is added after the pager, so it draws on top.
        addView(mViewPager, new LayoutParams(-1, -1));
        mIndicator = new TextView(context);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setBackgroundColor(0x66000000);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        mIndicator.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        LayoutParams lp = new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END);
        // Keeps the counter twice the 6 dp padding away from the corner, for example 24 px at
        // density 2.
        lp.setMargins(0, 0, pad * 2, pad * 2);
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public IdeaViewPager getViewPager() {
        return mViewPager;
    }

    public GoodsHeaderView setImgUrlData(List<String> urls) {
        mUrls.clear();
        // A null list leaves the header empty, which hides the counter.
        if (urls != null) mUrls.addAll(urls);
        return this;
    }

    /** Shows the images set by setImgUrlData, from the first one. */
    public void build() {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, since instantiateItem returns the view
                // itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(mUrls.get(position))
                        .placeholder(R.drawable.icon_placeholder).into(image);
                image.setOnClickListener(v -> {
                    // position is captured per page, so each image reports its own index.
                    if (mListener != null) mListener.HeaderViewClick(position);
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {
                // Pages are removed when the pager drops them and are made anew, with a fresh
                // load, when they come back.
                container.removeView((View) object);
            }
        });
        // A new adapter starts on the first page, so the counter resets to it.
        showIndicator(0);
    }

    private void showIndicator(int position) {
        mIndicator.setVisibility(mUrls.isEmpty() ? GONE : VISIBLE);
        // 1-based: the third of five images shows 3/5.
        mIndicator.setText((position + 1) + "/" + mUrls.size());
    }

    public void setOnHeaderViewClickListener(HeaderViewClickListener listener) {
        mListener = listener;
    }

    public interface HeaderViewClickListener {
        void HeaderViewClick(int pos);
    }
}
