package com.welvonia.beautifualschool.view

/**
 *功能描述："侧边导航栏tab滑动事件的接口",
 */
interface OnNavigationTouchListener {

    /**
     * 手指按下的时候触发该事件
     *
     * @param position 触摸点的当前位置的下标
     */
    fun onDown(position: Int)

    /**
     * 手指抬起的时候触发该事件
     */
    fun onUP()

    /**
     * 手指移动的时候触发该事件
     *
     * @param position 触摸点的当前位置的下标
     */
    fun onMove(position: Int)

    /**
     * 除移动，按下外触发该事件
     *
     * @param sectionPosition 触摸点的当前位置的下标
     */
    fun onOthers(sectionPosition: Int)
}
