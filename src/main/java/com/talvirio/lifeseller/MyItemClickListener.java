/*
 * Callback interface for item taps, which get the position and list, and for long presses.
 */
package com.talvirio.lifeseller;

import android.view.View;

import java.util.List;

public interface MyItemClickListener<T> {

    void onItemClickListener(View view, int position, List<T> dataList);

    void onLongClickListener(View view, int position);
}
