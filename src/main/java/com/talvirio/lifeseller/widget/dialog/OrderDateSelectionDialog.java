/*
 * Shows a bottom dialog where the user picks a start day and an end day, either inside a quarter
 * of the current or previous year or inside the last three months. The constructor fills every
 * wheel through getSelectionCiteria, and the criteria label calls it again on each click. That
 * method rebuilds the year, quarter and day wheels and installs listeners that share quarterList,
 * yearSelected and daysOfQuarter. On confirm, setStartTime and setEndTime turn the selected
 * "MM.dd" labels plus yearSelected into millisecond timestamps. DetermineListener gets them only
 * when the end is not before the start.
 */
package com.talvirio.lifeseller.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class OrderDateSelectionDialog extends Dialog {

    /**
     * Inflated once in the constructor so the wheels can be set up before onCreate, which only
     * attaches it as content.
     */
    private final View mDialogView;
    private DetermineListener determineListener;

    /**
     * Year put in front of every day label when the start and end timestamps are parsed.
     * getSelectionCiteria resets it to the current year, and the year wheel listener changes it.
     */
    private Integer yearSelected = 0;
    private WheelView wheel_year;
    private WheelView wheel_quarter;
    private WheelView wheel_start_month_day;
    private WheelView wheel_end_month_day;

    private ArrayList<String> daysOfQuarter = new ArrayList<>();//按季度显示天列表
    private ArrayList<String> daysOfQuarter1 = new ArrayList<>();//近三个月显示天列表
    //季度滚轮的监听，年份变化时也用它重建天的集合
    private OnItemSelectedListener onQuarterSelected;

    /**
     * Millisecond results of the last confirm. If the active day list is empty they keep their
     * previous values, which start at 0.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Decides which day list setStartTime and setEndTime read, so it must always be set together
     * with the label text.
     */
    private String selectionCiteria = "按季度选择";

    public OrderDateSelectionDialog(Context context, int themeResId) {
        super(context, themeResId);

        // Inflated with no parent, so width, height and gravity are set on the window in onCreate
        // instead.
        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_order_date_selection, null);

        wheel_year = mDialogView.findViewById(R.id.wheel_year);
        wheel_quarter = mDialogView.findViewById(R.id.wheel_quarter);
        wheel_start_month_day = mDialogView.findViewById(R.id.wheel_start_month_day);
        wheel_end_month_day = mDialogView.findViewById(R.id.wheel_end_month_day);
        TextView tvSeckectCriteria = mDialogView.findViewById(R.id.tv_select_condition);

        mDialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });

        //选择条件
        tvSeckectCriteria.setText("按季度选择");
        // Fills every wheel for quarter mode before the first show, so confirm works without any
        // user action.
        getSelectionCiteria("按季度选择");
        // Each click flips the label and rebuilds all wheels, which resets the year to the current
        // one and both day wheels to today.
        tvSeckectCriteria.setOnClickListener(v -> {
            if (tvSeckectCriteria.getText().toString().trim().equals("按季度选择")) {
                tvSeckectCriteria.setText("近三个月选择");
                getSelectionCiteria("近三个月选择");
            } else {
                tvSeckectCriteria.setText("按季度选择");
                getSelectionCiteria("按季度选择");
            }
        });

        mDialogView.findViewById(R.id.tv_determine).setOnClickListener(v -> {
            // Positions are read from the wheels at confirm time, so nothing else has to track the
            // day selection.
            int selectedIndex = wheel_start_month_day.getCurrentItem();
            setStartTime(selectionCiteria, selectedIndex);

            int eSelectedIndex = wheel_end_month_day.getCurrentItem();
            setEndTime(selectionCiteria, eSelectedIndex);

            // Equal times are accepted, so one day works as a range. Otherwise a toast is shown
            // and the dialog stays open.
            if (endTime >= startTime) {
                if (determineListener != null) {
                    determineListener.onDetermineListener(startTime, endTime);
                }
                dismiss();
            } else {
                ToastUtils.showToast("请重新选择日期");
            }
        });
    }

    public DetermineListener getDetermineListener() {
        return determineListener;
    }

    public void setDetermineListener(DetermineListener determineListener) {
        this.determineListener = determineListener;
    }

    // 输入开始时间和结束时间（Long）列出时间内所有的天（String）
    private ArrayList<String> getDaysOfQuarter(long startTimeTemp, long endTimeTemp) {
        ArrayList<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(endTimeTemp));
        calendar.setTime(new Date(startTimeTemp));

        int beginMonth = calendar.get(Calendar.MONTH) + 1;
        int beginDay = calendar.get(Calendar.DAY_OF_MONTH);
        date.add(getMonthDay(beginMonth, beginDay));

        while (true) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            long difference = endTimeTemp - calendar.getTime().getTime();
            if (difference < 0) {
                break;
            } else {
                date.add(getMonthDay(month, day));
            }
        }
        return date;
    }

    /**
     * Builds a zero-padded "MM.dd" label, for example (3, 7) gives "03.07". This matches the
     * "MM.dd" pattern in getCurrentIndex and the "yyyy.MM.dd" pattern used when labels are parsed
     * back.
     */
    private String getMonthDay(int month, int day) {
        StringBuilder sb = new StringBuilder();
        if (month < 10) {
            sb.append("0" + month);
        } else {
            sb.append(month);
        }
        sb.append(".");
        if (day < 10) {
            sb.append("0" + day);
        } else {
            sb.append(day);
        }
        return sb.toString();
    }

    /**
     * Rebuilds the whole picker for the given mode. It replaces the year, quarter and day adapters
     * and both wheel listeners, and moves onQuarterSelected to a lambda that reads this call's
     * quarterList.
     */
    private void getSelectionCiteria(String type) {
        selectionCiteria = type;
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        LogUtils.e("year==" + year);
        ArrayList<Integer> yearList = new ArrayList<>();
        // Quarter mode offers the previous and current year, so index 1 is the current year.
        // Three-month mode offers only the current year and hides the quarter wheel.
        if (type.equals("按季度选择")) {
            yearList.add(year - 1);
            yearList.add(year);
            //默认为最新年份
            wheel_year.setCurrentItem(1);
            wheel_quarter.setVisibility(View.VISIBLE);
        } else {
            yearList.add(year);
            //默认为最新年份
            wheel_year.setCurrentItem(0);
            wheel_quarter.setVisibility(View.GONE);
        }
        // Starts at the current year in both modes, whatever position the year wheel shows.
        yearSelected = year;
        //设置季度,默认为当前
        ArrayList<String> quarterList = new ArrayList<>();
        // Only quarters up to the current month are listed for the current year, so in May the
        // list holds just the first two labels.
        int month = calendar.get(Calendar.MONTH) + 1;
        String quarter = getQuarter(month);
        if (quarterList.size() > 0) {
            quarterList.clear();
        }
        if (quarter.equals("一季度")) {
            quarterList.add("一季度");
        } else if (quarter.equals("二季度")) {
            quarterList.add("一季度");
            quarterList.add("二季度");
        } else if (quarter.equals("三季度")) {
            quarterList.add("一季度");
            quarterList.add("二季度");
            quarterList.add("三季度");
        } else {
            quarterList.add("一季度");
            quarterList.add("二季度");
            quarterList.add("三季度");
            quarterList.add("四季度");
        }
        wheel_quarter.setCyclic(false);
        wheel_quarter.setAdapter(new ArrayWheelAdapter<>(quarterList));

        wheel_year.setCyclic(false);
        wheel_year.setAdapter(new ArrayWheelAdapter<>(yearList));
        // The listener is attached in both modes, but with one year in three-month mode only index
        // 0 can be chosen.
        wheel_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // This clears and refills the same quarterList object that the quarter listener
                // reads, so wheel indices keep mapping to these labels. Changing the year rebuilds
                // the quarter wheel and, through the quarter listener, daysOfQuarter.
                yearSelected = yearList.get(index);
                if (quarterList.size() > 0) {
                    quarterList.clear();
                }
                // Only the current year is limited to quarters that have started. The previous
                // year always gets all four.
                if (yearSelected == year) {
                    if (quarter.equals("一季度")) {
                        quarterList.add("一季度");
                    } else if (quarter.equals("二季度")) {
                        quarterList.add("一季度");
                        quarterList.add("二季度");
                    } else if (quarter.equals("三季度")) {
                        quarterList.add("一季度");
                        quarterList.add("二季度");
                        quarterList.add("三季度");
                    } else {
                        quarterList.add("一季度");
                        quarterList.add("二季度");
                        quarterList.add("三季度");
                        quarterList.add("四季度");
                    }
                } else {
                    quarterList.add("一季度");
                    quarterList.add("二季度");
                    quarterList.add("三季度");
                    quarterList.add("四季度");
                }
                wheel_quarter.setCyclic(false);
                wheel_quarter.setAdapter(new ArrayWheelAdapter<>(quarterList));
                // Keeps the quarter position inside the rebuilt list. In May, moving from the
                // previous year at index 3 to the current year's two quarters gives index 1.
                int quarterIndex = Math.min(wheel_quarter.getCurrentItem(), quarterList.size() - 1);
                wheel_quarter.setCurrentItem(quarterIndex);
                // The quarter listener rebuilds the day lists for the new year.
                if (onQuarterSelected != null) {
                    onQuarterSelected.onItemSelected(quarterIndex);
                }

            }
        });
        //默认为当前
        if (quarter.equals("一季度")) {
            // The default quarter and its day list are built here directly, because
            // onQuarterSelected is only reassigned further down in this call.
            wheel_quarter.setCurrentItem(0);
            daysOfQuarter = getDaysOfQuarter(DateUtils.dateStr2StampMills(yearSelected + "-01-01", "yyyy-MM-dd"),
                    DateUtils.dateStr2StampMills(yearSelected + "-03-31", "yyyy-MM-dd"));
        } else if (quarter.equals("二季度")){
            wheel_quarter.setCurrentItem(1);
            daysOfQuarter = getDaysOfQuarter(DateUtils.dateStr2StampMills(yearSelected + "-04-01", "yyyy-MM-dd"),
                    DateUtils.dateStr2StampMills(yearSelected + "-06-30", "yyyy-MM-dd"));
        } else if (quarter.equals("三季度")){
            wheel_quarter.setCurrentItem(2);
            daysOfQuarter = getDaysOfQuarter(DateUtils.dateStr2StampMills(yearSelected + "-07-01", "yyyy-MM-dd"),
                    DateUtils.dateStr2StampMills(yearSelected + "-09-30", "yyyy-MM-dd"));
        } else {
            wheel_quarter.setCurrentItem(3);
            daysOfQuarter = getDaysOfQuarter(DateUtils.dateStr2StampMills(yearSelected + "-10-01", "yyyy-MM-dd"),
                    DateUtils.dateStr2StampMills(yearSelected + "-12-31", "yyyy-MM-dd"));
        }
        wheel_start_month_day.setCyclic(false);
        wheel_end_month_day.setCyclic(false);

        // Both day wheels share one list and start on today. A result of -1 leaves the wheel
        // position untouched.
        if (type.equals("按季度选择")) {
            wheel_start_month_day.setAdapter(new ArrayWheelAdapter<>(daysOfQuarter));
            wheel_end_month_day.setAdapter(new ArrayWheelAdapter<>(daysOfQuarter));
            int currentIndex = getCurrentIndex(daysOfQuarter);
            if (currentIndex >= 0) wheel_start_month_day.setCurrentItem(currentIndex);
            if (currentIndex >= 0) wheel_end_month_day.setCurrentItem(currentIndex);
        } else {
            // Three-month range runs from three months before today up to today.
            String startTemp = null;
            String endTemp = DateUtils.getDateToString(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            calendar.setTime(new Date());
            // Calendar.add clamps the day of month, so May 31 minus three months lands on the last
            // day of February.
            calendar.add(Calendar.MONTH, -3);
            startTemp = sdf.format(calendar.getTime());
            String startTemps[] = startTemp.split("-");
            String endTemps[] = endTemp.split("-");
            // 三个月前跨年时从当年1月1日开始
            if (!startTemps[0].equals(endTemps[0])) {
                // Keeping every listed day in the current year matters because setStartTime and
                // setEndTime put yearSelected, not the day's own year, in front of the label. For
                // example, on Feb 10 the range starts at Jan 1 rather than Nov 10.
                startTemp = year + "-01-01";
            }
            daysOfQuarter1 = getDaysOfQuarter(DateUtils.dateStr2StampMills(startTemp, "yyyy-MM-dd"),
                    DateUtils.dateStr2StampMills(endTemp, "yyyy-MM-dd"));
            wheel_start_month_day.setAdapter(new ArrayWheelAdapter<>(daysOfQuarter1));
            wheel_end_month_day.setAdapter(new ArrayWheelAdapter<>(daysOfQuarter1));
            int currentIndex = getCurrentIndex(daysOfQuarter1);
            if (currentIndex >= 0) wheel_start_month_day.setCurrentItem(currentIndex);
            if (currentIndex >= 0) wheel_end_month_day.setCurrentItem(currentIndex);
        }

        // Maps the chosen label to its quarter bounds in yearSelected and rebuilds both day wheels
        // from the new daysOfQuarter. The year listener refills this same quarterList object in
        // place, so the index still matches the labels. The day wheels' current positions are not
        // reset here.
        onQuarterSelected = index -> {
            String s = quarterList.get(index);
            if (s.equals("一季度")) {
                daysOfQuarter = getDaysOfQuarter(DateUtils.dateStr2StampMills(yearSelected + "-01-01", "yyyy-MM-dd"),
                        DateUtils.dateStr2StampMills(yearSelected + "-03-31", "yyyy-MM-dd"));
            } else if (s.equals("二季度")){
                daysOfQuarter = getDaysOfQuarter(DateUtils.dateStr2StampMills(yearSelected + "-04-01", "yyyy-MM-dd"),
                        DateUtils.dateStr2StampMills(yearSelected + "-06-30", "yyyy-MM-dd"));
            } else if (s.equals("三季度")){
                daysOfQuarter = getDaysOfQuarter(DateUtils.dateStr2StampMills(yearSelected + "-07-01", "yyyy-MM-dd"),
                        DateUtils.dateStr2StampMills(yearSelected + "-09-30", "yyyy-MM-dd"));
            } else {
                daysOfQuarter = getDaysOfQuarter(DateUtils.dateStr2StampMills(yearSelected + "-10-01", "yyyy-MM-dd"),
                        DateUtils.dateStr2StampMills(yearSelected + "-12-31", "yyyy-MM-dd"));
            }
            wheel_start_month_day.setCyclic(false);
            wheel_start_month_day.setAdapter(new ArrayWheelAdapter<>(daysOfQuarter));
            wheel_end_month_day.setCyclic(false);
            wheel_end_month_day.setAdapter(new ArrayWheelAdapter<>(daysOfQuarter));
        };
        // Stored in a field so the year listener always calls the lambda from the latest rebuild.
        wheel_quarter.setOnItemSelectedListener(onQuarterSelected);
    }

    // 根据选择条件计算开始时间
    private void setStartTime(String selectionCiteria, int index) {
        if (selectionCiteria.equals("按季度选择")) {
            if (daysOfQuarter.size() > 0) {
                startTime = DateUtils.dateStr2StampMills(yearSelected + "." + daysOfQuarter.get(index),
                        "yyyy.MM.dd");
            }
            LogUtils.e("daysOfQuartertesttttt==" + startTime);
        } else {
            if (daysOfQuarter1.size() > 0) {
                startTime = DateUtils.dateStr2StampMills(yearSelected + "." + daysOfQuarter1.get(index),
                        "yyyy.MM.dd");
            }
            LogUtils.e("daysOfQuarter1testtttt==" + startTime);
        }
    }

    // 根据选择条件计算结束时间
    private void setEndTime(String selectionCiteria, int index) {
        if (selectionCiteria.equals("按季度选择")) {
            if (daysOfQuarter.size() > 0) {
                endTime = DateUtils.dateStr2StampMills(yearSelected + "." + daysOfQuarter.get(index),
                        "yyyy.MM.dd");
            }
            LogUtils.e("daysOfQuartertestttttEndtime==" + endTime);
        } else {
            if (daysOfQuarter1.size() > 0) {
                endTime = DateUtils.dateStr2StampMills(yearSelected + "." + daysOfQuarter1.get(index),
                        "yyyy.MM.dd");
            }
            LogUtils.e("daysOfQuarter1testttttEndtime==" + endTime);
        }
    }

    // 拿到当前天在集合中的位置
    private int getCurrentIndex(ArrayList<String> list) {
        Calendar calendar = Calendar.getInstance();
        String currentDate = new SimpleDateFormat("MM.dd").format(calendar.getTime());

        int currentIndex = -1;

        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            if (TextUtils.equals(s, currentDate)) {
                currentIndex = i;
                break;
            }
        }

        return currentIndex;
    }


    /**
     * Makes the dialog full width, as tall as its content and pinned to the bottom of the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mDialogView);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Months 1–3, 4–6 and 7–9 map to the first three labels. The default case covers 10–12 and
     * also any other value.
     */
    private static String getQuarter(int month) {
        String s;
        switch (month) {
            case 1:
            case 2:
            case 3:
                s = "一季度";
                break;
            case 4:
            case 5:
            case 6:
                s = "二季度";
                break;
            case 7:
            case 8:
            case 9:
                s = "三季度";
                break;
            default:
                s = "四季度";
                break;
        }
        return s;
    }

    /**
     * Receives the start and end as millisecond timestamps, with start never after end.
     */
    public interface DetermineListener {
        void onDetermineListener(long startTime, long endTime);
    }
}
