/*
 * Wraps a list of IntegralGoodsItemEntity rows. The outer class is not Serializable, so only
 * single rows, not the whole page, can go into an Intent as Serializable extras.
 */
package com.welvonia.beautifualschool.ui.shrimpshell.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Page of goods to exchange for points ("shrimp shells"). Java, because callers use both the
 * getters and the properties of its rows.
 */
public class IntegralGoodsEntity {
    /**
     * Null until set; getList returns this same list.
     */
    private List<IntegralGoodsItemEntity> list;

    public List<IntegralGoodsItemEntity> getList() { return list; }
    public void setList(List<IntegralGoodsItemEntity> list) { this.list = list; }

    /**
     * One goods. status NORMAL (exchangeable), LACK (not enough points) or SOLD_OUT; goodsType "0" is a
     * physical goods, otherwise virtual. It travels in an Intent.
     */
    public static class IntegralGoodsItemEntity implements Serializable {
        private String id;
        private String image;
        private String goodsName;
        private String goodsDesc;
        /**
         * Kept as text, so comparing costs needs a numeric parse; as strings, "90" sorts after
         * "100".
         */
        private String integral;
        /**
         * Only the exact text "0" marks a physical goods, so null or "00" counts as virtual under
         * that rule.
         */
        private String goodsType;
        /**
         * Compared as a code with NORMAL, LACK or SOLD_OUT; any other value, null included,
         * matches none of them.
         */
        private String status;
        private String statusLabel;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getGoodsName() { return goodsName; }
        public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
        public String getGoodsDesc() { return goodsDesc; }
        public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }
        public String getIntegral() { return integral; }
        public void setIntegral(String integral) { this.integral = integral; }
        public String getGoodsType() { return goodsType; }
        public void setGoodsType(String goodsType) { this.goodsType = goodsType; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getStatusLabel() { return statusLabel; }
        public void setStatusLabel(String statusLabel) { this.statusLabel = statusLabel; }
    }
}
