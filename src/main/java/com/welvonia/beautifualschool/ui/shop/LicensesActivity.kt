/*
 * Shows a list of image strings passed in through an Intent and opens a full-screen viewer when
 * one is tapped. startLicensesActivity puts the list under the "images" extra. initViews reads it
 * back, keeps it in a field for the click handler and hands it to LicensesAdapter. A tap on the
 * image child passes that ImageView, its position and the whole list to an XPopup image viewer.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityLicensesBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.shop.adapter.LicensesAdapter

class LicensesActivity:
    BaseActivityKt<ActivityLicensesBinding>() {
    private val mLicensesAdapter = LicensesAdapter()
    private var images:ArrayList<String>? = null
    override fun createBinding(): ActivityLicensesBinding{
        val binding = ActivityLicensesBinding.inflate(layoutInflater)
        return  binding
    }
    override fun initInjector() {

    }

    override fun initViews() {
        val images = intent.getStringArrayListExtra("images")
        // The click handler reads this field, not the local, when it builds the viewer list.
        this.images = images
        mToolbarTitle?.text = "食品安全档案"
        binding.rv.adapter = mLicensesAdapter
        mLicensesAdapter.setNewData(images)
        mLicensesAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            // Only the image child opens the viewer; clicks on other child views are ignored.
            if (id == R.id.image) {
                val images: MutableList<Any> = ArrayList()
                this.images?.forEach {
                    images.add(it);
                }
                XPopup.Builder(this)
                    .asImageViewer(view as ImageView, position, images, true, true, -1, -1, -1, true,null, GoodsDetailActivity2.ImageLoader())
                    .show()

            }
        }
    }

    override fun updateViews() {
    }
    companion object {
        @JvmStatic
        fun startLicensesActivity(context:Context,images:ArrayList<String>?) {
            context.startActivity(
                Intent(context, LicensesActivity::class.java).putStringArrayListExtra(
                    "images",
                    images
                )
            )
        }
    }
}
