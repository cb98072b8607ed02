/*
 * Static string helpers exposed to Java through @JvmStatic. They cover numeric pattern checks,
 * masking and spacing of phone numbers, and price and profit formatting that mostly truncates to
 * two decimals. They also handle null and placeholder checks, splitting HTML around img tags,
 * keyword highlighting, placing a compound drawable, duration formatting, SM4 encryption and
 * Bouncy Castle provider setup. The only shared state is one mm:ss date formatter. getTextFromHtml
 * passes each piece from cutStringByImgTag to getImgSrc, so those three must agree on what counts
 * as an img tag.
 */
package com.welvonia.beautifualschool.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.Security
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.regex.Pattern

import org.bouncycastle.jce.provider.BouncyCastleProvider

object StrUtils {

    @JvmStatic
    fun isNumeric(str: String): Boolean {
        // The star lets the empty string match, so "" counts as numeric, while signs, decimal
        // points and spaces do not.
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    @JvmStatic
    fun isFloatNum(str: String): Boolean {
        //整数部分[0-9]一或多个,可带一到两位小数
        val pattern = Pattern.compile("^[0-9]+(.[0-9]{1,2})?$")
        // The whole string must match, e.g. "12" and "3.75" pass while "3.756" and "" fail.
        return pattern.matcher(str).matches()
    }

    /**
     *
     * @param list 要连接的list
     * @param char 间隔符号
     */
    @JvmStatic
    fun listToString2(list: List<*>, char: Char): String {
        val sb = StringBuilder()
        val size = list.size
        for (i in 0 until size) {
            sb.append(list[i]).append(char)
        }
        // Every element, null printed as "null", is followed by the separator, so the last
        // character is cut: [a, b] gives "a,b," then "a,b". The empty check avoids substring(0,
        // -1).
        return if (list.isEmpty()) "" else sb.toString().substring(0, sb.length - 1)
    }

    @JvmStatic
    fun hideMobile(mobile: String?): String {
        var mobile = mobile
        mobile = if (mobile == null) "" else mobile
        val sb = StringBuilder()
        val length = mobile.length
        // Only strings longer than six characters are masked; shorter non-empty ones come back
        // unchanged and null yields "".
        if (length > 0 && mobile.length > 6) {
            val nS = mobile.length
            var i = 0
            while (i < nS) {
                val c = mobile[i]
                // Indices 3 to 6 become stars, e.g. "12345678901" becomes "123****8901".
                if (3 <= i && i < 7) {
                    sb.append('*')
                } else {
                    sb.append(c)
                }
                ++i
            }
        } else if (mobile.length > 0) {
            sb.append(mobile)
        }
        return sb.toString()
    }

    @JvmStatic
    fun blankMobile(mobile: String?): String {
        var mobile = mobile
        mobile = mobile ?: ""
        val sb = StringBuilder()
        val length = mobile.length
        if (length > 0 && mobile.length > 6) {
            val nS = mobile.length
            var i = 0
            while (i < nS) {
                val c = mobile[i]
                sb.append(c)
                // A space follows indices 2 and 6, e.g. "12345678901" becomes "123 4567 8901"; six
                // or fewer characters are copied as is.
                if (i == 2 || i == 6) {
                    sb.append(' ')
                }
                ++i
            }
        } else if (mobile.length > 0) {
            sb.append(mobile)
        }
        return sb.toString()
    }

    @JvmStatic
    fun fullPayPrice(priceString: String?): String {
        var res = "0"
        if (priceString == null || priceString == "") return res
        // RoundingMode.DOWN truncates rather than rounds, then "##" drops trailing zeros, e.g.
        // "12.349" gives "12.34" and "5.10" gives "5.1". Non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal(priceString).setScale(2, RoundingMode.DOWN).also {
            res = DecimalFormat("######0.##").format(it.toDouble())
        }
        return res
    }

    @JvmStatic
    fun fullPayPriceTwoZero(priceString: String?): String {
        var res = "0"
        if (priceString == null || priceString == "") return res
        BigDecimal(priceString).setScale(2, RoundingMode.DOWN).also {
            // Same truncation, but the "00" pattern keeps two decimals, e.g. "7" gives "7.00".
            res = DecimalFormat("######0.00").format(it.toDouble())
        }
        return res
    }

