/*
 * Shows a bottom-anchored day-range picker with two modes: a quarter of the previous or current
 * year, or the recent window of up to three months within the current year. getSelectionCiteria
 * fills the year, quarter and two day wheels and installs their listeners. The year listener
 * rebuilds the quarter list and then calls the stored quarter listener, which rebuilds the day
 * list for the chosen quarter. Day entries are yearless "MM.dd" strings, so confirmDate rebuilds
 * timestamps by prefixing yearSelected, checks their order, and passes the start and end
 * milliseconds to the listener.
 */
package com.jaldalia.tableOrder.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.listener.OnItemSelectedListener
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosDialogOrderDateSelectionBinding
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.jaldalia.tableOrder.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The wheels are read through binding!!, so every method below that touches them may run only
 * while the binding exists.
 */
class OrderDateSelectDialog : BaseDialogFragment<TosDialogOrderDateSelectionBinding>() {

    /**
     * Set through setDateChooseListener; if it is still null, confirming only dismisses the
     * dialog.
     */
    private var determineListener: DetermineListener? = null
    /**
     * Epoch milliseconds of the chosen start day, written only by setStartTime; it keeps its old
     * value when the active day list is empty.
     */
    private var startTime : Long = 0
    /**
     * Epoch milliseconds of the chosen end day at 23:59:59, written only by setEndTime under the
     * same empty-list rule.
     */
    private var endTime : Long = 0
    //当前选择的年份
    private var yearSelected = 0
    //四个季度的时间（精确到天）
    private var daysOfQuarter = ArrayList<String>()
    //季度滚轮的监听，年份变化时也用它重建天的集合
    private var onQuarterSelected: OnItemSelectedListener? = null
    //最近三个月的时间（精确到天）
    private var daysOfLastThreeMonths = ArrayList<String>()
    //选择条件（按季度选择/近三个月选择）
    private var selectionCiteria = "按季度选择"

