/*
 * IndexableAdapter asks for two row kinds, index titles and entries. Both are made by row() with a
 * fixed dp height and background, and the bind methods only set text, so they rely on itemView
 * being the TextView made here.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.bean.UserEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Rows of the province index list: a grey letter title per index group and one line per entry
 * (its nick). The rows are text views built in code.
 */
public class ContactAdapter extends IndexableAdapter<UserEntity> {

    private final Context mContext;

    public ContactAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        TextView title = row(0xFFF2F3F7, 28);
        title.setTextColor(Color.parseColor("#999999"));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the bare
        // view.
        return new RecyclerView.ViewHolder(title) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        TextView content = row(Color.WHITE, 44);
        content.setTextColor(Color.parseColor("#333333"));
        return new RecyclerView.ViewHolder(content) {
        };
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    /**
     * A null entry shows as an empty row instead of throwing.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, UserEntity entity) {
        ((TextView) holder.itemView).setText(entity == null ? "" : entity.getNick());
    }

    private TextView row(int background, int heightDp) {
        TextView view = new TextView(mContext);
        float density = mContext.getResources().getDisplayMetrics().density;
        // dp to px truncates rather than rounds: 44 dp at density 2.75 is 121 px and 28 dp is 77
        // px. The parent argument is unused, so the size comes only from these params.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (heightDp * density)));
        view.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        view.setGravity(android.view.Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(background);
        return view;
    }
}
