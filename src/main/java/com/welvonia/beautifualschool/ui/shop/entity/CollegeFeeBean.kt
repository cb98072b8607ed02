/*
 * Serializable holder of one fee amount with its title and type name, all Strings.
 */
package com.welvonia.beautifualschool.ui.shop.entity

import java.io.Serializable

class CollegeFeeBean:Serializable {
    var fee:String? = null
    var title:String? = null
    var typeName:String? = null
}
