/*
 * Lets the user pick a school from a server list tied to stored coordinates and an optional name
 * search, or hand off to ManualSelectionActivity2. initViews wires the listeners, reads cached
 * coordinates and the previously saved school, then sends the first request through collegeRegon.
 * CollegeListCallBack fills the adapter and toggles the re-locate prompt. Swipe refresh and that
 * prompt go through showLocationDialog and requestLocation, which check location permission and
 * GPS and fall back to manual selection on denial. isHomeSelectedSchool, read from the launching
 * intent, decides whether a pick is saved through UserHelper, opens MainActivity or is returned as
 * an activity result.
 */
package com.welvonia.beautifualschool.ui.school

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivitySelectSchoolBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.http.SimpleCallBackV2
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.school.adapter.SelectSchoolListAdapter
import com.welvonia.beautifualschool.ui.school.entity.SchoolListV2Entity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.LocationUtils
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.welvonia.beautifualschool.view.SearchEditText
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import io.github.dorsabex.requestpermission.OnRequestPermissionResultListener
import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.PermissionResult
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import java.util.Arrays
import org.json.JSONObject

class SelectSchoolActivity : BaseActivityKt<ActivitySelectSchoolBinding>() {


    /**
     * Coordinates are kept as strings and sent unchanged; initViews loads them from
     * SharedPreferences keys "locLongitude" and "locLatitude", with "0.0" as the default.
     */
    var longitude: String? = null //经度
    var latitude: String? = null //纬度
    /**
     * The TextWatcher keeps this in step with the search box; on the first request from initViews
     * it may still be null, and then no schoolName is sent.
     */
    var searchName: String? = null // 搜索的学校名称

    /**
     * Holds the last successful response and is replaced by each CollegeListCallBack.onSuccess.
     */
    var schoolEntityV2List: SchoolListV2Entity? = null
    lateinit var selectSchoolListAdapter: SelectSchoolListAdapter
    /**
     * Only the initial list handed to the adapter; later results reach the adapter through
     * setNewData, not through this field.
     */
    private val schoolEntityList: MutableList<SchoolListV2Entity.CollegeListBean> = ArrayList()

    /**
     * Together with schoolId, filled in initViews from UserHelper and re-applied when the
     * current-school row is clicked.
     */
    var schoolName = ""

    var schoolId = ""

    /**
     * Mode from the launching intent, default 1: 1 saves the pick and opens MainActivity, 2 saves
     * it and sets result -1, 3 returns collegeId and schoolName in the result intent without
     * saving. Any other value only finishes.
     */
    private var isHomeSelectedSchool = 1


    private var locationManager: LocationManager? = null // 位置管理器

    /**
     * True only when the GPS provider was enabled at the last requestLocation call.
     */
    private var isOpenLocation = false

    private val rxPermissions = RxPermissions(this@SelectSchoolActivity)

    /**
     * Forwarded as the "city" extra each time ManualSelectionActivity2 is opened.
     */
    var cityName: String? = null // 城市

    override fun createBinding(): ActivitySelectSchoolBinding {
        return ActivitySelectSchoolBinding.inflate(layoutInflater)
    }

    override fun initInjector() {}
    override fun initViews() {

        // One listener serves all three views; onViewClicked tells them apart by view id.
        val clickListener = View.OnClickListener { onViewClicked(it!!) }

        getSubTitle()?.setOnClickListener(clickListener)
        binding.relCurrentSchool.setOnClickListener(clickListener) // 当前选择的学校
        binding.tvReviewLocation.setOnClickListener(clickListener) // 列表为空，重新定位

        mToolbarTitle?.setText(R.string.select_current_location)
        getSubTitle()?.setText(R.string.manual_selection)

        isHomeSelectedSchool = intent.getIntExtra("isHomeSelectedSchool", 1)
        // Only modes 2 and 3 get the gray back icon.
        if (isHomeSelectedSchool == 2 || isHomeSelectedSchool == 3) {
            mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)
        }

        // The adapter also receives the saved collage id along with the list.
        selectSchoolListAdapter = SelectSchoolListAdapter(
            schoolEntityList,
            UserHelper.getInstance().getCollageId(this@SelectSchoolActivity)
        )

