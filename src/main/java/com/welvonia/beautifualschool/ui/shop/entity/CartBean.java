/*
 * Model of one merchant's cart and the order it would make. It carries the goods lines, college
 * fees, price parts and the flags the goods detail screen reads. Money arrives mostly as text.
 * getFloatTotalPrice and getFloatActualAmount turn it into numbers through toDecimal, which maps
 * null, blank or unparsable text to zero, so neither method throws on bad input. The goods detail
 * fields have getters but no setters, so code outside the class cannot change them through a
 * method.
 */
package com.welvonia.beautifualschool.ui.shop.entity;

import com.welvonia.beautifualschool.ui.home.entity.GoodsDiscountEntity;
import com.welvonia.beautifualschool.ui.home.entity.GoodsTagEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One merchant's cart with the amounts of the order it would make. Java, because callers use both
 * its getters and its properties. It travels in an Intent, so it and its members are Serializable.
 */
public class CartBean implements Serializable {
    private String merchantId;
    private String merchantName;
    private List<CartItemBean> goodsList;
    private List<CollegeFeeBean> collegeFeeList;
    /** Goods total. */
    private String totalPrice;
    /**
     * Lunch box amount as a primitive double, 0.0 when absent.
     */
    private double lunchBoxAmount;
    /** "Y" when the merchant charges for lunch boxes. */
    private String lunchBoxAmountCharge;
    /** Delivery fee, the over-money/weight/distance surcharges below included. */
    private double shippingFee;
    /**
     * The three surcharges stay as text and are not used by the amount helpers below.
     */
    private String overMoneyDeliveryFee;
    private String overWeightDeliveryFee;
    private String overDistanceDeliveryFee;
    /** What the order costs when delivered, after the coupons the cart request applied. */
    private String actualAmount;
    /**
     * Must itself be Serializable, or writing the cart into an Intent fails with
     * NotSerializableException.
     */
    private ShopManJianEntity merchantCouponMap;

    // Read by the cart reply of the goods detail screen.
    private String allowOrderFlag;
    /**
     * A primitive, so false when absent.
     */
    private boolean timeStatus;
    /**
     * A second list of cart lines, held apart from goodsList; the amount helpers read neither
     * list.
     */
    private List<CartItemBean> cartList;
    private String floorStatus;
    private String orderFlag;
    private String freeButtonInfo;
    private String activityTips;
    private String mpPersonNum;
    private String displayType;

    /**
     * Parses totalPrice through toDecimal, so "12.50" gives 12.5f and null or "abc" gives 0.
     */
    public float getFloatTotalPrice() {
        return toDecimal(totalPrice).floatValue();
    }

    /**
     * The amount to pay: actualAmount, less the delivery fee when the user picks the order up.
     */
    public double getFloatActualAmount(boolean selfGet) {
        // Arithmetic stays in exact decimals until the final conversion to double.
        BigDecimal amount = toDecimal(actualAmount);
        if (selfGet) {
            // BigDecimal.valueOf uses the double's shortest text, so a fee of 3.0 subtracts
            // exactly. For example, actualAmount "20.5" with shippingFee 3.0 gives 17.5 for self
            // pickup and 20.5 otherwise.
            amount = amount.subtract(BigDecimal.valueOf(shippingFee));
        }
        // Clamped at zero: "2" with a fee of 3 gives 0 rather than -1.
        return amount.max(BigDecimal.ZERO).doubleValue();
    }

