/*
 * Callback that receives the source object and the pressed button's position.
 */
package com.welvonia.beautifualschool.view.aleretview;

/**
 * AlertView 按钮点击回调：position 为按钮序号（先 destructive 再 others，从 0 开始），取消按钮为 -1
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
