/*
 * Lists houses by school, name, logo and order count, each with a batch checkbox whose visibility
 * and checked state are kept on the entity itself. The setShowCbx and setCbxChecked methods change
 * every item and redraw. The getCheckedIdList method collects ids from rows that are both shown
 * and checked. The setItemOrderIdList method replaces one house's ids and checks that house.
 * Tapping a row opens MerchantPartOrderActivity with this adapter's currentId and searchKey.
 */
package com.welvonia.beautifualschool.ui.rider.pages.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.pages.entity.AgencyGrabOrdersMerchantEntity
import com.welvonia.beautifualschool.ui.rider.pages.grab.MerchantPartOrderActivity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class AgencyGrabOrderHouseAdapter :
    BaseQuickAdapter<AgencyGrabOrdersMerchantEntity, BaseViewHolder>(R.layout.layout_item_agency_grab_order_house) {
    private var isItemShow = false
    /**
     * Passed as the first argument when a row is tapped. It is read at tap time, so setCurrentId
     * also affects rows that are already bound.
     */
    private var currentId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)

        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: AgencyGrabOrdersMerchantEntity) {
        helper.setText(R.id.item_order_house_tv_school, item.schoolName)

        helper.setText(R.id.item_order_house_tv_name, item.houseName)
        val image: ImageView = helper.getView(R.id.item_order_house_iv_pic)

        ImageLoaderV4.getInstance().displayImageByNet(
            mContext, item.logo,
            image, R.mipmap.ic_launcher, RoundedCorners(SizeUtils.dp2px(5F))
        )

        helper.setText(R.id.item_order_house_tv_count, item.orderNum)

        // Passes false where the merchant adapter passes true. The values currentId, searchKey and
        // isShowCbx are read when the row is tapped, not when it is bound.
        helper.itemView.setOnClickListener {
            MerchantPartOrderActivity.startActivity(
                mContext, currentId, item.houseId
                , item.houseName, item.orderNum,
                false, item.isShowCbx,searchKey
            )
        }

        val mCbxBatch: CheckBox = helper.getView(R.id.cbx_batch)
        // The listener is replaced before isChecked is set below. This way, setting a recycled
        // view's box writes to this item and not to the row the view showed before.
        mCbxBatch.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isCbxChecked = isChecked
        }
        //每次更改状态是统一更改自身的状态
        mCbxBatch.isChecked = item.isCbxChecked
        //让每个item根据父item变化
        item.isShowCbx = isItemShow
        mCbxBatch.visibility = if (item.isShowCbx) View.VISIBLE else View.GONE
    }

    fun setCurrentId(currentId: Int) {
        this.currentId = currentId
    }

    /**
     * 全部显示cbx 或隐藏
     */
    fun setShowCbx(isShow: Boolean) {
        isItemShow = isShow
        for (item in data) {
            item.isShowCbx = isShow
        }
        notifyDataSetChanged()
    }

    /**
     * 全部设置cbx是否选择
     */
    fun setCbxChecked(isChecked: Boolean) {
        for (item in data) {
            item.isCbxChecked = isChecked
        }
        notifyDataSetChanged()
    }


    /**
     * 获取带勾选的item的idlist
     * @param isOrderNo 是否获取orderno
     */
    fun getCheckedIdList(isOrderNo: Boolean): List<String> {
        var list: MutableList<String> = mutableListOf()
        for (item in data) {
            // Example: item A is shown, checked and has ids [1,2]; item B is unchecked; together
            // they give [1,2]. After setShowCbx(false) the result is empty. A null id list is
            // skipped.
            if (item.isShowCbx && item.isCbxChecked) {
                val selOrderIdsList = item.getSelOrderIdsList(isOrderNo)
                if (selOrderIdsList != null){
                    list.addAll(selOrderIdsList)
                }
            }
        }
        return list
    }

    /**
     * 更新某个item的orderIdList,同时设为勾选状态
     */
    fun setItemOrderIdList(houseId: String?, idList: List<String>) {
        for (item in data) {
            // A null houseId matches nothing but still triggers a full redraw. Only the first
            // matching item is changed.
            if (houseId != null && houseId == item.houseId) {
                item.orderIdList = idList
                item.isCbxChecked = true
                break
            }
        }
        this.notifyDataSetChanged()
    }

    private var  searchKey :String? =null

    fun  setSearchKey(searchKey:String?){
        this.searchKey =searchKey

    }
}
