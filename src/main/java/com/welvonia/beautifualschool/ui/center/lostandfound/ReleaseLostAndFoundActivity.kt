/*
 * Hosts the lost and found post forms in a ViewPager that works in one of two modes, chosen by
 * whether the intent carries a "lostAndFoundEntity" extra. With the extra, the screen edits that
 * post: the radio group is hidden, a title is shown, and the single fragment is chosen by the
 * post's type and receives the entity in its arguments. Without the extra, a LostFragment and a
 * FoundFragment are both paged, and a page listener and the radio group keep the selected page and
 * the checked button in step.
 */
package com.welvonia.beautifualschool.ui.center.lostandfound

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityReleaseLostAndFoundBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.center.lostandfound.adapter.LostAndFoundAdapter
import com.welvonia.beautifualschool.ui.center.lostandfound.entity.LostAndFoundEntity
import com.welvonia.beautifualschool.ui.center.lostandfound.fragment.FoundFragment
import com.welvonia.beautifualschool.ui.center.lostandfound.fragment.LostFragment

/**
 * 发布信息
 */
class ReleaseLostAndFoundActivity : BaseActivityKt<ActivityReleaseLostAndFoundBinding>() {
    /**
     * Set from the intent in initEvent; it stays null when a new post is being created.
     */
    private var lostAndFoundEntity: LostAndFoundEntity.ListBean? = null
    override fun initInjector() {}
    override fun initViews() {
        binding.llBack.setOnClickListener {
            finish()
        }
        initEvent()
    }

    private fun initEvent() {
        val binding = binding
        val list: MutableList<Fragment> = ArrayList()

        // The extra is cast to a nullable type, so an intent without it gives null and selects
        // new-post mode.
        lostAndFoundEntity =
            intent.getSerializableExtra("lostAndFoundEntity") as LostAndFoundEntity.ListBean?
        //失物招领传递过来的数据
        if (null != lostAndFoundEntity) {
            binding.radiogroup.visibility = View.GONE
            binding.tvEditTitle.visibility = View.VISIBLE
            // A type of "LOST" selects the lost form, and any other non-empty type selects the
            // found form. With a null or empty type, no fragment is added.
            val type = lostAndFoundEntity!!.type
            if (!TextUtils.isEmpty(type)) {
                if (type == "LOST") {
                    val lostFragment = LostFragment()
                    val bundle = Bundle()
                    // The post is passed on under the same key it arrived with, for the fragment
                    // to read.
                    bundle.putSerializable("lostAndFoundEntity", lostAndFoundEntity)
                    lostFragment.arguments = bundle
                    list.add(lostFragment)
                    binding.tvEditTitle.setText(R.string.center_release_edit_lost)
                } else {
                    val foundFragment = FoundFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("lostAndFoundEntity", lostAndFoundEntity)
                    foundFragment.arguments = bundle
                    list.add(foundFragment)
                    binding.tvEditTitle.setText(R.string.center_release_edit_find)
                }
            }
        } else { //发布新数据
            binding.radiogroup.visibility = View.VISIBLE
            binding.tvEditTitle.visibility = View.GONE
            // This order fixes the page indexes: lost is page 0 and found is page 1, as the page
            // and radio listeners expect.
            list.add(LostFragment())
            list.add(FoundFragment())
        }
        val adapter = LostAndFoundAdapter(supportFragmentManager, list)
        binding.viewpager.adapter = adapter
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping keeps the radio group in step: page 0 checks rbLost and any other page
            // checks rbFound.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.rbLost.isChecked = true
                } else {
                    binding.rbFound.isChecked = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Tapping a radio button moves the pager to the matching page, the reverse of the page
        // listener above.
        binding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.rbLost.id -> {
                    binding.viewpager.currentItem = 0
                }
                binding.rbFound.id -> {
                    binding.viewpager.currentItem = 1
                }
            }
        }
        // Both modes open on the first page, which in edit mode is the only page.
        binding.viewpager.currentItem = 0
    }

    override fun updateViews() {}
    override fun createBinding(): ActivityReleaseLostAndFoundBinding {
        return ActivityReleaseLostAndFoundBinding.inflate(layoutInflater)
    }
}
