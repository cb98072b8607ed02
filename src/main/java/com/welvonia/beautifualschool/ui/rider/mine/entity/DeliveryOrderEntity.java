/*
 * Holds one page of delivered take-out orders as plain getter and setter beans. Each ListBean has
 * the order number, delivery fee, merchant address, and the receiver's name, sex, phone, address
 * and remark. Nothing is validated or converted. The strings and the list stay null until set,
 * while deliveryFee is a primitive double that reads 0.0 when never set.
 */
package com.welvonia.beautifualschool.ui.rider.mine.entity;

import java.util.List;

/**
 * Page of take-out orders the rider delivered. Java, because callers read the rows through
 * getters.
 */
public class DeliveryOrderEntity {
    /**
     * Null until setList. getList returns this same list, so changes made through it show here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String orderNo;
        /**
         * A primitive, so an absent fee reads 0.0. Fees such as 0.1 and 0.2 add to
         * 0.30000000000000004, so sums need rounding before display.
         */
        private double deliveryFee;
        private String merchantAddress;
        private String receiverUserName;
        private String receiverUserSex;
        private String receiverUserPhone;
        private String receiverAddress;
        private String postRemark;

        public String getOrderNo() { return orderNo; }
        public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
        public double getDeliveryFee() { return deliveryFee; }
        public void setDeliveryFee(double deliveryFee) { this.deliveryFee = deliveryFee; }
        public String getMerchantAddress() { return merchantAddress; }
        public void setMerchantAddress(String merchantAddress) { this.merchantAddress = merchantAddress; }
        public String getReceiverUserName() { return receiverUserName; }
        public void setReceiverUserName(String receiverUserName) { this.receiverUserName = receiverUserName; }
        public String getReceiverUserSex() { return receiverUserSex; }
        public void setReceiverUserSex(String receiverUserSex) { this.receiverUserSex = receiverUserSex; }
        public String getReceiverUserPhone() { return receiverUserPhone; }
        public void setReceiverUserPhone(String receiverUserPhone) { this.receiverUserPhone = receiverUserPhone; }
        public String getReceiverAddress() { return receiverAddress; }
        public void setReceiverAddress(String receiverAddress) { this.receiverAddress = receiverAddress; }
        public String getPostRemark() { return postRemark; }
        public void setPostRemark(String postRemark) { this.postRemark = postRemark; }
    }
}
