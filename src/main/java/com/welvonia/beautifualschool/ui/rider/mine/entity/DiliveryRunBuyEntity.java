/*
 * Holds one page of delivered errands and purchases as getter and setter beans. Each ListBean has
 * its type, content, price, pickup address, receiver details and two optional requirement notes.
 * The notes, demand and demandAppend, are both of the DemandBean type, which is nested in the
 * outer class rather than in ListBean, so both fields refer to the same type.
 */
package com.welvonia.beautifualschool.ui.rider.mine.entity;

import java.util.List;

/**
 * Page of errands (RUN) and purchases (BUY) the rider delivered. Java, because callers read the
 * rows through getters.
 */
public class DiliveryRunBuyEntity {
    /**
     * Null until setList; the getter hands back this same list object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        /**
         * Plain text; nothing here limits it to RUN or BUY.
         */
        private String type;
        private String content;
        /**
         * A primitive double, so an absent price reads 0.0, not null.
         */
        private double price;
        private String pickUpAddress;
        private String receiverName;
        private String receiverSex;
        private String receiverPhone;
        private String receiverAddress;
        /**
         * demand and demandAppend are separate objects and either can be null, so reading desc
         * needs a null check on the bean first.
         */
        private DemandBean demand;
        private DemandBean demandAppend;

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
        public String getPickUpAddress() { return pickUpAddress; }
        public void setPickUpAddress(String pickUpAddress) { this.pickUpAddress = pickUpAddress; }
        public String getReceiverName() { return receiverName; }
        public void setReceiverName(String receiverName) { this.receiverName = receiverName; }
        public String getReceiverSex() { return receiverSex; }
        public void setReceiverSex(String receiverSex) { this.receiverSex = receiverSex; }
        public String getReceiverPhone() { return receiverPhone; }
        public void setReceiverPhone(String receiverPhone) { this.receiverPhone = receiverPhone; }
        public String getReceiverAddress() { return receiverAddress; }
        public void setReceiverAddress(String receiverAddress) { this.receiverAddress = receiverAddress; }
        public DemandBean getDemand() { return demand; }
        public void setDemand(DemandBean demand) { this.demand = demand; }
        public DemandBean getDemandAppend() { return demandAppend; }
        public void setDemandAppend(DemandBean demandAppend) { this.demandAppend = demandAppend; }
    }

    /**
     * A requirement the poster added.
     */
    public static class DemandBean {
        /**
         * The note's text, null until set.
         */
        private String desc;

        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
    }
}
