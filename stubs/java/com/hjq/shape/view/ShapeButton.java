// Stand-in for ShapeView's ShapeButton (com.hjq.shape): a button.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        super(context);
    }

    /**
     * The library reads its shape attributes from attrs; this stub passes them only to
     * AppCompatButton.
     */
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
