/*
 * Shows a centred popup for requesting a full refund of the given order, with a link that switches
 * to the partial-refund flow. Confirm requires a remark, then posts refundType "all" to the same
 * applyRefund endpoint used by the partial popup. Only a successful response shows a toast, calls
 * onConfirm and dismisses.
 */
package com.welvonia.beautifualschool.ui.shop.refund

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

class RefundPopup : CenterPopupView {

    internal var mOnItemClickListener: OnItemClickListener? = null
    private var mOrderId: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, orderId: String?, onItemClickListener: RefundPopup.OnItemClickListener?) : super(context) {
        mOrderId = orderId
        mOnItemClickListener = onItemClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_refund
    }

    override fun onCreate() {
        super.onCreate()
        val mTvPart: TextView = findViewById(R.id.tv_part_pop)
        val mTvCancel: TextView = findViewById(R.id.tv_cancel)
        val mTvConfirm: TextView = findViewById(R.id.tv_confirm)
        val mEtRemark: EditText = findViewById(R.id.et_remark)

        // Dismisses this popup before calling onShowPartPop. This lets the caller open the partial
        // popup in its place rather than on top of it. With no listener, the tap only closes the
        // popup.
        mTvPart.setOnClickListener {
            dismiss()
            if (mOnItemClickListener != null) {
                mOnItemClickListener?.onShowPartPop()
            }
        }

        mTvCancel.setOnClickListener {
            dismiss()
        }

        mTvConfirm.setOnClickListener {
            val remark = mEtRemark.text.toString()
            if (TextUtils.isEmpty(remark)) {
                AppUtil.showToastMessage(mEtRemark.hint.toString())
                return@setOnClickListener
            }

            val obj = JSONObject()
            try {
                // A null mOrderId makes put remove the key, so the body then carries only
                // refundType and remark.
                obj.put("orderId", mOrderId)
                // No amount is sent for "all". The refund value is left for the server to work
                // out.
                obj.put("refundType", "all")
                obj.put("remark", remark)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            EasyHttp.post("app/v2/orders/applyRefund")
                    .upJson(obj.toString())
                    .execute(object : CustomCallBack<String>(context, true) {
                        override fun onPostSuccess(s: String) {
                            AppUtil.showToastMessage("申请退款成功")
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener?.onConfirm()
                            }
                            // On a failed request the popup stays open, so the user can retry.
                            dismiss()
                        }
                    })

        }
    }

    /**
     * Callbacks for the two outcomes the caller must handle: switching to the partial flow, or a
     * full refund that was accepted.
     */
    interface OnItemClickListener {
        fun onShowPartPop()
        fun onConfirm()
    }
}
