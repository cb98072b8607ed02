/*
 * Shows a horizontal row of photo slots in a centered popup. The list given at construction backs
 * the adapter, or three empty slots if that list is null or empty. Photo taps are forwarded to
 * onPhotoClick, and confirming calls confirmListener and then closes the popup.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.adapter.DeliveryTakePhotoAdapter
import com.welvonia.beautifualschool.utils.AppUtil

class DeliveryTakePhotoPop(context: Context,private var dataList: MutableList<LocalMedia>?) :
    CenterPopupView(context) {
    private lateinit var tvCancel: TextView
    private lateinit var tvDelivery: TextView
    private var adapter: DeliveryTakePhotoAdapter? = null
    private lateinit var rvPhoto:RecyclerView
    /**
     * This is read when a tap happens, so it may be assigned after the popup is created.
     */
    var onPhotoClick: View.OnClickListener? = null
    //需要重写此方法返回弹窗内容布局
    override fun getImplLayoutId(): Int = R.layout.delivery_take_photo_pop
    var confirmListener: OnConfirmListener? = null
    //执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvDelivery = findViewById(R.id.tv_delivery)
        rvPhoto = findViewById(R.id.rv_photo)
        tvCancel?.setOnClickListener { dismiss() }
        tvDelivery?.setOnClickListener {
            // This stays true only if no item has a compressed path. Confirming needs at least one
            // such photo; otherwise a toast is shown and the popup stays open.
            var canConfirm = true
            dataList?.forEach {
                if(!TextUtils.isEmpty(it.compressPath)){
                    canConfirm = false
                }
            }
            if (canConfirm){
                AppUtil.showToastMessage("请上传图片")
            }else{
                confirmListener?.onConfirm()
                dismiss()
            }
        }
        var pathList = dataList
        if (pathList == null || pathList.isEmpty()){
            pathList = ArrayList()
            pathList.add(LocalMedia())
            pathList.add(LocalMedia())
            pathList.add(LocalMedia())
            // The placeholders are also stored in dataList, so the confirm check scans the same
            // items the adapter shows.
            dataList = pathList
        }
        adapter = DeliveryTakePhotoAdapter(pathList,true)
        adapter?.setOnPhotoClick {
            onPhotoClick?.onClick(it)
        }
        rvPhoto?.run {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter = this@DeliveryTakePhotoPop.adapter
        }
    }

    fun setDataList(data: List<LocalMedia>?) {
        // Null is ignored. Before onCreate the adapter is null, so the copy is only stored, and
        // onCreate later builds the adapter from it.
        if (data != null){
            dataList = data.toMutableList()
            adapter?.setNewData(dataList)
        }

    }
}
