// Stand-in for SuperTextView (com.coorchice.library): a TextView whose setSolid fills a rounded background.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the background with the colour; a shape background keeps its own corners. */
    public SuperTextView setSolid(int color) {
        Drawable bg = getBackground();
        GradientDrawable shape;
        if (bg instanceof GradientDrawable) {
            shape = (GradientDrawable) bg.mutate();
        } else {
            shape = new GradientDrawable();
            shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        }
        shape.setColor(color);
        setBackground(shape);
        return this;
    }
}
