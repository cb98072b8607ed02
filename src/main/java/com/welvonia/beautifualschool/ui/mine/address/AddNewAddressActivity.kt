/*
 * Creates or edits a delivery address. In edit mode the fields are filled from an intent extra.
 * The dormitory building list, with each building's floors nested in it, is loaded from the
 * server, and the user picks a building and then a floor from popups attached to the fields.
 * mHouseId and mFloorId hold the current choice and are shared by the popups, checkHouse and the
 * save request. A floor can only be picked after a building, and switching to another building
 * clears the floor. Saving validates the text fields, sends JSON by PUT (edit) or POST (add), and
 * finishes with RESULT_OK when the response passes checkResponseFlag.
 */
package com.welvonia.beautifualschool.ui.mine.address

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityAddNewAddressBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.entity.AddressListEntity
import com.welvonia.beautifualschool.ui.mine.entity.HouseFloorEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

class AddNewAddressActivity : BaseActivityKt<ActivityAddNewAddressBinding>() {
    /**
     * Read once from the "editAddress" extra; decides the title, the button text, and whether
     * saving uses PUT with memberAddressId or POST.
     */
    private var editAddress = false

    /**
     * Stays null until a getHouseFloor response is parsed; each entry's value is a building id
     * compared with mHouseId, and its children are that building's floors.
     */
    var houseFloors: MutableList<HouseFloorEntity>? = null

    private lateinit var floorAttachPopup: FloorAttachPopup
    private var floors: MutableList<HouseFloorEntity.FloorEntity>? = null

    private lateinit var houseAttachPopup: HouseAttachPopup

    /**
     * Loaded from the entity in edit mode and changed only by clicks on switchView.
     */
    private var defaultFlag = "N" // Y 默认地址  N 非默认地址

    /**
     * Holds only "MALE" or "FEMALE"; in edit mode any stored value other than "MALE", including
     * null, becomes "FEMALE".
     */
    private var sex = "MALE"
    private var mHouseId = "" //宿舍楼id
    private var mFloorId = "" //楼层id
    /**
     * Replaced by the intent extra only in edit mode; checkHouse reads its house and floor ids and
     * names to restore the earlier choice.
     */
    private var addressListEntity: AddressListEntity = AddressListEntity()//编辑地址参数

    override fun createBinding(): ActivityAddNewAddressBinding = ActivityAddNewAddressBinding.inflate(layoutInflater)

    override fun initInjector() {
    }

