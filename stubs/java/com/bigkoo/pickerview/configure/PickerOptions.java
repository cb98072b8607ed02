// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview): the settings a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public String textContentTitle = "";
    public int textSizeContent = 18;
    /**
     * Null until set, whereas the library's options start with default divider and centre-text
     * colours.
     */
    public Integer dividerColor;
    public Integer textColorCenter;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel = true;
    public String[] labels = new String[6];
    public int[] xOffsets = new int[6];
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int[] selectOptions = new int[3];
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
}
