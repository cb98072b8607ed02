// Stand-in for ViewAnimator (com.github.florent37.viewanimator): moves a view along a path, then runs onStop.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class ViewAnimator {

    public interface Stop {
        void onStop();
    }

    private final View view;
    private Path path;
    private long duration = 3000;
    private boolean accelerate;
    private Stop stop;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** Path points are the view's x/y positions in its parent. */
    public ViewAnimator path(Path path) {
        this.path = path;
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator accelerate() {
        accelerate = true;
        return this;
    }

    public ViewAnimator onStop(Stop stop) {
        this.stop = stop;
        return this;
    }

    public ViewAnimator start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        if (accelerate) animator.setInterpolator(new AccelerateInterpolator());
        if (path != null) {
            PathMeasure measure = new PathMeasure(path, false);
            float[] point = new float[2];
            animator.addUpdateListener(a -> {
                measure.getPosTan(measure.getLength() * (float) a.getAnimatedValue(), point, null);
                view.setX(point[0]);
                view.setY(point[1]);
            });
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stop != null) stop.onStop();
            }
        });
        animator.start();
        return this;
    }
}
