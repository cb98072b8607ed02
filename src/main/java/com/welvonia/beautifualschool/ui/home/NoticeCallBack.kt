/*
 * Fills the scrolling notice bar: notices are parsed into the fragment's marqueeBaseModelList, the
 * bar is shown or hidden according to whether that list is empty, and tapping a notice opens
 * WebViewLinkActivity for it.
 */
package com.welvonia.beautifualschool.ui.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.WebViewLinkActivity
import com.welvonia.beautifualschool.ui.home.entity.MarqueeEntity

class NoticeCallBack(private val homeFragment: HomeFragment2, activity: FragmentActivity) :
    CustomCallBack<String>(activity, false) {

    override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s) ?: return
        // The list is cleared before parsing, so a null parse leaves it empty and hides the bar
        // instead of showing old notices.
        homeFragment.marqueeBaseModelList.clear()
        Gson().fromJson<List<MarqueeEntity>>(
            result,
            MarqueeListTypeToken().type
        )?.let {
            homeFragment.marqueeBaseModelList.addAll(it)
        }

        if (homeFragment.marqueeBaseModelList.isNotEmpty()) {
            homeFragment.binding.llMarqueeView.visibility = View.VISIBLE

            if (homeFragment.marqueeBaseModelList.size == 1) {
                // A single notice is doubled into two identical entries, so the marquee has at
                // least two items to cycle through.
                homeFragment.marqueeBaseModelList.addAll(homeFragment.marqueeBaseModelList)
            }


            homeFragment.binding.marqueeView.startWithList(homeFragment.marqueeBaseModelList)
            // The position indexes marqueeBaseModelList, which is the same list passed to
            // startWithList. The notice content travels as htmlUrl with type 2.
            homeFragment.binding.marqueeView.setOnItemClickListener { position, textView ->
                val content = homeFragment.marqueeBaseModelList[position]
                val intent =
                    Intent(homeFragment.requireActivity(), WebViewLinkActivity::class.java)
                intent.putExtra("title", "详情")
                intent.putExtra("type", 2)
                intent.putExtra("htmlUrl", content.noticeContent)
                homeFragment.startActivity(intent)
            }
        } else {
            homeFragment.binding.llMarqueeView.visibility = View.GONE
        }
    }
}
