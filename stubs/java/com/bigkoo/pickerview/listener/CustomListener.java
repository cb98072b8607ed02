// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview): called with the picker's custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
