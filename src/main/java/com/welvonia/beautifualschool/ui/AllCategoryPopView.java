package com.welvonia.beautifualschool.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.home.SortActivity;
import com.welvonia.beautifualschool.ui.home.adapter.HomeClassificationListAdapter;
import com.welvonia.beautifualschool.ui.home.entity.HomeEntity2;
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2;

import java.util.List;

public class AllCategoryPopView extends CenterPopupView {

    private OnConfirmListener confirmListener;
    List<HomeEntity2.MerchantTypeDTOListBean> dataList;

    /**
     * The adapter starts empty and is filled only when the popup is shown.
     */
    private final HomeClassificationListAdapter adapter = new HomeClassificationListAdapter(null);
    private ImageView ivClose;
    private RecyclerView rvAll;

    public AllCategoryPopView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivClose = findViewById(R.id.iv_close);
        rvAll = findViewById(R.id.rv_all_category);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The grid always shows five categories per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        rvAll.setLayoutManager(manager);
        rvAll.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击不同分类 进入不同页面
                List<HomeEntity2.MerchantTypeDTOListBean> data = adapter.getData();
                String merchantTypeId = data.get(position).getMerchantTypeId();
                String name = data.get(position).getName();

                // 判断是否属于某个商户
                if ("Y".equals(data.get(position).getMerchantBelongFlg())) {
                    //属于商户则跳转商户详情
                    Intent intent = new Intent(getContext(), ShopDetailActivity2.class);
                    // The merchant detail page receives only the merchant id, not the category id
                    // or name.
                    intent.putExtra("merchantId", data.get(position).getMerchantId());
                    getContext().startActivity(intent);
                } else {
                    //跳排序列表
                    Intent intent = new Intent(getContext(), SortActivity.class);
                    intent.putExtra("name", name);  //分类名称
                    intent.putExtra("merchantTypeId", merchantTypeId); //分类id
                    // Activities are started from the popup's context, so that context must be
                    // able to start activities.
                    getContext().startActivity(intent);
                }
                // The popup closes after either navigation, so returning to this screen never
                // shows it again.
                dismiss();
            }
        });
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // Data reaches the adapter only once the popup is shown, so setDataList must run before
        // show(); setting it later leaves the grid holding the old list until the next show. A
        // null list gives an empty grid.
        adapter.setNewData(dataList);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.all_category_pop;
    }

    //这个方法在show之前调用就可以，只需要调用一次
    public void setDataList(List<HomeEntity2.MerchantTypeDTOListBean> dataList) {
        this.dataList = dataList;
    }
}
