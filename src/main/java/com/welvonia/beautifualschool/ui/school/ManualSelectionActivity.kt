/*
 * Shows a two-pane school picker: a region list beside a flat school list with sticky region
 * headers, both filled from one city-list request. The response is flattened so categerylist holds
 * the regions, schoolList holds every school in order, and titlePois holds the flat index where
 * each non-empty region's schools begin. Scrolling the school list moves the region highlight by
 * comparing the first visible position with titlePois. Tapping a school stores its id and name
 * through UserHelper, then either returns RESULT_OK or opens MainActivity, and closes the page.
 * All setup runs in setStatusBar, which ends by issuing the request.
 */
package com.welvonia.beautifualschool.ui.school

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityManualSelectionBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.stickyheaders.OnHeaderClickListener
import com.welvonia.beautifualschool.stickyheaders.StickyHeadersBuilder
import com.welvonia.beautifualschool.stickyheaders.StickyHeadersItemDecoration
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.school.adapter.BigramHeaderAdapter
import com.welvonia.beautifualschool.ui.school.adapter.SchoolCategoryListAdapter
import com.welvonia.beautifualschool.ui.school.adapter.SchoolListSubAdapter
import com.welvonia.beautifualschool.ui.school.entity.RegionEntity
import com.zhouyou.http.EasyHttp

/**
 * 选择学校页面
 */
class ManualSelectionActivity :
    BaseActivityKt<ActivityManualSelectionBinding>(),
    OnHeaderClickListener {

    /**
     * Regions in server order; the category adapter and the sticky header adapter both read this
     * list.
     */
    val categerylist = ArrayList<RegionEntity>()
    /**
     * Every school of every region, flattened; each school's id is overwritten with its region's
     * index in categerylist.
     */
    val schoolList = ArrayList<RegionEntity.SchoolListBean>()
    /**
     * Flat start index of each region's first school; a region with no schools adds no entry here.
     */
    val titlePois = ArrayList<Int>()
    lateinit var schoolCategoryListAdapter: SchoolCategoryListAdapter
    lateinit var schoolListSubAdapter: SchoolListSubAdapter

    /**
     * Decides whether a pick returns a result to the caller or launches MainActivity.
     */
    private var isHomeSelectedSchool = false

    override fun createBinding(): ActivityManualSelectionBinding {
        return ActivityManualSelectionBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    override fun initViews() {
        mToolbarTitle?.setText(R.string.manual_selection)
        mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)
        mToolbarTitle?.setOnClickListener {
            finish()
        }
    }

    override fun updateViews() {

    }

    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var headerAdapter: BigramHeaderAdapter
    private lateinit var top: StickyHeadersItemDecoration

    override fun setStatusBar() {
        setWhiteStatusBar()
        val rv_category_list = binding.rvCategoryList
        val rv_school_list = binding.rvSchoolList

        // Defaults to false when the launching intent lacks the extra.
        isHomeSelectedSchool = intent.getBooleanExtra("isHomeSelectedSchool",false)

        schoolCategoryListAdapter = SchoolCategoryListAdapter(categerylist)

        rv_category_list.layoutManager = LinearLayoutManager(this)
        rv_category_list.adapter = schoolCategoryListAdapter
        // This listener only calls setCheckPosition; nothing here scrolls the school list.
        schoolCategoryListAdapter.setOnItemClickListener { adapter, view, position ->
            schoolCategoryListAdapter.setCheckPosition(position)
        }



        schoolListSubAdapter = SchoolListSubAdapter(schoolList)
        mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_school_list.layoutManager = mLinearLayoutManager
        headerAdapter =
            BigramHeaderAdapter(this, categerylist, schoolList)
        // The decoration draws region headers over the school list through the header adapter,
        // which reads the same categerylist and schoolList; header taps go to onHeaderClick, which
        // does nothing.
        top = StickyHeadersBuilder()
            .setAdapter(schoolListSubAdapter)
            .setRecyclerView(rv_school_list)
            .setStickyHeadersAdapter(headerAdapter)
            .setOnHeaderItemClickListener(this)
            .build()
        rv_school_list.addItemDecoration(top)
        rv_school_list.adapter = schoolListSubAdapter
        rv_school_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val titleSize = titlePois.size
                for (i in 0 until titleSize) {
                    // Every title position at or below the first visible item calls
                    // setCheckPosition, so the last match wins. Example: titlePois [0, 3, 7] with
                    // first visible 5 calls it for 0, then 1, leaving 1 checked.
                    if (mLinearLayoutManager.findFirstVisibleItemPosition() >= titlePois[i]) {
                        schoolCategoryListAdapter.setCheckPosition(i)
                    }
                }

            }
        })

        // 点击学校后处理
        schoolListSubAdapter.setOnItemClickListener { adapter, view, position ->
            val schoolBean = adapter.data[position] as RegionEntity.SchoolListBean

            // Both values are saved before either path below runs; a null id or name is saved as
            // an empty string.
            UserHelper.getInstance().saveCollageId(this,schoolBean.collageId.orEmpty(),true)
            UserHelper.getInstance().saveSchoolName(this,schoolBean.name.orEmpty(),true)

            if (isHomeSelectedSchool){
                // The result carries no Intent data, so the caller has to read the choice from
                // UserHelper.
                setResult(Activity.RESULT_OK)
            }else{
                startActivity(Intent(this, MainActivity::class.java))
            }


            // Runs on both paths, so this page always closes after a pick.
            finish()
        }

        getCityListApi()
    }

    private fun getCityListApi() {
        EasyHttp.get("app/v1/region/getCityList")
            .execute(object : CustomCallBack<String>(this@ManualSelectionActivity) {
                override fun onPostSuccess(result: String) {
                    // Only a non-null value from checkResponseFlag is parsed; otherwise the lists
                    // stay as they were.
                    val data = checkResponseFlag(result)
                    if (null != data) {
                        val allDatasFromServer = Gson().fromJson<List<RegionEntity>>(
                            data,
                            object : TypeToken<List<RegionEntity>>() {}.type
                        )
                        // maxindex counts regions and becomes each school's id, while index counts
                        // schools across all regions. Example: regions A (2 schools), B (0), C (1)
                        // give school ids 0, 0, 2, index ends at 3 and titlePois becomes [0, 2].
                        var maxindex = 0
                        var index = 0
                        for (select in allDatasFromServer) {
                            categerylist.add(select)
                            val school = select.schoolList
                            // The flag ensures only a region's first school records a title
                            // position.
                            var flag = true
                            for (search in school.orEmpty()) {
                                if (flag) {
                                    titlePois.add(index)
                                    flag = false
                                }
                                index++
                                search.id = maxindex
                                schoolList.add(search)
                            }
                            maxindex++
                        }
                        // The adapters are handed the activity's own lists, which the header
                        // adapter also reads.
                        schoolCategoryListAdapter.setNewData(categerylist)
                        schoolListSubAdapter.setNewData(schoolList)
                    }
                }
            })
    }

    override fun onHeaderClick(header: View?, headerId: Long) {

    }
}