        binding.rvSchoolList.layoutManager = LinearLayoutManager(this@SelectSchoolActivity)
        binding.rvSchoolList.adapter = selectSchoolListAdapter

        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // Pull-to-refresh does not query directly; it goes through the permission and GPS checks,
        // so with GPS off the spinner just stops.
        binding.swipeRefresh.setOnRefreshListener {
            showLocationDialog()
        }

        // The tapped bean supplies the id and name; a null field is stored or returned as an empty
        // string.
        selectSchoolListAdapter.setOnItemClickListener { adapter, view, position -> //选择学校之后，本地缓存学校名称和Id
            val entity = adapter.getItem(position) as SchoolListV2Entity.CollegeListBean
            when (isHomeSelectedSchool) {
                1 -> {
                    UserHelper.getInstance().saveCollageId(
                        this@SelectSchoolActivity,
                        entity.collageId ?: "",
                        true
                    )
                    UserHelper.getInstance().saveSchoolName(
                        this@SelectSchoolActivity,
                        entity.name ?: "",
                        true
                    )
                    startActivity(Intent(this@SelectSchoolActivity, MainActivity::class.java))
                }
                2 -> {
                    UserHelper.getInstance().saveCollageId(
                        this@SelectSchoolActivity,
                        entity.collageId ?: "",
                        true
                    )
                    UserHelper.getInstance().saveSchoolName(
                        this@SelectSchoolActivity,
                        entity.name ?: "",
                        true
                    )
                    // -1 is the value of Activity.RESULT_OK; no data intent is attached, so the
                    // choice exists only in what UserHelper saved.
                    setResult(-1)
                }
                3 -> {
                    val intent = Intent()
                    intent.putExtra(
                        "collegeId",
                        entity.collageId ?: ""
                    )
                    intent.putExtra(
                        "schoolName",
                        entity.name ?: ""
                    )
                    setResult(Activity.RESULT_OK, intent)
                }
            }
            // Runs for every mode, so an unknown mode closes the screen without setting a result.
            finish()
        }

