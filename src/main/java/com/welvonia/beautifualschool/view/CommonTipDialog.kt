/*
 * Builds a tip dialog from a layout supplied by the caller. The Builder collects an image, title,
 * description, button labels and listeners, and create inflates the layout, fills in only the
 * texts that AppUtil.checkIsNotNull accepts and wires the listeners. The ids tv_title, tv_des,
 * tv_cancle and tv_sure are looked up without null checks once their values are set, while img may
 * be absent from the layout. adjustDialogSize then widens the window to a share of the screen
 * width.
 */
package com.welvonia.beautifualschool.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.utils.AppUtil

class CommonTipDialog : Dialog {
    /**
     * This public constructor passes theme 0. Only create applies R.style.custom_dialog.
     */
    constructor(context: Context) : this(context, 0)

    private constructor(context: Context, theme: Int) : super(context, theme)

    class Builder(private val context: Context) {
        private var strSure: String? = null
        private var strCancel: String? = null
        private var strTitle: String? = null
        private var strDes: String? = null
        // Stays 0 unless setImg is called, and is passed to the image view as is.
        private var topImg = 0


        fun setImg(topImg: Int): Builder {
            this.topImg = topImg
            return this
        }

        fun setTitle(strTitle: String): Builder {
            this.strTitle = strTitle
            return this
        }

        fun setDes(strDes: String): Builder {
            this.strDes = strDes
            return this
        }

        fun setSureButton(strSure: String): Builder {
            this.strSure = strSure
            return this
        }

        fun setCancelButton(strCancel: String): Builder {
            this.strCancel = strCancel
            return this
        }

        // Without a listener, create attaches no click handler to that button.
        private var sureClickListener: DialogInterface.OnClickListener? = null
        private var cancelClickListener: DialogInterface.OnClickListener? = null

        fun setSureButtonListener(listener: DialogInterface.OnClickListener): Builder {
            sureClickListener = listener
            return this
        }

        fun setCancelButtonListener(listener: DialogInterface.OnClickListener): Builder {
            cancelClickListener = listener
            return this
        }

        fun create(resId: Int): CommonTipDialog {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // instantiate the dialog with the custom Theme
            val dialog = CommonTipDialog(context, R.style.custom_dialog)
            // Both a back press and a tap outside the window cancel the dialog.
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            val layout = inflater.inflate(resId, null)
            dialog.addContentView(
                layout,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // The ?. lets a layout without an img view skip the image.
            layout.findViewById<ImageView>(R.id.img)?.setImageResource(topImg)
            //标题
            if (AppUtil.checkIsNotNull(strTitle)) {
                layout.findViewById<TextView>(R.id.tv_title).text = strTitle
            }
            //内容
            if (AppUtil.checkIsNotNull(strDes)) {
                layout.findViewById<TextView>(R.id.tv_des).text = strDes
            }
            //取消
            if (AppUtil.checkIsNotNull(strCancel)) {
                layout.findViewById<SuperTextView>(R.id.tv_cancle).text = strCancel
            }
            //确定
            if (AppUtil.checkIsNotNull(strSure)) {
                layout.findViewById<SuperTextView>(R.id.tv_sure).text = strSure
            }
            // The handlers pass the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE to the listener
            // and never dismiss the dialog themselves, so the listener decides whether it closes.
            sureClickListener?.let { listener ->
                layout.findViewById<SuperTextView>(R.id.tv_sure)
                    .setOnClickListener {
                        listener.onClick(
                            dialog,
                            DialogInterface.BUTTON_POSITIVE
                        )
                    }
            }
            cancelClickListener?.let { listener ->
                layout.findViewById<SuperTextView>(R.id.tv_cancle)
                    .setOnClickListener {
                        listener.onClick(
                            dialog,
                            DialogInterface.BUTTON_NEGATIVE
                        )
                    }
            }
            dialog.setContentView(layout)
            adjustDialogSize(dialog, context)
            return dialog
        }
    }

    companion object {
        /**
         * Only the width changes: display width times 0.88, truncated, so 1080 px gives 950. The
         * height keeps its value. With no window, params is null and nothing is applied.
         */
        fun adjustDialogSize(dialog: Dialog, context: Context) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay

            // 获取当前窗口的参数
            val window = dialog.window
            val params = window?.attributes

            // 设置为屏幕宽度的88%
            params?.width = (display.width * 0.88).toInt()

            // 应用修改后的参数
            dialog.window?.attributes = params
        }
    }
}
