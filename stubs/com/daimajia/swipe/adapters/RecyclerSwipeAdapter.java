// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served): a RecyclerView adapter whose rows
// hold a SwipeLayout. mItemManger.bindView remembers which positions are open, restores that state
// when a row is bound again and, in Mode.Single, closes the other rows when one opens.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final ItemManager mItemManger = new ItemManager();

    /** The id of the SwipeLayout in the row at this position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mItemManger.mMode = mode;
    }

    /**
     * This manager only binds rows, unlike the library's, which can also open, close and query
     * items by position and close all open items.
     */
    public class ItemManager {
        private Attributes.Mode mMode = Attributes.Mode.Single;
        private final Set<Integer> mOpenPositions = new HashSet<>();
        private final Set<SwipeLayout> mLayouts = new HashSet<>();

        public void bindView(View view, final int position) {
            View found = view.findViewById(getSwipeLayoutResourceId(position));
            if (!(found instanceof SwipeLayout)) {
                return;
            }
            SwipeLayout layout = (SwipeLayout) found;
            mLayouts.add(layout);
            layout.setSwipeListener(null);
            if (mOpenPositions.contains(position)) {
                layout.open();
            } else {
                layout.close();
            }
            layout.setSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onOpen(SwipeLayout opened) {
                    if (mMode == Attributes.Mode.Single) {
                        mOpenPositions.clear();
                        for (SwipeLayout other : mLayouts) {
                            if (other != opened) {
                                other.close();
                            }
                        }
                    }
                    mOpenPositions.add(position);
                }

                @Override
                public void onClose(SwipeLayout closed) {
                    mOpenPositions.remove(position);
                }
            });
        }
    }
}
