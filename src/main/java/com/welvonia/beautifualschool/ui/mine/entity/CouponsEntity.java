/*
 * Wraps one page of coupons in list, whose ListBean entries carry each coupon as text fields with
 * plain accessors. Only localExpand is a primitive: it starts false, so every coupon starts
 * collapsed until a caller sets it, and it lives only on this object. Amounts, dates and status
 * codes stay strings, which callers compare or parse themselves.
 */
package com.welvonia.beautifualschool.ui.mine.entity;

import java.util.List;

/**
 * Page of the member's coupons. Java, because callers use both the setter and the property of
 * localExpand.
 */
public class CouponsEntity {
    /**
     * Null until set; an empty page and a missing list are different states, and callers must
     * handle both.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * couponType is MERCHANT or PLATFORM; expireStatus 0 unused, 1 used, 2 expired, 3 unusable;
     * openMinUseMoney "N" means no minimum spend. localExpand is local: the notes are shown.
     */
    public static class ListBean {
        private String couponType;
        private String couponTypeName;
        private String name;
        /**
         * faceValue and minUseMoney are text, so a caller must parse them before any arithmetic,
         * e.g. "5" to 5.
         */
        private String faceValue;
        private String validateStartDate;
        private String validateEndDate;
        private String openMinUseMoney;
        private String minUseMoney;
        private String remark;
        /**
         * Compared as text: "1" matches, but the number 1 does not.
         */
        private String expireStatus;
        private String logo;
        private String sourceType;
        private String sourceTypeName;
        private String merchantId;
        /**
         * Primitive, so false when never set; flipping it changes only this entry.
         */
        private boolean localExpand;

        public String getCouponType() { return couponType; }
        public void setCouponType(String couponType) { this.couponType = couponType; }
        public String getCouponTypeName() { return couponTypeName; }
        public void setCouponTypeName(String couponTypeName) { this.couponTypeName = couponTypeName; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getFaceValue() { return faceValue; }
        public void setFaceValue(String faceValue) { this.faceValue = faceValue; }
        public String getValidateStartDate() { return validateStartDate; }
        public void setValidateStartDate(String validateStartDate) { this.validateStartDate = validateStartDate; }
        public String getValidateEndDate() { return validateEndDate; }
        public void setValidateEndDate(String validateEndDate) { this.validateEndDate = validateEndDate; }
        public String getOpenMinUseMoney() { return openMinUseMoney; }
        public void setOpenMinUseMoney(String openMinUseMoney) { this.openMinUseMoney = openMinUseMoney; }
        public String getMinUseMoney() { return minUseMoney; }
        public void setMinUseMoney(String minUseMoney) { this.minUseMoney = minUseMoney; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public String getExpireStatus() { return expireStatus; }
        public void setExpireStatus(String expireStatus) { this.expireStatus = expireStatus; }
        public String getLogo() { return logo; }
        public void setLogo(String logo) { this.logo = logo; }
        public String getSourceType() { return sourceType; }
        public void setSourceType(String sourceType) { this.sourceType = sourceType; }
        public String getSourceTypeName() { return sourceTypeName; }
        public void setSourceTypeName(String sourceTypeName) { this.sourceTypeName = sourceTypeName; }
        public String getMerchantId() { return merchantId; }
        public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
        /**
         * isLocalExpand and setLocalExpand make Kotlin see a property isLocalExpand, so property
         * syntax and setter calls reach the same field.
         */
        public boolean isLocalExpand() { return localExpand; }
        public void setLocalExpand(boolean localExpand) { this.localExpand = localExpand; }
    }
}