    /**
     * Shared parser for money text. It trims the text and maps null, blank or unparsable input to
     * zero instead of throwing.
     */
    private static BigDecimal toDecimal(String value) {
        try {
            // Trims first, so " 8.5 " parses as 8.5; new BigDecimal keeps the scale written in the
            // text.
            return value == null || value.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Plain accessors follow; none of them copies, so lists come back as the stored objects.
     */
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public String getMerchantName() { return merchantName; }
    public void setMerchantName(String merchantName) { this.merchantName = merchantName; }
    public List<CartItemBean> getGoodsList() { return goodsList; }
    public void setGoodsList(List<CartItemBean> goodsList) { this.goodsList = goodsList; }
    public List<CollegeFeeBean> getCollegeFeeList() { return collegeFeeList; }
    public void setCollegeFeeList(List<CollegeFeeBean> collegeFeeList) { this.collegeFeeList = collegeFeeList; }
    public String getTotalPrice() { return totalPrice; }
    public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
    public double getLunchBoxAmount() { return lunchBoxAmount; }
    public void setLunchBoxAmount(double lunchBoxAmount) { this.lunchBoxAmount = lunchBoxAmount; }
    public String getLunchBoxAmountCharge() { return lunchBoxAmountCharge; }
    public void setLunchBoxAmountCharge(String lunchBoxAmountCharge) { this.lunchBoxAmountCharge = lunchBoxAmountCharge; }
    public double getShippingFee() { return shippingFee; }
    public void setShippingFee(double shippingFee) { this.shippingFee = shippingFee; }
    public String getOverMoneyDeliveryFee() { return overMoneyDeliveryFee; }
    public void setOverMoneyDeliveryFee(String overMoneyDeliveryFee) { this.overMoneyDeliveryFee = overMoneyDeliveryFee; }
    public String getOverWeightDeliveryFee() { return overWeightDeliveryFee; }
    public void setOverWeightDeliveryFee(String overWeightDeliveryFee) { this.overWeightDeliveryFee = overWeightDeliveryFee; }
    public String getOverDistanceDeliveryFee() { return overDistanceDeliveryFee; }
    public void setOverDistanceDeliveryFee(String overDistanceDeliveryFee) { this.overDistanceDeliveryFee = overDistanceDeliveryFee; }
    public String getActualAmount() { return actualAmount; }
    public void setActualAmount(String actualAmount) { this.actualAmount = actualAmount; }
    public ShopManJianEntity getMerchantCouponMap() { return merchantCouponMap; }
    public void setMerchantCouponMap(ShopManJianEntity merchantCouponMap) { this.merchantCouponMap = merchantCouponMap; }
    /**
     * Getter-only block: these fields keep whatever value they were filled with.
     */
    public String getAllowOrderFlag() { return allowOrderFlag; }
    public boolean getTimeStatus() { return timeStatus; }
    public List<CartItemBean> getCartList() { return cartList; }
    public String getFloorStatus() { return floorStatus; }
    public String getOrderFlag() { return orderFlag; }
    public String getFreeButtonInfo() { return freeButtonInfo; }
    public String getActivityTips() { return activityTips; }
    public String getMpPersonNum() { return mpPersonNum; }
    public String getDisplayType() { return displayType; }

    /**
     * One cart line; totalPrice is the line total.
     */
    public static class CartItemBean implements Serializable {
        /**
         * Each cart line has its own cartId in addition to the goodsId of what it holds.
         */
        private String cartId;
        private String goodsId;
        private String goodsName;
        /**
         * Quantity as a primitive int, so 0 when absent.
         */
        private int goodsNum;
        /**
         * Both line totals stay as text; the amount helpers above do not parse them.
         */
        private String totalPrice;
        private String originalTotalPrice;
        private String label;
        private String logo;
        private String discountFlag;
        private GoodsTagEntity goodsLabel;
        private GoodsDiscountEntity discount;

        public String getCartId() { return cartId; }
        public void setCartId(String cartId) { this.cartId = cartId; }
        public String getGoodsId() { return goodsId; }
        public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
        public String getGoodsName() { return goodsName; }
        public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
        public int getGoodsNum() { return goodsNum; }
        public void setGoodsNum(int goodsNum) { this.goodsNum = goodsNum; }
        public String getTotalPrice() { return totalPrice; }
        public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
        public String getOriginalTotalPrice() { return originalTotalPrice; }
        public void setOriginalTotalPrice(String originalTotalPrice) { this.originalTotalPrice = originalTotalPrice; }
        public String getLabel() { return label; }
        public void setLabel(String label) { this.label = label; }
        public String getLogo() { return logo; }
        public void setLogo(String logo) { this.logo = logo; }
        public String getDiscountFlag() { return discountFlag; }
        public void setDiscountFlag(String discountFlag) { this.discountFlag = discountFlag; }
        public GoodsTagEntity getGoodsLabel() { return goodsLabel; }
        public void setGoodsLabel(GoodsTagEntity goodsLabel) { this.goodsLabel = goodsLabel; }
        public GoodsDiscountEntity getDiscount() { return discount; }
        public void setDiscount(GoodsDiscountEntity discount) { this.discount = discount; }
    }
}