    @JvmStatic
    fun fullPayPrice(price: Double): String {
        var res = "0"
        // The double goes through its decimal string, so BigDecimal truncates the digits as
        // printed, e.g. 2.999 becomes "2.99".
        BigDecimal(price.toString()).setScale(2, RoundingMode.DOWN).also {
            res = DecimalFormat("######0.##").format(it.toDouble())
        }
        return res
    }


    @JvmStatic
    fun fullPayPriceOne(price: Float): String {
        var res = "0"
        // No truncation here: DecimalFormat rounds half-even by default, e.g. 3.25f gives "3.2".
        res = DecimalFormat("######0.0").format(price.toDouble())
        return res
    }

    @JvmStatic
    fun fullPayPriceTwoZero(price: Double): String {
        var res = "0"
        // Rounds rather than truncates and prints two decimals, e.g. 4.5 gives "4.50".
        res = DecimalFormat("########0.00").format(price)
        return res
    }

    @JvmStatic
    fun fullPayPriceZero(price: Float): String {
        var res = "0"
        // Rounds to at most two decimals and drops trailing zeros, e.g. 2.5f gives "2.5" and 3f
        // gives "3".
        res = DecimalFormat("#####0.##").format(price.toDouble())
        return res
    }

    /**
     * 计算盈利，保留两位小数
     */
    @JvmStatic
    fun calculateProfit(profit: Double): String {
        // The pattern has no required integer digit, so 0.5 formats as ".5000" and the next step
        // prefixes "0".
        var moneyInt: String = DecimalFormat("#.0000").format(profit)
        if ("." == moneyInt.substring(0, 1)) {
            moneyInt = "0$moneyInt"
        }
        var mProfitMoneyFour = firstIndexOf(moneyInt, ".")
        // Keeps the point plus two digits, cutting two of the four rounded decimals, e.g. "0.5000"
        // becomes "0.50" and "12.3456" becomes "12.34".
        return moneyInt.substring(0, mProfitMoneyFour + 3)
    }

    @JvmStatic
    fun firstIndexOf(str: String, pattern: String): Int {
        // Tries each start from 0 to str.length minus pattern.length, comparing character by
        // character. It returns the first full match, 0 for an empty pattern, and -1 when the
        // pattern is longer than str.
        val sArr = str.toCharArray()
        val cArr = pattern.toCharArray()
        var i = 0
        val j = sArr.size - cArr.size
        while (i <= j) {
            var flag = true
            for (k in cArr.indices) {
                if (sArr[i + k] != cArr[k]) {
                    flag = false
                    break
                }
            }
            if (flag) return i
            i++
        }
        return -1
    }

    const val MAX_MONEY = "99999999"

    @JvmStatic
    fun isValidate(vararg str: String): Boolean {
        // Rejects an empty argument and the texts "null", "[]" and "[null]", which is how null and
        // empty or null-only lists print via toString; no arguments returns true.
        str.forEach { other ->
            when (other) {
                "", "null", "[]", "[null]" -> return false
            }
        }
        return true
    }

    /**
     * 如果字符串为null，则返回为""；如果不为null，则返回str
     *
     * @param str
     */
    @JvmStatic
    fun makeStringNotNull(str: String?): String {
        return makeStringNotNull(str, "")
    }

    /**
     * 如果字符串为null，则返回指定字符串；如果不为null，则返回str
     *
     * @param str
     * @param def
     */
    @JvmStatic
    fun makeStringNotNull(str: String?, def: String): String {
        return str ?: def
    }

    @JvmStatic
    fun isNotNull(vararg objects: Any?): Boolean {
        // False at the first null; an empty argument list counts as all non-null.
        objects.forEach { other ->
            if (other == null) return false
        }
        return true
    }

    @JvmStatic
    fun isNotAllNull(vararg objects: Any?): Boolean {
        // True at the first non-null argument; no arguments gives false.
        objects.forEach { other ->
            if (other != null) return true
        }
        return false
    }

    @JvmStatic
    fun getString(obj: Any?): String? {
        // Null stays null; a toString that throws yields "" instead of propagating.
        return if (obj == null) null else {
            var target = ""
            try {
                target = obj.toString()
            } catch (ignored: Exception) {

            }
            target
        }
    }

    /**
     * 金额添加千分逗号
     */
    @JvmStatic
    fun addComma(str: String): String {
        return DecimalFormat(",##0.00").format(str.toDouble())
    }

