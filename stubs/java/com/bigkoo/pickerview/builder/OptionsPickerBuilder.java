// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview): collects the settings of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.textContentTitle = text;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSize) {
        options.textSizeContent = textSize;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        options.selectOptions = new int[]{option1, option2, 0};
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.labels = new String[]{label1, label2, label3, null, null, null};
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
