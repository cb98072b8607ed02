/*
 * Shows a swipeable guide of three full-screen images, with a row of plain dots and one
 * highlighted dot that slides along them as the user pages. initViews builds one page ImageView
 * and one dot for each image, measures the gap between dots once after the first layout, and then
 * moves the highlighted dot from onPageScrolled using that gap. The enter button is visible only
 * on the last page. Tapping it stores false under the guide preference key, opens
 * SelectSchoolActivity and finishes this screen.
 */
package com.welvonia.beautifualschool.ui.login

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.coorchice.library.SuperTextView
import com.jaeger.library.StatusBarUtil
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityAppGuideBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.school.SelectSchoolActivity
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils

class AppGuideActivity : BaseActivityKt<ActivityAppGuideBinding>() {
    private val images = intArrayOf(
        R.mipmap.guide_one, R.mipmap.guide_two,
        R.mipmap.guide_three
    )
    private lateinit var imageViews: MutableList<ImageView>
    /**
     * Pixel distance between neighbouring dots; it stays 0 until the first global layout, so the
     * highlighted dot cannot move before then.
     */
    private var left = 0
    private lateinit var redIv: ImageView
    private lateinit var tvEnter: SuperTextView

    override fun createBinding(): ActivityAppGuideBinding {
        return ActivityAppGuideBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }


    override fun initViews() {
        tvEnter = binding.tvEnter
        tvEnter.setOnClickListener {
            onViewClicked(it)
        }
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        binding.viewPager.adapter = MyAdapter()
        imageViews = ArrayList()
        // Each image gets one page view and one dot, so the page count and the dot count match.
        for (i in images.indices) {
            val view1 = ImageView(this)
            view1.setImageResource(images[i])
            view1.scaleType = ImageView.ScaleType.CENTER_CROP
            imageViews.add(view1)
            val view2 = ImageView(this)
            view2.setImageResource(R.drawable.num_oval_theme_def)
            val params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // Only dots after the first get the 20px gap, so the measured spacing equals one dot's
            // width plus 20.
            if (i > 0) {
                //设置左边距
                params.leftMargin = 20
            }
            view2.layoutParams = params
            binding.linear.addView(view2)
        }
        redIv = ImageView(this)
        redIv.setImageResource(R.drawable.num_oval_theme_color)
        // The highlighted dot starts with a left margin of 0, which is the position used for page
        // 0.
        binding.rl.addView(redIv)
        redIv.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                @Suppress("DEPRECATION")
                override fun onGlobalLayout() {
                    // This needs at least two dots; for example, dot 0 at left 0 and dot 1 at left
                    // 40 give a spacing of 40.
                    left = binding.linear.getChildAt(1).left - binding.linear.getChildAt(0).left
                    //可以保证,该方法只被调用一次
                    redIv.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })
        binding.viewPager
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // With three images only position 2 shows the button, and swiping back to an
                    // earlier page hides it again.
                    if (position == images.size - 1) {
                        tvEnter.visibility = View.VISIBLE
                    } else {
                        tvEnter.visibility = View.GONE
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    posionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    val params = redIv.layoutParams as RelativeLayout.LayoutParams
                    //修改左边距
                    params.leftMargin = (left * posionOffset + position * left).toInt()
                    // Reassigning layoutParams makes the view lay itself out again, so the new
                    // margin takes effect.
                    redIv.layoutParams = params
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
    }

    override fun updateViews() {

    }

    private fun onViewClicked(v: View) {
        // Stores false under the guide key before leaving the screen.
        SharedPreferencesUtils.setParam(this, "school_sp_file_app_guide", false)
        startActivity(
            Intent(this,SelectSchoolActivity::class.java)
                .putExtra("isHomeSelectedSchool",1))
        // This must come right after startActivity so it sets the animation for that transition.
        overridePendingTransition(R.anim.hold, R.anim.zoom_in_exit)
        finish()
    }

    private inner class MyAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return images.size
        }

        /**
         * The adapter reuses the views built in initViews rather than creating new ones, which
         * works because destroyItem only detaches them and they can be added again later.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(imageViews[position])
            return imageViews[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * An identity check is enough because instantiateItem returns the page view itself as the
         * key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

    }

}
