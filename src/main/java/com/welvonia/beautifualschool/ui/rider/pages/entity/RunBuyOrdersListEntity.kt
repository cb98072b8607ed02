/*
 * One page of rider errand rows. Each row keeps its ids, type, content, price, addresses, receiver
 * and picker contacts, and pay time as text, plus two optional requirement notes.
 */
package com.welvonia.beautifualschool.ui.rider.pages.entity

/**
 * Page of errands (RUN) and purchases (BUY) for the rider.
 */
class RunBuyOrdersListEntity {
    var list: List<RunBuyOrderItemEntity>? = null

    /**
     * One errand; picker is who takes the goods for the rider.
     */
    class RunBuyOrderItemEntity {
        var runId: String? = null
        var orderNo: String? = null
        var type: String? = null
        var content: String? = null
        /**
         * Text here, unlike the Double price in the grab hall's RunBuyOrdersEntity.
         */
        var price: String? = null
        var pickUpAddress: String? = null
        var receiverName: String? = null
        var receiverSex: String? = null
        var receiverAddress: String? = null
        var receiverPhone: String? = null
        var picker: String? = null
        var pickerPhone: String? = null
        var pickerPhoto: String? = null
        var payTime: String? = null
        /**
         * Both notes use DemandBean, and either may be null.
         */
        var demand: DemandBean? = null
        var demandAppend: DemandBean? = null
    }

    /**
     * A requirement the poster added.
     */
    class DemandBean {
        var desc: String? = null
    }
}
