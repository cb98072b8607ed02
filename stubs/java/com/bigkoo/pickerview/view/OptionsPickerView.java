// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): up to three linked option wheels.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private final int[] selected;
    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        selected = options.selectOptions.clone();
        wheels = createContent(new String[]{"options1", "options2", "options3"});
        for (int i = 0; i < 3; i++) {
            if (wheels[i] == null) continue;
            final int level = i;
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setOnItemSelectedListener(index -> {
                selected[level] = index;
                for (int j = level + 1; j < 3; j++) selected[j] = 0;
                refresh();
            });
        }
        refresh();
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
        refresh();
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private void refresh() {
        fill(0, options1Items != null, options1Items);
        fill(1, options2Items != null, at(options2Items, selected[0]));
        fill(2, options3Items != null, at(at(options3Items, selected[0]), selected[1]));
    }

    private void fill(int level, boolean used, List<? extends T> items) {
        int size = items == null ? 0 : items.size();
        selected[level] = Math.max(0, Math.min(selected[level], size - 1));
        WheelView wheel = wheels[level];
        if (wheel == null) return;
        wheel.setVisibility(used ? View.VISIBLE : View.GONE);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        wheel.setItems(texts);
        wheel.setCurrentItem(selected[level]);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null in this stub; the library passes the view that was
            // clicked to confirm.
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }
}
