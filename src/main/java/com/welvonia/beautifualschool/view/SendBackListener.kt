package com.welvonia.beautifualschool.view

interface SendBackListener {

    fun sendBack(inputText: String)

}
