/*
 * Shows an attached popup listing house entries and reports the tapped one to a listener supplied
 * by the caller. The constructor stores the list and the listener. onCreate creates the adapter,
 * attaches it to the layout's RecyclerView, installs the click handler and then loads the list. A
 * tap marks only that entry as selected and refreshes the adapter before the callback runs.
 */
package com.welvonia.beautifualschool.ui.mine.address

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.AttachPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.adapter.AddressHouseAdapter
import com.welvonia.beautifualschool.ui.mine.entity.HouseFloorEntity

class HouseAttachPopup : AttachPopupView {

    private val houseFloors: MutableList<HouseFloorEntity>?
    private val mOnSelectHouseListener: OnSelectHouseListener?

    constructor(context: Context, houseFloors: MutableList<HouseFloorEntity>?, mOnSelectHouseListener: OnSelectHouseListener?) : super(context) {
        this.houseFloors = houseFloors
        this.mOnSelectHouseListener = mOnSelectHouseListener
    }

    override fun getMaxHeight(): Int = SizeUtils.dp2px(280F)

    private var mAddressHouseAdapter: AddressHouseAdapter? = null
    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        mAddressHouseAdapter = AddressHouseAdapter()
        recyclerView.adapter = mAddressHouseAdapter

        mAddressHouseAdapter?.run {
            setOnItemClickListener { adapter, view, position ->
                val entity = adapter.getItem(position) as HouseFloorEntity
                var entities = adapter.data as MutableList<HouseFloorEntity>
                // Resetting all flags before setting the tapped one leaves a single entry marked.
                entities.forEach { it.localSelect = false }
                entity.localSelect = true
                setNewData(entities)

                // If the value or label is null, the handler stops here. The new selection mark is
                // already shown, but the listener is not called and the popup stays open.
                val value = entity.value ?: return@setOnItemClickListener
                var label = entity.label ?: return@setOnItemClickListener
                mOnSelectHouseListener?.onSelect(value, label)
                dismiss()
            }
            setNewData(houseFloors)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_attach_house_floor
    }

    interface OnSelectHouseListener {
        fun onSelect(id: String, label: String)
    }
}
