package com.welvonia.beautifualschool.ui.mine.entity

/**
 * A row of the wallet page: icon resource and title.
 */
class WalletEntity(var icon: Int?, var title: String)
