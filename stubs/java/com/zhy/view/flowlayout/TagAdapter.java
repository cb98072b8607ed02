// Stand-in for TagAdapter (com.zhy.view.flowlayout): supplies the tag views of a TagFlowLayout and its preset selection.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    final Set<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** Positions selected when the adapter is attached to its layout. */
    public void setSelectedList(Set<Integer> set) {
        // The library's version also redraws the attached layout; here the set only applies at the
        // next setAdapter.
        mCheckedPosList.clear();
        if (set != null) mCheckedPosList.addAll(set);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
