/*
 * Callback interface that reports a clicked item's position together with its view.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(int position, View view);

}
