/*
 * Shows an attached popup listing floor entries in a RecyclerView and reports the tapped floor to
 * a listener supplied by the caller. The constructor stores the list and the listener, and
 * onCreate builds the adapter, loads the list and wires up the click handler. A tap marks only
 * that entry as selected, refreshes the adapter, passes the entry's value and label on, then
 * dismisses the popup.
 */
package com.welvonia.beautifualschool.ui.mine.address

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.AttachPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.adapter.AddressFloorAdapter
import com.welvonia.beautifualschool.ui.mine.entity.HouseFloorEntity

class FloorAttachPopup : AttachPopupView {

    private val houseFloors: MutableList<HouseFloorEntity.FloorEntity>?
    private val mOnSelectHouseListener: OnSelectHouseListener?

    constructor(context: Context, houseFloors: MutableList<HouseFloorEntity.FloorEntity>?, mOnSelectHouseListener:
    OnSelectHouseListener?) : super(context) {
        this.houseFloors = houseFloors
        this.mOnSelectHouseListener = mOnSelectHouseListener
    }

    /**
     * Caps the popup at 280dp, converted to pixels for the screen density.
     */
    override fun getMaxHeight(): Int = SizeUtils.dp2px(280F)

    private var mAddressFloorAdapter: AddressFloorAdapter? = null
    override fun onCreate() {
        super.onCreate()

        mAddressFloorAdapter = AddressFloorAdapter()

        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.apply {
            adapter = mAddressFloorAdapter
        }

        mAddressFloorAdapter?.run {
            setOnItemClickListener { adapter, view, position ->
                var entity = adapter.getItem(position) as HouseFloorEntity.FloorEntity
                var entities = adapter.data as MutableList<HouseFloorEntity.FloorEntity>
                // Clearing every flag before setting the tapped one leaves exactly one entry
                // marked.
                entities.forEach { it.localSelect = false }
                entity.localSelect = true
                setNewData(entities)

                // A null value or label reaches the listener as an empty string, so every tap
                // calls the listener and closes the popup.
                mOnSelectHouseListener?.onSelect(entity.value ?: "", entity.label ?: "")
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
