/*
 * Carries the batch's merchant flag, merchant id and id list.
 */
package com.welvonia.beautifualschool.ui.rider.pages.entity

class MerchantOrderBatchEvent(val isMerchant: Boolean, val merchantId: String?, val idList: List<String>?)
