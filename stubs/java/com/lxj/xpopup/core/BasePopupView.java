// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BasePopupView), written from this app's calls: a
// full-window layer added to the activity's decor view, holding the popup's content in a container.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHOWING = 1;
    private static final int SHOWN = 2;
    private static final int DISMISSING = 3;
    private static final int DISMISSED = 4;

    /** Set by XPopup.Builder.asCustom; a popup shown without a builder keeps the defaults. */
    public PopupInfo popupInfo = new PopupInfo();

    private final FrameLayout container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int status = DISMISSED;
    private boolean created;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, BasePopupView.this.getPopupWidth(), BasePopupView.this.getMaxWidth()),
                        limit(heightMeasureSpec, BasePopupView.this.getPopupHeight(), BasePopupView.this.getMaxHeight()));
            }
        };
        // Touches on the content stay there; the rest of the layer counts as outside.
        container.setClickable(true);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        });
        setFocusableInTouchMode(true);
    }

    /** A fixed size (popup width/height) wins, capped by the max size; 0 means none. */
    private static int limit(int spec, int fixed, int max) {
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        if (fixed > 0) return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(fixed, max) : fixed, MeasureSpec.EXACTLY);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
        }
        return spec;
    }

    /** The view the popup's content goes into. */
    protected FrameLayout getPopupContainer() {
        return container;
    }

    /** Layout inflated into the container the first time the popup shows; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Runs once, before onCreate: puts the content into the container. */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, container, true);
    }

    /** Runs once, the first time the popup shows, after its content is in place. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    /** Adds the popup over the activity's window on the next main-loop turn. */
    public BasePopupView show() {
        if (status == SHOWING || status == SHOWN) return this;
        final Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("a popup needs an Activity context");
        status = SHOWING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                attach(activity);
            }
        });
        return this;
    }

    private void attach(Activity activity) {
        if (status != SHOWING) return;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        status = SHOWN;
        requestFocus();
        onShow();
        // doAfterShow runs right after onShow because there is no show animation; the library
        // calls it only once its animation ends.
        doAfterShow();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Removes the popup on the next main-loop turn, then calls onDismiss. */
    public void dismiss() {
        if (status == SHOWING) {
            status = DISMISSED;
            afterDismiss = null;
            return;
        }
        if (status != SHOWN) return;
        status = DISMISSING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The view is removed in one step with no dismiss animation, so onDismiss comes
                // sooner than in the library.
                if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(BasePopupView.this);
                status = DISMISSED;
                onDismiss();
                Runnable then = afterDismiss;
                afterDismiss = null;
                if (then != null) then.run();
            }
        });
    }

    /** Dismisses, then runs the given action once the popup is gone. */
    public void dismissWith(Runnable then) {
        afterDismiss = then;
        dismiss();
    }

    public void delayDismissWith(long delay, final Runnable then) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissWith(then);
            }
        }, delay);
    }

    public boolean isShow() {
        return status == SHOWING || status == SHOWN;
    }

    public boolean isDismiss() {
        return status == DISMISSED;
    }

    /** Back closes the popup when the builder allows it; either way it doesn't reach the activity. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && status == SHOWN) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