    /**
     * 将Hex字符串转为二进制数组
     */
    @JvmStatic
    fun hexToByteArr(hexStr: String): ByteArray {
        val hexChars = hexStr.toCharArray()
        // Each pair of characters becomes one byte, high nibble first, using positions in
        // HEX_DIGITS. Input needs an even length of lowercase digits: "1f" gives 1 shl 4 or 15 =
        // 31, and "ff" gives 255, stored as byte -1.
        val bArr = ByteArray(hexChars.size / 2)
        var n = 0
        var i = 0
        while (i < hexChars.size) {
            val high = HEX_DIGITS.indexOf(hexChars[i])
            val low = HEX_DIGITS.indexOf(hexChars[i + 1])
            val value = high shl 4 or low
            bArr[n] = value.toByte()
            n++
            i += 2
        }
        return bArr
    }

    private const val HEX_DIGITS = "0123456789abcdef"


    /*根据img标签切分字符串
     * @param targetStr
     */
    @JvmStatic
    fun cutStringByImgTag(targetStr: String): List<String> {
        val result = ArrayList<String>()
        var beginIndex = 0
        // Lazy quantifiers keep each match to one lowercase img tag with a double-quoted src;
        // other tags stay inside the text pieces.
        val p = Pattern.compile("<img.*?src=\\\"(.*?)\\\".*?>")
        val m = p.matcher(targetStr)
        while (m.find()) {
            // Text before a tag is added only when non-empty, so adjacent tags produce no empty
            // entries.
            if (m.start() > beginIndex) {
                val substring = targetStr.substring(beginIndex, m.start())
                result.add(substring)
            }

            val substring = targetStr.substring(m.start(), m.end())
            result.add(substring)
            beginIndex = m.end()
        }

        // Text after the last tag, or the whole input when nothing matched, forms the final piece;
        // empty input yields an empty list.
        if (beginIndex != targetStr.length) {
            val substring = targetStr.substring(beginIndex)
            result.add(substring)
        }
        return result
    }

    @JvmStatic
    fun getImgSrc(content: String): String? {
        //<(img|IMG)(.*?)(/>|></img>|>)匹配img
        //(src|SRC)=(\"|')(.*?)(\"|')从前面的匹配中匹配src的值
        var res: String? = null
        val p = Pattern.compile("<(img|IMG)(.*?)(/>|></img>|>)")
        val matcher = p.matcher(content)

        // Every tag is scanned and res overwritten, so the last tag with a src wins; null when
        // none has one.
        var flag = matcher.find()
        while (flag) {
            val group2 = matcher.group(2)
            if (group2 != null) {
                // Group 2 is the tag body, and group 3 here is the quoted value; the opening and
                // closing quotes are matched independently.
                val m = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')").matcher(group2)
                if (m.find()) {
                    res = m.group(3)//拿到 src="123.png" 中的123.png
                }
            }
            flag = matcher.find()
        }
        return res
    }

