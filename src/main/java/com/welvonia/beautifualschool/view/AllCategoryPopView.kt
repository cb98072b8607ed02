/*
 * Shows a centered popup with a five-column grid of merchant categories and sends a tapped
 * category to one of two screens. setDataList only stores the list, and doAfterShow hands it to
 * the adapter, so the list must be set before the popup is shown. Tapping an item starts an
 * activity and then closes the popup.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.SortActivity
import com.welvonia.beautifualschool.ui.home.adapter.HomeClassificationListAdapter
import com.welvonia.beautifualschool.ui.home.entity.HomeEntity2
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2

class AllCategoryPopView(context: Context) : CenterPopupView(context) {
    /**
     * Read only in doAfterShow, so a change made while the popup is open appears the next time it
     * is shown.
     */
    private var dataList:List<HomeEntity2.MerchantTypeDTOListBean>?=null
    private lateinit var ivClose: ImageView
    private lateinit var rvAll: RecyclerView
    private val adapter: HomeClassificationListAdapter = HomeClassificationListAdapter(ArrayList())

    override fun getImplLayoutId(): Int {
        return R.layout.all_category_pop
    }

    override fun onCreate() {
        super.onCreate()
        ivClose=findViewById(R.id.iv_close)
        rvAll=findViewById(R.id.rv_all_category)
        ivClose.setOnClickListener {
            dismiss()
        }
        rvAll.layoutManager=GridLayoutManager(context,5)
        rvAll.adapter=adapter
        // The cast expects every adapter item to be a MerchantTypeDTOListBean.
        adapter.setOnItemClickListener{ adapter, _, position ->
            val itemData = adapter.data[position] as HomeEntity2.MerchantTypeDTOListBean
            val merchantTypeId = itemData.merchantTypeId
            val name = itemData.name

            // A "Y" flag opens the merchant's detail page by merchantId. Any other value, null
            // included, opens the category listing with the name and merchantTypeId.
            if ("Y"==itemData.merchantBelongFlg){
                val intent= Intent(context, ShopDetailActivity2::class.java)
                intent.putExtra("merchantId",itemData.merchantId)
                context.startActivity(intent)
            }else{
                val intent= Intent(context, SortActivity::class.java)
                intent.putExtra("name",name)
                intent.putExtra("merchantTypeId",merchantTypeId)
                context.startActivity(intent)

            }
            // Runs after either branch, so the popup closes once the activity has been started.
            dismiss()

        }
    }

    override fun doAfterShow() {
        super.doAfterShow()

        adapter.setNewData(dataList)
    }

    fun setDataList(dataList: List<HomeEntity2.MerchantTypeDTOListBean>?) {
        this.dataList = dataList
    }

}
