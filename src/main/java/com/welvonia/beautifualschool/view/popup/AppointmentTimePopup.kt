/*
 * Bottom sheet, 53% of the screen height, for picking an appointment day and then a time slot for
 * that day. The selection lives in each entity's isLocalSelect flag, which the two adapters
 * display. Tapping a day clears the flags on all days and loads that day's slots. Tapping a slot
 * clears the slot flags, reports the flagged day and the slot to the listener, and dismisses.
 * updateData and the static getDefaultTime share one default rule: use the day matching selectDay,
 * otherwise the first day; then the slot matching selectHour, otherwise the first slot if its
 * immediatelyFlag is "Y".
 */
package com.welvonia.beautifualschool.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.adapter.AppointmentDaysAdapter
import com.welvonia.beautifualschool.ui.order.adapter.AppointmentHoursAdapter
import com.welvonia.beautifualschool.ui.order.entity.AppointmentTimeListEntity
import com.welvonia.beautifualschool.ui.order.entity.AppointmentTimeListEntity.AppointmentTimeItemEntity

@SuppressLint("ViewConstructor")
class AppointmentTimePopup(
    context: Context,
    private var list: List<AppointmentTimeListEntity>,
    private var selectDay: String?,
    private var selectHour: String?,
    private val mOnItemClickListener: OnItemClickListener?
) : BottomPopupView(context) {

    /**
     * hour can be null when no slot matched and the first slot is not flagged "Y".
     */
    interface OnItemClickListener {
        fun onSelect(day: AppointmentTimeListEntity, hour: AppointmentTimeItemEntity?)
    }

    private lateinit var mAppointmentDaysAdapter: AppointmentDaysAdapter

    private lateinit var mAppointmentHoursAdapter: AppointmentHoursAdapter

    companion object {
        /**
         * Marks and reports the default choice without building a popup; list must be non-empty,
         * because list[0] is the fallback day.
         */
        @JvmStatic
        fun getDefaultTime(
            list: List<AppointmentTimeListEntity>,
            selectDay: String?,
            selectHour: String?,
            onItemClickListener: OnItemClickListener?
        ) {
            val defaultDay = list.firstOrNull {
                it.day == selectDay
            } ?: list[0]

            // This sets the flag on the caller's own entity, so it stays set if the same objects
            // are later passed to the popup.
            defaultDay.isLocalSelect = true

            val timeList = defaultDay.timeList

            // When the default day has no slots, the listener is not called at all, unlike
            // updateData, which always reports.
            if (timeList?.isNotEmpty() == true) {
                var defaultHour = timeList.firstOrNull {
                    it.deliveryTime == selectHour
                }

                // Example: if selectHour matches no slot and the first slot's immediatelyFlag is
                // "Y", that first slot becomes the default; otherwise the hour stays null.
                if (defaultHour == null && "Y" == timeList[0].immediatelyFlag) {
                    defaultHour = timeList[0]
                }

                defaultHour?.isLocalSelect = true

                onItemClickListener?.onSelect(defaultDay, defaultHour)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_appointment_time
    }

    override fun getPopupHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.53f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_close).apply {
            setOnClickListener { dismiss() }
        }

        // The cast assumes the RecyclerView keeps its default DefaultItemAnimator; turning off
        // change animations stops the flash when setNewData rebinds changed rows.
        val rvDays = findViewById<RecyclerView>(R.id.rv_days).apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val rvHours = findViewById<RecyclerView>(R.id.rv_hours).apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        mAppointmentDaysAdapter = AppointmentDaysAdapter()
        mAppointmentHoursAdapter = AppointmentHoursAdapter()

        rvDays.adapter = mAppointmentDaysAdapter
        rvHours.adapter = mAppointmentHoursAdapter

        // A day tap only switches the visible slots; the listener hears nothing until a slot is
        // tapped.
        mAppointmentDaysAdapter.setOnItemClickListener { adapter, _, position ->
            val days = adapter.data as MutableList<AppointmentTimeListEntity>

            days.forEach {
                it.isLocalSelect = false
            }

            val anchor = adapter.getItem(position) as AppointmentTimeListEntity
            anchor.isLocalSelect = true

            // Setting the same list again forces a rebind so the new flags show.
            mAppointmentDaysAdapter.setNewData(days)

            mAppointmentHoursAdapter.setNewData(anchor.timeList)
        }

        mAppointmentHoursAdapter.setOnItemClickListener { adapter, _, position ->
            val hours = adapter.data as MutableList<AppointmentTimeItemEntity>

            hours.forEach {
                it.isLocalSelect = false
            }

            val anchor = adapter.getItem(position) as AppointmentTimeItemEntity
            anchor.isLocalSelect = true

            mAppointmentHoursAdapter.setNewData(hours)

            // With no listener, a slot tap only highlights the slot and the popup stays open.
            mOnItemClickListener?.apply {
                mAppointmentDaysAdapter.data.firstOrNull {
                    // If no day is flagged, the lambda returns early and the popup is not
                    // dismissed.
                    it.isLocalSelect
                }?.let { onSelect(it, anchor) } ?: return@setOnItemClickListener

                dismiss()
            }
        }

        // Runs after both adapters are created, because updateData uses these lateinit fields and
        // would throw if called earlier.
        updateData(list)
    }

    /**
     * Applies the default day and slot to new data and reports them every time, even when the slot
     * is null.
     */
    fun updateData(list: List<AppointmentTimeListEntity>) {
        this.list = list

        val defaultDay = list.firstOrNull {
            it.day == selectDay
        } ?: list[0]

        defaultDay.isLocalSelect = true

        // A null slot list is treated as empty, so the hours view is cleared and no slot is
        // chosen.
        val timeList = defaultDay.timeList ?: emptyList()

        var defaultHour = timeList.firstOrNull {
            it.deliveryTime == selectHour
        }

        // The isNotEmpty check guards timeList[0] for a day with no slots.
        if (defaultHour == null && timeList.isNotEmpty() && "Y" == timeList[0].immediatelyFlag) {
            defaultHour = timeList[0]
        }

        defaultHour?.isLocalSelect = true

        mAppointmentHoursAdapter.setNewData(timeList)
        mAppointmentDaysAdapter.setNewData(list)

        mOnItemClickListener?.onSelect(defaultDay, defaultHour)
    }
}
