/*
 * One page of errand rows with receiver details and two optional requirement notes. price is a
 * Double defaulting to 0.0; the other fields are text and null until set.
 */
package com.welvonia.beautifualschool.ui.rider.snatchinghall.entity

/**
 * Page of errands (RUN) and purchases (BUY) in the grab hall or among the rider's tasks.
 */
class RunBuyOrdersEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var runId: String? = null
        var type: String? = null
        var content: String? = null
        var price: Double = 0.0
        var pickUpAddress: String? = null
        var receiverName: String? = null
        var receiverSex: String? = null
        var receiverAddress: String? = null
        var receiverPhone: String? = null
        /**
         * Each note is its own DemandBean and may be null.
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
