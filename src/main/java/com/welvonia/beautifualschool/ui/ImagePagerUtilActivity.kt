/*
 * Shows pictures from a list of addresses full screen, one per swipe, with a row of dots marking
 * the current page. startImagePagerActivity packs the addresses, the start position and the tapped
 * size into the Intent. onCreate reads them back into urls and imageSize, and ImageAdapter uses
 * both to build each page with Glide. The page-change listener and the direct selectDot call
 * together keep exactly one dot white. addDots must run before selectDot, because selectDot only
 * paints the children already in guideGroup.
 */
package com.welvonia.beautifualschool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.welvonia.beautifualschool.databinding.ActivityImagepagerBinding
import com.welvonia.beautifualschool.databinding.ItemPagerImageBinding
import java.io.Serializable

/**
 * Full-screen viewer for a list of pictures, opened at the tapped one, with a dot per picture.
 * The tapped thumbnail's size is loaded first, so the picture shows while the full one loads.
 * A tap on a picture closes the viewer.
 */
class ImagePagerUtilActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImagepagerBinding
    /**
     * Picture addresses in page order; empty when the Intent carries none, which gives zero pages
     * and no dots.
     */
    private var urls: List<String> = emptyList()
    /**
     * Null when no size was passed, and then pages load without a thumbnail request.
     */
    private var imageSize: ImageSize? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagepagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        urls = intent.getStringArrayListExtra(EXTRA_URLS) ?: arrayListOf()
        // The nullable cast lets a missing extra stay null instead of throwing.
        imageSize = intent.getSerializableExtra(EXTRA_IMAGE_SIZE) as ImageSize?
        val position = intent.getIntExtra(EXTRA_POSITION, 0)

        // The adapter is set before currentItem, so the pager has pages to move to.
        binding.pager.adapter = ImageAdapter()
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectDot(position)
            }
        })
        addDots()
        // Moving away from the initial page 0 fires onPageSelected. For position 0 nothing fires,
        // so the next line paints the dots directly.
        binding.pager.currentItem = position
        selectDot(position)
    }

    private fun addDots() {
        binding.guideGroup.removeAllViews()
        binding.guideGroup.orientation = LinearLayout.HORIZONTAL
        binding.guideGroup.gravity = Gravity.CENTER
        // One picture or none gets no dots; selectDot then finds no children and does nothing.
        if (urls.size < 2) return
        // 8 dp in pixels. At density 2.0 this is 16 px per dot with 8 px margin on each side, so
        // dots sit 16 px apart.
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in urls.indices) {
            val dot = View(this)
            val lp = LinearLayout.LayoutParams(size, size)
            lp.setMargins(size / 2, 0, size / 2, 0)
            binding.guideGroup.addView(dot, lp)
        }
    }

    /**
     * Repaints every dot: white for position, gray for the rest. A position outside the dot range
     * leaves them all gray.
     */
    private fun selectDot(position: Int) {
        for (i in 0 until binding.guideGroup.childCount) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(if (i == position) Color.WHITE else Color.GRAY)
            binding.guideGroup.getChildAt(i).background = shape
        }
    }

    private inner class ImageAdapter : PagerAdapter() {
        override fun getCount(): Int = urls.size

        /**
         * instantiateItem returns the page's root view as its key, so a page matches only its own
         * view.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = ItemPagerImageBinding.inflate(layoutInflater, container, false)
            val size = imageSize
            val request = Glide.with(this@ImagePagerUtilActivity).load(urls[position])
            // The thumbnail loads the same address shrunk to the tapped size, so a small picture
            // appears first. A missing size, or a width or height that is not positive, skips it.
            if (size != null && size.width > 0 && size.height > 0) {
                request.thumbnail(
                    Glide.with(this@ImagePagerUtilActivity).load(urls[position]).override(size.width, size.height)
                )
            }
            request.into(item.memberImage)
            // Any tap on the picture closes the viewer.
            item.memberImage.setOnClickListener { finish() }
            container.addView(item.root)
            return item.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the root view that instantiateItem returned, so it can be removed directly.
            container.removeView(obj as View)
        }
    }

    /**
     * Size of the thumbnail that was tapped.
     */
    class ImageSize(val width: Int, val height: Int) : Serializable

    companion object {
        private const val EXTRA_URLS = "image_urls"
        private const val EXTRA_POSITION = "image_index"
        private const val EXTRA_IMAGE_SIZE = "image_size"

        /**
         * Opens the viewer at [position]; null entries become empty addresses so positions still
         * match the list.
         */
        @JvmStatic
        fun startImagePagerActivity(context: Context, urls: List<*>, position: Int, imageSize: ImageSize) {
            val list = ArrayList<String>()
            // Every entry becomes a string, so list keeps the size and order of urls.
            for (url in urls) list.add(url?.toString().orEmpty())
            val intent = Intent(context, ImagePagerUtilActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_URLS, list)
            intent.putExtra(EXTRA_POSITION, position)
            intent.putExtra(EXTRA_IMAGE_SIZE, imageSize)
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
