/*
 * Converts between epoch timestamps, formatted date strings and Chinese labels such as weekday
 * names, "今天"/"昨天" and "N分钟前", all using the device's default time zone. Most methods build a new
 * SimpleDateFormat per call, while IsToday and IsYesterday share one per-thread "yyyy-MM-dd"
 * formatter from getDateFormat. The transaction-record formatters first render a millisecond
 * timestamp with formatTimeDifference, then pass that text to IsToday/IsYesterday, which read only
 * its date part. Some string inputs are seconds, which the code multiplies by 1000; others are
 * already milliseconds. getWeeky stores its last result in the shared mWay field.
 */
package com.welvonia.beautifualschool.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间日期转换操作
 */
object TimeUtils {
    /**
     * 时间戳相关参数
     */
    private const val secondsOf1minute = 60
    private const val secondsOf1hour = 60 * 60
    private const val secondsOf1day = 24 * 60 * 60
    /**
     * Holds the most recent getWeeky result, shared by every caller of this object; until the
     * first call it keeps this placeholder.
     */
    private var mWay = "****"

    /**
     * 指定时间日期的后指定天数的时间日期
     *
     * @param time long
     * @return long
     */
    @JvmStatic
    fun getLaterDate(time: Long, past: Int): Long {
        // The Calendar is lenient by default, so a day-of-year past the year's end rolls into the
        // next year, and a negative past moves backwards.
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] + past
        return calendar.timeInMillis
    }

    /**
     * 将字符串转为时间戳
     */
    @JvmStatic
    fun getTimeStamp(timeStr: String, format: String): Long {
        // Returns 0 when parsing fails, so callers cannot tell a parse error from the epoch.
        val simpleDateFormat = SimpleDateFormat(format)
        var timeStamp: Long = 0
        val date: Date?
        try {
            date = simpleDateFormat.parse(timeStr)
            if (date != null) {
                val cal: Calendar = Calendar.getInstance()
                cal.time = date
                timeStamp = cal.timeInMillis
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeStamp
    }

    @JvmStatic
    fun getStrTime(cc_time: String): String {
        val sdf = SimpleDateFormat("HH:mm")
        val time = cc_time.toLong()
        // cc_time is in seconds; multiplying by 1000 turns it into the milliseconds Date expects.
        return sdf.format(Date(time * 1000))
    }


    /**
     * 交易记录时间格式化
     * @param timeStamp Long
     * @return String
     */
    @JvmStatic
    fun TransactionRecordformatTimeZ(timeStamp: Long): String {
        var formatTime = "****"
        try {
            // formatTimeDifference yields "yyyy-MM-dd HH:mm:ss", and IsToday's "yyyy-MM-dd" parser
            // stops after the date part, so only the calendar day is compared; any exception
            // leaves the placeholder value.
            if (IsToday(formatTimeDifference(timeStamp))) {
                formatTime = "今天"
            } else if (IsYesterday(formatTimeDifference(timeStamp))) {
                formatTime = "昨天"
            } else {
                formatTime = getWeek(timeStamp)
            }
        } catch (ignored: Exception) {

        }
        return formatTime

    }

    /**
     * 交易记录时间格式化
     * @param timeStamp Long
     * @return String
     */
    @JvmStatic
    fun TransactionRecordformatTimeD(timeStamp: Long): String {

        // Both strings are prepared up front so the today/yesterday checks only choose between
        // them: today and yesterday show HH:mm, older entries show MM-dd, and an exception keeps
        // MM-dd.
        val simpleDateFormat = SimpleDateFormat("MM-dd")
        val simpleDateFormat2 = SimpleDateFormat("HH:mm")
        var dateTime: String = simpleDateFormat.format(Date(timeStamp))
        var time: String = simpleDateFormat2.format(Date(timeStamp))
        var formatTime = dateTime

        try {
            if (IsToday(formatTimeDifference(timeStamp))) {
                formatTime = time
            } else if (IsYesterday(formatTimeDifference(timeStamp))) {
                formatTime = time
            } else {
                formatTime = dateTime
            }
        } catch (ignored: Exception) {

        }
        return formatTime
    }


    /** 时间戳转换成字符窜 */
    @JvmStatic
    fun timeStamp2Date(seconds: String?, format: String?): String {
        // The literal text "null" is treated like a missing value and also yields an empty string.
        if (seconds == null || seconds.isEmpty() || seconds == "null") {
            return ""
        }
        val dataFormat = if (format == null || format.isEmpty()) {
            "yyyy-MM-dd HH:mm:ss"
        } else {
            format
        }
        // The value goes straight into Date, so it is read as milliseconds despite the parameter
        // name.
        return SimpleDateFormat(dataFormat).format(Date(seconds.toLong()))
    }

    /** 获取星期，无法识别时沿用上一次的结果 */
    @JvmStatic
    fun getWeeky(pTime: Long): String {
        val c: Calendar = Calendar.getInstance()
        try {
            c.timeInMillis = pTime
        } catch (ignored: Exception) {

        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); the result is written back to mWay so
        // later calls can see it.
        mWay = when (c[Calendar.DAY_OF_WEEK]) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> mWay
        }
        return mWay
    }

    /** 获取星期  带**的去掉 */
    private fun getWeek(pTime: Long): String {
        val c = Calendar.getInstance()
        c.time = Date(pTime)
        // Same mapping as getWeeky, but stateless; any other value gives an empty string.
        return when (c[Calendar.DAY_OF_WEEK]) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> ""
        }
    }


    /** 判断是否是今天 */
    @JvmStatic
    @Throws(ParseException::class)
    fun IsToday(day: String): Boolean {
        val pre = Calendar.getInstance()
        val predate = Date(System.currentTimeMillis())
        pre.time = predate

        val cal = Calendar.getInstance()
        // DateFormat.parse(String) may stop before the end of the text, so a full "yyyy-MM-dd
        // HH:mm:ss" string is accepted here; unparseable text throws ParseException to the caller.
        val date: Date = getDateFormat().parse(day) ?: return false
        cal.time = date
        return (cal[Calendar.YEAR] == pre[Calendar.YEAR]
                && cal[Calendar.DAY_OF_YEAR] - pre[Calendar.DAY_OF_YEAR] == 0)
    }

    /** 判断是否是昨天 */
    @JvmStatic
    @Throws(ParseException::class)
    fun IsYesterday(day: String): Boolean {
        val pre = Calendar.getInstance()
        val predate = Date(System.currentTimeMillis())
        pre.time = predate

        val cal = Calendar.getInstance()
        val date: Date = getDateFormat().parse(day) ?: return false
        cal.time = date

        // True only when the parsed day's year equals the current year and its day-of-year is
        // exactly one less than today's.
        return cal[Calendar.YEAR] == pre[Calendar.YEAR]
                && cal[Calendar.DAY_OF_YEAR] - pre.get(Calendar.DAY_OF_YEAR) == -1
    }

    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own instance instead of one
     * shared across threads.
     */
    private val dateLocal = ThreadLocal<SimpleDateFormat>()
    @JvmStatic
    fun getDateFormat(): SimpleDateFormat {
        // Lazily creates the formatter on a thread's first call and reuses it on that thread
        // afterwards.
        var tl = dateLocal.get()
        if (tl == null) {
            tl = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            dateLocal.set(tl)
        }
        return tl
    }

    /** 格式化时间戳 */
    @JvmStatic
    fun formatTimeDifference(timeStamp: Long): String {
        val dataFormat = "yyyy-MM-dd HH:mm:ss"
        return SimpleDateFormat(dataFormat).format(Date(timeStamp))
    }

    /** 格式化时间戳 */
    @JvmStatic
    fun formatTimeDifference2(timeStamp: Long): String {
        val dataFormat = "MM"
        return SimpleDateFormat(dataFormat).format(Date(timeStamp))
    }

    /** 格式化时间戳 */
    @JvmStatic
    fun formatTimeDifference3(timeStamp: Long): String {
        val dataFormat = "yyyy-MM-dd"
        return SimpleDateFormat(dataFormat).format(Date(timeStamp))
    }

    /** 格式化时间戳 */
    @JvmStatic
    fun formatTimeDifference4(timeStamp: Long): String {
        val dataFormat = "dd"
        return SimpleDateFormat(dataFormat).format(Date(timeStamp))
    }

    /** 格式化时间戳 */
    @JvmStatic
    fun formatTimeDifference5(timeStamp: Long): String {
        return SimpleDateFormat("yyyy-MM").format(Date(timeStamp))
    }

    /** 格式化时间戳 */
    @JvmStatic
    fun formatTimeDifference6(timeStamp: Long): String {
        return SimpleDateFormat("yyyy").format(Date(timeStamp))
    }

    /** 格式化时间戳 */
    @JvmStatic
    fun formatTimeDifference7(timeStamp: Long): String {
        val dataFormat = "yyyy年MM月dd日 HH:mm:ss"
        return SimpleDateFormat(dataFormat).format(Date(timeStamp))
    }

    /**
     * Parses a full Chinese date-time string and returns its epoch value in seconds as text, or
     * null on failure.
     */
    @JvmStatic
    fun data(time: String): String? {
        val sdr = SimpleDateFormat(
            "yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA
        )

        var date: String? = null
        try {
            val d = sdr.parse(time)
            if (d != null) {
                val l = d.time
                val str = l.toString()
                // Taking the first 10 digits of the millisecond string drops the last three
                // digits: 1700000000123 becomes "1700000000", which is the seconds value for
                // 13-digit timestamps.
                date = str.substring(0, 10)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    @JvmStatic
    fun getTodayDateTimes(): String {
        val sdr = SimpleDateFormat("MM月dd日", Locale.getDefault())
        return sdr.format(Date())
    }

    /**
     * Produces text in the same "yyyy-MM-dd-HH-mm-ss" pattern that dataOne, weekOne and timesOne
     * use.
     */
    @JvmStatic
    val currentTime_Today: String
        get() {
            val sdr = SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss"
            )
            return sdr.format(Date())
        }

    @JvmStatic
    fun dataOne(time: String): String? {
        val sdr = SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss", Locale.CHINA
        )
        var date: String? = null
        try {
            sdr.parse(time)?.let {
                // If the millisecond string has fewer than 10 characters, substring throws, the
                // catch prints it, and null is returned.
                date = it.time.toString().substring(0, 10)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    @JvmStatic
    fun getTimestamp(time: String, type: String): String? {
        // type is the caller's SimpleDateFormat pattern; an invalid pattern throws from this
        // constructor, outside the try.
        val sdr = SimpleDateFormat(type, Locale.CHINA)
        var date: String? = null
        try {
            sdr.parse(time)?.let {
                date = it.time.toString().substring(0, 10)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    @JvmStatic
    fun times(time: String): String {
        val sdr = SimpleDateFormat(
            "yyyy年MM月dd日HH时mm分ss秒"
        )
        // toInt limits input to the Int range, and multiplying by 1000L makes the product Long so
        // it does not overflow; the same conversion repeats in the methods below.
        val lcc_time = time.toInt()
        return sdr.format(Date(lcc_time * 1000L))
    }

    @JvmStatic
    fun timedate(time: String): String {
        val sdr = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss"
        )
        val lcc_time = time.toInt()
        return sdr.format(Date(lcc_time * 1000L))
    }

    @JvmStatic
    fun timet(time: String): String {
        val sdr = SimpleDateFormat(
            "yyyy年MM月dd日  HH:mm"
        )
        val lcc_time = time.toInt()
        return sdr.format(Date(lcc_time * 1000L))
    }

    @JvmStatic
    fun timeslash(time: String): String {
        val sdr = SimpleDateFormat(
            "yyyy/MM/dd,HH:mm"
        )
        val lcc_time = time.toInt()
        return sdr.format(Date(lcc_time * 1000L))
    }

    @JvmStatic
    fun timeslashData(time: String): String {
        val sdr = SimpleDateFormat(
            "yyyy/MM/dd"
        )
        // Unlike its neighbours this one uses toLong, so seconds values beyond the Int range are
        // accepted.
        val lcc_time = time.toLong()
        return sdr.format(Date(lcc_time * 1000L))
    }

    @JvmStatic
    fun timeMinute(time: String): String {
        val sdr = SimpleDateFormat(
            "HH:mm"
        )
        val lcc_time = time.toInt()
        return sdr.format(Date(lcc_time * 1000L))
    }

    @JvmStatic
    fun tim(time: String): String {
        val sdr = SimpleDateFormat("yyyyMMdd HH:mm")
        val lcc_time = time.toInt()
        return sdr.format(Date(lcc_time * 1000L))
    }

    @JvmStatic
    fun time(time: String): String {
        val sdr = SimpleDateFormat(
            "yyyy-MM-dd HH:mm"
        )
        val lcc_time = time.toInt()
        return sdr.format(Date(lcc_time * 1000L))
    }

    @JvmStatic
    fun times(timeStamp: Long): String {
        // '#' is not a pattern letter, so it passes through formatting unchanged and is then
        // replaced with the weekday name from getWeek.
        val sdr = SimpleDateFormat(
            "MM月dd日  #  HH:mm"
        )
        val resultTime = sdr.format(Date(timeStamp))
        return resultTime.replace("#", getWeek(timeStamp))
    }

    @JvmStatic
    fun timesOne(time: String): String {
        val sdr = SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss"
        )
        val lcc_time = time.toInt()
        return sdr.format(Date(lcc_time * 1000L))
    }

    @JvmStatic
    fun timesTwo(time: String): String {
        val sdr = SimpleDateFormat(
            "yyyy-MM-dd"
        )
        val lcc_time = time.toInt()
        return sdr.format(Date(lcc_time * 1000L))
    }

    @JvmStatic
    fun timestamp(time: String): Array<String> {
        val sdr = SimpleDateFormat(
            "yyyy年MM月dd日HH时mm分ss秒"
        )
        val lcc_time = time.toInt()
        val re_StrTime = sdr.format(Date(lcc_time * 1000L))
        // The regex splits at each unit character, giving year, month, day, hour, minute and
        // second pieces; dropLastWhile removes the empty piece after the final 秒.
        return re_StrTime.split(Regex("[年月日时分秒]")).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    @JvmStatic
    fun getDateTimeByMillisecond(str: String, type: String): String {
        // str is read as milliseconds here, not seconds.
        val date = Date(str.toLong())
        val simpleDateFormat = SimpleDateFormat(type)
        return simpleDateFormat.format(date)
    }


    @JvmStatic
    fun division(time: String): Array<String> {
        // Splits an already formatted Chinese date string the same way timestamp does, without
        // parsing it.
        return time.split(Regex("[年月日时分秒]")).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    @JvmStatic
    val currentTime: String
        get() {
            val sdr = SimpleDateFormat(
                "yyyy-MM-dd HH:mm"
            )
            return sdr.format(Date())
        }

    @JvmStatic
    fun weekOne(time: String): String? {
        var week: String? = null
        val sdr = SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss"
        )
        var c = 0
        try {
            // A null parse result returns null at once; a thrown exception leaves c at 0, which
            // matches no branch, so week stays null.
            sdr.parse(time)?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                c = calendar[Calendar.DAY_OF_WEEK]
            } ?: return null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when (c) {
            1 -> week = "星期日"
            2 -> week = "星期一"

            3 -> week = "星期二"

            4 -> week = "星期三"

            5 -> week = "星期四"

            6 -> week = "星期五"

            7 -> week = "星期六"

            else -> {}
        }
        return week
    }

    /**
     *
     * 获取增加时间差距
     * @param mTime String
     * @return String
     */
    @JvmStatic
    fun getTimeRange(mTime: String): String {
        val mFormatter = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss"
        )
        val curDate = Date(System.currentTimeMillis())
        // Formatting the current time and parsing it back drops the milliseconds, so the
        // difference is in whole seconds at the same precision as mTime.
        val str = mFormatter.format(curDate)

        val mDate: Date?

        var d2: Date? = null

        try {
            mDate = mFormatter.parse(str)
            d2 = mFormatter.parse(mTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            // If mTime does not match the full pattern, it is tried as "yyyy-MM-dd"; if that also
            // fails, getTimeStamp returns 0 and the epoch date is shown.
            return formatTimeDifference3(getTimeStamp(mTime, "yyyy-MM-dd"))
        }
        if (mDate != null && d2 != null) {
            val diff = mDate.time - d2.time

            val time = (diff / 1000).toInt()

            // Example: a diff of 7200 seconds fails the first two checks and 7200 / 3600 gives
            // "2小时前"; a diff of 86400 seconds or more falls back to the plain date.
            return when {
                time < 60 -> "$time" + "秒前"
                time < 3600 -> "${time / 60}" + "分钟前"
                time < 86400 -> "${time / 3600}" + "小时前"
                else ->
                    formatTimeDifference3(getTimeStamp(mTime, "yyyy-MM-dd"))
            }
        }
        return formatTimeDifference3(getTimeStamp(mTime, "yyyy-MM-dd"))
    }


    /**
     * 根据age(根据时间戳换算出天数或者小时或者分钟或者秒)
     */
    @JvmStatic
    fun getFitTimeSpan(millis0: Long, millis1: Long, precision: Int): String? {
        // The absolute difference makes the order of the two timestamps irrelevant.
        return millis2FitTimeSpan(Math.abs(millis0 - millis1), precision)
    }

    @JvmStatic
    fun millis2FitTimeSpan(millis: Long, precision: Int): String? {
        var millis1 = millis
        // A zero or negative span, or a non-positive precision, gives null rather than an empty
        // string.
        if (millis1 <= 0 || precision <= 0) return null
        val sb = StringBuilder()
        val units: Array<String> =
            arrayOf("天", "小时", "分钟", "秒", "毫秒")
        val UNITLEN = intArrayOf(86400000, 3600000, 60000, 1000, 1)

        // 只取前 precision 个单位，最多到毫秒
        val count = precision.coerceAtMost(5)
        // precision counts units from days downward, including units that end up zero: 90061001 ms
        // with precision 4 gives 1天, then 1小时, 1分钟 and 1秒, and stops before 毫秒. A span smaller
        // than every chosen unit returns an empty string.
        for (i in 0 until count) {
            if (millis1 >= UNITLEN[i]) {
                val unit = millis1 / UNITLEN[i]
                // Subtracting the whole units taken leaves the remainder for the next smaller
                // unit.
                millis1 -= UNITLEN[i] * unit
                sb.append(unit).append(units[i])
            }
        }
        return sb.toString()
    }

    /**
     * 根据秒算出 天  小时  分钟  秒
     */
    @JvmStatic
    fun getTimeFinishBySections(secondTime: Long?): String {
        var seconds = "00,00,00,00"
        try {
            var stbr = StringBuffer();
            if (secondTime != null && secondTime > 0) {
                // Example: 90061 seconds gives D = 1, H = 3661 / 3600 = 1, m = 61 / 60 = 1, s = 1,
                // producing "01,01,01,01,".
                val D = secondTime / (3600 * 24);
                val H = (secondTime.toLong() - D * 3600 * 24) / (60 * 60);
                val m = (secondTime.toLong() - D * 3600 * 24 - H * 60 * 60) / (60);
                val s = secondTime.toLong() - D * 3600 * 24 - H * 60 * 60 - m * 60;
                // Each part is at least zero for a positive input, so all four are appended and
                // the result always ends with a trailing comma.
                if (D >= 0) {
                    stbr.append(String.format("%02d", D)).append(",");
                }
                if (H >= 0) {
                    stbr.append(String.format("%02d", H)).append(",");
                }
                if (m >= 0) {
                    stbr.append(String.format("%02d", m)).append(",");
                }
                if (s >= 0) {
                    stbr.append(String.format("%02d", s)).append(",");
                }
            } else {
                // Null or non-positive input gives all zeros; this string has a trailing comma,
                // unlike the initial default, which is returned only if an exception occurs.
                stbr.append("00,00,00,00,");
            }
            seconds = stbr.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return seconds
    }

    /**
     * 返当前年月日 + 00:00:00
     */
    @JvmStatic
    fun getTodayFirst(): String {
        // 获取当前时间的年月日 时分秒
        val right_now_date: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val mCalendar: Calendar = Calendar.getInstance()
        // Milliseconds are not reset, but the pattern does not print them, so the output still
        // ends in 00:00:00.
        mCalendar.set(Calendar.SECOND, 0)
        mCalendar.set(Calendar.MINUTE, 0)
        mCalendar.set(Calendar.HOUR_OF_DAY, 0)
        val mDate: Date = mCalendar.time
        return right_now_date.format(mDate)
    }

    /**
     * yyyyMMdd 日期转换
     */
    @JvmStatic
    fun getYYYYMMDD(): String {
        // Uses the default locale and time zone of the device for today's date.
        val sdr = SimpleDateFormat("yyyyMMdd")
        return sdr.format(Date())
    }


}
