/*
 * Hashes text with MD5 and renders each of the 16 digest bytes as two hex digits.
 */
package com.welvonia.beautifualschool.utils

import java.security.MessageDigest

/**
 * Lower-case hex MD5 of a string's UTF-8 bytes, as the sign headers and password fields need it.
 */
object MD5 {
    @JvmStatic
    fun stringToMD5(plainText: String?): String? {
        if (plainText == null) return null
        return try {
            val digest = MessageDigest.getInstance("MD5").digest(plainText.toByteArray(Charsets.UTF_8))
            val sb = StringBuilder(32)
            for (b in digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, giving "ff" instead
                // of a sign-extended value.
                sb.append(String.format("%02x", b.toInt() and 0xff))
            }
            sb.toString()
        } catch (e: Exception) {
            null
        }
    }
}
