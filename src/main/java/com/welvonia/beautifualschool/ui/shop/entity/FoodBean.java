/*
 * Holds one goods row for the menu adapters, with prices as BigDecimal and most flags and counts
 * as text. Two helpers interpret raw fields: isMultiStandard turns specFlag into a boolean, and
 * getIntMinSaleNum turns minSaleNum into an int that is 0 for missing or bad text. FoodAdapter
 * reads isPromote, discountFlag, singleFlag, requiredFlag and type to decide what each row shows.
 * Every other member is a plain accessor that stores and returns values as given.
 */
package com.welvonia.beautifualschool.ui.shop.entity;

import com.welvonia.beautifualschool.ui.home.entity.GoodsDiscountEntity;
import com.welvonia.beautifualschool.ui.home.entity.GoodsTagEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Goods row of a shop menu, built from the recommend and category lists or parsed from a goods
 * search. Java, because callers use both its setters and its properties. Flags are "Y"/"N";
 * selectCount is how many are in the cart.
 */
public class FoodBean implements Serializable {
    private String goodsId;
    private String merchantId;
    private String merchantName;
    private String merchantNo;
    /**
     * Only the exact text "Y" counts as promoted in FoodAdapter; "y" or "true" do not.
     */
    private String isPromote;
    private String name;
    private String monthSalesVolume;
    private String image;
    /**
     * BigDecimal keeps prices exact. FoodAdapter prints nowPrice with toPlainString and compares
     * originalPrice with compareTo, so 0.00 and 0 both count as zero.
     */
    private BigDecimal nowPrice;
    private BigDecimal originalPrice;
    /**
     * Category title, which FoodAdapter copies into the row's contentDescription, using empty text
     * when null.
     */
    private String title;
    /**
     * A primitive int, so 0 when absent.
     */
    private int selectCount;
    private String specFlag;
    private String cartId;
    /**
     * Total and remaining offer units as text. FoodAdapter parses both as longs and shows the
     * progress row only when both parse; for example, "50" with "x" hides it.
     */
    private String discountNum;
    private String discountRemainNum;
    /**
     * Per-order offer limit text; a non-empty value on a promoted item shows the limit row.
     */
    private String perDiscountNum;
    private String minSaleNumFlag;
    private String minSaleNum;
    /**
     * Category key: FoodAdapter compares it between neighbouring rows to find the last row of a
     * category and writes it into the row tag.
     */
    private String type;
    /**
     * A null list and an empty list both show no labels.
     */
    private List<String> labels;
    private String remarks;
    private String goodsTypeId;
    private String goodsLabelFlag;
    private GoodsTagEntity goodsLabel;
    private String discountFlag;
    private GoodsDiscountEntity discount;
    /**
     * Only "Y" shows the single-order mark.
     */
    private String singleFlag;
    /**
     * Only rows with "Y" are highlighted, and only after showSigneOrderItemBg has been called.
     */
    private String requiredFlag;

    /**
     * Goods with specifications ("Y") are added through the specification popup.
     */
    public boolean isMultiStandard() {
        // Written as "Y".equals so that a null specFlag gives false rather than an exception.
        return "Y".equals(specFlag);
    }

    /**
     * The minimum quantity per order as a number; 0 when absent or not a number.
     */
    public int getIntMinSaleNum() {
        try {
            // Trims first, so " 2 " gives 2. Texts such as "2.5", "" or "abc", and values beyond
            // int range, throw NumberFormatException and yield 0.
            return minSaleNum == null ? 0 : Integer.parseInt(minSaleNum.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Plain accessors: lists and BigDecimals come back exactly as stored, without copies.
     */
    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public String getMerchantName() { return merchantName; }
    public void setMerchantName(String merchantName) { this.merchantName = merchantName; }
    public String getMerchantNo() { return merchantNo; }
    public void setMerchantNo(String merchantNo) { this.merchantNo = merchantNo; }
    public String getIsPromote() { return isPromote; }
    public void setIsPromote(String isPromote) { this.isPromote = isPromote; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMonthSalesVolume() { return monthSalesVolume; }
    public void setMonthSalesVolume(String monthSalesVolume) { this.monthSalesVolume = monthSalesVolume; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public BigDecimal getNowPrice() { return nowPrice; }
    public void setNowPrice(BigDecimal nowPrice) { this.nowPrice = nowPrice; }
    public BigDecimal getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(BigDecimal originalPrice) { this.originalPrice = originalPrice; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getSelectCount() { return selectCount; }
    public void setSelectCount(int selectCount) { this.selectCount = selectCount; }
    public String getSpecFlag() { return specFlag; }
    public void setSpecFlag(String specFlag) { this.specFlag = specFlag; }
    public String getCartId() { return cartId; }
    public void setCartId(String cartId) { this.cartId = cartId; }
    public String getDiscountNum() { return discountNum; }
    public void setDiscountNum(String discountNum) { this.discountNum = discountNum; }
    public String getDiscountRemainNum() { return discountRemainNum; }
    public void setDiscountRemainNum(String discountRemainNum) { this.discountRemainNum = discountRemainNum; }
    public String getPerDiscountNum() { return perDiscountNum; }
    public void setPerDiscountNum(String perDiscountNum) { this.perDiscountNum = perDiscountNum; }
    public String getMinSaleNumFlag() { return minSaleNumFlag; }
    public void setMinSaleNumFlag(String minSaleNumFlag) { this.minSaleNumFlag = minSaleNumFlag; }
    public String getMinSaleNum() { return minSaleNum; }
    public void setMinSaleNum(String minSaleNum) { this.minSaleNum = minSaleNum; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public List<String> getLabels() { return labels; }
    public void setLabels(List<String> labels) { this.labels = labels; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getGoodsTypeId() { return goodsTypeId; }
    public void setGoodsTypeId(String goodsTypeId) { this.goodsTypeId = goodsTypeId; }
    public String getGoodsLabelFlag() { return goodsLabelFlag; }
    public void setGoodsLabelFlag(String goodsLabelFlag) { this.goodsLabelFlag = goodsLabelFlag; }
    public GoodsTagEntity getGoodsLabel() { return goodsLabel; }
    public void setGoodsLabel(GoodsTagEntity goodsLabel) { this.goodsLabel = goodsLabel; }
    public String getDiscountFlag() { return discountFlag; }
    public void setDiscountFlag(String discountFlag) { this.discountFlag = discountFlag; }
    public GoodsDiscountEntity getDiscount() { return discount; }
    public void setDiscount(GoodsDiscountEntity discount) { this.discount = discount; }
    public String getSingleFlag() { return singleFlag; }
    public void setSingleFlag(String singleFlag) { this.singleFlag = singleFlag; }
    public String getRequiredFlag() { return requiredFlag; }
    public void setRequiredFlag(String requiredFlag) { this.requiredFlag = requiredFlag; }
}