    override fun initViews() {
        binding.etHouse.setOnClickListener { view -> onViewClicked(view) }
        binding.etFloor.setOnClickListener { view -> onViewClicked(view) }
        binding.rbMan.setOnClickListener { view -> onViewClicked(view) }
        binding.rbWoman.setOnClickListener { view -> onViewClicked(view) }
        binding.tvSchool.setOnClickListener { view -> onViewClicked(view) }
        binding.relLou.setOnClickListener { view -> onViewClicked(view) }
        binding.llSave.setOnClickListener { view -> onViewClicked(view) }
        binding.switchView.setOnClickListener { view -> onViewClicked(view) }

        editAddress = intent.getBooleanExtra("editAddress", false)
        binding.tvSchool.text = UserHelper.getInstance().getSchoolName(this)
        if (editAddress) {
            // Edit mode requires this extra: if it is missing, the non-null cast throws.
            addressListEntity = intent.getSerializableExtra("addressListEntity") as AddressListEntity

            binding.etName.setText(addressListEntity.fullName)
            binding.etPhone.setText(addressListEntity.phone)
            binding.etSuShe.setText(addressListEntity.address)
            if ("MALE" == addressListEntity.sex) {
                binding.rbMan.isChecked = true
                binding.rbWoman.isChecked = false
            } else {
                binding.rbMan.isChecked = false
                binding.rbWoman.isChecked = true
                sex = "FEMALE"
            }
            // A null flag counts as "N"; any other non-"N" value turns the switch on and is sent
            // unchanged unless the switch is clicked.
            defaultFlag = addressListEntity.defaultFlag ?: "N"

            if ("N" == defaultFlag) {
                binding.switchView.isChecked = false
            } else {
                binding.switchView.isChecked = true
            }
            mToolbarTitle?.setText(R.string.edit_address)
            binding.tvSave.text = "保存收货地址"
        } else {
            mToolbarTitle?.setText(R.string.add_address)
            binding.tvSave.text = "添加收货地址"
        }

        // Passing true loads the list without opening the popup; checkHouse then restores the
        // stored building and floor once the data arrives.
        getHouseFloor(true)

    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.et_floor -> {
                // The floor list comes from the chosen building's children, so it cannot be built
                // without mHouseId.
                if (TextUtils.isEmpty(mHouseId)) {
                    AppUtil.showToastMessage("请选择楼栋")
                    return
                }

                showFloorList()
            }

            R.id.et_house -> {
                // If the first load failed or returned nothing, this retries with init false, so
                // the popup opens as soon as the data arrives.
                if (houseFloors.isNullOrEmpty()) {
                    getHouseFloor(false)
                } else {
                    showHouseList()
                }
            }

            R.id.ll_save -> {
                val name = binding.etName.text.toString()
                val phone = binding.etPhone.text.toString()
                val dormitory = binding.etSuShe.text.toString()

                if (TextUtils.isEmpty(name)) {
                    binding.etName.requestFocus()
                    AppUtil.showToastMessage("请输入姓名")
                    return
                }

                if (TextUtils.isEmpty(phone)) {
                    binding.etPhone.requestFocus()
                    AppUtil.showToastMessage("请输入手机号码")
                    return
                } else if (phone.length != 11 || !phone.startsWith("1")) {
                    binding.etPhone.requestFocus()
                    AppUtil.showToastMessage("请输入正确的手机号码")
                    return
                }
                if (TextUtils.isEmpty(dormitory)) {
                    binding.etSuShe.requestFocus()
                    AppUtil.showToastMessage("请输入详细地址")
                    return
                }
                // Building and floor are not checked, so empty mHouseId and mFloorId are sent as
                // they are.
                addMemberAddressApi(name, phone, dormitory)
            }

            R.id.rb_man -> {
                sex = "MALE"
            }

            R.id.rb_woman -> {
                sex = "FEMALE"
            }

            R.id.switch_view -> {
                defaultFlag = if (binding.switchView.isChecked) "Y" else "N"
            }

            else -> {

            }
        }
    }

    fun showHouseList() {
        if (!TextUtils.isEmpty(mHouseId)) {
            // Marks only the entry matching the current building so the popup can highlight it;
            // with no building chosen, the flags keep whatever value they had.
            houseFloors?.let { it ->
                it.forEach {
                    it.localSelect = (mHouseId == it.value)
                }
            }

        }
        houseAttachPopup = HouseAttachPopup(this, houseFloors, object : HouseAttachPopup.OnSelectHouseListener {
            override fun onSelect(id: String, label: String) {
                // The old floor belongs to the old building, so a different id clears it; the
                // first pick, or picking the same building again, keeps the floor.
                if (!TextUtils.isEmpty(mHouseId) && (mHouseId != id)) {
                    mFloorId = ""
                    binding.etFloor.text = ""
                }
                mHouseId = id
                binding.etHouse.text = label
            }

        })
        XPopup.Builder(this).atView(binding.etHouse).offsetY(-5).popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                .hasShadowBg(false).asCustom(houseAttachPopup).show()
    }

    private fun showFloorList() {
        // The first building whose value equals mHouseId supplies floors for the popup.
        for (it in houseFloors ?: emptyList()) {
            if (mHouseId == it.value) {
                floors = it.children
                break
            }

        }
        // Highlights the floor already chosen; with none chosen, the flags are left as they are.
        if (!TextUtils.isEmpty(mFloorId)) {
            floors?.let { it ->
                it.forEach {
                    it.localSelect = (mFloorId == it.value)
                }
            }
        }
        floorAttachPopup = FloorAttachPopup(this, floors, object : FloorAttachPopup.OnSelectHouseListener {
            override fun onSelect(id: String, label: String) {
                mFloorId = id
                binding.etFloor.text = label
            }
        })
        XPopup.Builder(this).atView(binding.etFloor).offsetY(-5).popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                .hasShadowBg(false).asCustom(floorAttachPopup).show()
    }

    private fun getHouseFloor(init: Boolean) {
        // The building list is scoped by the college id stored in UserHelper.
        EasyHttp.get("/app/v1/member/addresses/selectHouselist/" + UserHelper.getInstance().getCollageId(this))
                .execute(object : CustomCallBack<String>(this@AddNewAddressActivity) {
                    override fun onPostSuccess(t: String) {
                        // Only a non-null result from checkResponseFlag is parsed; otherwise
                        // houseFloors keeps its previous value.
                        checkResponseFlag(t)?.let { data ->
                            val gson = Gson()
                            val type = object : TypeToken<List<HouseFloorEntity>>() {}.type
                            houseFloors = gson.fromJson(data, type)
                            if (!init) {
                                showHouseList()
                            }
                            // Runs after every successful load, whether it was the initial one or
                            // a retry from a click.
                            checkHouse(houseFloors)

                        }
                    }

                })
    }

    /**
     * Restores the edited address's building and floor. It does nothing unless both houseName and
     * houseId are set. The matching building is marked selected, its label is shown, and mHouseId
     * and floors are set, while all other buildings are unmarked. Within that building, the floor
     * equal to floorId is marked, shown and stored in mFloorId. If nothing matches, the fields
     * stay empty.
     */
    fun checkHouse(list: List<HouseFloorEntity>?) {
        if (TextUtils.isEmpty(addressListEntity.houseName)) {
            return
        }
        val houseId = addressListEntity.houseId
        val floorId = addressListEntity.floorId
        if (TextUtils.isEmpty(houseId)) {
            return
        }
        list?.forEach {
            if (houseId == it.value) {
                it.localSelect = true
                binding.etHouse.text = addressListEntity.houseName
                mHouseId = houseId ?: ""
                floors = it.children

                if (TextUtils.isEmpty(floorId)) {
                    // Acts like continue: only this building's floor step is skipped, and the loop
                    // goes on unmarking the remaining buildings.
                    return@forEach
                }
                floors?.forEach { floor ->
                    if (floorId == floor.value) {
                        floor.localSelect = true
                        binding.etFloor.text = addressListEntity.floorName
                        mFloorId = floorId ?: ""
                    } else {
                        floor.localSelect = false
                    }
                }
            } else {
                it.localSelect = false
            }
        }
    }

    /**
     * 添加和修改成员地址
     */
    private fun addMemberAddressApi(fullName: String, phone: String, address: String) {
        // Both branches send the same fields; edit adds memberAddressId so the server updates an
        // existing record instead of creating one.
        val bodyParams = JSONObject()
        try {
            bodyParams.put("fullName", fullName)
            bodyParams.put("phone", phone)
            bodyParams.put("sex", sex)
            bodyParams.put("universityId", UserHelper.getInstance().getCollageId(this))
            bodyParams.put("houseId", mHouseId)
            bodyParams.put("floorId", mFloorId)
            bodyParams.put("address", address)
            bodyParams.put("defaultFlag", defaultFlag)

            if (editAddress) {//编辑操作
                bodyParams.put("memberAddressId", addressListEntity.memberAddressId)

                // Both the PUT and POST callbacks hand the raw response to backMode, which decides
                // whether to close the screen.
                EasyHttp.put("app/v1/member/addresses").upJson(bodyParams.toString())
                        .execute(object : CustomCallBack<String>(this@AddNewAddressActivity) {
                            override fun onPostSuccess(t: String) {
                                backMode(t)
                            }

                        })

            } else {//添加操作
                bodyParams.put("universityId", UserHelper.getInstance().getCollageId(this))
                EasyHttp.post("app/v1/member/addresses").upJson(bodyParams.toString())
                        .execute(object : CustomCallBack<String>(this@AddNewAddressActivity) {
                            override fun onPostSuccess(t: String) {
                                backMode(t)
                            }

                        })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets RESULT_OK with an empty Intent and finishes only when checkResponseFlag returns
     * non-null; otherwise the screen stays open with the entered data.
     */
    fun backMode(s: String) {
        if (null != CustomCallBack.checkResponseFlag(s)) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun updateViews() {
    }
}
