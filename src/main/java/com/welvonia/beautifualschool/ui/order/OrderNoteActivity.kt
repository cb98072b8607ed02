/*
 * Lets the user edit an order note passed in as the "orderNote" extra, and hands the trimmed text
 * back under the same key with RESULT_OK. Two rows of chips help fill the note: quick remarks
 * fetched from the server's OrderRemark dictionary, and past notes kept in Hawk under the current
 * member id. Tapping any chip appends its text to the input, and past notes can be deleted one at
 * a time. historyList is the one in-memory copy of the past notes. It is loaded once, rendered,
 * changed by deletes and by finishing, and written back to Hawk after each change.
 */
package com.welvonia.beautifualschool.ui.order

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityOrderNoteBinding
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.order.entity.OrderRemarkEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.KeybordUtils
import com.zhouyou.http.EasyHttp

class OrderNoteActivity : BaseActivityKt<ActivityOrderNoteBinding>() {
    private var orderNote: String? = null
    /**
     * The same list object is handed to addHistoryRemark, so deletes made there change this list
     * too.
     */
    private var historyList = mutableListOf<String>()//历史记录列表

    override fun createBinding(): ActivityOrderNoteBinding {
        return ActivityOrderNoteBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    override fun initViews() {
        binding.btnFinish.setOnClickListener { onFinishClick() }
        toolbarTitle?.setText(R.string.order_note)
        orderNote = intent.getStringExtra("orderNote")
        // The field is prefilled only when the extra is non-empty, and the cursor is moved to the
        // end so typing continues the note.
        if (!TextUtils.isEmpty(orderNote)) {
            binding.etNote.setText(orderNote)
            //光标放在文字的最后
            binding.etNote.setSelection(orderNote!!.length)
        }
        // 监听输入框输入
        binding.etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Shows the character count, so 12 characters give "12/50个字". The text is updated only
            // while the field is not empty.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s)) {
                    binding.tvLength.text = s.toString().length.toString() + "/50个字"
                }
            }
        })
        getOrderQuickRemark()
        getHistoryRemarkList()
    }

    /**
     * 完成编辑
     */
    private fun onFinishClick() {
        KeybordUtils.closeKeybord(binding.etNote, this@OrderNoteActivity)
        // trim drops leading and trailing characters up to and including the space, which covers
        // control characters. A note made only of blanks becomes empty and is rejected with a
        // toast, leaving the screen open.
        val note = binding.etNote.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(note)) {
            AppUtil.showToastMessage("备注信息不能为空")
            return
        }
        // Exact duplicates aren't stored twice. New notes go to the end of the list, so the
        // history shows the oldest notes first.
        if (!historyList.contains(note)) {
            historyList.add(note)
        }
        // The history is saved before the result is set, so it is stored even though the activity
        // finishes right after.
        saveHistoryRemarkList(historyList)

        val intent = Intent()
        intent.putExtra("orderNote", note)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 获取快捷备注列表数据
     */
    private fun getOrderQuickRemark() {
        EasyHttp.get("app/v1/common/dict/OrderRemark").execute(object : CustomCallBack<String>(this@OrderNoteActivity, true) {
            override fun onPostSuccess(s: String) {
                // A response is parsed only when checkResponseFlag returns non-null, and it must
                // be a JSON array of OrderRemarkEntity. The anonymous TypeToken carries the
                // generic list type, which a plain class literal loses to erasure.
                val object1 = checkResponseFlag(s)
                if (object1 != null) {
                    val gson = Gson()
                    val typeToken = object : TypeToken<List<OrderRemarkEntity?>?>() {}
                    val list: List<OrderRemarkEntity> = gson.fromJson(object1, typeToken.type)
                    addQuickRemark(list)
                }
            }
        })
    }

    /**
     * 添加快捷备注布局
     */
    fun addQuickRemark(remarkList: List<OrderRemarkEntity>?) {
        // A null or empty list adds nothing. Each entry becomes a 32dp-high chip with 10dp right
        // and bottom margins, so the flexbox wraps the chips with gaps between them.
        if (remarkList == null || remarkList.isEmpty()) {
            return
        }
        for (remarkEntity in remarkList) {
            val tvRemark = TextView(this)
            tvRemark.text = remarkEntity.label
            tvRemark.textSize = 13f
            tvRemark.setTextColor(Color.parseColor("#FF7817"))
            tvRemark.setBackgroundResource(R.drawable.shape_8dp_corner_fff5ee_bg)
            tvRemark.setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
            tvRemark.gravity = Gravity.CENTER
            val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(32f))
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f))
            tvRemark.layoutParams = layoutParams
            // Appends the label to whatever is already typed, with no separator, then moves the
            // cursor to the end and refreshes the counter.
            tvRemark.setOnClickListener {
                val label = remarkEntity.label
                binding.etNote.setText(binding.etNote.text.toString() + label)
                binding.etNote.setSelection(binding.etNote.text.toString().length)
                binding.tvLength.text = binding.etNote.text.toString().length.toString() + "/50个字"
            }
            binding.flexboxQuickRemark.addView(tvRemark)
        }
    }

    /**
     * 获取本地存储的历史记录, 然后添加布局
     */
    private fun getHistoryRemarkList() {
        // historyList starts empty, so the first call reads the stored list. Hawk gives null when
        // nothing is stored under this member id, which leaves the history empty.
        if (historyList.isEmpty()) {
            val list = Hawk.get<List<String>>(UserHelper.getInstance().getMemberId(this))
            if (list != null) {
                historyList.addAll(list)
            }
        }
        addHistoryRemark(historyList)
    }

    /**
     * 添加历史备注布局
     */
    private fun addHistoryRemark(remarkList: MutableList<String>?) {
        // The views are cleared first so that each rebuild after a delete shows the list once,
        // rather than adding to the old views.
        binding.flexboxRemarkHistory.removeAllViews()
        if (remarkList == null || remarkList.isEmpty()) {
            return
        }
        for (remark in remarkList) {
            val linearLayout = LinearLayout(this)
            linearLayout.setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(5f), 0)
            linearLayout.gravity = Gravity.CENTER
            val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(32f))
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f))
            linearLayout.layoutParams = layoutParams
            linearLayout.setBackgroundResource(R.drawable.shape_8dp_corner_fff5ee_bg)
            val tvRemark = TextView(this)
            tvRemark.text = remark
            tvRemark.textSize = 13f
            tvRemark.setTextColor(Color.parseColor("#FF7817"))
            tvRemark.setOnClickListener {
                binding.etNote.setText(binding.etNote.text.toString() + remark)
                binding.etNote.setSelection(binding.etNote.text.toString().length)
                binding.tvLength.text = binding.etNote.text.toString().length.toString() + "/50个字"
            }
            val ivDelete = ImageView(this)
            ivDelete.setImageResource(R.drawable.icon_delete)
            // Removes the first equal string from the list, then redraws and saves it. When this
            // is reached from getHistoryRemarkList, the list is historyList itself.
            ivDelete.setOnClickListener { // 删除该项
                remarkList.remove(remark)
                // 再次添加布局
                addHistoryRemark(remarkList)
                // 保存当前的数据
                saveHistoryRemarkList(remarkList)
            }
            linearLayout.addView(tvRemark)
            linearLayout.addView(ivDelete)
            binding.flexboxRemarkHistory.addView(linearLayout)
        }
    }

    /**
     * 保存当期历史备注
     */
    private fun saveHistoryRemarkList(remarkList: List<String>?) {
        val key = UserHelper.getInstance().getMemberId(this)
        // Nothing is saved when the member id is empty, so the history then lasts only while this
        // screen is open.
        if (!TextUtils.isEmpty(key) && remarkList != null) {
            Hawk.put(key, remarkList)
        }
    }

    override fun updateViews() {

    }
}