    /**
     *
     * @param text      文本内容
     * @param target    高亮部分
     *
     */
    @JvmStatic
    fun highlight(text: String, target: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // target is matched literally, so characters such as '.' or '(' match themselves
        // instead of carrying pattern meaning.
        val p = Pattern.compile(Pattern.quote(target))
        val m = p.matcher(text)
        while (m.find()) {
            // A new span per match, since setting the same span object again moves it instead of
            // adding a second range.
            val span = ForegroundColorSpan(Color.parseColor("#EE5C42"))
            spannableStringBuilder.setSpan(
                span,
                m.start(),
                m.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }

    /**
     * HTML代码中取出文字和图片URL内容
     * @param html               html代码
     * @param isGetImage            true返回图片的路径列表，否则返回文字列表
     */
    @JvmStatic
    fun getTextFromHtml(html: String, isGetImage: Boolean): ArrayList<String> {
        val result1 = ArrayList<String>()
        val result2 = ArrayList<String>()
        val strResult = StrUtils.cutStringByImgTag(html)
        for (str in strResult) {
            // A piece holding both markers goes to the image list if a src parses and is otherwise
            // dropped; other pieces, raw HTML included, become text. Both lists are built and the
            // flag only picks one.
            if (str.contains("<img") && str.contains("src=")) {
                val url = StrUtils.getImgSrc(str)
                if (url != null) {
                    result1.add(url)

                }

            } else {
                result2.add(str)
            }
        }
        return if (isGetImage) {
            result1
        } else {
            result2
        }
    }

    //type: 0 左; 1 上; 2 右;其他 下;
    @JvmStatic
    fun modifyTextViewDrawable(v: TextView, drawable: Drawable, index: Int) {
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()以制定大小.否则没有任何效果
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Any index other than 0, 1 or 2 means bottom, and each call clears the other three
        // positions by passing null.
        when (index) {
            0 -> v.setCompoundDrawables(drawable, null, null, null) //左
            1 -> v.setCompoundDrawables(null, drawable, null, null) //上
            2 -> v.setCompoundDrawables(null, null, drawable, null) //右
            else -> v.setCompoundDrawables(null, null, null, drawable) // 下
        }
    }

    /**
     * Shared by all timeParseMinute calls, which format the millisecond value as a date's minutes
     * and seconds.
     */
    private val msFormat = SimpleDateFormat("mm:ss")

    @JvmStatic
    fun timeParse(duration: Long): String {
        var time: String
        if (duration > 1000) {
            time = timeParseMinute(duration)
        } else {
            // Durations up to one second take this branch: 600 ms gives 0 minutes and
            // Math.round(0.6) = 1, padded to "00:01".
            val minute = (duration / 60000)
            val seconds = (duration % 60000).toFloat() / 1000
            val second = Math.round(seconds)
            time = if (minute < 10) "0" else ""
            time += "$minute:"
            if (second < 10) {
                time += "0"
            }
            time += "$second"
        }
        return time

    }

    /*
     * 毫秒转化为分秒
     */
    @JvmStatic
    fun timeParseMinute(duration: Long): String {
        return try {
            msFormat.format(duration)
        } catch (e: Exception) {
            e.printStackTrace()
            "0:00"
        }
    }

    /**
     * SM4解密
     *
     * @param encryptedTxt
     * @param key
     */
    @JvmStatic
    fun decrypt(encryptedTxt: String, key: String): String {
        // The cipher is rebuilt each call from the UTF-8 bytes of key; SM4 keys are 128 bits, so
        // key must encode to 16 bytes.
        val sm4 = cn.hutool.crypto.SmUtil.sm4(key.toByteArray(Charsets.UTF_8))
        return sm4.decryptStr(encryptedTxt)
    }

    /**
     * SM4加密，结果为Hex字符串
     *
     * @param plainText
     * @param key
     */
    @JvmStatic
    fun encrypt(plainText: String, key: String): String {
        val sm4 = cn.hutool.crypto.SmUtil.sm4(key.toByteArray(Charsets.UTF_8))
        // Same key handling as decrypt; the ciphertext returns as hex text.
        return sm4.encryptHex(plainText)
    }

    @JvmStatic
    fun initBcProvider() {
        // Security.addProvider does nothing when a provider named "BC" is already installed, so
        // the old one is removed first. The new one is appended at the lowest priority.
        Security.removeProvider("BC")
        Security.addProvider(BouncyCastleProvider())
        // Logs every installed provider name in priority order so the new BC entry can be checked.
        val providers = Security.getProviders()
        for (provider in providers) {
            Log.d("Domain", "Provider: " + provider.name)
        }

    }

    const val testStr1 = "1b2130c4cfb9fab3accad01b21000acca8bac53a303120202020202020b9a4bac53a30310acab1bce43a31323a34353a32380ab5a5bac53a30303535343738393731333538350ac9ccc6b7c3fbb3c62020202020b5a5bcdb2acafdc1bf20202020202020bdf0b6ee0a2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d0ab0d9cac2c0fbbeabd7b0ccc7b9fb2020372e2030302a31202020202020372e2030300acdfacdfad1a9b1fd2020202020202020382e2030302a31202020202020382e2030300abfc9bfdabfc9c0d62020202020202020322e2035302a31202020202020322e2035300acfb2d6aec0cab9fbb6b3202020202031302e2030302a31202020202031302e2030300ac7c9bfcbc1a6b1fdb8c9202020202031302e2030302a31202020202031302e2030300a2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d2d0ad7dcbcfecafd3a3520202020202020202020d7dcbcc6524d423a2032372e2030300a0a1b2110202020202020d0bbd0bbbbddb9cbbbb6d3adcfc2b4ceb9e2c1d91b21000a"


}
