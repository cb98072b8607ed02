// Stand-in for material-calendarview 2.x's CalendarDay (com.prolificinteractive): one day, over org.threeten.bp.LocalDate.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public final class CalendarDay {
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    /** month runs 1-12. */
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    public static CalendarDay today() {
        return new CalendarDay(LocalDate.now());
    }

    public LocalDate getDate() {
        return date;
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + date + "}";
    }
}
