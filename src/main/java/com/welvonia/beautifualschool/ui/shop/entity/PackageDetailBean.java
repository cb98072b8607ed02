/*
 * JavaBean for a titled charge summary: a total sumPrice and a list of PackageListBean lines, each
 * with its own title, remark and sumPrice. All values are strings and null until set. getList
 * returns the stored list itself rather than a copy.
 */
package com.welvonia.beautifualschool.ui.shop.entity;

import java.util.List;

/**
 * Lunch-box charges of a merchant's cart: one line per box kind and their sum. Java, because
 * callers read it through getters.
 */
public class PackageDetailBean {
    private String title;
    /**
     * Kept as text like the line prices; nothing here checks that it equals the sum of the lines.
     */
    private String sumPrice;
    private List<PackageListBean> list;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSumPrice() { return sumPrice; }
    public void setSumPrice(String sumPrice) { this.sumPrice = sumPrice; }
    public List<PackageListBean> getList() { return list; }
    public void setList(List<PackageListBean> list) { this.list = list; }

    public static class PackageListBean {
        private String title;
        private String remark;
        private String sumPrice;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public String getSumPrice() { return sumPrice; }
        public void setSumPrice(String sumPrice) { this.sumPrice = sumPrice; }
    }
}
