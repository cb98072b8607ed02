/*
 * Holds two independent helpers: one estimates from window geometry whether the soft keyboard is
 * up, and the other asks the input method service to hide it.
 */
package com.welvonia.beautifualschool.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Soft keyboard checks for the form screens.
 */
object KeybordUtils {

    /**
     * True when the visible window area is shorter than the screen by more than the navigation
     * bar would take, i.e. the keyboard covers the lower part.
     */
    @JvmStatic
    fun isSoftShowing(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val screenHeight = decorView.height
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // True when more than a quarter of the decor view's height lies below the visible frame;
        // for example, a height of 2000 and a visible bottom of 1200 leave 800, which is above
        // 500.
        return screenHeight - rect.bottom > screenHeight / 4
    }

    @JvmStatic
    fun closeKeybord(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
