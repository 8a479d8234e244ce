/*
 * Shows the deduction entries of a transfer record as a vertical list. goToPage puts the record
 * into the launch intent under the key data. initView reads it back from that key, hands its
 * deduction list to AmountDetailsAdapter with the item layout, and wires the back arrow to close
 * the screen.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.TransferInfoFormMapInfo;
import com.talvirio.lifeseller.ui.adapter.AmountDetailsAdapter;

public class AmountDetailsActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.return_iv)
    ImageView returnIv;

    public static void goToPage(Context context, TransferInfoFormMapInfo formMapInfo){
        Intent intent = new Intent(context, AmountDetailsActivity.class);
        intent.putExtra("data",formMapInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_amount_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("扣款详情");
        // The key must match the one goToPage writes. The record is used without a check, so the
        // activity must be started with this extra set.
        TransferInfoFormMapInfo formMapInfo = (TransferInfoFormMapInfo) getIntent().getSerializableExtra("data");
        AmountDetailsAdapter detailsAdapter = new AmountDetailsAdapter(R.layout.item_amount_details,formMapInfo.getDeductionInfoList());

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(detailsAdapter);
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AmountDetailsActivity.this.finish();
            }
        });
    }

}
