/*
 * An attached popup with two tabs, building and merchant. Each tab shows a checkable list of
 * SelBuildingEntity taken from setData, above a "select all" header row. Ticking the header sets
 * the checked state on every entity of the current tab, and the adapter's checked listener keeps
 * the header in step with the rows. Confirm runs the listener and dismisses the popup, while
 * cancel clears the checks and leaves it open. Switching tabs and each show rebuild the list and
 * resize the RecyclerView. getSelList returns null when nothing or everything is checked, and
 * otherwise returns the adapter's checked list.
 */
package com.welvonia.beautifualschool.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.rider.pages.adapter.SelBuildingAdapter;
import com.welvonia.beautifualschool.ui.rider.pages.entity.SelBuildingEntity;

import java.util.ArrayList;
import java.util.List;

public class SelBuildingPopupView extends AttachPopupView {

    private TextView tvConfirm;
    private TextView tvCancel;
    private RecyclerView rvBuilding;

    private OnConfirmListener confirmListener;

    /**
     * One adapter serves both tabs; it is handed the current tab's list, whose entities
     * setListCheckedChanged mutates in place.
     */
    private final SelBuildingAdapter adapter = new SelBuildingAdapter();
    /**
     * Built once in onCreate and re-attached by setTabList whenever the list is non-empty.
     */
    private View headerView;

    public SelBuildingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        rvBuilding = findViewById(R.id.rv_building);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null)
                    confirmListener.onConfirm();
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only unchecks the current tab's entries; it neither dismisses nor
                // notifies.
                setListCheckedChanged(false);
            }
        });

        rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_building counts as the merchant tab.
                isSelectedBuilding = checkedId == R.id.rb_building;
                rgTab.setBackgroundResource(isSelectedBuilding ? R.mipmap.ic_select_building_bg : R.mipmap.ic_select_merchant_bg);
                setTabList();
            }
        });

        rvBuilding.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBuilding.setAdapter(adapter);

        // Inflated without a parent, so the header's row height (48dp) and 6dp bottom gap are set
        // by hand.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_sel_building, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48));
        layoutParams.setMargins(0,0,0, SizeUtils.dp2px(6));
        headerView.setLayoutParams(layoutParams);

        final TextView tvBuildingName = headerView.findViewById(R.id.tv_building_name);
        final CheckBox cbxBuildingSel = headerView.findViewById(R.id.cbx_building_sel);
        tvBuildingName.setText("全选");
        // The box has already toggled when onClick runs, so isChecked is the new state applied to
        // every entry.
        cbxBuildingSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = cbxBuildingSel.isChecked();
                setListCheckedChanged(isChecked);
            }
        });

        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the header toggles the box and runs its listener.
                cbxBuildingSel.performClick();
            }
        });

        adapter.setOnCheckedListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> checkedList = adapter.getCheckedBuildingList();
                // The header is ticked only when every row is: 3 of 5 checked leaves it clear, 5
                // of 5 ticks it.
                if (checkedList.isEmpty()) {
                    cbxBuildingSel.setChecked(false);
                } else {
                    cbxBuildingSel.setChecked(checkedList.size() == adapter.getData().size());
                }
            }
        });

        // Checking the merchant tab fires the tab listener, so the initial tab state and list are
        // set here, once the header that setTabList adds exists.
        rgTab.check(R.id.rb_merchant);
    }

    private void setListCheckedChanged(boolean isChecked) {
        // Sets the flag on each entity of the current tab, so the choice persists on the lists
        // passed to setData.
        List<SelBuildingEntity> list = getUseList();
        for (SelBuildingEntity selBuildingEntity : list) {
            selBuildingEntity.setChecked(isChecked);
        }
        adapter.setNewData(list);
    }

    private List<SelBuildingEntity> getUseList() {
        // A null tab list becomes a fresh empty list on each call, so nothing set on it is kept.
        List<SelBuildingEntity> list = isSelectedBuilding ? buildingList : merchantList;
        return list == null ? new ArrayList<SelBuildingEntity>() : list;
    }

    private List<SelBuildingEntity> buildingList;
    private List<SelBuildingEntity> merchantList;

    /**
     * Stored by reference; the lists are shown at the next tab change or show.
     */
    public void setData(List<SelBuildingEntity> buildingList, List<SelBuildingEntity> merchantList) {
        this.buildingList = buildingList;
        this.merchantList = merchantList;
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // Refreshing on every show picks up data set after onCreate.
        setTabList();
    }

    private void setTabList() {
        List<SelBuildingEntity> list = getUseList();
        adapter.setNewData(list);

        if (!adapter.getData().isEmpty()){
            // Removing first keeps the header from being attached twice.
            adapter.removeHeaderView(headerView);
            adapter.setHeaderView(headerView);
        }

        // 列表高度按条目数（含全选头部）计算，最多显示8条
        int count = list.size() + 1;
        // Example: 3 entries give 4 rows × 48dp = 192dp; 12 entries are capped at 8 rows = 384dp,
        // and the rest scroll.
        count = Math.min(count, 8);
        int height = count * SizeUtils.dp2px(48);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.setMargins(SizeUtils.dp2px(6), 0 , SizeUtils.dp2px(6), 0);
        rvBuilding.setLayoutParams(layoutParams);
    }

    private RadioGroup rgTab;

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    private boolean isSelectedBuilding;

    /**
     * False at first, because onCreate checks the merchant tab.
     */
    public boolean isSelectedBuilding() {
        return isSelectedBuilding;
    }

    public List<String> getSelList() {
        List<String> checkedList = adapter.getCheckedBuildingList();
        // Null means no filter: none checked and all checked both yield null, while 2 of 5 checked
        // returns the checked list.
        if (checkedList.isEmpty() || checkedList.size() == adapter.getData().size())
            return null;
        return adapter.getCheckedBuildingList();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sel_building_popup;
    }
}
