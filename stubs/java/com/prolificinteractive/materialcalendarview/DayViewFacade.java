// Stand-in for material-calendarview 2.x's DayViewFacade (com.prolificinteractive): what decorators set on a day cell.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    Drawable background;
    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;

    /**
     * A null drawable is stored here, unlike the library, which throws IllegalArgumentException.
     */
    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }

    /** A text span (colour, style...) for the day number. */
    public void addSpan(Object span) {
        spans.add(span);
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
