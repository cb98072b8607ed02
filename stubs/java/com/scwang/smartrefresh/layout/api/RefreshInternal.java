// Stand-in for SmartRefreshLayout 1.x's RefreshInternal (com.scwang.smartrefresh): what a header or footer view is told.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    /** offset: how far the view is pulled out, height: its own height. */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /** Returns how many milliseconds the finished state stays shown. */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
