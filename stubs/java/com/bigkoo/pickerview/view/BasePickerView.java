// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview): a bottom panel of wheels laid over the decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final FrameLayout rootView;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
    }

    /** Puts the custom layout (or a plain title bar with wheels) in the panel and returns its wheels by id name. */
    protected WheelView[] createContent(String[] wheelIds) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        WheelView[] wheels = new WheelView[wheelIds.length];
        if (mPickerOptions.layoutRes != 0) {
            View content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, panel, false);
            panel.addView(content);
            for (int i = 0; i < wheelIds.length; i++) {
                int id = context.getResources().getIdentifier(wheelIds[i], "id", context.getPackageName());
                wheels[i] = id == 0 ? null : content.findViewById(id);
            }
            if (mPickerOptions.customListener != null) mPickerOptions.customListener.customLayout(content);
        } else {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            TextView cancel = barText("取消", pad);
            TextView title = barText(mPickerOptions.textContentTitle, pad);
            title.setGravity(Gravity.CENTER);
            TextView submit = barText("确定", pad);
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            content.addView(bar);
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < wheelIds.length; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            content.addView(row);
            panel.addView(content);
        }
        for (WheelView wheel : wheels) {
            if (wheel == null) continue;
            wheel.setTextSize(mPickerOptions.textSizeContent);
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheel.isCenterLabel(mPickerOptions.isCenterLabel);
            if (mPickerOptions.dividerColor != null) wheel.setDividerColor(mPickerOptions.dividerColor);
            if (mPickerOptions.textColorCenter != null) wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        }
        return wheels;
    }

    private TextView barText(String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private ViewGroup decorView() {
        if (mPickerOptions.decorView != null) return mPickerOptions.decorView;
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return ((Activity) c).findViewById(android.R.id.content);
    }

    public void show() {
        // The panel is added at once in this stub, with none of the slide-in and slide-out
        // animations the library plays on show and dismiss.
        if (!isShowing()) decorView().addView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    /** Reports the wheels' current selection to the builder's listener. */
    public abstract void returnData();
}
