// Stand-in for material-calendarview 2.x's MaterialCalendarView (com.prolificinteractive): a month grid with arrows, a date range, day selection and decorators.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    /** The range setting, changed through edit()...commit(). */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay min = minDate;
        private CalendarDay max = maxDate;

        public StateBuilder setMinimumDate(CalendarDay day) {
            min = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            max = day;
            return this;
        }

        public void commit() {
            minDate = min;
            maxDate = max;
            if (min != null && month.isBefore(min.getDate().withDayOfMonth(1))) month = min.getDate().withDayOfMonth(1);
            if (max != null && month.isAfter(max.getDate().withDayOfMonth(1))) month = max.getDate().withDayOfMonth(1);
            render();
        }
    }

    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay minDate;
    private CalendarDay maxDate;
    private CalendarDay selected;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        // XML attributes such as mcv_selectionColor or mcv_firstDayOfWeek are passed only to
        // LinearLayout and never read, while the library reads them to set up the calendar.
        super(context, attrs);
        setOrientation(VERTICAL);
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        TextView prev = cell("<", cellHeight);
        title = cell("", cellHeight);
        TextView next = cell(">", cellHeight);
        prev.setOnClickListener(v -> goToMonth(month.minusMonths(1)));
        next.setOnClickListener(v -> goToMonth(month.plusMonths(1)));
        header.addView(prev, new LayoutParams(cellHeight, cellHeight));
        header.addView(title, new LayoutParams(0, cellHeight, 1));
        header.addView(next, new LayoutParams(cellHeight, cellHeight));
        addView(header);
        LinearLayout weekDays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            String name = DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault());
            weekDays.addView(cell(name, cellHeight), new LayoutParams(0, cellHeight, 1));
        }
        addView(weekDays);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView day = cell("", cellHeight);
                cells[row * 7 + col] = day;
                line.addView(day, new LayoutParams(0, cellHeight, 1));
            }
            addView(line);
        }
        render();
    }

    private TextView cell(String text, int height) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setMinHeight(height);
        return tv;
    }

    public State state() {
        return new State();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    private boolean inRange(LocalDate date) {
        return (minDate == null || !date.isBefore(minDate.getDate())) && (maxDate == null || !date.isAfter(maxDate.getDate()));
    }

    private void goToMonth(LocalDate first) {
        LocalDate last = first.plusMonths(1).minusDays(1);
        if ((minDate != null && last.isBefore(minDate.getDate())) || (maxDate != null && first.isAfter(maxDate.getDate()))) return;
        month = first;
        render();
        if (monthListener != null) monthListener.onMonthChanged(this, CalendarDay.from(month));
    }

    private void render() {
        if (title == null) return;
        // The title always has this year-and-month form, unlike the library, whose default title
        // formatter shows the month name and year for the locale.
        title.setText(month.getYear() + "年" + month.getMonthValue() + "月");
        // Weeks always start on Sunday here, since a Sunday gives 7 % 7 = 0 days back, unlike the
        // library, which takes the first day of the week from the default locale unless
        // mcv_firstDayOfWeek sets one.
        LocalDate first = month.minusDays(month.getDayOfWeek().getValue() % 7);
        for (int i = 0; i < cells.length; i++) {
            LocalDate date = first.plusDays(i);
            TextView cell = cells[i];
            cell.setOnClickListener(null);
            cell.setBackground(null);
            if (date.getMonthValue() != month.getMonthValue()) {
                cell.setText("");
                cell.setClickable(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(date);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) decorator.decorate(facade);
            }
            SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
            for (Object span : facade.spans) text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cell.setText(text);
            boolean enabled = inRange(date) && !facade.daysDisabled;
            boolean isSelected = day.equals(selected);
            cell.setTextColor(!enabled ? Color.LTGRAY : isSelected ? Color.WHITE : Color.DKGRAY);
            Drawable bg = facade.background;
            if (bg != null && bg.getConstantState() != null) bg = bg.getConstantState().newDrawable().mutate();
            if (bg == null && isSelected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                // The selection circle is always this fixed orange, unlike the library, which uses
                // the theme's accent colour unless a selection colour is set.
                circle.setColor(0xFFFF7A00);
                bg = circle;
            }
            cell.setBackground(bg);
            if (enabled) {
                cell.setOnClickListener(v -> {
                    selected = day;
                    render();
                    if (dateListener != null) dateListener.onDateSelected(this, day, true);
                });
            } else {
                cell.setClickable(false);
            }
        }
    }
}
