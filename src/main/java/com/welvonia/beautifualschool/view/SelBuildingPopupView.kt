/*
 * An anchored popup that shows checkable entries from one of two lists, chosen by a tab group. A
 * header row toggles every entry in the active list. The adapter's check callback keeps that
 * header's checkbox in step with the rows. setData stores both lists, and setTabList reloads the
 * adapter and resizes the list whenever the tab changes and again after the popup is shown.
 * Confirm calls the listener and then closes the popup, after which callers read
 * isSelectedBuilding and selList to see what was chosen.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.pages.adapter.SelBuildingAdapter
import com.welvonia.beautifualschool.ui.rider.pages.entity.SelBuildingEntity

import kotlin.math.min

class SelBuildingPopupView(context: Context) : AttachPopupView(context) {
    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView
    private lateinit var rvBuilding: RecyclerView
    private val adapter = SelBuildingAdapter()
    private var confirmListener: OnConfirmListener? = null

    private var buildingList: List<SelBuildingEntity>? = null
    private var merchantList: List<SelBuildingEntity>? = null
    private lateinit var rgTab: RadioGroup
    /**
     * A value of false selects merchantList. That matches the merchant tab being checked at the
     * end of onCreate.
     */
    private var selectedBuildingTab = false
    private lateinit var headerView: View

    override fun onCreate() {
        super.onCreate()
        tvConfirm = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)
        rvBuilding = findViewById(R.id.rv_building)
        tvConfirm.setOnClickListener {
            confirmListener?.onConfirm()
            dismiss()
        }
        tvCancel.setOnClickListener {
            // Cancel leaves the popup open and clears every check in the active list.
            setListCheckedChanged(false)
        }

        rgTab = findViewById(R.id.rg_tab)
        rgTab.setOnCheckedChangeListener { radioGroup, i ->
            selectedBuildingTab = i == R.id.rb_building
            rgTab.setBackgroundResource(
                if (selectedBuildingTab) {
                    R.mipmap.ic_select_building_bg
                } else {
                    R.mipmap.ic_select_merchant_bg
                }
            )
            setTabList()
        }
        rvBuilding.layoutManager = LinearLayoutManager(context)
        rvBuilding.adapter = adapter

        // The header is inflated once and reused for both tabs. setTabList removes it and then
        // adds it again, so it is never attached twice.
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_item_sel_building, null)
        var layout = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(48.0f)
        )
        layout.setMargins(0, 0, 0, SizeUtils.dp2px(6.0f))
        headerView.layoutParams = layout
        var tvName = headerView.findViewById<TextView>(R.id.tv_building_name)
        var cbxSel = headerView.findViewById<CheckBox>(R.id.cbx_building_sel)
        tvName.text = "全选"
        // A click has already flipped the checkbox when this runs, so isChecked holds the new
        // state, and that state is copied to every entry.
        cbxSel.setOnClickListener {
            setListCheckedChanged(cbxSel.isChecked)
        }
        // A tap anywhere on the header row acts as a tap on its checkbox.
        headerView.setOnClickListener {
            cbxSel.performClick()
        }

        adapter.setOnCheckedListener {
            var listChecked = adapter.getCheckedBuildingList()
            if (listChecked.isNullOrEmpty()) {
                cbxSel.isChecked = false
            } else {
                // The header is checked only when every row is checked. For example, 3 of 5 rows
                // checked leaves it unchecked.
                cbxSel.isChecked = listChecked.size == adapter.data.size
            }
        }
        // Checking the merchant tab here, once the header exists, fires the listener above, so the merchant list and
        // background are set before the first show.
        rgTab.check(R.id.rb_merchant)
    }

    /**
     * The flag is written into the entity objects themselves, so checks stay with buildingList or
     * merchantList across tab switches.
     */
    private fun setListCheckedChanged(checked: Boolean) {
        var list = getUseList()
        for (entity in list) {
            entity.setChecked(checked)
        }
        adapter.setNewData(list)
    }

    private fun getUseList(): List<SelBuildingEntity> {
        // A list that was never set becomes an empty list, so callers always receive a non-null
        // list.
        var list = if (selectedBuildingTab) buildingList else merchantList
        if (list == null) {
            list = ArrayList()
        }
        return list
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sel_building_popup
    }

    fun setData(listBuilding: List<SelBuildingEntity>?, listMerchant: List<SelBuildingEntity>?) {
        buildingList = listBuilding
        merchantList = listMerchant
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Reloading here makes data passed to setData after onCreate appear when the popup opens.
        setTabList()
    }

    private fun setTabList() {
        var list = getUseList()
        adapter.setNewData(list)
        var hasListData = adapter.data.isNotEmpty()
        // The header is added only when the list has rows.
        if (hasListData) {
            adapter.removeHeaderView(headerView)
            adapter.setHeaderView(headerView)
        }
        var length = (list?.size ?: 0) + 1// 加上一个头部的全选
        // The height is (entries + 1 header) × 48dp, capped at 8 rows. For example, 3 entries give
        // 4 × 48 = 192dp, 20 entries give 8 × 48 = 384dp, and an empty list still gets 48dp.
        length = min(length, 8)
        var height = length * SizeUtils.dp2px(48.0f)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            height
        )
        layoutParams.setMargins(
            SizeUtils.dp2px(6.0f),
            0,
            SizeUtils.dp2px(6.0f),
            0
        )
        rvBuilding.layoutParams = layoutParams
    }

    fun setConfirmListener(confirmListener: OnConfirmListener?) {
        this.confirmListener = confirmListener
    }

    val isSelectedBuilding: Boolean
        get() = selectedBuildingTab

    /**
     * The result is null both when no entry is checked and when all entries are checked. Otherwise
     * it holds the checked entries.
     */
    val selList: List<String>? get() {
        var list = adapter.getCheckedBuildingList()
        if (list.isNullOrEmpty()) {
            return null
        }
        if (list.size == adapter.data.size) {// 说明是全选状态,不需要传递id，返回null即可
            return null
        }
        return adapter.getCheckedBuildingList()
    }
}
