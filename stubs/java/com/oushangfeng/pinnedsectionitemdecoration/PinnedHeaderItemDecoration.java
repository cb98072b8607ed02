// Stand-in for PinnedHeaderItemDecoration (com.oushangfeng.pinnedsectionitemdecoration): keeps the current section header on top and draws dividers.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHeaderType;
    private final int mDividerId;
    private Drawable mDivider;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private RecyclerView.ViewHolder mPinnedHolder;
    private int mPinnedPosition = -1;
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mPinnedPosition = -1;
        }
    };

    public static class Builder {
        private final int headerType;
        private int dividerId;

        public Builder(int pinnedHeaderType) {
            headerType = pinnedHeaderType;
        }

        public Builder setDividerId(int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(headerType, dividerId);
        }
    }

    private PinnedHeaderItemDecoration(int headerType, int dividerId) {
        mHeaderType = headerType;
        mDividerId = dividerId;
    }

    private Drawable divider(RecyclerView parent) {
        if (mDivider == null && mDividerId != 0) mDivider = ContextCompat.getDrawable(parent.getContext(), mDividerId);
        return mDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = divider(parent);
        outRect.set(0, 0, 0, divider == null ? 0 : Math.max(0, divider.getIntrinsicHeight()));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = divider(parent);
        if (divider == null) return;
        int height = Math.max(0, divider.getIntrinsicHeight());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + (int) child.getTranslationY();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height);
            divider.draw(c);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        if (adapter != mAdapter) {
            if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(mObserver);
            mPinnedHolder = null;
            mPinnedPosition = -1;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = -1;
        for (int p = Math.min(first, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == mHeaderType) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition < 0) return;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (mPinnedHolder == null) mPinnedHolder = adapter.createViewHolder(parent, mHeaderType);
        View header = mPinnedHolder.itemView;
        if (mPinnedPosition != headerPosition || header.getWidth() != width) {
            adapter.bindViewHolder(mPinnedHolder, headerPosition);
            int lpHeight = header.getLayoutParams() == null ? 0 : header.getLayoutParams().height;
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    lpHeight > 0 ? View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, width, header.getMeasuredHeight());
            mPinnedPosition = headerPosition;
        }
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && adapter.getItemViewType(position) == mHeaderType) {
                if (child.getTop() < header.getHeight()) offset = child.getTop() - header.getHeight();
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        // The header is only drawn and is not a child view, so taps on it go to the row beneath;
        // the library's Builder can also add a header click listener, which this one cannot.
        header.draw(c);
        c.restore();
    }
}
