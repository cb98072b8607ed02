// Stand-in for TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout of adapter tags; a tap toggles a tag's selection.
// With app:max_select="1" (res/values/attrs.xml) a tap on another tag moves the one selection to it.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    @SuppressWarnings("rawtypes")
    private TagAdapter mAdapter;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;
    private int mSelectMax = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) mSelectMax = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "max_select", -1);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("rawtypes")
    public TagAdapter getAdapter() {
        return mAdapter;
    }

    /** The positions currently selected; the set is the layout's own. */
    public Set<Integer> getSelectedList() {
        // Unlike this stub, the library's getSelectedList returns a copy of the selection.
        return mSelectedView;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            addView(tag);
            tag.setOnClickListener(v -> {
                toggle(adapter, position, tag);
                if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(tag, position, this);
            });
            if (adapter.mCheckedPosList.contains(i)) {
                mSelectedView.add(i);
                tag.setSelected(true);
                adapter.onSelected(i, tag);
            }
        }
    }

    @SuppressWarnings("rawtypes")
    private void toggle(TagAdapter adapter, int position, View tag) {
        if (mSelectedView.remove(position)) {
            tag.setSelected(false);
            adapter.unSelected(position, tag);
        } else {
            // With max_select above 1, nothing here caps the count. The library's layout ignores a
            // tap that would select more than that many tags.
            if (mSelectMax == 1 && !mSelectedView.isEmpty()) {
                int previous = mSelectedView.iterator().next();
                mSelectedView.remove(previous);
                getChildAt(previous).setSelected(false);
                adapter.unSelected(previous, getChildAt(previous));
            }
            mSelectedView.add(position);
            tag.setSelected(true);
            adapter.onSelected(position, tag);
        }
    }
}