    /**
     * Together with the next three overrides, this returns a wrap-content height, bottom gravity,
     * false for cancelable and the layout that matches the binding type.
     */
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.tos_dialog_order_date_selection
    }

    /**
     * Gives the binding a reference to this dialog, then starts in quarter mode by building every
     * wheel through getSelectionCiteria.
     */
    override fun initView(rootView: View) {
        binding?.let {
            it.dialog = this
            val tvSelectCondition = it.tvSelectCondition
            tvSelectCondition.text = "按季度选择"
            getSelectionCiteria("按季度选择")
        }
    }

    /**
     * Converts the positions of both day wheels in the active mode's list into timestamps. Picking
     * the same day for both is accepted, because the end falls at 23:59:59 and the start at the
     * beginning of that day.
     */
    fun confirmDate(view: View){
        setStartTime(selectionCiteria, binding!!.wheelStartMonthDay.currentItem)
        setEndTime(selectionCiteria, binding!!.wheelEndMonthDay.currentItem)
        // If the end comes before the start, the dialog stays open with a toast and the listener
        // is not called.
        if (endTime < startTime) {
            Toast.makeText(getContext(), "请重新选择日期", Toast.LENGTH_LONG).show()
        } else {
            determineListener?.onDetermineListener(startTime, endTime)
            dismiss()
        }
    }

    /**
     * The view must be a TextView, because the cast throws otherwise. The label's current text
     * decides the new mode, and the wheels are then rebuilt, which resets all earlier selections.
     */
    fun changeCondition(view: View){
        val tvCondition = view as TextView
        if ("按季度选择" == tvCondition.text){
            tvCondition.text = "近三个月选择"
            selectionCiteria = "近三个月选择"
        }else{
            tvCondition.text = "按季度选择"
            selectionCiteria = "按季度选择"
        }
        getSelectionCiteria(selectionCiteria)
    }

    /**
     * Replaces any earlier listener and returns the dialog itself so that calls can be chained.
     */
    fun setDateChooseListener(listener: DetermineListener): OrderDateSelectDialog {
        determineListener = listener
        return this
    }

    //获取按季度选择和近三个月选择的选择数据
    private fun getSelectionCiteria(criteria: String) {
        // Stores the mode so that setStartTime and setEndTime later read the matching day list.
        selectionCiteria = criteria
        //今日的时间
        val calendarToday = Calendar.getInstance()
        calendarToday.time = Date(System.currentTimeMillis())
        val currentYear = calendarToday[Calendar.YEAR]
        //年份集合
        val yearList = ArrayList<Int>()
        // Quarter mode lists the previous year and the current year and selects the current one at
        // index 1. Three-month mode lists only the current year.
        if (criteria == "按季度选择") {
            yearList.add(currentYear - 1)
            yearList.add(currentYear)
            binding!!.wheelYear.currentItem = 1
            binding!!.wheelQuarter.visibility = View.VISIBLE
        } else {
            yearList.add(currentYear)
            binding!!.wheelYear.currentItem = 0
            binding!!.wheelQuarter.visibility = View.GONE
        }
        // Always reset to the current year, whatever the year wheel showed before this rebuild.
        yearSelected = currentYear
        val quarterList = ArrayList<String>()
        //Calendar 的月份从0开始，需要加1
        val currentMonth = calendarToday[Calendar.MONTH] + 1
        // Only quarters up to the current one are listed for the current year. For example, month
        // 5 maps to 二季度, so the list gets two entries.
        val currentQuarter = getQuarter(currentMonth) //得到当前季度
        if (quarterList.size > 0) quarterList.clear()
        if (currentQuarter == "一季度") {
            quarterList.add("一季度")
        } else if (currentQuarter == "二季度") {
            quarterList.add("一季度")
            quarterList.add("二季度")
        } else if (currentQuarter == "三季度") {
            quarterList.add("一季度")
            quarterList.add("二季度")
            quarterList.add("三季度")
        } else {
            quarterList.add("一季度")
            quarterList.add("二季度")
            quarterList.add("三季度")
            quarterList.add("四季度")
        }
        binding!!.wheelQuarter.setCyclic(false)
        binding!!.wheelQuarter.setAdapter(ArrayWheelAdapter(quarterList))
        binding!!.wheelYear.setCyclic(false)
        binding!!.wheelYear.setAdapter(ArrayWheelAdapter(yearList))
        // A new listener replaces the old one on each rebuild and captures this call's yearList,
        // quarterList, currentYear and currentQuarter. A past year always gets all four quarters.
        binding!!.wheelYear.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                yearSelected = yearList[index]
                if (quarterList.size > 0) quarterList.clear()
                if (yearSelected == currentYear) {
                    if (currentQuarter == "一季度") {
                        quarterList.add("一季度")
                    } else if (currentQuarter == "二季度") {
                        quarterList.add("一季度")
                        quarterList.add("二季度")
                    } else if (currentQuarter == "三季度") {
                        quarterList.add("一季度")
                        quarterList.add("二季度")
                        quarterList.add("三季度")
                    } else {
                        quarterList.add("一季度")
                        quarterList.add("二季度")
                        quarterList.add("三季度")
                        quarterList.add("四季度")
                    }
                } else {
                    quarterList.add("一季度")
                    quarterList.add("二季度")
                    quarterList.add("三季度")
                    quarterList.add("四季度")
                }
                binding!!.wheelQuarter.setCyclic(false)
                binding!!.wheelQuarter.setAdapter(ArrayWheelAdapter(quarterList))
                // Keeps the quarter position inside the rebuilt list. For example, if index 3 was
                // selected in the past year and the user switches to the current year in month 5,
                // the list has two entries, so the index becomes 1.
                val quarterIndex = minOf(binding!!.wheelQuarter.currentItem, quarterList.size - 1)
                binding!!.wheelQuarter.setCurrentItem(quarterIndex)
                // The quarter listener rebuilds the day lists for the new year.
                onQuarterSelected?.onItemSelected(quarterIndex)
            }
        })
        // The first day list covers the current quarter of the current year, and the quarter wheel
        // is set to its last entry, which is that quarter.
        if (currentQuarter == "一季度") {
            binding!!.wheelQuarter.setCurrentItem(0)
            val date1 = DateUtil.StringToDate(
                yearSelected.toString() + "-01-01", "yyyy-MM-dd"
            )
            val quarterBegin = date1!!.time
            val date2 = DateUtil.StringToDate(
                yearSelected.toString() + "-03-31", "yyyy-MM-dd"
            )
            val quarterEnd = date2!!.time
            // Quarter end days are fixed strings (03-31, 06-30, 09-30, 12-31) joined to
            // yearSelected and parsed with "yyyy-MM-dd".
            daysOfQuarter = getDaysOfQuarter(quarterBegin, quarterEnd)
        } else if (currentQuarter == "二季度") {
            binding!!.wheelQuarter.setCurrentItem(1)
            val date1 = DateUtil.StringToDate(
                yearSelected.toString() + "-04-01", "yyyy-MM-dd"
            )
            val quarterBegin = date1!!.time
            val date2 = DateUtil.StringToDate(
                yearSelected.toString() + "-06-30", "yyyy-MM-dd"
            )
            val quarterEnd = date2!!.time
            daysOfQuarter = getDaysOfQuarter(quarterBegin, quarterEnd)
        } else if (currentQuarter == "三季度") {
            binding!!.wheelQuarter.setCurrentItem(2)
            val date1 = DateUtil.StringToDate(
                yearSelected.toString() + "-07-01", "yyyy-MM-dd"
            )
            val quarterBegin = date1!!.time
            val date2 = DateUtil.StringToDate(
                yearSelected.toString() + "-09-30", "yyyy-MM-dd"
            )
            val quarterEnd = date2!!.time
            daysOfQuarter = getDaysOfQuarter(quarterBegin, quarterEnd)
        } else {
            binding!!.wheelQuarter.setCurrentItem(3)
            val date1 = DateUtil.StringToDate(
                yearSelected.toString() + "-10-01", "yyyy-MM-dd"
            )
            val quarterBegin = date1!!.time
            val date2 = DateUtil.StringToDate(
                yearSelected.toString() + "-12-31", "yyyy-MM-dd"
            )
            val quarterEnd = date2!!.time
            daysOfQuarter = getDaysOfQuarter(quarterBegin, quarterEnd)
        }
        // Both day wheels always share one list, so a start index and an end index refer to the
        // same entries.
        binding!!.wheelStartMonthDay.setCyclic(false)
        binding!!.wheelEndMonthDay.setCyclic(false)
        //默认选择本季度
        if (criteria == "按季度选择") {
            binding!!.wheelStartMonthDay.setAdapter(ArrayWheelAdapter(daysOfQuarter))
            binding!!.wheelEndMonthDay.setAdapter(ArrayWheelAdapter(daysOfQuarter))
            // getCurrentIndex returns -1 when today is not in the list, and the wheel positions
            // are then left as they are.
            val index = getCurrentIndex(daysOfQuarter)
            if (index >= 0) {
                binding!!.wheelStartMonthDay.setCurrentItem(index)
                binding!!.wheelEndMonthDay.setCurrentItem(index)
            }
        } else {
            // The window runs from three months ago up to today, with both dates formatted as
            // "yyyy-MM-dd".
            val currentDate = DateUtil.date2Str(Calendar.getInstance(), "yyyy-MM-dd")
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            calendarToday.time = Date()
            calendarToday.add(Calendar.MONTH, -3) //三个月前
            val threeMonthAgoDate = simpleDateFormat.format(calendarToday.time) //三个月前的时间
            //若近三个月的时间跨年，则开始时间恒定为当前年的1月1日
            val threeMonthAgoYear = threeMonthAgoDate.split("-").toTypedArray()[0]
            val currentDateYear = currentDate.split("-").toTypedArray()[0]
            val date1 = DateUtil.StringToDate(
                if (threeMonthAgoYear == currentDateYear) threeMonthAgoDate else currentYear.toString() + "-01-01",
                "yyyy-MM-dd"
            )
            val quarterBegin = date1!!.time
            val date2 = DateUtil.StringToDate(
                currentDate, "yyyy-MM-dd"
            )
            val quarterEnd = date2!!.time
            // getDaysOfQuarter works for any range, not only a quarter.
            daysOfLastThreeMonths = getDaysOfQuarter(quarterBegin, quarterEnd)
            binding!!.wheelStartMonthDay.setAdapter(ArrayWheelAdapter(daysOfLastThreeMonths))
            binding!!.wheelEndMonthDay.setAdapter(ArrayWheelAdapter(daysOfLastThreeMonths))
            val index = getCurrentIndex(daysOfLastThreeMonths)
            if (index >= 0) {
                binding!!.wheelStartMonthDay.setCurrentItem(index)
                binding!!.wheelEndMonthDay.setCurrentItem(index)
            }
        }
        // Rebuilds daysOfQuarter for the named quarter of yearSelected and resets both day wheels
        // without restoring today's position. It is stored in onQuarterSelected so the year
        // listener can call it, and that listener reads the field only when it runs, so it gets
        // the latest one.
        binding!!.wheelQuarter.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                //根据选择的季度，得到该季度的天集合
                val quarter = quarterList[index]
                if (quarter == "一季度") {
                    val date1 = DateUtil.StringToDate(
                        yearSelected.toString() + "-01-01", "yyyy-MM-dd"
                    )
                    val quarterBegin = date1!!.time
                    val date2 = DateUtil.StringToDate(
                        yearSelected.toString() + "-03-31", "yyyy-MM-dd"
                    )
                    val quarterEnd = date2!!.time
                    daysOfQuarter = getDaysOfQuarter(quarterBegin, quarterEnd)
                } else if (quarter == "二季度") {
                    val date1 = DateUtil.StringToDate(
                        yearSelected.toString() + "-04-01", "yyyy-MM-dd"
                    )
                    val quarterBegin = date1!!.time
                    val date2 = DateUtil.StringToDate(
                        yearSelected.toString() + "-06-30", "yyyy-MM-dd"
                    )
                    val quarterEnd = date2!!.time
                    daysOfQuarter = getDaysOfQuarter(quarterBegin, quarterEnd)
                } else if (quarter == "三季度") {
                    val date1 = DateUtil.StringToDate(
                        yearSelected.toString() + "-07-01", "yyyy-MM-dd"
                    )
                    val quarterBegin = date1!!.time
                    val date2 = DateUtil.StringToDate(
                        yearSelected.toString() + "-09-30", "yyyy-MM-dd"
                    )
                    val quarterEnd = date2!!.time
                    daysOfQuarter = getDaysOfQuarter(quarterBegin, quarterEnd)
                } else {
                    val date1 = DateUtil.StringToDate(
                        yearSelected.toString() + "-10-01", "yyyy-MM-dd"
                    )
                    val quarterBegin = date1!!.time
                    val date2 = DateUtil.StringToDate(
                        yearSelected.toString() + "-12-31", "yyyy-MM-dd"
                    )
                    val quarterEnd = date2!!.time
                    daysOfQuarter = getDaysOfQuarter(quarterBegin, quarterEnd)
                }
                binding!!.wheelStartMonthDay.setCyclic(false)
                binding!!.wheelStartMonthDay.setAdapter(ArrayWheelAdapter(daysOfQuarter))
                binding!!.wheelEndMonthDay.setCyclic(false)
                binding!!.wheelEndMonthDay.setAdapter(ArrayWheelAdapter(daysOfQuarter))
            }
        }.also { onQuarterSelected = it })
    }

    /**
     * 根据月份获取季度
     * @param currentMonth
     * @return
     */
    private fun getQuarter(currentMonth: Int): String {
        // Months 1 to 3, 4 to 6 and 7 to 9 map to the first three quarters. Any other value,
        // including 0 or 13, returns 四季度.
        if (currentMonth == 1 || currentMonth == 2 || currentMonth == 3) return "一季度" else if (currentMonth == 4 || currentMonth == 5 || currentMonth == 6) return "二季度" else if (currentMonth == 7 || currentMonth == 8 || currentMonth == 9) return "三季度"
        return "四季度"
    }

    /**
     * 得到时间的月份和日
     * @param month
     * @param day
     * @return
     */
    private fun getMonthDay(month: Int, day: Int): String {
        // Zero-pads both parts into "MM.dd". For example, (4, 7) gives "04.07" and (11, 30) gives
        // "11.30". This matches the "MM.dd" format in getCurrentIndex and the "yyyy.MM.dd" parse
        // pattern in setStartTime and setEndTime.
        val s = StringBuilder()
        s.append(if (month < 10) "0$month" else month).append(".")
            .append(if (day < 10) "0$day" else day)
        return s.toString()
    }

    /**
     * 得到当前季度的时间集合
     * @param quarterBegin long
     * @param quarterEnd long
     * @return ArrayList<String>
     */
    private fun getDaysOfQuarter(quarterBegin: Long, quarterEnd: Long): ArrayList<String> {
        // Lists every day from quarterBegin through quarterEnd inclusive, stepping one calendar
        // day at a time. For example, 04-01 to 06-30 gives 30 + 31 + 30 = 91 entries. If begin is
        // after end, only the begin day is listed.
        val monthDays = ArrayList<String>()
        val calendar = Calendar.getInstance()
        calendar.time = Date(quarterEnd)
        calendar.time = Date(quarterBegin)
        monthDays.add(getMonthDay(calendar[Calendar.MONTH] + 1, calendar[Calendar.DATE]))
        while (true) {
            calendar.add(Calendar.DATE, 1)
            // The loop stops once the stepped time passes quarterEnd. Because the calendar keeps
            // quarterBegin's time of day, the end day is included when quarterEnd falls at or
            // after that time on its day.
            if (quarterEnd - calendar.time.time < 0) {
                break
            }
            monthDays.add(
                getMonthDay(
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DATE]
                )
            )
        }
        return monthDays
    }

    /**
     * 得到当前日期的时间item位置
     * @param monthDays
     * @return
     */
    private fun getCurrentIndex(monthDays: ArrayList<String>): Int {
        // Formats today as "MM.dd" and returns the first matching position, or -1 when there is no
        // match, for example in a past quarter or a previous-year quarter.
        val currentCalendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("MM.dd")
        val currentMonthDay = simpleDateFormat.format(currentCalendar.time)
        var index = -1
        for (i in monthDays.indices) {
            if (TextUtils.equals(monthDays[i], currentMonthDay)) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * The index must fall inside the active list. The entry is prefixed with yearSelected and
     * parsed with "yyyy.MM.dd". For example, a year with "04.07" becomes "<year>.04.07".
     */
    private fun setStartTime(criteria: String, startIndex: Int) {
        if (criteria == "按季度选择") {
            if (daysOfQuarter.size > 0) {
                val startDate = daysOfQuarter[startIndex]
                val date = DateUtil.StringToDate(
                    yearSelected.toString() + "." + startDate, "yyyy.MM.dd"
                )
                startTime = date!!.time
            }
        } else {
            if (daysOfLastThreeMonths.size > 0) {
                val startDate = daysOfLastThreeMonths[startIndex]
                val date = DateUtil.StringToDate(
                    yearSelected.toString() + "." + startDate, "yyyy.MM.dd"
                )
                startTime = date!!.time
            }
        }
    }

    /**
     * Appends "23.59.59" so the end timestamp covers the whole chosen day. For example, "04.07"
     * becomes "<year>.04.07.23.59.59".
     */
    private fun setEndTime(criteria: String, endIndex: Int) {
        if (criteria == "按季度选择") {
            if (daysOfQuarter.size > 0) {
                val endDate = daysOfQuarter[endIndex]
                val date = DateUtil.StringToDate(
                    yearSelected.toString() + "." + endDate + ".23.59.59",
                    "yyyy.MM.dd.HH.mm.ss"
                )
                endTime = date!!.time
            }
        } else {
            if (daysOfLastThreeMonths.size > 0) {
                val endDate = daysOfLastThreeMonths[endIndex]
                val date = DateUtil.StringToDate(
                    yearSelected.toString() + "." + endDate + ".23.59.59",
                    "yyyy.MM.dd.HH.mm.ss"
                )
                endTime = date!!.time
            }
        }
    }

    /**
     * Called from confirmDate only after endTime has been checked to be no earlier than startTime,
     * with both values in epoch milliseconds.
     */
    interface DetermineListener{
        fun onDetermineListener(startTime: Long,endTime: Long)
    }

}
