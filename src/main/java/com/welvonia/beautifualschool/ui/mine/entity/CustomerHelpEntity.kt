/*
 * Two nullable texts, title and content, both null until set.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * A question and its answer on the help page.
 */
class CustomerHelpEntity {
    var title: String? = null
    var content: String? = null
}
