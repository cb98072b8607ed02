/*
 * Gives calendar days from a fixed set an order icon background. MaterialCalendarView calls
 * shouldDecorate for each day and calls decorate on the facade of the days that match.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.welvonia.beautifualschool.R

class OrderDateDecorator(context: Context, dates: Iterable<CalendarDay>) : DayViewDecorator {
    private val drawable: Drawable = context.resources.getDrawable(R.mipmap.ic_xiaji_calendar_order)
    /**
     * Filled once from dates, so lookups rely on CalendarDay equality and later changes to the
     * source iterable are not seen.
     */
    private val totalDates = HashSet<CalendarDay>()

    init{
        totalDates.addAll(dates)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return totalDates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(drawable)
        // Color 0 is fully transparent, so these spans clear the text background and hide the day
        // number over the drawable.
        view.addSpan(BackgroundColorSpan(0))
        view.addSpan(ForegroundColorSpan(0))
    }

}
