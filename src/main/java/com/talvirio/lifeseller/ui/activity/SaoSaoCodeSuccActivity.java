/*
 * Shows the result of a verification attempt, taken from intent extras: an Info result object, an
 * order id and a numeric type. A result code of 100 counts as accepted; for type 1 the result's
 * obj holds a numeric status that picks between success and a toast-and-close. Any other code
 * shows the error image, a code-specific message and the error button. After an accepted result a
 * RefreshEvent is posted on the default EventBus so other screens can reload. The buttons either
 * close the screen or open the order detail for the same order id.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.model.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class SaoSaoCodeSuccActivity extends BaseActivity {
    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_tv_count)
    TextView rightTvCount;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.saosao_succ)
    ImageView saosaoSucc;
    @BindView(R.id.saosao_text)
    TextView saosaoText;
    @BindView(R.id.btn_succ_home)
    Button btnSuccHome;
    @BindView(R.id.btn_succ_detail)
    Button btnSuccDetail;
    @BindView(R.id.layout_succ)
    LinearLayout layoutSucc;
    @BindView(R.id.btn_error)
    Button btnError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up from the window's decor view, so the layout must already be
        // set by the time this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_saosao;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // If publicEntity is absent, the whole result block is skipped and the panels keep
        // whatever visibility the layout gives them.
        final Info publicEntity = (Info) getIntent().getSerializableExtra("publicEntity");
        final String orderId = getIntent().getStringExtra("orderId");
        // A missing type extra reads as 0, which takes the non-coupon path and leaves the detail
        // button visible.
        int type = getIntent().getIntExtra("type", 0);
        if (publicEntity != null) {
            if (publicEntity.getInfo() == 100) {
                if (type == 1) {//劵码核销，成功还有失败
                    // obj must be a Double here; the comparisons below unbox it, so for example
                    // 1.0 shows success.
                    Double status = (Double) publicEntity.getObj();
                    // A status other than 1, 0 or -1 matches no branch, so the screen stays open
                    // with the layout's default state.
                    if (status.doubleValue() == 1) {
                        //可以用
                        layoutSucc.setVisibility(View.VISIBLE);
                        btnError.setVisibility(View.GONE);
                        saosaoSucc.setImageResource(R.mipmap.icom_succ);
                        saosaoText.setText("核销成功");

                    } else if (status.doubleValue() == 0) {
                        ToastUtils.showToast("该券已被使用或已退款");
                        this.finish();
                    } else if (status.doubleValue() == -1) {
                        ToastUtils.showToast("劵号错误");
                        this.finish();
                    }
                } else {//非劵码核销，只有成功
                    layoutSucc.setVisibility(View.VISIBLE);
                    btnError.setVisibility(View.GONE);
                    saosaoSucc.setImageResource(R.mipmap.icom_succ);
                    saosaoText.setText("核销成功");
                }
                // Posted for every code-100 result, including the status 0 and -1 cases that have
                // already called finish.
                EventBus.getDefault().post(new RefreshEvent());
            } else {
                // Every non-100 code shows the error button; 307, 404 and 308 get their own
                // message and any other code, such as 500, gets the generic failure text.
                layoutSucc.setVisibility(View.GONE);
                btnError.setVisibility(View.VISIBLE);
                saosaoSucc.setImageResource(R.mipmap.icom_error);
                if (publicEntity.getInfo() == 307) {
                    saosaoText.setText("已核销");
                } else if (publicEntity.getInfo() == 404) {
                    saosaoText.setText("订单不存在");
                } else if (publicEntity.getInfo() == 308) {
                    saosaoText.setText("店家不符合");
                } else {
                    saosaoText.setText("核销失败");
                }
            }
        }
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv.setText("核销");
        // Types 1, 2 and 5 hide the order detail button; any other type, including the default 0,
        // shows it.
        if (type == 5 || type == 2 || type == 1) {
            btnSuccDetail.setVisibility(View.GONE);
        } else {
            btnSuccDetail.setVisibility(View.VISIBLE);
        }
        btnSuccDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderId is passed on as read from the intent and is null if that extra was
                // missing.
                Intent i = new Intent(SaoSaoCodeSuccActivity.this, OrderDetailActivity.class);
                i.putExtra("orderId", orderId);
                startActivity(i);
                // Closing this screen after opening the detail means back from the detail skips
                // the result page.
                finish();
            }
        });
        btnSuccHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
