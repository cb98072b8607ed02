/*
 * Binds a list of CommonSortEntity items to checkbox rows and keeps a shared selection in sync
 * with the user's taps. The constructor takes the selected-id list and the selected-entity list
 * from the caller and changes them in place, so the caller sees every update directly. On each
 * bind the checkbox is checked when the item's dictId is in the id list. A click adds or removes
 * the id and the entity together, then notifies the optional SelectIdListener with both lists.
 */
package com.welvonia.beautifualschool.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.center.CommonSortEntity;
import com.welvonia.beautifualschool.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class SelectStarTypeListAdapter extends BaseQuickAdapter<CommonSortEntity, BaseViewHolder> {

    private ArrayList<String> selectId = new ArrayList<>();
    private List<CommonSortEntity> selectedDataList = new ArrayList<>();

    public SelectStarTypeListAdapter(List<CommonSortEntity> data, ArrayList<String> selectId, List<CommonSortEntity> selectedDataList) {
        super(R.layout.item_star_class_list, data);
        // The caller's lists are kept by reference and replace the empty defaults, and they must
        // stay index-aligned so that entry i of one matches entry i of the other.
        this.selectId = selectId;
        this.selectedDataList=selectedDataList;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommonSortEntity item) {
        try {
            final CheckBox cbItem = (CheckBox) helper.getView(R.id.cb_label);
            cbItem.setText(item.getLabel());
            cbItem.setTag(item);

            // The checked state is set on every bind, both ways, because a recycled row view still
            // holds the previous item's state.
            if (selectId.contains(item.getDictId())){
                cbItem.setChecked(true);
            }else{
                cbItem.setChecked(false);
            }

            cbItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cbItem.getTag().equals(item))
                        if (cbItem.isChecked()) {
                            // Checking for the dictId first means a repeated check does not add a
                            // second copy of the item.
                            if (!selectId.contains(item.getDictId())) {
                                selectId.add(item.getDictId());
                                selectedDataList.add(item);
                                if (selectIdListener != null) {
                                    selectIdListener.onSelectIdChange(selectId,selectedDataList);
                                }
                            }
                        } else {
                            if (selectId.contains(item.getDictId())) {
                                // The same index is removed from both lists, which relies on the
                                // two lists staying aligned.
                                for (int i = 0; i < selectId.size(); i++) {
                                    if (TextUtils.equals(selectId.get(i), item.getDictId())) {
                                        selectId.remove(i);
                                        selectedDataList.remove(i);
                                    }
                                }
                                if (selectIdListener != null) {
                                    selectIdListener.onSelectIdChange(selectId,selectedDataList);
                                }
                            }
                        }
                }
            });
        }catch (Exception e){
            // Any failure while binding is logged and swallowed, so the row is left partly bound.
            MyLog.e("yang","分类异常"+e.toString());
        }
    }

    private SelectIdListener selectIdListener;

    public void setSelectIdListener(SelectIdListener selectIdListener) {
        this.selectIdListener = selectIdListener;
    }

    public interface SelectIdListener {
        /**
         * Receives the adapter's live lists rather than copies.
         */
        public void onSelectIdChange(ArrayList<String> selectIds,List<CommonSortEntity> selectedDataList);
    }
}
