/*
 * Single-method callback that hands back the closed object as a plain Object.
 */
package com.welvonia.beautifualschool.view.aleretview;

/**
 * AlertView 关闭回调
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
