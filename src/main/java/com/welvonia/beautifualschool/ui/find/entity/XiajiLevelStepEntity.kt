package com.welvonia.beautifualschool.ui.find.entity

/**
 * 下级等级进度显示实体
 */
class XiajiLevelStepEntity(var startDays: Int, var currentDays: Int, var endDays: Int)
