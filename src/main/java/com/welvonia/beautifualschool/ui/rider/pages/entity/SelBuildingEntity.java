/*
 * One filter row for the grab-order lists that is either a building or a merchant. getItemType
 * lets a multi-type BaseQuickAdapter pick the row layout based on whether merchantId is present.
 */
package com.welvonia.beautifualschool.ui.rider.pages.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A building (value, label) or a merchant (merchantId, merchantName, logo) the rider can filter
 * grab orders by; a row with a merchantId is a merchant (item type 1), otherwise a building (0).
 * checked is local. Java, because callers use both setChecked() and the isChecked property.
 */
public class SelBuildingEntity implements MultiItemEntity {
    /**
     * value and label describe a building; getItemType ignores them.
     */
    private String value;
    private String label;
    private String merchantId;
    private String merchantName;
    private String logo;
    /**
     * Starts false and changes through setChecked.
     */
    private boolean checked;

    @Override
    public int getItemType() {
        // A null or empty merchantId counts as no merchant and gives 0. For example, merchantId
        // "m1" gives 1, whatever value and label hold.
        return merchantId == null || merchantId.isEmpty() ? 0 : 1;
    }

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public String getMerchantName() { return merchantName; }
    public void setMerchantName(String merchantName) { this.merchantName = merchantName; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
