/*
 * One-method callback that receives a text string; a lambda can implement it.
 */
package com.welvonia.beautifualschool.view

fun interface SendBackListener {

    fun sendBack(inputText: String)

}
