/*
 * Shows a centred popup where the user enters a partial refund amount and a remark for the order
 * given at construction. Close and cancel only dismiss it. Confirm checks both fields, then posts
 * a "part" refund request as JSON to the applyRefund endpoint. Only a successful response shows a
 * toast, notifies the listener's onConfirm and dismisses the popup.
 */
package com.welvonia.beautifualschool.ui.shop.refund

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

class RefundPartPopup : CenterPopupView {

    /**
     * Optional callback. When it is null, a successful request still shows the toast and
     * dismisses, but nobody is notified.
     */
    internal var mOnItemClickListener: OnItemClickListener? = null
    private var mOrderId: String? = null

    constructor(context: Context) : super(context)

    /**
     * orderId may be null. In that case JSONObject.put removes the key, so the request is sent
     * without an orderId.
     */
    constructor(context: Context, orderId: String?, onItemClickListener: RefundPartPopup.OnItemClickListener?) : super(context) {
        mOrderId = orderId
        mOnItemClickListener = onItemClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_refund_part
    }

    override fun onCreate() {
        super.onCreate()
        val mIvClose: ImageView = findViewById(R.id.iv_close)
        val mTvCancel: TextView = findViewById(R.id.tv_cancel)
        val mTvConfirm: TextView = findViewById(R.id.tv_confirm)
        val mEtRemark: EditText = findViewById(R.id.et_remark)
        val mEtAmount: EditText = findViewById(R.id.et_amount)

        mIvClose.setOnClickListener {
            dismiss()
        }

        mTvCancel.setOnClickListener {
            dismiss()
        }

        mTvConfirm.setOnClickListener {
            // The amount is sent exactly as typed. It is not parsed or range-checked, so a value
            // like "0" or "12.345" passes this check unchanged.
            val amount = mEtAmount.text.toString()
            // Amount is checked before remark. If both fields are empty, only the amount field's
            // hint is shown as the toast.
            if (TextUtils.isEmpty(amount)) {
                AppUtil.showToastMessage(mEtAmount.hint.toString())
                return@setOnClickListener
            }

            val remark = mEtRemark.text.toString()
            if (TextUtils.isEmpty(remark)) {
                AppUtil.showToastMessage(mEtRemark.hint.toString())
                return@setOnClickListener
            }

            val obj = JSONObject()
            try {
                obj.put("orderId", mOrderId)
                obj.put("refundType", "part")
                obj.put("refundAmount", amount)
                obj.put("remark", remark)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The popup stays open while the request runs. Nothing here dismisses it on failure,
            // so the user can edit the fields and retry.
            EasyHttp.post("app/v2/orders/applyRefund")
                    .upJson(obj.toString())
                    .execute(object : CustomCallBack<String>(context, true) {
                        override fun onPostSuccess(s: String) {
                            AppUtil.showToastMessage("申请部分退款成功")

                            if (mOnItemClickListener != null) {
                                mOnItemClickListener?.onConfirm()
                            }

                            dismiss()
                        }
                    })

        }
    }

    interface OnItemClickListener {
        fun onConfirm()
    }
}
