// Stand-in for material-calendarview 2.x's DayViewDecorator (com.prolificinteractive): picks days and changes how they look.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
