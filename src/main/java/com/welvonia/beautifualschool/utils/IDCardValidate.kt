/*
 * Each check returns false at the first failure, so later steps can rely on the format having
 * passed.
 */
package com.welvonia.beautifualschool.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Checks a mainland resident ID number: 18 characters, a real birth date not in the future, and
 * the check character (digit or X) computed from the first 17 digits.
 */
object IDCardValidate {
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    @JvmStatic
    fun validate_effective(idCard: String?): Boolean {
        // Trimming and upper-casing let a lower-case x check character pass.
        val id = idCard?.trim()?.uppercase(Locale.ROOT) ?: return false
        if (!id.matches(Regex("^\\d{17}[\\dX]$"))) return false
        // Characters 7 to 14 are the birth date; the regex has already made them digits, so the
        // year's toInt cannot fail.
        if (!isBirthday(id.substring(6, 14))) return false
        var sum = 0
        for (i in 0 until 17) {
            sum += (id[i] - '0') * WEIGHTS[i]
        }
        // Worked example: a weighted sum of 189 gives 189 % 11 = 2, so the last character must be
        // 'X'.
        return CHECK_CODES[sum % 11] == id[17]
    }

    private fun isBirthday(yyyyMMdd: String): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        // Non-lenient parsing rejects impossible dates, such as a 30th of February, instead of
        // rolling them over.
        format.isLenient = false
        return try {
            val date = format.parse(yyyyMMdd) ?: return false
            date.before(Date()) && yyyyMMdd.substring(0, 4).toInt() >= 1900
        } catch (e: ParseException) {
            false
        }
    }
}
