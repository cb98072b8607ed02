/*
 * Shows a list of help questions, like an accordion. Only the row whose adapter position equals
 * selectId shows its answer and an enabled arrow. Changing selectId does not rebind rows by
 * itself.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.CustomerHelpEntity

/**
 * @packageName com.welvonia.beautifualschool.ui.mine.adapter
 * @ClassName：HelpAdapter
 */
class HelpAdapter(data: List<CustomerHelpEntity>) :
    BaseQuickAdapter<CustomerHelpEntity, BaseViewHolder>(R.layout.item_customer_help, data) {
    /**
     * -1 matches no position, so every answer starts collapsed. The value is compared with
     * adapterPosition, which counts any header views.
     */
    var selectId = -1


    override fun convert(helper: BaseViewHolder, item: CustomerHelpEntity) {
        val tv_question: TextView = helper.getView(R.id.tv_question)
        val tv_answer: TextView = helper.getView(R.id.tv_answer)
        val img_jt: ImageView = helper.getView(R.id.img_jt)
        tv_question.text = item.title
        tv_answer.text = item.content
        // The collapsed branch also resets rows that were recycled from an expanded one.
        if (helper.adapterPosition == selectId) {
            img_jt.isEnabled = true
            tv_answer.visibility = View.VISIBLE
        } else {
            img_jt.isEnabled = false
            tv_answer.visibility = View.GONE
        }
    }

}
