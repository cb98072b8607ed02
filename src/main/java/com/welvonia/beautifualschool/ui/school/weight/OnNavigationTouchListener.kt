/*
 * Callbacks through which a letter index strip reports the touched letter's position.
 */
package com.welvonia.beautifualschool.ui.school.weight

interface OnNavigationTouchListener {
    fun onDown(position: Int)
    fun onMove(position: Int)
    fun onOthers(sectionPosition: Int)
    fun onUP()
}
