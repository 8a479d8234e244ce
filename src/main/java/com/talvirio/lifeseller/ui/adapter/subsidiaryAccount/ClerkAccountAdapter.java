/*
 * Multi-type adapter that registers four item types: 1000, 1001, 1003 and 1004. Types 1001 and
 * 1003 share one layout. convert binds no data, and its only work is to make rl_bottom_container
 * of type 1004 rows report clicks through the child-click listener.
 */
package com.talvirio.lifeseller.ui.adapter.subsidiaryAccount;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.subsidiaryAccount.ClerkAccountBean;

import java.util.List;

public class ClerkAccountAdapter extends BaseMultiItemQuickAdapter<ClerkAccountBean, BaseViewHolder> {
    public ClerkAccountAdapter(@Nullable List<ClerkAccountBean> data) {
        super(data);
        addItemType(1000, R.layout.item_normal_clerkaccount);
        addItemType(1001, R.layout.item_flow_spec_tab_textview_layout);
        addItemType(1003, R.layout.item_flow_spec_tab_textview_layout);
        addItemType(1004, R.layout.item_add_clerkaccount);
    }


    @Override
    protected void convert(BaseViewHolder helper, ClerkAccountBean item) {
        // Rows of types 1000, 1001 and 1003 show their layouts without any per-item binding.
        switch (item.getItemType()) {
            case 1004:
                helper.addOnClickListener( R.id.rl_bottom_container);
                break;
        }
    }

}
