/*
 * Calendar decorator that gives only today's cell a background drawable and disables it.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.welvonia.beautifualschool.R

class TodayDateDecorator(context: Context) : DayViewDecorator {

    private val drawable: Drawable = context.resources.getDrawable(R.mipmap.ic_xiaji_sel_date_bg)
    /**
     * Set once when the decorator is built; shouldDecorate compares each day with it by equality.
     */
    private val todayDate: CalendarDay = CalendarDay.today()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == todayDate
    }

    override fun decorate(view: DayViewFacade) {
        // These settings apply only to days that shouldDecorate accepted, so only today's cell is
        // affected.
        view.setBackgroundDrawable(drawable)
        //设置不可点击
        view.setDaysDisabled(true)
    }
}
