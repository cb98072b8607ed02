// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): year..second wheels kept inside the range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels;
    private final int[] values = new int[6];
    private final int[] low = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]);
        wheels = createContent(new String[]{"year", "month", "day", "hour", "min", "second"});
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            final int field = i;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setTextXOffset(options.xOffsets[i]);
            wheels[i].setOnItemSelectedListener(index -> {
                values[field] = low[field] + index;
                refresh();
            });
        }
        refresh();
    }

    /** Bounds each wheel by the range wherever the wheels before it sit on the range's first or last value. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int lo = i == 0 ? start.get(Calendar.YEAR) : i == 2 ? 1 : 0;
            int hi = i == 0 ? end.get(Calendar.YEAR) : i == 1 ? 11 : i == 3 ? 23 : 59;
            if (i == 2) hi = new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= values[j] == start.get(FIELDS[j]);
                atEnd &= values[j] == end.get(FIELDS[j]);
            }
            if (atStart) lo = Math.max(lo, start.get(FIELDS[i]));
            if (atEnd) hi = Math.min(hi, end.get(FIELDS[i]));
            hi = Math.max(hi, lo);
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            low[i] = lo;
            if (wheels[i] == null) continue;
            List<String> items = new ArrayList<>();
            for (int v = lo; v <= hi; v++) items.add(String.valueOf(i == 1 ? v + 1 : v));
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(values[i] - lo);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        // The view argument is always null in this stub; the library passes the view that was
        // clicked to confirm.
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }
}
