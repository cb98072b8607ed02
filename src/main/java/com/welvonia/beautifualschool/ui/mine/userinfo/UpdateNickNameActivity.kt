/*
 * Lets the user edit a nickname received through the launching intent's "nickName" extra, and
 * hands the trimmed result back to the caller. initViews fills the field, puts the cursor at the
 * end and attaches a watcher that runs check on every edit. The toolbar subtitle calls save, which
 * refuses blank input and otherwise finishes with RESULT_OK and the new "nickName" extra.
 */
package com.welvonia.beautifualschool.ui.mine.userinfo

import android.content.Intent
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.welvonia.beautifualschool.databinding.ActivityUpdateNickNameBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.utils.AppUtil

class UpdateNickNameActivity : BaseActivityKt<ActivityUpdateNickNameBinding>() {

    private var nickName: String? = null

    override fun createBinding(): ActivityUpdateNickNameBinding =
        ActivityUpdateNickNameBinding.inflate(layoutInflater)

    override fun initViews() {
        mToolbarTitle?.text = "昵称修改"
        mToolbarSubTitle?.text = "保存"
        mToolbarSubTitle?.setOnClickListener(::save)
        //首先拿回姓名，用于展示姓名
        nickName = intent.getStringExtra("nickName")
        binding.etNickName.setText(nickName)
        //设置光标定位到文字最后
        binding.etNickName.setSelection(binding.etNickName.text.toString().length)
        binding.etNickName.addTextChangedListener(EditChangedListener())
    }

    private fun save(view: View?) {
        // Trimming first means input made only of spaces counts as empty, so a toast is shown and
        // the screen stays open.
        if (TextUtils.isEmpty(binding.etNickName.text.toString().trim())) {
            AppUtil.showToastMessage("昵称不能为空")
            return
        }
        val intent = Intent().apply {
            putExtra("nickName", binding.etNickName.text.toString().trim())
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun check() {
        val editable: Editable? = binding.etNickName.text
        if (editable == null) return
        val str = editable.toString().trim()
        var selEndIndex = Selection.getSelectionEnd(editable)
        var selectionEnd = 0
        // Each character of the trimmed text adds its weight until the total passes 20. For
        // example, eleven Chinese characters weigh 22 once i is 10, so the text is cut to the
        // first 10 characters.
        for (i in 0 until str.length) {
            /* 区间[32,122]内的字符（空格、数字、字母及部分标点符号）计1，
            其余字符计2 */
            selectionEnd += if (str[i].code in 32..122) 1 else {
                2
            }
            if (selectionEnd > 20) { //如果输入的字符串长度已经到达限制长度
                val s = str.substring(0, i)
                // Calling setText here fires onTextChanged again and runs check again. The
                // shortened text weighs at most 20, so that second pass makes no further cut.
                binding.etNickName.setText(s)
                val editable2 = binding.etNickName.text ?: return
                //新字符串的长度
                val newLen = editable2.length
                // Clamping keeps the old cursor position inside the shorter text, so setSelection
                // gets a valid index.
                selEndIndex = if (selEndIndex > newLen) newLen else selEndIndex
                //设置新光标所在的位置
                Selection.setSelection(editable2 as Spannable, selEndIndex)
                AppUtil.showToastMessage("昵称不能超过10个汉字或20个字符")
                break
            }
        }
    }

    override fun initInjector() {

    }

    override fun updateViews() {

    }

    private inner class EditChangedListener : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            check()
        }

        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int
        ) {
        }
    }
}
