/*
 * Shows a list of FullreductionInfo full-reduction rules, each as a row with two amount fields,
 * start and end time labels, an on/off switch and a delete button. The string given to
 * setUpdateData puts every row in read-only or edit mode. In edit mode the delete button is shown
 * and asks for confirmation before calling the ButtonOnClickListener, the time labels open a
 * TimePickerView, and the amount fields can take focus. The context must be a
 * FullReductionAactivity, which supplies isRevise for the switch and the input method service. A
 * new flag value takes effect the next time getView runs.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.FullreductionInfo;
import com.talvirio.lifeseller.ui.activity.shopmanage.FullReductionAactivity;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialog;

import java.util.Date;
import java.util.List;

public class FullReductionAdapter extends BaseAdapter {

    private List<FullreductionInfo> infoList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Edit-mode flag read on every getView call; only the exact string "1" turns editing on, and
     * an empty or any other value leaves rows read-only.
     */
    private String updateData = "";

    /**
     * The list is kept by reference, so rows show whatever the caller's list holds when getView
     * runs. The context is later cast to FullReductionAactivity, so binding a row with any other
     * Context type throws ClassCastException.
     */
    public FullReductionAdapter(Context context, List<FullreductionInfo> infoList) {
        this.mContext = context;
        this.infoList = infoList;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    /*
     *我们编辑的时候不去修改数据，所以在适配器里面用一个字段标记一下他是编辑还是修改
     */
    public void setUpdateData(String updateData) {
        this.updateData = updateData;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Row views are inflated and looked up only when no recycled view is passed in. A reused
        // view gets its ViewHolder back from the tag, along with the view state an earlier bind
        // left on it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.full_listview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.btn_del = convertView.findViewById(R.id.btn_del);
            viewHolder.edittext_full_money = convertView.findViewById(R.id.edittext_full_money);
            viewHolder.edittext_reduction_money = convertView.findViewById(R.id.edittext_reduction_money);
            viewHolder.listview_start_time = convertView.findViewById(R.id.listview_start_time);
            viewHolder.listview_end_time = convertView.findViewById(R.id.listview_end_time);
            viewHolder.fullswitch = convertView.findViewById(R.id.full_switch);
            viewHolder.empty_foucs = convertView.findViewById(R.id.empty_foucs);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final FullreductionInfo info = (FullreductionInfo) getItem(position);

        viewHolder.edittext_full_money.setText(TextUtils.isEmpty(info.getFullAmount()) ? "" : info.getArrivalAmount());
        viewHolder.edittext_reduction_money.setText(TextUtils.isEmpty(info.getArrivalAmount()) ? "" : info.getFullAmount());
        viewHolder.listview_start_time.setText(info.getBeginTime());
        viewHolder.listview_end_time.setText(info.getEndTime());
        // full_id is looked up on each bind, not when the holder is built, so this holder field is
        // set before the id text is written at the end of the method.
        viewHolder.full_id = convertView.findViewById(R.id.full_id);
        //点击事件需要自己手动去实现，所以定义了Onclick接口，到时候编辑的时候设置点击事件
        final ViewHolder finalViewHolder = viewHolder;
        if (!TextUtils.isEmpty(updateData) && updateData.equals("1")) {
            viewHolder.btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog(mContext).builder().setTitle("确认删除活动")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the row's list position and record id.
                                    // setOnClickListener must have been called before a delete is
                                    // confirmed, because the listener field is used directly.
                                    onClickListener.OnClick(v, position, info.getId());
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();

                }
            });


            viewHolder.listview_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moving focus to the empty_foucs field takes it off the amount inputs. The
                    // keyboard is then hidden only if the input method is active and the focused
                    // view has a window token, so the picker is not covered.
                    finalViewHolder.empty_foucs.setFocusableInTouchMode(true);
                    finalViewHolder.empty_foucs.requestFocus();
                    //开始时间点击相应事件
                    InputMethodManager imm = (InputMethodManager) ((FullReductionAactivity) mContext).getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive() && ((FullReductionAactivity) mContext).getCurrentFocus() != null) {
                        if (((FullReductionAactivity) mContext).getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(((FullReductionAactivity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    // The picked date, formatted by StringUtils.getData, changes only this row's
                    // start-time label; info keeps its old begin time.
                    final TimePickerView pvTime = new TimePickerView(mContext, TimePickerView.Type.ALL);
                    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            finalViewHolder.listview_start_time.setText(StringUtils.getData(date) + "");
                        }


                    });
                    pvTime.show();
                }
            });
            viewHolder.listview_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //结束时间点击相应事件
                    finalViewHolder.empty_foucs.setFocusableInTouchMode(true);
                    finalViewHolder.empty_foucs.requestFocus();
                    InputMethodManager imm = (InputMethodManager) ((FullReductionAactivity) mContext).getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive() && ((FullReductionAactivity) mContext).getCurrentFocus() != null) {
                        if (((FullReductionAactivity) mContext).getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(((FullReductionAactivity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    // Same steps as the start time, but the picked date goes to the end-time
                    // label.
                    final TimePickerView pvTime = new TimePickerView(mContext, TimePickerView.Type.ALL);
                    pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            finalViewHolder.listview_end_time.setText(StringUtils.getData(date) + "");
                        }

                    });
                    pvTime.show();
                }
            });
            //如果是可编辑状态来修改活动
            viewHolder.edittext_reduction_money.setFocusableInTouchMode(true);
            viewHolder.edittext_reduction_money.requestFocus();
            viewHolder.edittext_full_money.setFocusableInTouchMode(true);
            viewHolder.edittext_full_money.requestFocus();
            viewHolder.btn_del.setVisibility(View.VISIBLE);

        } else {
            //不是编辑状态就不能让焦点给到编辑框
            viewHolder.edittext_full_money.setFocusable(false);
            viewHolder.edittext_reduction_money.setFocusable(false);
            viewHolder.btn_del.setVisibility(View.GONE);
        }


        // isRevise is read from the activity on every bind, so the switch can be clicked or not
        // according to that field's value when the row is drawn.
        if (!((FullReductionAactivity) mContext).isRevise) {
            //如果新增的话，设置为不可用，等保存成功将其置为可用
            viewHolder.fullswitch.setClickable(false);
        } else {
            //不是新增的话就是可用的
            viewHolder.fullswitch.setClickable(true);

        }


        //activeStatus为null时不改变开关状态
        if (info.getActiveStatus() != null) {
            if (info.getActiveStatus().equals("0")) {
                //activeStatus为"0"时开关选中
                viewHolder.fullswitch.setChecked(true);
            } else {
                viewHolder.fullswitch.setChecked(false);
            }

        }


        // An id above zero is shown as text, so 12 gives "12"; zero or a negative id shows an
        // empty label.
        viewHolder.full_id.setText((info.getId() > 0) ? info.getId() + "" : "");
        return convertView;
    }


    class ViewHolder {
        Button btn_del;
        TextView full_id;
        TextView listview_start_time;
        TextView listview_end_time;
        EditText edittext_full_money, edittext_reduction_money;
        Switch fullswitch;
        EditText empty_foucs;
    }


    private ButtonOnClickListener onClickListener;

    /**
     * Callback for a confirmed delete: index is the row's list position and id is the
     * FullreductionInfo id.
     */
    public interface ButtonOnClickListener {
        void OnClick(View v, int index, int id);
    }

    public void setOnClickListener(ButtonOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
