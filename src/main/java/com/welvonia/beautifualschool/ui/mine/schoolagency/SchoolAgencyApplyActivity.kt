/*
 * Runs the form for applying as, or editing the details of, a school agent, depending on whether a
 * SchoolAgencyEntity extra was passed. initViews fills the form from that entity (edit mode) or
 * leaves it blank (apply mode). Choosing a campus opens SelectSchoolActivity, and onActivityResult
 * stores the returned collegeId and campus name. The next button checks each field in a fixed
 * order and sends the values to SchoolAgencyRealNameCheckActivity. When that screen returns
 * RESULT_OK, this one finishes too.
 */
package com.welvonia.beautifualschool.ui.mine.schoolagency

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivitySchoolApplyBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.WebViewActivity
import com.welvonia.beautifualschool.ui.mine.entity.SchoolAgencyEntity
import com.welvonia.beautifualschool.ui.school.SelectSchoolActivity
import com.welvonia.beautifualschool.utils.AppUtil
import java.io.Serializable

//申请虾将
class SchoolAgencyApplyActivity : BaseActivityKt<ActivitySchoolApplyBinding>() {


    //真实姓名 资料核对
    private val REAL_NAME_CHECK = 102
    /**
     * Request code for campus selection. It differs from REAL_NAME_CHECK so that onActivityResult
     * can tell the two results apart.
     */
    private val SELECT_SCHOOL = 119
    /**
     * Only the radio clicks set "MALE" or "FEMALE" here. A prefilled entity may supply any string,
     * and initViews checks the woman button for anything other than "MALE".
     */
    private var sex = "MALE"
    /**
     * Campus name. It is used for the empty check in validation, while collegeId is the value sent
     * on to the next screen.
     */
    private var school: String? = null
    private var collegeId //校区ID
            : String? = null
    /**
     * Non-null only in edit mode. It is passed on to the real-name screen so that screen can tell
     * editing from a new application.
     */
    private var schoolAgencyEntity: SchoolAgencyEntity? = null

    override fun initInjector() {


    }

    override fun createBinding(): ActivitySchoolApplyBinding =
        ActivitySchoolApplyBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.apply {
            rbMan.setOnClickListener(::onViewClicked)
            rbWoman.setOnClickListener(::onViewClicked)
            tvSchool.setOnClickListener(::onViewClicked)
            relLou.setOnClickListener(::onViewClicked)
            cb.setOnClickListener(::onViewClicked)
            tvXieyi.setOnClickListener(::onViewClicked)
            tvNext.setOnClickListener(::onViewClicked)

            //修改虾将资料
            schoolAgencyEntity = intent.getSerializableExtra("schoolAgencyEntity") as SchoolAgencyEntity?
            schoolAgencyEntity?.let {
                mToolbarTitle?.setText(R.string.edit_school_agency)
                etName.setText(it.name)
                etPhone.setText(it.mobile)
                tvSchool.setText(it.schoolName)
                etSuShe.setText(it.address)

                // A null sex in the entity falls back to "MALE", so one radio button is always
                // checked.
                sex = it.sex ?: "MALE"
                school = it.schoolName
                collegeId = it.collegeId

                if (sex == "MALE") {
                    rbMan.isChecked = true
                } else {
                    rbWoman.isChecked = true
                }
            } ?: kotlin.run {
                // Runs only when no entity was passed, because the let block above ends in an
                // if/else that yields Unit, not null.
                mToolbarTitle?.setText(R.string.apply_school_agency)
                tvSchool.hint = "选择校区"
            }
        }
    }

    private fun onViewClicked(v: View) {
        binding.apply {
            when (v.id) {
                // Radio clicks only record the value. The checked state itself is managed by the
                // buttons.
                R.id.rb_man -> sex = "MALE"
                R.id.rb_woman -> sex = "FEMALE"
                R.id.tv_school -> {
                    val intent = Intent(this@SchoolAgencyApplyActivity, SelectSchoolActivity::class.java)
                    intent.putExtra("isHomeSelectedSchool", 3)
                    // The result comes back through onActivityResult under SELECT_SCHOOL.
                    startActivityForResult(intent, SELECT_SCHOOL)
                }
                R.id.tv_xieyi -> {//协议
                    startActivity(Intent(this@SchoolAgencyApplyActivity, WebViewActivity::class.java)
                        .putExtra("title", "虾将合作协议")
                        .putExtra("htmlUrl", "app/v1/html/schoolAgentAgreement"))
                }
                R.id.tv_next -> {
                    // Checks run in order: name, phone present, phone format, campus, address,
                    // agreement. The first failure shows a toast and returns. For example, an
                    // empty name with a bad phone only reports the name. Focus moves to the field
                    // only for the text inputs.
                    val name = etName.text.toString()
                    val phone = etPhone.text.toString()
                    val address = etSuShe.text.toString()
                    if (TextUtils.isEmpty(name)) {
                        etName.requestFocus()
                        AppUtil.showToastMessage("请输入姓名")
                        return
                    }
                    if (TextUtils.isEmpty(phone)) {
                        etPhone.requestFocus()
                        AppUtil.showToastMessage("请输入手机号码")
                        return
                    }
                    if (!AppUtil.isMobileNO(phone)) {
                        etPhone.requestFocus()
                        AppUtil.showToastMessage("请输入正确的手机号码")
                        return
                    }
                    // school is non-empty only after a campus was picked or prefilled from the
                    // entity.
                    if (TextUtils.isEmpty(school)) {
                        AppUtil.showToastMessage("请选择校区")
                        return
                    }
                    if (TextUtils.isEmpty(address)) {
                        etSuShe.requestFocus()
                        AppUtil.showToastMessage("请输入详细地址")
                        return
                    }
                    if (!cb.isChecked) {
                        AppUtil.showToastMessage(getString(R.string.agree_xieyi))
                        return
                    }
                    // Sends the validated values forward. collegeId is passed as it stands, even
                    // if the campus pick returned none.
                    val intent = Intent(this@SchoolAgencyApplyActivity, SchoolAgencyRealNameCheckActivity::class.java)
                    intent.putExtra("name", name)
                    intent.putExtra("phone", phone)
                    intent.putExtra("sex", sex)
                    intent.putExtra("collegeId", collegeId)
                    intent.putExtra("address", address)
                    if (this@SchoolAgencyApplyActivity.schoolAgencyEntity != null)
                        intent.putExtra("schoolAgencyEntity", this@SchoolAgencyApplyActivity.schoolAgencyEntity as Serializable)
                    // Requested for a result so that a RESULT_OK from the real-name screen closes
                    // this form as well.
                    startActivityForResult(intent, REAL_NAME_CHECK)
                }
            }
        }
    }

    override fun updateViews() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the form keeps its current values.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SELECT_SCHOOL -> {
                    if (data != null) {
                        // Both fields are overwritten with whatever the result holds; a missing
                        // extra becomes null.
                        collegeId = data.getStringExtra("collegeId")
                        school = data.getStringExtra("schoolName")
                        binding.tvSchool.text = school
                    }
                }
                REAL_NAME_CHECK -> finish()
            }
        }
    }


}
