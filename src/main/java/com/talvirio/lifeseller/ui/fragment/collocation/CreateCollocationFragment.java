/*
 * Fragment screen whose layout comes from getLayout and whose only work is setting fixed text on
 * two title-bar views bound through ButterKnife annotations.
 */
package com.talvirio.lifeseller.ui.fragment.collocation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;

public class CreateCollocationFragment extends BaseFragment {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.right_tv)
    TextView rightTv;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        // Base setup runs first, and both text views must already be bound here or setText would
        // fail on null.
        super.initUI(view, savedInstanceState);
        titleTv.setText("创建/编辑菜品搭配");
        rightTv.setText("帮助");
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_create_collocation;
    }
}
