package com.welvonia.beautifualschool.stickyheaders

/**
 * 标头绘制的位置：在项目之上或之下
 */

enum class DrawOrder { OverItems, UnderItems }
