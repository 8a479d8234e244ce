/*
 * Bottom-anchored picker dialog that turns a chosen year plus a month, quarter or pair of days
 * into a start and end timestamp. Three tab views switch the mode: each one rebuilds the shared
 * start wheel for its mode, and only the day mode shows the end wheel. Wheel listeners store the
 * latest index or day string in fields. The confirm button passes those fields through syncTime,
 * which builds time strings for DateUtils.stringToLong and hands both results to the registered
 * DetermineListener.
 */
package com.talvirio.lifeseller.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WalletDateSelectionDialog extends Dialog {
    private View mDialogView;
    private WheelView wheel_year;
    private WheelView wheel_start_month_day;
    private WheelView wheel_end_month_day;
    private TextView tv_select_month;
    private TextView tv_select_condition;
    private TextView tv_select_date;

    private DetermineListener determineListener;
    /**
     * Results of DateUtils.stringToLong written by syncTime; if the index held for the active mode
     * matches no case, they keep their previous values, which start at 0.
     */
    private long startTime=0;
    private long endTime=0;
    /**
     * Index last reported by the start wheel in month mode, 0 for the first month; rebuilding the
     * wheel's adapter does not reset it.
     */
    private int monthPosition=0;
    /**
     * Set by initMonthWheel from yearSelected, so the February label on the wheel and the February
     * end day in syncTime come from the same check.
     */
    private boolean leapYear;
    private int conditionPosition=0;
    /**
     * The year itself, not a wheel index; it is prefixed to every time string syncTime builds.
     */
    private int yearSelected;
    private int chooseType;//选择时间方式:0按月，1按季度，2按日

    /**
     * Month and day strings in the "MM-dd" form made by getMonthDay; they change only when a day
     * wheel reports a selection.
     */
    private String strStartTime="01-01";
    private String strEndTime="01-01";
    /**
     * Each day wheel has its own list field, and its listener reads from that field, so a reported
     * index maps into the list that the same wheel shows.
     */
    private ArrayList<String> daysOfQuarter = new ArrayList<>();
    private ArrayList<String> daysOfQuarter1 = new ArrayList<>();

    /**
     * initView must run first, because initListener looks up its buttons through mDialogView,
     * which initView inflates.
     */
    public WalletDateSelectionDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_wallet_date_selection, null);
        tv_select_month = mDialogView.findViewById(R.id.tv_select_month);
        tv_select_month.setSelected(true);
        tv_select_condition = mDialogView.findViewById(R.id.tv_select_condition);
        tv_select_date = mDialogView.findViewById(R.id.tv_select_date);
        wheel_year = mDialogView.findViewById(R.id.wheel_year);
        wheel_start_month_day = mDialogView.findViewById(R.id.wheel_start_month_day);
        wheel_end_month_day = mDialogView.findViewById(R.id.wheel_end_month_day);

        // The year wheel offers only the two years before the current one and the current year, in
        // ascending order.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        final ArrayList<Integer> yearList = new ArrayList<>();
        yearList.add(year - 2);
        yearList.add(year - 1);
        yearList.add(year);
        yearSelected=year;
        // Index 2 is the last entry, the current year, which matches the yearSelected value set
        // just above.
        wheel_year.setCurrentItem(2);
        wheel_year.setCyclic(false);
        wheel_year.setAdapter(new ArrayWheelAdapter(yearList));
        initMonthWheel();
        wheel_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only month mode rebuilds its wheel here, so the February label follows the year;
                // the quarter list does not depend on the year, and an open day list keeps the
                // days it was built with.
                yearSelected=yearList.get(index);
                if (chooseType == 0) {
                    initMonthWheel();
                }
            }
        });
    }

    private void initListener() {
        mDialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // syncTime runs on every confirm, but the dialog is dismissed and the result delivered
        // only when a listener is set; without one the tap does nothing visible. The dialog is
        // dismissed before the callback runs.
        mDialogView.findViewById(R.id.tv_determine).setOnClickListener(v -> {
            syncTime();
            if (null != determineListener) {
                dismiss();
                determineListener.onDetermineListener(startTime,endTime);
            }
        });
        // Each tab marks itself selected and clears the other two, then rebuilds the wheels for
        // its mode; the init method also records the mode in chooseType.
        tv_select_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_select_month.setSelected(true);
                tv_select_condition.setSelected(false);
                tv_select_date.setSelected(false);
                initMonthWheel();
            }
        });
        tv_select_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_select_month.setSelected(false);
                tv_select_condition.setSelected(true);
                tv_select_date.setSelected(false);
                initConditionWheel();
            }
        });
        tv_select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_select_month.setSelected(false);
                tv_select_condition.setSelected(false);
                tv_select_date.setSelected(true);
                initDateWheel();
            }
        });
    }

    /**
     * Builds one "yyyy-MM-dd HH:mm:ss" string for the start, at 00:00:00, and one for the end, at
     * 23:59:59, for the active mode, then converts both with DateUtils.stringToLong. The end
     * second of each range is included.
     */
    private void syncTime() {
        StringBuffer sbStartTime=new StringBuffer();
        StringBuffer sbEndTime=new StringBuffer();
        sbStartTime.append(yearSelected+"");
        sbEndTime.append(yearSelected+"");
        switch (chooseType){
            case 0://月
                // Month mode uses fixed day counts per month; only February depends on leapYear.
                // For example, with yearSelected Y and monthPosition 3, the range is Y-04-01
                // 00:00:00 to Y-04-30 23:59:59.
                switch (monthPosition){
                    case 0:
                        sbStartTime.append("-01-01 00:00:00");
                        sbEndTime.append("-01-31 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 1:
                        // leapYear was computed when the month wheel was last built, so in a leap
                        // year index 1 ends on the 29th, otherwise on the 28th.
                        if(leapYear) {
                            sbStartTime.append("-02-01 00:00:00");
                            sbEndTime.append("-02-29 23:59:59");
                        }else{
                            sbStartTime.append("-02-01 00:00:00");
                            sbEndTime.append("-02-28 23:59:59");
                        }
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 2:
                        sbStartTime.append("-03-01 00:00:00");
                        sbEndTime.append("-03-31 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 3:
                        sbStartTime.append("-04-01 00:00:00");
                        sbEndTime.append("-04-30 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 4:
                        sbStartTime.append("-05-01 00:00:00");
                        sbEndTime.append("-05-31 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 5:
                        sbStartTime.append("-06-01 00:00:00");
                        sbEndTime.append("-06-30 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 6:
                        sbStartTime.append("-07-01 00:00:00");
                        sbEndTime.append("-07-31 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 7:
                        sbStartTime.append("-08-01 00:00:00");
                        sbEndTime.append("-08-31 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 8:
                        sbStartTime.append("-09-01 00:00:00");
                        sbEndTime.append("-09-30 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 9:
                        sbStartTime.append("-10-01 00:00:00");
                        sbEndTime.append("-10-31 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 10:
                        sbStartTime.append("-11-01 00:00:00");
                        sbEndTime.append("-11-30 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 11:
                        sbStartTime.append("-12-01 00:00:00");
                        sbEndTime.append("-12-31 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                }
                break;
            case 1://季度
                // Quarter index 0 to 3 maps to three-month blocks; for example, index 2 gives
                // Y-07-01 00:00:00 to Y-09-30 23:59:59.
                switch (conditionPosition){
                    case 0:
                        sbStartTime.append("-01-01 00:00:00");
                        sbEndTime.append("-03-31 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 1:
                        sbStartTime.append("-04-01 00:00:00");
                        sbEndTime.append("-06-30 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 2:
                        sbStartTime.append("-07-01 00:00:00");
                        sbEndTime.append("-09-30 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                    case 3:
                        sbStartTime.append("-10-01 00:00:00");
                        sbEndTime.append("-12-31 23:59:59");
                        startTime=DateUtils.stringToLong(sbStartTime.toString());
                        endTime=DateUtils.stringToLong(sbEndTime.toString());
                        break;
                }
                break;
            case 2://日期
                // Both strings come from the day wheels, for example "03-07", which gives "Y-03-07
                // 00:00:00". Nothing here checks that the end day comes after the start day.
                sbStartTime.append("-"+strStartTime+" 00:00:00");
                sbEndTime.append("-"+strEndTime+" 23:59:59");
                startTime=DateUtils.stringToLong(sbStartTime.toString());
                endTime=DateUtils.stringToLong(sbEndTime.toString());
                break;
        }
    }

    /**
     * Replaces the start wheel's adapter and listener with the twelve month entries, and hides the
     * end wheel because a month needs no second pick.
     */
    private void initMonthWheel() {
        chooseType=0;
        final ArrayList<String> monthList = new ArrayList<>();
        monthList.add("1（1.01～1.31）");
        // Must run before the February entry is added, because the label it chooses depends on
        // this flag.
        leapYear=DateUtils.isLeapYear(yearSelected);
        if(leapYear) {
            monthList.add("2（2.01～2.29）");
        }else{
            monthList.add("2（2.01～2.28）");
        }
        monthList.add("3（3.01～3.31）");
        monthList.add("4（4.01～4.30）");
        monthList.add("5（5.01～5.31）");
        monthList.add("6（6.01～6.30）");
        monthList.add("7（7.01～7.31）");
        monthList.add("8（8.01～8.31）");
        monthList.add("9（9.01～9.30）");
        monthList.add("10（10.01～10.31）");
        monthList.add("11（11.01～11.30）");
        monthList.add("12（12.01～12.31）");
        wheel_start_month_day.setCyclic(false);
        // The new listener replaces the one set by the quarter or day mode, so the index goes only
        // to monthPosition while month mode is active.
        wheel_start_month_day.setAdapter(new ArrayWheelAdapter(monthList));
        wheel_start_month_day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthPosition = index;
            }
        });
        // GONE rather than INVISIBLE, so the hidden end wheel takes no space in the layout.
        wheel_end_month_day.setVisibility(View.GONE);
    }

    /**
     * Same pattern as month mode, with four fixed quarter labels; the selected index goes to
     * conditionPosition, which syncTime reads in case 1.
     */
    private void initConditionWheel() {
        chooseType=1;
        final ArrayList<String> list = new ArrayList<>();
        list.add("第一季度(01.01~03.31)");
        list.add("第二季度(04.01~06.30)");
        list.add("第三季度(07.01~09.30)");
        list.add("第四季度(10.01~12.31)");
        wheel_start_month_day.setCyclic(false);
        wheel_start_month_day.setAdapter(new ArrayWheelAdapter(list));
        wheel_start_month_day.setOnItemSelectedListener(
                new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        conditionPosition=index;
                    }
                });
        wheel_end_month_day.setVisibility(View.GONE);

    }

    /**
     * Fills both wheels with every day of yearSelected and shows the end wheel, so a start day and
     * an end day can be picked on their own.
     */
    private void initDateWheel() {
        chooseType=2;
        final ArrayList<String> startTimeList = new ArrayList<>();
        final ArrayList<String> endTimeList = new ArrayList<>();
        // Both bounds are day strings parsed with the "yyyy-MM-dd" pattern, so the list covers the
        // whole year from the first day to the last.
        long timeStart = DateUtils.dateStr2StampMills(yearSelected + "-01-01", "yyyy-MM-dd");
        long timeEnd = DateUtils.dateStr2StampMills(yearSelected + "-12-31", "yyyy-MM-dd");
        daysOfQuarter = getDaysOfQuarter(timeStart, timeEnd);
        wheel_start_month_day.setCyclic(false);
        wheel_start_month_day.setAdapter(new ArrayWheelAdapter(daysOfQuarter));
        wheel_start_month_day.setOnItemSelectedListener(
                new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        strStartTime=daysOfQuarter.get(index);
                    }
                });

        // The end wheel gets its own list, built from the same bounds, so its contents match the
        // start wheel's.
        daysOfQuarter1 = getDaysOfQuarter(timeStart, timeEnd);
        wheel_end_month_day.setVisibility(View.VISIBLE);
        wheel_end_month_day.setCyclic(false);
        wheel_end_month_day.setAdapter(new ArrayWheelAdapter(daysOfQuarter1));
        wheel_end_month_day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                strEndTime=daysOfQuarter1.get(index);
            }
        });
    }

    /**
     * Steps a Calendar forward one day at a time from timeStart and adds each day as "MM-dd" while
     * it is not after timeEnd. Both bounds are included when they fall at the same time of day.
     * For a 365-day year this gives 365 entries, "01-01" to "12-31".
     */
    private ArrayList<String> getDaysOfQuarter(long timeStart, long timeEnd) {
        ArrayList<String> arr = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(timeEnd);
        calendar.setTime(date);
        date = new Date(timeStart);
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, so 1 is added to get the month number used in the labels.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        arr.add(getMonthDay(month, day));
        while (true) {
            calendar.add(Calendar.DATE, 1);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DATE);
            // Compares raw timestamps: the loop stops on the first day whose stamp is later than
            // timeEnd, so that day is not added.
            if (timeEnd - calendar.getTime().getTime() >= 0) {
                String day_str = getMonthDay(month, day);
                arr.add(day_str);
            } else {
                break;
            }
        }
        return arr;
    }

    /**
     * Pads the month and day to two digits so the result fits the "yyyy-MM-dd" part of the strings
     * built in syncTime; month 3 and day 7 give "03-07".
     */
    private String getMonthDay(int month, int day) {
        StringBuilder sb = new StringBuilder();
        if (month < 10) {
            sb.append("0" + month);
        } else {
            sb.append(month);
        }
        sb.append("-");
        if (day < 10) {
            sb.append("0" + day);
        } else {
            sb.append(day);
        }
        return sb.toString();
    }

    /**
     * The view was inflated in the constructor; here it becomes the content, and the window is
     * stretched to full width, sized to its content and pinned to the bottom edge.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mDialogView);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    /**
     * Receives the two values syncTime produced, start first.
     */
    public interface DetermineListener {
        public void onDetermineListener(long startTime, long endTime);
    }

    public DetermineListener getDetermineListener() {
        return determineListener;
    }

    /**
     * Without a listener the confirm button leaves the dialog open.
     */
    public void setDetermineListener(DetermineListener determineListener) {
        this.determineListener = determineListener;
    }

}
