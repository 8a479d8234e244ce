// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv, not served): a list grouped under
// index letters A-Z (then '#') taken from the pinyin of each item's index field (ICU Han-Latin,
// API 29+; the text itself before that), with a letter bar on the right that jumps to a group
// and, with setOverlayStyle_Center, shows the touched letter in the middle.
package me.yokeyword.indexablerv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    /** Sorts by the index letter only, keeping the given order inside a group. */
    public static final int MODE_FAST = 0;
    /** Sorts by the whole pinyin. */
    public static final int MODE_ALL_LETTERS = 1;

    private static Transliterator sPinyin;
    private final RecyclerView mRecycler;
    private final LinearLayout mIndexBar;
    private final List<Object[]> mRows = new ArrayList<>();
    private final List<Integer> mTitleRows = new ArrayList<>();
    private TextView mOverlay;
    private IndexableAdapter<IndexableEntity> mAdapter;
    private int mCompareMode = MODE_FAST;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mRecycler.setAdapter(new Rows());
        addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        mIndexBar.setOnTouchListener((v, event) -> {
            int count = mIndexBar.getChildCount();
            if (count == 0) {
                return false;
            }
            int index = Math.max(0, Math.min(count - 1, (int) (event.getY() * count / Math.max(1, v.getHeight()))));
            boolean up = event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
            if (mOverlay != null) {
                mOverlay.setText(((TextView) mIndexBar.getChildAt(index)).getText());
                mOverlay.setVisibility(up ? GONE : VISIBLE);
            }
            RecyclerView.LayoutManager manager = mRecycler.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) manager).scrollToPositionWithOffset(mTitleRows.get(index), 0);
            } else {
                mRecycler.scrollToPosition(mTitleRows.get(index));
            }
            return true;
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = (IndexableAdapter<IndexableEntity>) adapter;
        mAdapter.mObserver = this::rebuild;
        rebuild();
    }

    public void setOverlayStyle_Center() {
        if (mOverlay == null) {
            mOverlay = new TextView(getContext());
            int size = (int) (70 * getResources().getDisplayMetrics().density);
            mOverlay.setGravity(Gravity.CENTER);
            mOverlay.setTextSize(36);
            mOverlay.setTextColor(Color.WHITE);
            mOverlay.setBackgroundColor(0x99000000);
            mOverlay.setVisibility(GONE);
            addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
        }
    }

    public void setCompareMode(int mode) {
        mCompareMode = mode;
        rebuild();
    }

    private static String pinyin(String text) {
        if (text == null) {
            return "";
        }
        try {
            if (sPinyin == null) {
                sPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
            }
            return sPinyin.transliterate(text).replace(" ", "");
        } catch (RuntimeException | LinkageError e) {
            // Before API 29 there is no android.icu.text.Transliterator, so the text is only
            // upper-cased and Chinese items fall under '#'. The library turns Chinese into pinyin
            // on every API level.
            return text.toUpperCase();
        }
    }

    private static String letter(String pinyin) {
        char c = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private void rebuild() {
        mRows.clear();
        mTitleRows.clear();
        mIndexBar.removeAllViews();
        if (mAdapter == null) {
            return;
        }
        List<Object[]> entries = new ArrayList<>();
        List<IndexableEntity> items = mAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            String key = pinyin(items.get(i).getFieldIndexBy());
            items.get(i).setFieldPinyinIndexBy(key);
            entries.add(new Object[]{letter(key), key, i, items.get(i)});
        }
        entries.sort((a, b) -> {
            String la = (String) a[0];
            String lb = (String) b[0];
            if (!la.equals(lb)) {
                return la.equals("#") ? 1 : lb.equals("#") ? -1 : la.compareTo(lb);
            }
            return mCompareMode == MODE_ALL_LETTERS ? ((String) a[1]).compareTo((String) b[1]) : 0;
        });
        String last = null;
        for (Object[] entry : entries) {
            if (!entry[0].equals(last)) {
                last = (String) entry[0];
                mTitleRows.add(mRows.size());
                mRows.add(new Object[]{last});
                TextView index = new TextView(getContext());
                index.setText(last);
                index.setGravity(Gravity.CENTER);
                index.setPadding(12, 2, 12, 2);
                mIndexBar.addView(index);
            }
            mRows.add(entry);
        }
        if (mRecycler.getAdapter() != null) {
            mRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).length == 1 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == 0 ? mAdapter.onCreateTitleViewHolder(parent) : mAdapter.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object[] row = mRows.get(position);
            if (row.length == 1) {
                mAdapter.onBindTitleViewHolder(holder, (String) row[0]);
                return;
            }
            IndexableEntity entity = (IndexableEntity) row[3];
            mAdapter.onBindContentViewHolder(holder, entity);
            holder.itemView.setOnClickListener(v -> {
                if (mAdapter.mContentClickListener != null) {
                    mAdapter.mContentClickListener.onItemClick(v, (Integer) row[2], holder.getAdapterPosition(), entity);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mAdapter == null ? 0 : mRows.size();
        }
    }
}
