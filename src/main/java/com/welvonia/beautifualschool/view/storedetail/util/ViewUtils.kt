/*
 * Holds static view helpers for a store detail screen: dp/sp to pixel conversion, status bar
 * height, click throttling, a flying add-to-cart animation and a clear-cart confirmation dialog.
 * Two shared fields carry state between calls: lastClickTime, used by isFastClick, and icon, which
 * setIcon writes and addTvAnim reads. Calling setIcon with a non-empty image before addTvAnim
 * makes the animation fly that image; otherwise a round "1" badge flies. Both addTvAnim overloads
 * add a temporary view to the given root, move it along a curve to the cart, remove it when the
 * animation stops and then shake the cart.
 */
package com.welvonia.beautifualschool.view.storedetail.util

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.github.florent37.viewanimator.ViewAnimator
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.storedetail.view.ShopCarView

import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile

object ViewUtils {
    @JvmField
    @Volatile
    var lastClickTime: Long = 0 //上次点击的时间
    @JvmStatic
    fun dip2px(context: Context, d: Double): Int {
        val density = context.resources.displayMetrics.density.toDouble()
        // Adding 0.5 rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28.0, so 28.
        return (d * density + 0.5f).toInt()
    }
    @JvmStatic
    fun sp2px(context: Context, spValue: Float): Int {
        // scaledDensity includes the user's font size setting; same rounding, e.g. 14sp at 3.0
        // gives 42.5, so 42.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
    @JvmStatic
    fun getStatusBarHeight(mContext: Context): Int {
        var statusBarHeight = 0
        // getIdentifier returns 0 when the system dimen is not found, which leaves the result at
        // 0.
        val resourceId = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = mContext.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    /**
     * 这个是针对不连续的加入购物车的点的事件
     * @return 两次点击间隔小于200毫秒时返回true
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        // Locking on the class makes the check and update one step. A blocked click does not move
        // lastClickTime: with last = 1000, a click at 1150 returns true, and one at 1250 returns
        // false and sets last to 1250. The first call sees 0 and so returns false.
        synchronized(ViewUtils::class.java) {
            val currentTime = System.currentTimeMillis()
            return if (currentTime - lastClickTime >= 200) {
                lastClickTime = currentTime
                false
            } else {
                true
            }
        }
    }

    /**
     * Last image passed to setIcon; empty or null makes addTvAnim use the text badge.
     */
    @JvmField
    @Volatile
    var icon: String? = null
    @JvmStatic
    fun setIcon(image: String?, context: Context): ImageView? {
        // Stored even when empty, so passing an empty value switches later animations back to the
        // badge.
        icon = image
        if (!TextUtils.isEmpty(icon)) {
            // Each call builds a new, unattached ImageView on the application context.
            val imageView = ImageView(context.applicationContext)
            ImageLoaderV4.getInstance().displayImageByNet(context.applicationContext,icon, imageView,0,CenterCrop())
            return imageView
        }
        return null
    }

    /**
     * 加入购物车的动画
     * @param fromView 动画起点的view
     * @param shopCarView 购物车的view
     * @param context 上下文
     * @param rootview 相对布局
     */
    @JvmStatic
    fun addTvAnim(fromView: View, shopCarView: ShopCarView, context: Context, rootview: RelativeLayout) {
        val fromLoc = IntArray(2)
        // carLoc is read as x at index 0 and y at index 1, in the same coordinates as
        // getLocationInWindow.
        val toloc = shopCarView.carLoc
        if (TextUtils.isEmpty(icon)) {
            val textView = TextView(context)
            textView.setBackgroundResource(R.drawable.animal_circle_theme_color)
            textView.text = "1"
            textView.setTextColor(Color.WHITE)
            textView.gravity = Gravity.CENTER
            fromView.getLocationInWindow(fromLoc)
            val path = Path()
            path.moveTo(fromLoc[0].toFloat(), fromLoc[1].toFloat())
            // Quadratic curve whose control point has the target's x and sits 200px above the
            // start, e.g. start (100,800) and target (600,1500) give control (600,600), so the
            // view rises before dropping onto the cart.
            path.quadTo(toloc[0].toFloat(), (fromLoc[1] - 200).toFloat(), toloc[0].toFloat(), toloc[1].toFloat())
            rootview.addView(
                textView, RelativeLayout.LayoutParams(fromView.width, fromView.height)
            )
            // Removing the view in onStop keeps repeated taps from piling up views in the root.
            ViewAnimator.animate(textView)
                .path(path)
                .accelerate()
                .duration(500)
                .onStop { rootview.removeView(textView) }.start()

        } else {
            val imageView = setIcon(icon, context)
            // Returning here also skips the cart shake below.
            if (imageView == null) return
            fromView.getLocationInWindow(fromLoc)
            val path = Path()
            path.moveTo(fromLoc[0].toFloat(), fromLoc[1].toFloat())
            path.quadTo(toloc[0].toFloat(), (fromLoc[1] - 200).toFloat(), toloc[0].toFloat(), toloc[1].toFloat())
            rootview.addView(
                imageView, RelativeLayout.LayoutParams(fromView.width, fromView.height)
            )
            // The cast holds because the view was just added with RelativeLayout params; the size
            // is then replaced with 25dp.
            val params = imageView.layoutParams as RelativeLayout.LayoutParams
            params.width = SizeUtils.dp2px(25f)
            params.height = SizeUtils.dp2px(25f)
            imageView.layoutParams = params
            ViewAnimator.animate(imageView)
                .path(path)
                .accelerate()
                .duration(500)
                .onStop { rootview.removeView(imageView) }.start()
        }
        // 购物车的抖动
        shopCarView.startAnim()
    }

    /**
     * 加入购物车的动画
     * @param fromView 动画起点的view
     * @param shopCarView 购物车的view
     * @param context 上下文
     * @param rootview 帧布局
     */
    @JvmStatic
    fun addTvAnim(fromView: View, shopCarView: ShopCarView, context: Context, rootview: FrameLayout) {
        val fromLoc = IntArray(2)
        val toloc = shopCarView.carLoc
        if (TextUtils.isEmpty(icon)) {
            val textView = TextView(context)
            textView.setBackgroundResource(R.drawable.animal_circle_theme_color)
            textView.text = "1"
            textView.setTextColor(Color.WHITE)
            textView.gravity = Gravity.CENTER
            fromView.getLocationInWindow(fromLoc)
            // Unlike the RelativeLayout version, the badge here has a fixed 21dp size, not the
            // size of fromView.
            val sizeOfpx = SizeUtils.dp2px(21f)
            val path = Path()
            path.moveTo(fromLoc[0].toFloat(), fromLoc[1].toFloat())
            path.quadTo(toloc[0].toFloat(), (fromLoc[1] - 200).toFloat(), toloc[0].toFloat(), toloc[1].toFloat())
            rootview.addView(
                textView, FrameLayout.LayoutParams(sizeOfpx, sizeOfpx)
            )
            ViewAnimator.animate(textView)
                .path(path)
                .accelerate()
                .duration(500)
                .onStop { rootview.removeView(textView) }.start()

        } else {
            val imageView = setIcon(icon, context)
            if (imageView == null) return
            fromView.getLocationInWindow(fromLoc)
            val path = Path()
            path.moveTo(fromLoc[0].toFloat(), fromLoc[1].toFloat())
            path.quadTo(toloc[0].toFloat(), (fromLoc[1] - 200).toFloat(), toloc[0].toFloat(), toloc[1].toFloat())
            rootview.addView(
                imageView, FrameLayout.LayoutParams(fromView.width, fromView.height)
            )
            // Safe cast only because addView above used FrameLayout params.
            val params = imageView.layoutParams as FrameLayout.LayoutParams
            params.width = SizeUtils.dp2px(25f)
            params.height = SizeUtils.dp2px(25f)
            imageView.layoutParams = params
            ViewAnimator.animate(imageView)
                .path(path)
                .accelerate()
                .duration(500)
                .onStop { rootview.removeView(imageView) }.start()
        }
        // 购物车的抖动
        shopCarView.startAnim()
    }

    /**
     * 清空购物车的确认对话框
     * @param mContext 上下文
     * @param onClickListener 点击事件
     */
    @JvmStatic
    fun showClearCar(mContext: Context, onClickListener: DialogInterface.OnClickListener?) {
        val alertDialogBuilder = AlertDialog.Builder(mContext)
        val textView = TextView(mContext)
        textView.text = "清空购物车?"
        textView.textSize = 14f
        // Only left and top padding, so the title sits 16dp in from the corner.
        textView.setPadding(dip2px(mContext, 16.0), dip2px(mContext, 16.0), 0, 0)
        textView.setTextColor(Color.parseColor("#757575"))
        // With a null listener the negative button only dismisses the dialog; onClickListener runs
        // only for the positive button.
        val alertDialog = alertDialogBuilder
            .setNegativeButton("取消", null)
            .setCustomTitle(textView)
            .setPositiveButton("清空", onClickListener)
            .show()
        // getButton returns the buttons only after show(), so this styling must follow it.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(mContext, R.color.appThemeColor)
        )
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(Typeface.DEFAULT_BOLD)
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(mContext, R.color.appThemeColor)
        )
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(Typeface.DEFAULT_BOLD)
    }


}
