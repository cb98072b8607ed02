// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.listener.OnItemClickListener),
// written from this app's call: a RecyclerView touch listener that reports a tap on an item row.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector detector;

    /** position is the item's index in the adapter's data. */
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull final RecyclerView rv, @NonNull MotionEvent e) {
        if (detector == null) {
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = rv.findChildViewUnder(event.getX(), event.getY());
                    if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return false;
                    BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                    int position = rv.getChildAdapterPosition(child);
                    if (position == RecyclerView.NO_POSITION) return false;
                    int index = position - adapter.getHeaderLayoutCount();
                    if (index < 0 || index >= adapter.getData().size()) return false;
                    onSimpleItemClick(adapter, child, index);
                    return true;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
