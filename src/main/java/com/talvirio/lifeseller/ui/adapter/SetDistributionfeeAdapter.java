/*
 * Binds editable rows of distance-band delivery settings: each row shows a fixed distance range
 * and lets the seller edit a delivery fee and an expected delivery time. All binding happens in
 * onBindViewHolder. Each keystroke replaces that row's DistanceConfigListBean in mData with a new
 * bean, so mData holds the current form values for later readers. The new bean keeps the range,
 * carries the edited value and stamps the cached seller id. Each EditText stores its current
 * TextWatcher in its view tag, so the watcher can be detached on the next bind.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.LogUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DistanceConfigListBean;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.util.ShareUtils;

import java.util.List;

public class SetDistributionfeeAdapter extends BaseQuickAdapter<DistanceConfigListBean, BaseViewHolder> {


    public SetDistributionfeeAdapter(@LayoutRes int layoutResId, @Nullable List<DistanceConfigListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Empty because the overriding onBindViewHolder does all binding itself and never calls super,
     * which is where the base adapter would call convert.
     */
    @Override
    protected void convert(BaseViewHolder helper, DistanceConfigListBean item) {

    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        ImageView iv_delete_item = holder.getView(R.id.iv_delete_item);
        final TextView tv_distance = holder.getView(R.id.tv_distance);
        final EditText et_distributionfee = holder.getView(R.id.et_distributionfee);
        final EditText et_delivery_time = holder.getView(R.id.et_delivery_time);
        // Positions past the end of mData belong to views the base adapter adds beyond the data,
        // and they get no binding here.
        if (position < mData.size()) {
            // The seller id is cached as a string, and Integer.parseInt throws if it is not a
            // plain integer, so the cache must hold it before any row binds.
            final int sellId = Integer.parseInt(ShareUtils.getInstance().getCache("sellId"));
            // Detach the watcher left from this view's previous bind before setText. Otherwise
            // setText would fire it and write this row's fee into the bean at the old position.
            if (et_distributionfee.getTag() instanceof TextWatcher) {
                et_distributionfee.removeTextChangedListener((TextWatcher) et_distributionfee.getTag());
            }
            et_distributionfee.setText(mData.get(position).getDeliveryCost());

            //限制金额输入格式
            et_distributionfee.setFilters(new InputFilter[]{new InputFilter() {
                // Returning null or source accepts the edit, and returning an empty string rejects
                // an insertion. A deletion arrives with an empty source, so it still goes through.
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    LogUtils.i("source=" + source + ",start=" + start + ",end=" + end + ",dest=" + dest.toString() + ",dstart=" + dstart + ",dend=" + dend + "");
                    // 以小数点开头时前面补0
                    if (dest.length() == 0 && source.equals(".")) {
                        return "0.";
                    }
                    String dValue = dest.toString();
                    // split drops trailing empty strings, so "12." gives one element and falls
                    // through to return null. Only text with at least one digit after the point
                    // reaches the checks below.
                    String[] splitArray = dValue.split("\\.");
                    if (splitArray.length > 1) {
                        int indexOf = dValue.indexOf(".");
                        // With exactly one fractional digit and the cursor after the point, the
                        // insert is accepted. For example, dest "3.5" with dstart 3 allows "3.55".
                        if (splitArray[1].length() == 1 && dstart > indexOf) {
                            return source;
                        }
                        // Otherwise an integer part starting with "0" rejects the insert. So
                        // "0.55" takes no more digits, and "0.5" rejects typing before the point.
                        if (splitArray[0].length() >= 1) {
                            if ("0".equals(splitArray[0].subSequence(0, 1).toString())) {
                                return "";
                            }
                        }
                        // A "0" typed at the very start of a multi-digit integer part is rejected,
                        // so "12.5" cannot become "012.5".
                        if (splitArray[0].length() > 1 && dstart == 0) {
                            if ("0".equals(source)) {
                                return "";
                            }
                        }
                        return source;
                    }
                    return null;
                }
            }});
            TextWatcher costWatcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    PublicUtil.judgeNumber(s, et_distributionfee);

                    // The bean is found by the position captured at bind time, which is why the
                    // stale watcher must be removed first. A blank fee is stored as an empty
                    // string, and the delivery time is carried over.
                    DistanceConfigListBean oldBean = mData.get(position);
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        DistanceConfigListBean distanceConfigListBean = new DistanceConfigListBean(oldBean.getStartDistance(), oldBean.getEndDistance(),
                                s.toString().trim(), sellId, oldBean.getExpectedSendTime());
                        mData.set(position, distanceConfigListBean);
                    } else {
                        DistanceConfigListBean distanceConfigListBean = new DistanceConfigListBean(oldBean.getStartDistance(), oldBean.getEndDistance(),
                                "", sellId, oldBean.getExpectedSendTime());
                        mData.set(position, distanceConfigListBean);
                    }
                }
            };

            et_distributionfee.addTextChangedListener(costWatcher);
            // The tag keeps this watcher so the next bind of this view can remove it.
            et_distributionfee.setTag(costWatcher);
            if (et_delivery_time.getTag() instanceof TextWatcher) {
                et_delivery_time.removeTextChangedListener((TextWatcher) et_delivery_time.getTag());
            }
            et_delivery_time.setText(mData.get(position).getExpectedSendTime() + "");
            TextWatcher watch_time=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // Non-blank text is parsed with Integer.parseInt as the new expected send
                    // time, and blank text stores 0. The current fee is copied from the bean, so
                    // editing either field keeps the other.
                    DistanceConfigListBean oldBean = mData.get(position);
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        DistanceConfigListBean distanceConfigListBean = new DistanceConfigListBean(oldBean.getStartDistance(), oldBean.getEndDistance(),
                                oldBean.getDeliveryCost(), sellId, Integer.parseInt(s.toString().trim()));
                        mData.set(position, distanceConfigListBean);
                    } else {
                        DistanceConfigListBean distanceConfigListBean = new DistanceConfigListBean(oldBean.getStartDistance(), oldBean.getEndDistance(),
                                oldBean.getDeliveryCost(), sellId, 0);
                        mData.set(position, distanceConfigListBean);
                    }
                }
            };
            et_delivery_time.addTextChangedListener(watch_time);
            et_delivery_time.setTag(watch_time);


            // The range is shown as read-only text, start and end joined by "  ~  ", for example
            // "0  ~  3".
            tv_distance.setText(mData.get(position).getStartDistance() + "  ~  " + mData.get(position).getEndDistance());


            //判断布局位置 如果是第一个 隐藏掉删除按钮
            if (position == 0) {
                iv_delete_item.setVisibility(View.INVISIBLE);
            } else {
                iv_delete_item.setVisibility(View.VISIBLE);
            }

            //为删除按钮设置事件
            holder.addOnClickListener(R.id.iv_delete_item);

            // This check runs after the one above and decides the final visibility. Only the last
            // row shows the delete icon, and not when it is also the first, so with three rows
            // only position 2 shows it.
            if (position == mData.size() - 1 && position != 0) {
                iv_delete_item.setVisibility(View.VISIBLE);
            } else {
                iv_delete_item.setVisibility(View.INVISIBLE);
            }

        }
    }

}
