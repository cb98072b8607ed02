/*
 * The string functions pass every input through toDecimal before the BigDecimal operation, while
 * the comparison functions take BigDecimal values directly.
 */
package com.welvonia.beautifualschool.utils

import java.math.BigDecimal

/**
 * Exact arithmetic on price strings; a null, empty or non-numeric string counts as 0. Results are
 * plain decimal strings, e.g. add("20.5", "1") gives "21.5".
 */
object BigDecimalUtils {

    @JvmStatic
    fun add(v1: String?, v2: String?): String {
        return toDecimal(v1).add(toDecimal(v2)).toPlainString()
    }

    @JvmStatic
    fun sub(v1: String?, v2: String?): String {
        return toDecimal(v1).subtract(toDecimal(v2)).toPlainString()
    }

    @JvmStatic
    fun mul(v1: String?, v2: String?): String {
        // Scales add up and are kept, so mul("1.10", "2") gives "2.20"; toPlainString avoids
        // exponent forms such as 1E+3.
        return toDecimal(v1).multiply(toDecimal(v2)).toPlainString()
    }

    @JvmStatic
    fun greaterEqual(v1: BigDecimal, v2: BigDecimal): Boolean = v1 >= v2

    @JvmStatic
    fun lessEqual(v1: BigDecimal, v2: BigDecimal): Boolean = v1 <= v2

    /**
     * Compares the values, not the scale, so 1.0 equals 1.00.
     */
    @JvmStatic
    fun equal(v1: BigDecimal, v2: BigDecimal): Boolean = v1.compareTo(v2) == 0

    private fun toDecimal(v: String?): BigDecimal {
        if (v.isNullOrBlank()) return BigDecimal.ZERO
        return try {
            // Trimming lets " 5 " parse as 5, while text such as "abc" throws and becomes 0.
            BigDecimal(v.trim())
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
    }
}
