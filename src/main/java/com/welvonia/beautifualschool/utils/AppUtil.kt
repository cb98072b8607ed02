/*
 * Stateless helper object whose functions are @JvmStatic, so Java callers can use AppUtil.name
 * directly. callPhone reuses showToastMessage when the number is empty. Both version functions
 * read the package's own PackageInfo.
 */
package com.welvonia.beautifualschool.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import java.util.regex.Pattern
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * App-wide helpers: toasts, string checks, version info and the dial confirmation.
 */
@OptIn(ExperimentalContracts::class)
object AppUtil {

    /**
     * Shows a short toast on the application context, so it works from any screen or callback.
     * Empty messages are not shown.
     */
    @JvmStatic
    fun showToastMessage(message: String?) {
        if (TextUtils.isEmpty(message)) return
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * True when the string is neither null, empty nor the text "null".
     */
    @JvmStatic
    fun checkIsNotNull(str: String?): Boolean {
        // The contract lets Kotlin callers treat str as non-null after a true result; " " still
        // passes, and only the lower-case text "null" is refused.
        contract { returns(true) implies (str != null) }
        return str != null && str.isNotEmpty() && "null" != str
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    @JvmStatic
    fun isMobileNO(mobiles: String?): Boolean {
        if (mobiles == null) return false
        // The whole string must match: "13800000000" passes, "12800000000" fails on the second
        // digit, and a leading +86 or any space also fails.
        return Pattern.matches("^1[3-9]\\d{9}$", mobiles)
    }

    @JvmStatic
    fun isEmail(email: String?): Boolean {
        if (email == null) return false
        // The domain must contain at least one dot, and the local part allows letters, digits,
        // underscore, dot, plus and hyphen.
        return Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email)
    }

    /**
     * versionName from the manifest, or "" when the package cannot be read.
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * True when the given version code is newer than the installed one.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun compareVersion(context: Context, versionCode: Int): Boolean {
        val current = try {
            // A failed lookup reads as version 0, so any positive code then counts as newer.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }
        return versionCode > current
    }

    /**
     * Dims (alpha < 1) or restores (alpha 1) the activity window behind a popup.
     */
    @JvmStatic
    fun backgroundAlpha(activity: Activity, alpha: Float) {
        val window = activity.window
        val lp = window.attributes
        lp.alpha = alpha
        // Writing the attributes back is what applies the change; editing lp alone does not update
        // the window.
        window.attributes = lp
    }

    /**
     * Asks with the given title and, on confirm, opens the dialler with the number filled in.
     */
    @JvmStatic
    fun callPhone(context: Context, title: String?, phone: String?) {
        if (TextUtils.isEmpty(phone)) {
            showToastMessage("暂无电话号码")
            return
        }
        // ACTION_DIAL only fills in the dialler, so no call permission is needed and the user
        // still has to press call.
        AlertDialog.Builder(context)
            .setTitle(if (TextUtils.isEmpty(title)) phone else title)
            .setMessage(phone)
            .setNegativeButton("取消", null)
            .setPositiveButton("拨打") { _, _ ->
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                // Starting an activity from a non-activity context, such as the application, needs
                // a new task.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            .show()
    }
}