        binding.etSearch.setOnSearchClickListener(object : SearchEditText.OnSearchClickListener {
            override fun onSearchClick(view: View) {
                // Appending "" turns the text into a non-null String; empty input refocuses the
                // box and shows a toast instead of querying.
                searchName = binding.etSearch.text.toString() + ""
                if (TextUtils.isEmpty(searchName)) {
                    binding!!.etSearch.requestFocus()
                    AppUtil.showToastMessage("请输入学校名称")
                    return
                }

                // A search always uses type "1" with the stored coordinates, falling back to "0.0"
                // when they are null.
                collegeRegon(
                    "1",
                    longitude ?: "0.0",
                    latitude ?: "0.0",
                    searchName
                )
            }

        })
        binding.etSearch.setOnClearClickListener(object : SearchEditText.OnClearClickListener {
            override fun onClearClick(view: View) {
                // Clearing the text also fires afterTextChanged, so searchName becomes "" and the
                // next request sends no schoolName.
                binding.etSearch.setText("")
            }

        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                searchName = s.toString() + ""
            }
        })

        longitude = SharedPreferencesUtils.getParam(
            this@SelectSchoolActivity,
            "locLongitude",
            "0.0"
        ) as String

        latitude = SharedPreferencesUtils.getParam(
            this@SelectSchoolActivity,
            "locLatitude",
            "0.0"
        ) as String

        // 获取之前选择
        schoolName = UserHelper.getInstance().getSchoolName(this@SelectSchoolActivity) ?: ""

        schoolId = UserHelper.getInstance().getCollageId(this@SelectSchoolActivity) ?: ""

        // The list request is sent before the current-school label is set; that label changes only
        // when a non-empty id was saved.
        collegeRegon(
            "1",
            longitude ?: "0.0",
            latitude ?: "0.0",
            searchName
        )
        if (!TextUtils.isEmpty(schoolId)) {
            binding.tvCurrentSchool.setText(schoolName)
        }
    }

    /**
     * 显示选择定位方式的弹框
     */
    private fun showLocationDialog() {
        // When both location permissions are already granted, the explanation dialog is skipped
        // and location is requested at once.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            requestLocation()
            return
        }
        // Title and description for the explanation screen travel in this bundle with the
        // permission group to RequestPermissionActivityJD.
        val bundle = Bundle()
        bundle.putString("permission_title", "定位权限申请提示")
        bundle.putString(
            "permission_desc",
            "为了方便您点餐我们需要知道您所在的学校，将请求申请您的定位权限；如果拒绝权限，您也可以手动选择所在学校。"
        )
        val requester = PermissionRequester(this@SelectSchoolActivity)
        requester.addPermissionGroup(
            Arrays.asList(*PermissionUtils.LOCATION_PERMISSIONS),
            bundle
        ).requestGlobal(
            RequestPermissionActivityJD::class.java,
            object : OnRequestPermissionResultListener {
                override fun onResult(result: PermissionResult) {
                    if (result.granted(PermissionUtils.LOCATION_PERMISSIONS)) { // 授权之后
                        requestLocation()
                    } else { //拒绝之后
                        // On denial a flag is stored under "school_sp_file_cancel_location" and
                        // manual selection opens for a result, which onActivityResult relays.
                        SharedPreferencesUtils.setParam(
                            this@SelectSchoolActivity,
                            "school_sp_file_cancel_location",
                            true
                        )
                        val intent = Intent(this@SelectSchoolActivity, ManualSelectionActivity2::class.java)
                        intent.putExtra("isHomeSelectedSchool", isHomeSelectedSchool)
                        intent.putExtra("city", cityName)
                        startActivityForResult(intent, MANUAL_SELECTION)
                    }
                }
            }
        )
    }

    override fun updateViews() {}

    override fun onDestroy() {
        // Paired with the LocationUtils.getInstance call made in requestLocation.
        LocationUtils.stop()
        super.onDestroy()
    }
    override fun setStatusBar() {
        setWhiteStatusBar()
    }

    /*
     * type 请求的类型
     * longitude 经度
     * latitude 纬度
     * */
    fun collegeRegon(type: String, longitude: String, latitude: String, sName: String?) {
        binding.swipeRefresh
            .setRefreshing(true)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type", type)
            jsonObject.put("longitude", longitude)
            jsonObject.put("latitude", latitude)
            if (!TextUtils.isEmpty(sName)) jsonObject.put("schoolName", sName)
            EasyHttp.post("app/v1/college/getListV2")
                .upJson(jsonObject.toString())
                .execute(CollegeListCallBack(this@SelectSchoolActivity))
        } catch (e: Exception) {

        }
    }

    //请求学校列表回调
    internal class CollegeListCallBack(var activity: SelectSchoolActivity) : SimpleCallBackV2<SchoolListV2Entity>(SchoolListV2TypeToken()) {
        /**
         * Errors leave the adapter data and the re-locate prompt as they were.
         */
        override fun onError(e: ApiException) {}
        override fun onSuccess(collegeEntityV2: SchoolListV2Entity) {
            //加载学校列表
            activity.schoolEntityV2List = collegeEntityV2

            // A non-empty collegeList replaces the adapter data and hides the prompt; a null or
            // empty one clears the list and shows tv_review_location, whose click leads back to
            // showLocationDialog.
            if (activity.schoolEntityV2List != null
                && activity.schoolEntityV2List!!.collegeList != null
                && activity.schoolEntityV2List!!.collegeList.size > 0
            ) {
                activity.selectSchoolListAdapter.setNewData(activity.schoolEntityV2List!!.collegeList)
                activity.binding.tvReviewLocation.visibility = View.GONE
            } else {
                activity.selectSchoolListAdapter.setNewData(ArrayList())
                activity.binding.tvReviewLocation.visibility = View.VISIBLE
            }
        }


        /**
         * Ends the refresh indicator that collegeRegon switched on.
         */
        override fun onAfter() {
            activity.binding.swipeRefresh
                .isRefreshing = false
        }
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            // The "manual selection" subtitle opens ManualSelectionActivity2 with the same mode
            // and city; its result is handled in onActivityResult.
            R.id.toolbar_subtitle -> {
                val intent = Intent(
                    this@SelectSchoolActivity,
                    ManualSelectionActivity2::class.java
                )
                intent.putExtra("isHomeSelectedSchool", isHomeSelectedSchool)
                intent.putExtra("city", cityName)
                startActivityForResult(intent, MANUAL_SELECTION)
            }
            // Does nothing while the list is empty; otherwise it re-applies the previously saved
            // schoolId and schoolName under the same three modes as an item click, even when they
            // are empty strings.
            R.id.rel_current_school -> {
                val entities: MutableList<SchoolListV2Entity.CollegeListBean> =
                    selectSchoolListAdapter.data
                if (entities.isEmpty()) return
                when (isHomeSelectedSchool) {
                    1 -> {
                        UserHelper.getInstance().saveCollageId(this@SelectSchoolActivity, schoolId, true)
                        UserHelper.getInstance().saveSchoolName(this@SelectSchoolActivity, schoolName, true)
                        startActivity(Intent(this@SelectSchoolActivity, MainActivity::class.java))
                    }
                    2 -> {
                        UserHelper.getInstance().saveCollageId(this@SelectSchoolActivity, schoolId, true)
                        UserHelper.getInstance().saveSchoolName(this@SelectSchoolActivity, schoolName, true)
                        setResult(-1)
                    }
                    3 -> {
                        val data = Intent()
                        data.putExtra("collegeId", schoolId)
                        data.putExtra("schoolName", schoolName)
                        setResult(Activity.RESULT_OK, data)
                    }
                }
                finish()
            }
            R.id.tv_review_location -> showLocationDialog()
            else -> {}
        }
    }

    /**
     * Acts only on RESULT_OK for MANUAL_SELECTION: it copies collegeId and schoolName into this
     * screen's own result and finishes. A cancelled manual selection leaves this screen open.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == MANUAL_SELECTION) {
            if (data != null) {
                val newIntent = Intent()
                val collegeId = data.getStringExtra("collegeId")
                val schoolName = data.getStringExtra("schoolName")
                newIntent.putExtra("collegeId", collegeId)
                newIntent.putExtra("schoolName", schoolName)
                setResult(Activity.RESULT_OK, newIntent)
            } else {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }


    private fun requestLocation() {
        // GPS must be enabled; otherwise the spinner stops and the method returns with no message.
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager // 初始化
        //判断GPS是否正常启动
        isOpenLocation = locationManager != null && locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isOpenLocation) {
            binding!!.swipeRefresh.isRefreshing = false
            return
        }
        // Permissions are asked again through RxPermissions even when showLocationDialog has just
        // obtained them; a single Boolean covers both.
        rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { isGrant: Boolean ->
                if (isGrant) { // 有权限
                    // The location is read through LocationUtils with a LocationResultListener
                    // bound to this activity.
                    LocationUtils.getInstance(
                        this@SelectSchoolActivity,
                        LocationResultListener(this@SelectSchoolActivity)
                    ).location
                } else {
                    // Denial stops the spinner, stores the same cancel flag as showLocationDialog,
                    // shows a toast and opens manual selection.
                    binding.swipeRefresh
                        .setRefreshing(false)
                    SharedPreferencesUtils.setParam(
                        this@SelectSchoolActivity,
                        "school_sp_file_cancel_location",
                        true
                    )
                    AppUtil.showToastMessage("您已拒绝定位权限,可手动选择")
                    val intent =
                        Intent(this@SelectSchoolActivity, ManualSelectionActivity2::class.java)
                    intent.putExtra("isHomeSelectedSchool", isHomeSelectedSchool)
                    intent.putExtra("city", cityName)
                    startActivityForResult(intent, MANUAL_SELECTION)
                }
            }
    }

    companion object {
        /**
         * Request code shared by the three manual-selection launches and checked in
         * onActivityResult.
         */
        private const val MANUAL_SELECTION = 19
    }
}
