/*
 * JavaBean for one goods choice. It holds the goods and the chosen specification by id, name and
 * price, plus lists of the chosen side dishes and attributes as nested beans. Every field starts
 * null, so a list stays null rather than empty unless the caller sets one. The setters store the
 * given lists themselves, so later changes made by the caller show through the getters.
 */
package com.welvonia.beautifualschool.ui.shop.entity;

import java.util.List;

/**
 * Goods sent when adding to the cart: the chosen specification, side dishes and attributes. Java,
 * because callers use both its setters and its properties.
 */
public class PostGoodsItemBean {
    private String goodsId;
    private String goodsName;
    private String specificationId;
    /**
     * The price is text, so it can be combined with side dish prices through BigDecimalUtils,
     * which counts null or non-numeric text as 0.
     */
    private String specificationPrice;
    private List<SideDishFormListBean> sideDishFormList;
    private List<AttributeFormListBean> attributeFormList;

    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getSpecificationId() { return specificationId; }
    public void setSpecificationId(String specificationId) { this.specificationId = specificationId; }
    public String getSpecificationPrice() { return specificationPrice; }
    public void setSpecificationPrice(String specificationPrice) { this.specificationPrice = specificationPrice; }
    public List<SideDishFormListBean> getSideDishFormList() { return sideDishFormList; }
    public void setSideDishFormList(List<SideDishFormListBean> sideDishFormList) { this.sideDishFormList = sideDishFormList; }
    public List<AttributeFormListBean> getAttributeFormList() { return attributeFormList; }
    public void setAttributeFormList(List<AttributeFormListBean> attributeFormList) { this.attributeFormList = attributeFormList; }

    /**
     * The field names spell sidedish in lower case, so the accessors are getSidedishId and the
     * like, not getSideDishId.
     */
    public static class SideDishFormListBean {
        private String sidedishId;
        private String sidedishName;
        private String sidedishPrice;

        public String getSidedishId() { return sidedishId; }
        public void setSidedishId(String sidedishId) { this.sidedishId = sidedishId; }
        public String getSidedishName() { return sidedishName; }
        public void setSidedishName(String sidedishName) { this.sidedishName = sidedishName; }
        public String getSidedishPrice() { return sidedishPrice; }
        public void setSidedishPrice(String sidedishPrice) { this.sidedishPrice = sidedishPrice; }
    }

    /**
     * One chosen attribute, given by its id and the label picked for it.
     */
    public static class AttributeFormListBean {
        private String attributeId;
        private String attributeLabel;

        public String getAttributeId() { return attributeId; }
        public void setAttributeId(String attributeId) { this.attributeId = attributeId; }
        public String getAttributeLabel() { return attributeLabel; }
        public void setAttributeLabel(String attributeLabel) { this.attributeLabel = attributeLabel; }
    }
}
