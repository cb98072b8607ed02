package com.welvonia.beautifualschool.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.welvonia.beautifualschool.R;

/**
 * Attached popup with two choices; each callback runs before the popup closes, and an unset
 * callback just closes it.
 */
public class SelBuildingBatchPopupView extends AttachPopupView {

    private TextView tvSelBuilding;
    private TextView tvSelBatch;

    private View.OnClickListener onSelBuildingListener;
    private View.OnClickListener onSelBatchListener;

    public SelBuildingBatchPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvSelBuilding = findViewById(R.id.tv_sel_building);
        tvSelBatch = findViewById(R.id.tv_sel_batch);

        tvSelBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the click still dismisses.
                if (onSelBuildingListener != null)
                    onSelBuildingListener.onClick(v);
                dismiss();
            }
        });

        tvSelBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelBatchListener != null)
                    onSelBatchListener.onClick(v);
                dismiss();
            }
        });
    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.mipmap.ic_sel_building_batch_bg);
    }

    public void setOnSelBatchListener(View.OnClickListener onSelBatchListener) {
        this.onSelBatchListener = onSelBatchListener;
    }

    public void setOnSelBuildingListener(View.OnClickListener onSelBuildingListener) {
        this.onSelBuildingListener = onSelBuildingListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sel_building_batch_popup;
    }
}
