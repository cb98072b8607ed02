/*
 * Lists merchants by school, name, logo, order count, address and phone number, each with a batch
 * checkbox whose state lives on the entity. Tapping the phone number hands it to PhoneUtils.dial.
 * Tapping the row opens MerchantPartOrderActivity with merchantId and true. The bulk methods
 * setShowCbx and setCbxChecked change every item and redraw. The getCheckedIdList method gathers
 * ids only from rows that are shown and checked. The setItemOrderIdList method swaps one
 * merchant's ids and checks it. The isItemShow flag keeps the chosen visibility when rows are
 * rebound.
 */
package com.welvonia.beautifualschool.ui.rider.pages.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.pages.entity.AgencyGrabOrdersMerchantEntity
import com.welvonia.beautifualschool.ui.rider.pages.grab.MerchantPartOrderActivity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class AgencyGrabOrderMerchantAdapter :
    BaseQuickAdapter<AgencyGrabOrdersMerchantEntity, BaseViewHolder>(R.layout.layout_item_agency_grab_order_merchant) {
    private var isItemShow = false
    /**
     * First argument to MerchantPartOrderActivity.startActivity. It is read when a row is tapped,
     * so setCurrentId takes effect even for bound rows.
     */
    private var currentId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        return  baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: AgencyGrabOrdersMerchantEntity) {
        helper.setText(R.id.item_order_merchant_tv_school, item.schoolName)

        helper.setText(R.id.item_order_merchant_tv_name, item.name)
        val image: ImageView = helper.getView(R.id.item_order_merchant_iv_pic)

        ImageLoaderV4.getInstance().displayImageByNet(
            mContext, item.logo,
            image, R.mipmap.ic_launcher, RoundedCorners(SizeUtils.dp2px(5F))
        )

        helper.setText(R.id.item_order_merchant_tv_count, item.orderNum)


        helper.setText(R.id.item_order_merchant_tv_address, item.address)
        //点击拨号
        val mobile :String? = item.mobile
        // The mobile value is captured at bind time. A null or empty number makes the tap do
        // nothing, so rows without a phone number stay inert.
        var mTvTel: TextView =helper.getView(R.id.item_order_merchant_tv_tel)
        mTvTel.text= mobile
        mTvTel.setOnClickListener{
            if (mobile == null) return@setOnClickListener

              if (TextUtils.isEmpty(mobile)) return@setOnClickListener
                PhoneUtils.dial(mobile)
        }

        // Passes true where the house adapter passes false. The values currentId, searchKey and
        // isShowCbx are read at tap time.
        helper.itemView.setOnClickListener {
            MerchantPartOrderActivity.startActivity(
                mContext, currentId, item.merchantId
                , item.name, item.orderNum, true,
                item.isShowCbx,searchKey
            )
        }

        val mCbxBatch: CheckBox = helper.getView(R.id.cbx_batch)
        // Set before isChecked below, so the change it fires updates this item and not the item a
        // recycled view was bound to earlier.
        mCbxBatch.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isCbxChecked=isChecked
        }
        //每次更改状态是统一更改自身的状态
        mCbxBatch.isChecked=item.isCbxChecked
        //让每个item根据父item变化
        item.isShowCbx=isItemShow
     // The item's flag was just overwritten with the adapter-wide isItemShow, so every row shows
     // or hides its box together.
     mCbxBatch.visibility =if (item.isShowCbx) View.VISIBLE else View.GONE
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
            item.isShowCbx =isShow
        }
        notifyDataSetChanged()
    }

    /**
     * 全部设置cbx是否选择
     */
    fun setCbxChecked(isChecked: Boolean) {
        for (item in data) {
            item.isCbxChecked =isChecked
        }
        notifyDataSetChanged()
    }


    /**
     * 获取带勾选的item的idlist
     * @param isOrderNo 是否获取orderno
     */
    fun getCheckedIdList(isOrderNo: Boolean): List<String> {
        var list :MutableList<String> = mutableListOf()
        for (item in data) {
            // Example: a shown, checked merchant with ids [7] and a hidden one give [7]. If
            // setShowCbx(false) was called, nothing is returned even for checked items.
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
    fun setItemOrderIdList(merchantId: String?, idList: List<String>) {
        for (item in data) {
            // A null merchantId changes nothing yet still redraws. The loop stops at the first
            // match.
            if (merchantId!=null&&merchantId == item.merchantId) {
                item.orderIdList = idList
                item.isCbxChecked=true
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
