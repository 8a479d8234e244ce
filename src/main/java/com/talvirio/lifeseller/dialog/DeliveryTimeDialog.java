/*
 * Shows a bottom-anchored, full-width picker with a day column (today and/or tomorrow) beside a
 * column of time slots for the chosen day. The constructor turns the two slot lists into
 * WeekListBean day rows. It selects today if today has slots, otherwise tomorrow, and fills the
 * slot column from that same day. Tapping a day moves the selection and swaps that day's slots
 * into the slot column. Tapping a slot marks it and builds a date-plus-slot-time string for the
 * selected day. It converts that string to milliseconds, posts a DeliveryTimeEvent with a display
 * text and that value on the default EventBus, and dismisses.
 */
package com.talvirio.lifeseller.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.LogUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.TimeBean;
import com.talvirio.lifeseller.bean.vegetable.WeekListBean;
import com.talvirio.lifeseller.event.DeliveryTimeEvent;
import com.talvirio.lifeseller.ui.adapter.vegetable.DeliveryTimeTodayTomorrowAdapter;
import com.talvirio.lifeseller.ui.adapter.vegetable.TimeIntervalAdapter;
import com.talvirio.lifeseller.util.DateUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryTimeDialog extends Dialog {
    private Context mContext;
    private final View mDialogView;
    private TimeIntervalAdapter timeIntervalAdapter;
    /**
     * Filled only by day clicks. Each day click appends every day's full list again, so the same
     * TimeBean can appear several times. It is empty until the first day click.
     */
    private List<TimeBean> timeList=new ArrayList<>();
    /**
     * Both lists must be non-null. When both are empty, no day rows are built and the slot column
     * is empty.
     */
    public DeliveryTimeDialog(@NonNull Context context, List<TimeBean> todayList, List<TimeBean> tomorrowList) {
        super(context, R.style.MyDialog);
        this.mContext=context;
        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delivery_time, null);
        RecyclerView rvDeliveryTimeList=mDialogView.findViewById(R.id.rv_delivery_time_today_tomorrow);
        ArrayList<WeekListBean> timeBeanList = new ArrayList<>();
       // Today's short weekday name is returned so tomorrow's label can be derived from it. An
       // empty string tells getTomorrowContent that today has no labelled row.
       String todayWeek =  getToadyContent(todayList,timeBeanList);
       getTomorrowContent(todayWeek,tomorrowList,timeBeanList);
        DeliveryTimeTodayTomorrowAdapter timeTodayTomorrowAdapter = new DeliveryTimeTodayTomorrowAdapter(timeBeanList);
        rvDeliveryTimeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvDeliveryTimeList.setAdapter(timeTodayTomorrowAdapter);
        RecyclerView rvTimeInterval = mDialogView.findViewById(R.id.rv_time_interval);
        // The slot column starts on the same list as the initially selected day. The adapter is
        // created in both branches because its click listener is attached further down.
        if (todayList.size() > 0){
            timeIntervalAdapter = new TimeIntervalAdapter(todayList);
            rvTimeInterval.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rvTimeInterval.setAdapter(timeIntervalAdapter);
        }else{
            timeIntervalAdapter = new TimeIntervalAdapter(tomorrowList);
            rvTimeInterval.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rvTimeInterval.setAdapter(timeIntervalAdapter);
        }

        // After the loop exactly one day row, the clicked one, is selected.
        timeTodayTomorrowAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                WeekListBean bean = (WeekListBean) adapter.getData().get(i);
                if (position == i) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
                List<TimeBean> list = bean.getList();
                timeList.addAll(list);
            }
            timeTodayTomorrowAdapter.notifyDataSetChanged();
            // Replaces the slot column's data with the clicked day's slots. Those beans keep
            // whatever select flags earlier taps left on them.
            List<TimeBean> nowList = timeTodayTomorrowAdapter.getData().get(position).getList();
            timeIntervalAdapter.setNewData(nowList);
            timeIntervalAdapter.notifyDataSetChanged();
        });
        mDialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //时间段监听
        timeIntervalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears select on every slot gathered in timeList. After at least one day click
                // this includes the other day's slots, so a slot tapped earlier on the other day
                // does not stay marked.
                traverseList();
                TimeBean bean = (TimeBean) adapter.getData().get(position);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    TimeBean timeBean = (TimeBean) adapter.getData().get(i);
                    if (position == i) {
                        timeBean.setSelect(true);
                    } else {
                        timeBean.setSelect(false);
                    }
                }
                timeIntervalAdapter.notifyDataSetChanged();
                long mills=0L;
                String content="";
                // Reads the selected day row. If none is selected, mills stays 0 and content stays
                // empty, and that event is still posted.
                for (int i = 0; i < timeTodayTomorrowAdapter.getData().size(); i++) {
                    if (timeTodayTomorrowAdapter.getData().get(i).isSelect()){
                        // A label containing 明天 means tomorrow. The date is today plus one day, so
                        // on the last day of a month Calendar rolls into the next month.
                        if (timeTodayTomorrowAdapter.getData().get(i).getStrWeekList().contains("明天")){
                            Calendar calendar = new GregorianCalendar();
                            calendar.setTime(new Date());
                            calendar.add(Calendar.DATE,1); //把日期往后增加一天.整数往后推,负数往前移动
                            // The text is the formatted date, one space, then the slot's time
                            // text. stringToLongMM parses it back to epoch milliseconds.
                            String s = DateUtils.getDateToString(calendar.getTime())+" "+bean.getTime();
                            LogUtils.e("s==="+s);
                            mills= DateUtils.stringToLongMM(s);
                            content="明日"+bean.getTime()+"送达";
                        }else{
                            // Any other selected row is treated as today, using the current date
                            // in the same date-space-time layout.
                            String s = DateUtils.getDateTo(System.currentTimeMillis())+" "+bean.getTime();
                            LogUtils.e("s==="+s);
                            mills= DateUtils.stringToLongMM(s);
                            content="大约"+bean.getTime()+"送达";
                        }
                    }
                }
                // Posted with whatever values were computed, then the dialog closes.
                EventBus.getDefault().post(new DeliveryTimeEvent(content,mills));
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        setContentView(mDialogView);
        // The Context must be an Activity or this cast throws.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为全屏
        getWindow().setAttributes(lp);
        // Only iv_close or a slot tap closes the dialog; back press and outside taps do not.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置今天
     *
     * @param todayList
     * @param timeBeanList
     */
    private String getToadyContent(List<TimeBean> todayList,ArrayList<WeekListBean> timeBeanList ) {
        // Returns "" when todayList is empty, and then no row is added. It also returns "" when
        // DateUtils.getWeek gives a value outside 1 to 7; the row is then added but has no label.
        String string="";
        if (todayList.size() > 0) {
             // Per the labels below, 1 maps to 周一 (Monday) and 7 to 周日 (Sunday).
             int today = DateUtils.getWeek();
            final WeekListBean bean = new WeekListBean();
            // Today's row, when present, is the one selected at start.
            bean.setSelect(true);
            bean.setList(todayList);
            timeBeanList.add(bean);
            if (today==1){
                bean.setStrWeekList("今天(周一)");
                string="周一";

            }else if (today==2){
                bean.setStrWeekList("今天(周二)");
                string="周二";
            }else if (today==3){
                bean.setStrWeekList("今天(周三)");
                string="周三";
            }else if (today==4){
                bean.setStrWeekList("今天(周四)");
                string="周四";
            }else if (today==5){
                bean.setStrWeekList("今天(周五)");
                string="周五";
            }else if (today==6){
                bean.setStrWeekList("今天(周六)");
                string="周六";
            }else if (today==7){
                bean.setStrWeekList("今天(周日)");
                string="周日";
            }

        }
        return string;
    }

    /**
     * Adds at most one row, after today's. When today has a name, this row starts unselected,
     * since today's row is already selected.
     */
    private void getTomorrowContent(String todayWeek,List<TimeBean> tomorrowList, ArrayList<WeekListBean> timeBeanList ) {
       if (tomorrowList.size() > 0) {
            final WeekListBean bean = new WeekListBean();
            bean.setList(tomorrowList);
           if (!todayWeek.equals("")){
                // Maps today's name to the next day, with 周日 wrapping to 周一.
                if ("周一".equals(todayWeek)){
                   bean.setStrWeekList("明天(周二)");
                   timeBeanList.add(bean);
               }else if ("周二".equals(todayWeek)){
                   bean.setStrWeekList("明天(周三)");
                   timeBeanList.add(bean);
               }else if ("周三".equals(todayWeek)){
                   bean.setStrWeekList("明天(周四)");
                   timeBeanList.add(bean);
               }else if ("周四".equals(todayWeek)){
                   bean.setStrWeekList("明天(周五)");
                   timeBeanList.add(bean);
               }else if ("周五".equals(todayWeek)){
                   bean.setStrWeekList("明天(周六)");
                   timeBeanList.add(bean);
               }else if ("周六".equals(todayWeek)){
                   bean.setStrWeekList("明天(周日)");
                   timeBeanList.add(bean);
               }else if ("周日".equals(todayWeek)){
                   bean.setStrWeekList("明天(周一)");
                   timeBeanList.add(bean);
               }
           }else{
               // With no today name, tomorrow is computed from the calendar and its row is
               // selected, because it is the only selected day.
               Calendar calendar = Calendar.getInstance();
               calendar.add(Calendar.DATE, 1);
               // getShortWeekdays is indexed by the Calendar.DAY_OF_WEEK values 1 (Sunday) to 7
               // (Saturday). The label therefore uses the device locale's short name, not the 周
               // names above.
               String[] shortWeekdays = new DateFormatSymbols().getShortWeekdays();
               String tomorrow = shortWeekdays[calendar.get(Calendar.DAY_OF_WEEK)];
               LogUtils.e("tomorrow=="+tomorrow);
               bean.setSelect(true);
               bean.setList(tomorrowList);
               bean.setStrWeekList("明天(" + tomorrow + ")");
               timeBeanList.add(bean);
           }
        }
    }
    /**
     * 取消所有时间段的选中
     */
    private void traverseList() {
        // Touches only the beans in timeList, so before the first day click it changes nothing.
        for (int i = 0; i < timeList.size(); i++) {
            timeList.get(i).setSelect(false);
        }
    }
}
