/*
 * Collects a rider application (name, phone, sex, campus, dorm address and agreement consent),
 * checks it and passes it on to RealNameCheckActivity. A single click listener handles the sex
 * radio buttons, the campus picker, the agreement page and submit. The campus picker's result
 * comes back through onActivityResult, which fills in collegeId and school. When launched with a
 * UserInfoEntity extra, the fields are pre-filled from its riderInfo and the entity is passed on,
 * so the page edits an existing rider. When the real-name step returns RESULT_OK, this page closes
 * too.
 */
package com.welvonia.beautifualschool.ui.rider.apply

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityRiderApplyBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.WebViewActivity
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.welvonia.beautifualschool.ui.school.SelectSchoolActivity
import com.welvonia.beautifualschool.utils.AppUtil

//骑手注册申请页
class RideApplyActivity : BaseActivityKt<ActivityRiderApplyBinding>() {

    override fun createBinding(): ActivityRiderApplyBinding {
        return ActivityRiderApplyBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    //选中的性别
    private var sex: String = "MALE"
    //选中的学校
    private var school: String? = null
    private var collegeId: String? = null
    /**
     * These request codes tell the two startActivityForResult calls apart in onActivityResult, so
     * the two values must stay different.
     */
    private val realNameCheck = 102
    private val selectSchool = 119
    private var userInfoEntity: UserInfoEntity? = null
    override fun initViews() {
        // The listener is attached to seven views, but rel_lou and cb have no case in the when, so
        // their clicks fall to the empty else; the checkbox state is read only on submit.
        View.OnClickListener { v ->
            when (v.id) {
                R.id.rb_man -> sex = "MALE"
                R.id.rb_woman -> sex = "FEMALE"
                R.id.tv_school -> startActivityForResult(
                    Intent(this, SelectSchoolActivity::class.java)
                        .putExtra("isHomeSelectedSchool", 3),
                    selectSchool
                )
                R.id.tv_xieyi -> startActivity(
                    Intent(this, WebViewActivity::class.java)
                        .putExtra("title", "虾兵合作协议")
                        .putExtra("htmlUrl", "app/v1/html/riderAgreement")
                )
                R.id.tv_next -> {
                    // The checks run in a fixed order and each failure returns at once, so only
                    // the first problem is reported. For example, an empty name with a bad phone
                    // shows only the name toast.
                    val name = binding.etName.text.toString()
                    val phone = binding.etPhone.text.toString()
                    val address = binding.etSuShe.text.toString()
                    if (TextUtils.isEmpty(name)) {
                        binding.etName.requestFocus()
                        AppUtil.showToastMessage("请输入姓名")
                        return@OnClickListener
                    }
                    if (TextUtils.isEmpty(phone)) {
                        binding.etPhone.requestFocus()
                        AppUtil.showToastMessage("请输入手机号码")
                        return@OnClickListener
                    }
                    if (!AppUtil.isMobileNO(phone)) {
                        binding.etPhone.requestFocus()
                        AppUtil.showToastMessage("请输入正确的手机号码")
                        return@OnClickListener
                    }
                    // School has no text field to focus. It is set only by pre-fill or by the
                    // picker result.
                    if (TextUtils.isEmpty(school)) {
                        AppUtil.showToastMessage("请选择校区")
                        return@OnClickListener
                    }
                    if (TextUtils.isEmpty(address)) {
                        binding.etSuShe.requestFocus()
                        AppUtil.showToastMessage("请输入详细地址")
                        return@OnClickListener
                    }
                    if (!binding.cb.isChecked) {
                        AppUtil.showToastMessage(getString(R.string.agree_xieyi))
                        return@OnClickListener
                    }
                    val nextIntent = Intent(this@RideApplyActivity, RealNameCheckActivity::class.java)
                        .putExtra("name", name)
                        .putExtra("phone", phone)
                        .putExtra("sex", sex)
                        .putExtra("collegeId", collegeId)
                        .putExtra("address", address)
                    // The entity is added only in edit mode; a new application sends just the
                    // entered fields.
                    userInfoEntity?.let { nextIntent.putExtra("userInfoEntity", it) }
                    startActivityForResult(nextIntent, realNameCheck)
                }
                else -> {}
            }
        }.let {
            binding.rbMan.setOnClickListener(it)
            binding.rbWoman.setOnClickListener(it)
            binding.tvSchool.setOnClickListener(it)
            binding.relLou.setOnClickListener(it)
            binding.cb.setOnClickListener(it)
            binding.tvXieyi.setOnClickListener(it)
            binding.tvNext.setOnClickListener(it)
        }
        //传入用户信息时为编辑骑手信息
        userInfoEntity = intent.getSerializableExtra("userInfoEntity") as? UserInfoEntity
        // Setting isChecked here does not fire the click listener, so sex is assigned directly. A
        // null rider sex becomes "MALE". Any value other than "MALE" checks rbWoman, but sex keeps
        // that raw value.
        if (userInfoEntity != null) {
            toolbarTitle?.setText(R.string.edit_xia_bing)
            val rider = userInfoEntity!!.riderInfo
            binding.etName.setText(rider?.name)
            binding.etPhone.setText(rider?.mobile)
            binding.tvSchool.text = rider?.schoolName
            binding.etSuShe.setText(rider?.address)
            sex = rider?.sex ?: "MALE"
            school = rider?.schoolName
            collegeId = rider?.collegeId
            if (sex == "MALE") {
                binding.rbMan.isChecked = true
            } else {
                binding.rbWoman.isChecked = true
            }
        } else {
            toolbarTitle?.setText(R.string.apply_xia_bing)
            // For a new application, school stays null until the picker returns, so submit fails
            // the campus check until then.
            binding.tvSchool.hint = "选择校区"
        }
    }

    override fun updateViews() {
    }

    //实名认证完成后关闭页面，选择校区后回填校区信息
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker keeps the earlier selection. A null
        // data intent changes nothing. A result without the extras sets school to null, which
        // blocks submit again.
        if (resultCode == RESULT_OK) {
            if (requestCode == realNameCheck) {
                finish()
            } else if (requestCode == selectSchool) {
                data?.let {
                    collegeId = it.getStringExtra("collegeId")
                    school = it.getStringExtra("schoolName")
                    binding.tvSchool.text = school
                }
            }
        }
    }
}
