/*
 * Lets the user pick a school either by browsing cities and their district-grouped schools or by
 * searching for a school name. setStatusBar wires every adapter and listener and then calls
 * getCityListApi, which fills the city list and calls initCityState to pick the intent's city or
 * else the first one. A city whose districts are not cached is fetched by getSLData, and
 * optSchoolList flattens the districts into the shared schoolList shown on the right. The letter
 * bar and the city list's scroll listener share isTouchNav and nowHintStr to decide when the
 * floating letter hint appears and where the city list scrolls. A chosen school is stored through
 * UserHelper or returned in the result intent, depending on the isHomeSelectedSchool mode read
 * from the intent, and the screen then finishes.
 */
package com.welvonia.beautifualschool.ui.school

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityManualSelectionBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.school.adapter.SchoolCategoryListAdapter2
import com.welvonia.beautifualschool.ui.school.adapter.SchoolListSubAdapter2
import com.welvonia.beautifualschool.ui.school.adapter.SchoolSearchAdapter
import com.welvonia.beautifualschool.ui.school.entity.DistrictBean
import com.welvonia.beautifualschool.ui.school.entity.RegionBean
import com.welvonia.beautifualschool.ui.school.entity.RegionEntity
import com.welvonia.beautifualschool.ui.school.entity.SearchSchoolEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.OnNavigationTouchListener
import com.welvonia.beautifualschool.view.SearchEditText
import com.zhouyou.http.EasyHttp
import com.welvonia.beautifualschool.api.CustomCallBack
import com.zhouyou.http.request.PostRequest

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale

import org.json.JSONObject

/**
 * State lives in fields shared between the listeners set up in setStatusBar and the network
 * callbacks, so those callbacks must only run after setStatusBar has created the adapters they
 * reach with !!.
 */
class ManualSelectionActivity2 : BaseActivityKt<ActivityManualSelectionBinding>() {
    override fun createBinding(): ActivityManualSelectionBinding {
        return ActivityManualSelectionBinding.inflate(layoutInflater)
    }

    /**
     * True from a letter-bar onDown until 300 ms after onOthers (see dismissHint); while true, the
     * city list's scroll listener does not flash the hint, so the bar alone drives it.
     */
    private var isTouchNav: Boolean = false

    companion object {
        /**
         * Intent extra holding a city name; initCityState matches it against the loaded cities to
         * preselect one.
         */
        const val INTENT_CITY = "city"
    }

    private var locationCity: String? = null
    /**
     * Cities parsed from getAllCityList; null until that request succeeds, so every listener that
     * indexes it returns early before then. categerylist is filled from it in the same order, so
     * adapter positions index it directly.
     */
    internal var dataList: List<RegionBean>? = null
    /**
     * Main-thread handler used only to delay hiding the letter hint.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Backing list for the left city adapter; getCityListApi appends to it.
     */
    internal val categerylist = ArrayList<RegionBean>()
    internal var schoolCategoryListAdapter: SchoolCategoryListAdapter2? = null
    internal var schoolSearchAdapter: SchoolSearchAdapter? = null
    internal var schoolListSubAdapter: SchoolListSubAdapter2? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Rows shown on the right. optSchoolList clears and refills this same instance, so the adapter
     * that was given it shows the new rows after setNewData or notifyDataSetChanged.
     */
    internal val schoolList: ArrayList<RegionEntity.SchoolListBean> =
        ArrayList()

    // 1-首页完善信息选择学校 2基本信息中切换选择学校 3-注册选择学校
    private var isHomeSelectedSchool: Int = 1

    /**
     * Last text taken from the search box, overwritten by both the search click and
     * afterTextChanged.
     */
    private var schoolName = ""

    /**
     * City whose schools the right list should show; getSLData compares against it by identity, so
     * a late response for a city the user has already left only caches its districts.
     */
    private var selectedCity: RegionBean? = null

    override fun initViews() {
        // May be null, in which case initCityState falls back to the first city.
        locationCity = intent.getStringExtra(INTENT_CITY)
        mToolbarTitle?.setText(R.string.school_search_title)

        //设置返回图标
        mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)

        // Tapping the toolbar title closes the screen.
        mToolbarTitle?.setOnClickListener { finish() }
    }

    /**
     * Reaches the Toolbar's private mNavButtonView by reflection and sizes it from the toolbar
     * height with integer arithmetic: a height of 100 px gives 100*19/48 = 39 px tall and 100*5/24
     * = 20 px wide. The start margin is copied from the search box so the icon lines up with it.
     * Any exception is only printed.
     */
    private fun initToolBarReturnIcon() {
        val toolbar = mToolbar ?: return
        try {
            val f = toolbar.javaClass.getDeclaredField("mNavButtonView")
            f.isAccessible = true
            val imageButton: ImageButton? = f.get(toolbar) as ImageButton?
            imageButton?.run {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                val layoutParams = layoutParams as Toolbar.LayoutParams
                layoutParams.height = toolbar.layoutParams.height * 19 / 48
                layoutParams.width = toolbar.layoutParams.height * 5 / 24
                layoutParams.marginStart =
                    (binding.etSearch.layoutParams as ViewGroup.MarginLayoutParams).marginStart
                this.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Connects the letter bar: a press shows the hint and scrolls the city list, moving over
     * letters updates the hint, and onOthers schedules hiding it.
     */
    override fun updateViews() {
        binding.nvNavigation.setOnRulerTouch(object : OnNavigationTouchListener {
            override fun onDown(position: Int) {
                isTouchNav = true
                // Passing true makes showNavHint also scroll the city list to the first city with
                // that initial.
                binding.nvNavigation.getChildAt(position)?.run { showNavHint(this, true) }
            }

            // Nothing happens here; the hint is hidden only through onOthers and dismissHint.
            override fun onUP() {
            }

            override fun onMove(position: Int) {
                binding.nvNavigation.getChildAt(position)?.run {
                    if (this is TextView) {
                        showNavHint(this, true)
                    }
                }
            }

            override fun onOthers(sectionPosition: Int) {
                dismissHint(sectionPosition)
            }
        })
    }

    /**
     * After 300 ms, clears isTouchNav, resets that letter's background and hides the hint. Posted
     * runnables are never removed, so every call eventually runs.
     */
    private fun dismissHint(sectionPosition: Int) {
        handler.postDelayed({
            isTouchNav = false
            binding.nvNavigation.getChildAt(sectionPosition)
                ?.setBackgroundResource(R.color.navigate_transparent)
            binding.tvNavigateHint.visibility = View.GONE
        }, 300)
    }

    /**
     * Initial of the top visible city at the last scroll; while it is empty, the next scroll only
     * records a letter and does not flash the hint.
     */
    private var nowHintStr: String = ""

    /**
     * Besides the white status bar, this does all list and search setup and starts the city
     * request last, so the adapters exist before any response uses them.
     */
    override fun setStatusBar() {
        setWhiteStatusBar()

        var etSearch = binding.etSearch

        var rvCategoryList = binding.rvCategoryList
        var rvSchoolList = binding.rvSchoolList
        var flStickyHeaderView = findViewById<FrameLayout>(R.id.fl_sticky_header_view)
        var tvStickyHeaderView = findViewById<TextView>(R.id.tv_sticky_header_view)
        // Empty-state view for the right school list; tvNoData2 below is the one for search
        // results.
        var tvNoData = binding.llNoData!!.root
        var llNearSchool = binding.llManualSchool
        var rvSearchSchoolList = binding.rvSearchSchoolList
        var tvNoData2 = binding.llNoData2!!.root
        var tvLineHint = binding.tvLineHint
        var nvNavigation = binding.nvNavigation

        // 1-首页完善信息选择学校 2基本信息中切换选择学校 3-注册选择学校
        isHomeSelectedSchool = getIntent().getIntExtra("isHomeSelectedSchool", 1)

        // Starts empty; getCityListApi fills categerylist and refreshes this adapter.
        schoolCategoryListAdapter = SchoolCategoryListAdapter2(categerylist)
        rvCategoryList.layoutManager = LinearLayoutManager(this)
        rvCategoryList.adapter = schoolCategoryListAdapter

        //左side加入滑动监听
        rvCategoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Tracks the first visible city: its initial, uppercased, goes into tvLineHint, and
            // the letter bar hint flashes when that initial changes.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //获取可视的第一个view
                val topView = recyclerView.layoutManager as LinearLayoutManager
                val firstItemPosition = topView.findFirstVisibleItemPosition()
                Log.e("TAG", " PersonalHomepageActivity " + firstItemPosition)

                // Before the city list has loaded there is nothing to map positions to.
                if (dataList == null) return
                if (firstItemPosition >= 0 && firstItemPosition < dataList!!.size) {
                    val text =
                        dataList!!.get(firstItemPosition).initials?.uppercase(Locale.ROOT)

                    tvLineHint.setText(text)
                    // Flashes only if a previous initial exists, differs from the new one, the bar
                    // is not being touched and the new one is not null. Scrolling from the last
                    // "A" city to the first "B" city gives "A" to "B": the B section is
                    // highlighted without scrolling and then dismissed 300 ms later.
                    if (!nowHintStr
                            .equals("", ignoreCase = true)
                        && !nowHintStr.equals(text, ignoreCase = true) && !isTouchNav
                        && text != null
                    ) {
                        // A city without initials never flashes the hint.
                        nowHintStr = text
                        // The returned section index locates the letter's child view for
                        // positioning and for dismissHint.
                        val sectionPosition = nvNavigation.showHint(text)
                        showNavHint(nvNavigation.getChildAt(sectionPosition), false)
                        dismissHint(sectionPosition)

                    } else {
                        // First scroll, same letter or touch in progress: only records the letter.
                        nowHintStr = text ?: ""
                    }
                }
            }
        })

        //点击左侧城市，加载右侧学校列表
        schoolCategoryListAdapter!!.setOnItemClickListener { adapter, view, position ->
            //设置选中项
            schoolCategoryListAdapter!!.setCheckPosition(position)
            // Marks the row, then shows cached districts at once or fetches them. An empty
            // dataList ignores the click.
            dataList?.run {
                if (this.isEmpty()) return@run
                //防空
                val bean = dataList?.get(position)
                // Set before any request so getSLData can tell whether its response is still for
                // the current city.
                selectedCity = bean

                val districtList = bean?.districtList
                val isNullOrEmpty = districtList.isNullOrEmpty()
                if (!isNullOrEmpty) {
                    // Districts already cached from an earlier fetch: no request is made.
                    optSchoolList(districtList)
                    schoolListSubAdapter!!.setNewData(schoolList)
                    tvNoData.visibility = View.GONE
                } else {
                    // Until the response arrives, the right list keeps showing the previous city's
                    // schools.
                    getSLData(bean!!)
                }

                schoolListSubAdapter?.notifyDataSetChanged()
            }
        }

        //右侧学校列表初始化
        schoolListSubAdapter = SchoolListSubAdapter2(schoolList)
        // Kept in a field, but the scroll listener below reads positions through
        // findChildViewUnder, not through this manager.
        mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvSchoolList.layoutManager = mLinearLayoutManager
        rvSchoolList.adapter = schoolListSubAdapter

        //右side的item点击事件
        schoolListSubAdapter!!.setOnItemClickListener { adapter, view, position ->
            val dataSchoolbean = adapter.data[position] as RegionEntity.SchoolListBean
            // Mode 1 stores the school and opens MainActivity with RESULT_OK; mode 2 stores it and
            // sets RESULT_OK; mode 3 stores nothing and returns collegeId and schoolName extras. A
            // null id or name becomes "". Any other mode sets no result.
            when (isHomeSelectedSchool) {
                1 -> {
                    UserHelper.getInstance()
                        .saveCollageId(this, dataSchoolbean.collageId ?: "", true)
                    UserHelper.getInstance().saveSchoolName(this, dataSchoolbean.name ?: "", true)
                    startActivity(Intent(this, MainActivity::class.java))
                    setResult(Activity.RESULT_OK)
                }

                2 -> {
                    UserHelper.getInstance()
                        .saveCollageId(this, dataSchoolbean.collageId ?: "", true)
                    UserHelper.getInstance().saveSchoolName(this, dataSchoolbean.name ?: "", true)
                    setResult(Activity.RESULT_OK)
                }

                3 -> {
                    val returnIntent = Intent()
                    returnIntent.putExtra("collegeId", dataSchoolbean.collageId ?: "")
                    returnIntent.putExtra("schoolName", dataSchoolbean.name ?: "")
                    setResult(Activity.RESULT_OK, returnIntent)
                }
            }
            // Every click closes the screen, whatever the mode.
            finish()
        }

        //右侧列表滑动事件监听
        rvSchoolList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Two probes under the sticky header's horizontal middle: 5 px from the top finds the
            // row whose contentDescription becomes the header text, and 1 px below the header
            // finds the row that may push it. For a row tagged 2 with its top above 0, the header
            // shifts by top minus header height: a 40 px header and a top of 25 give -15. A top at
            // or below 0, or a row tagged 3, resets it to 0; untagged rows leave it as is.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取吸顶栏下的第一个View
                val firstVisibleView = recyclerView.findChildViewUnder(
                    flStickyHeaderView.measuredWidth / 2.0f, 5.0f
                )
                if (firstVisibleView != null && firstVisibleView.contentDescription != null) {
                    //获取view的描述内容
                    tvStickyHeaderView.text = firstVisibleView.contentDescription.toString()
                }

                //吸顶栏范围以内的第一个View
                val firstBottomView = recyclerView.findChildViewUnder(
                    flStickyHeaderView.measuredWidth / 2.0f, flStickyHeaderView.measuredHeight + 1.0f
                )
                if (firstBottomView != null && firstBottomView.tag != null) {
                    val tag = firstBottomView.tag as Int
                    // 这段代码主要是做两个 HeaderView 之间的推移效果
                    val dealtY =
                        firstBottomView.top - flStickyHeaderView.measuredHeight
                    when (tag) {
                        2 -> if (firstBottomView.top > 0) {
                            flStickyHeaderView.translationY = dealtY.toFloat()
                        } else {
                            flStickyHeaderView.translationY = 0.0f
                        }

                        3 -> {
                            flStickyHeaderView.translationY = 0.0f
                        }
                    }
                }
            }
        })

        // Starts empty; getSearchSchoolApi fills it.
        schoolSearchAdapter = SchoolSearchAdapter(ArrayList())
        rvSearchSchoolList.layoutManager = LinearLayoutManager(this)
        rvSearchSchoolList.adapter = schoolSearchAdapter
        // The same three modes as the right list, except that mode 1 here sets no result before
        // finishing.
        schoolSearchAdapter!!.setOnItemClickListener { adapter, view, position ->
            val dataSchoolbean = adapter.data[position] as SearchSchoolEntity
            when (isHomeSelectedSchool) {
                1 -> {
                    UserHelper.getInstance()
                        .saveCollageId(this, dataSchoolbean.collageId ?: "", true)
                    UserHelper.getInstance().saveSchoolName(this, dataSchoolbean.name ?: "", true)
                    startActivity(Intent(this, MainActivity::class.java))
                }

                2 -> {
                    UserHelper.getInstance()
                        .saveCollageId(this, dataSchoolbean.collageId ?: "", true)
                    UserHelper.getInstance().saveSchoolName(this, dataSchoolbean.name ?: "", true)
                    setResult(Activity.RESULT_OK)
                }

                3 -> {
                    val returnIntent = Intent()
                    returnIntent.putExtra("collegeId", dataSchoolbean.collageId ?: "")
                    returnIntent.putExtra("schoolName", dataSchoolbean.name ?: "")
                    setResult(Activity.RESULT_OK, returnIntent)
                }
            }
            finish()
        }

        // Searching needs text: empty input refocuses the box and shows a toast. Otherwise the
        // browse panel is replaced by the results list and the request is sent.
        etSearch.setOnSearchClickListener(object : SearchEditText.OnSearchClickListener {
            override fun onSearchClick(view: View) {
                schoolName = "" + etSearch.text
                if (TextUtils.isEmpty(schoolName)) {
                    etSearch.requestFocus()
                    AppUtil.showToastMessage(getString(R.string.school_search_hint))
                    return
                }
                llNearSchool.visibility = View.GONE
                rvSearchSchoolList.visibility = View.VISIBLE
                getSearchSchoolApi(schoolName)
            }
        })
        // Clearing returns to the browse panel and hides the search empty view.
        etSearch.setOnClearClickListener(object : SearchEditText.OnClearClickListener {
            override fun onClearClick(view: View) {
                schoolName = ""
                llNearSchool.visibility = View.VISIBLE
                rvSearchSchoolList.visibility = View.GONE
                tvNoData2.visibility = View.GONE
            }
        })

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Typing non-empty text triggers nothing; only the search click sends a request.
            // Emptying the box shows the browse panel again.
            override fun afterTextChanged(s: Editable) {
                schoolName = "" + s
                if (TextUtils.isEmpty(schoolName)) {
                    llNearSchool.visibility = View.VISIBLE
                    rvSearchSchoolList.visibility = View.GONE
                    tvNoData2.visibility = View.VISIBLE
                }
            }
        })

        // Started last, because its callback uses the adapters created above.
        getCityListApi()
    }

    /**
     * 获取左右侧data逻辑
     *
     * @param bean
     */
    private fun getSLData(bean: RegionBean) {
        // The fetched districts are cached on bean, so later clicks on that city skip the request.
        // If checkResponseFlag returns null, nothing is parsed, but the adapter is still notified.
        EasyHttp.get("app/v1/region/getCityCollegeList?cityCode=" + bean.code)
            .execute(object : CustomCallBack<String>(this@ManualSelectionActivity2) {
                override fun onPostSuccess(result: String) {
                    val checkResponseFlag = checkResponseFlag(result)
                    checkResponseFlag?.run {
                        val districtList = Gson().fromJson<List<DistrictBean>>(
                            this, object : TypeToken<List<DistrictBean>>() {}.type
                        )
                        bean.districtList = districtList
                        // The user picked another city meanwhile: keep the cache but leave the
                        // shown list alone.
                        if (bean !== selectedCity) return@run
                        optSchoolList(districtList)
                        schoolListSubAdapter!!.setNewData(schoolList)
                        // An empty district list clears and hides the sticky header and shows the
                        // empty view instead of rows.
                        if (!districtList.isEmpty()) {
                            findViewById<FrameLayout>(R.id.fl_sticky_header_view).visibility =
                                View.VISIBLE
                            schoolListSubAdapter!!.setNewData(schoolList)
                            binding.llNoData!!.root.visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.tv_sticky_header_view).text = ""
                            findViewById<FrameLayout>(R.id.fl_sticky_header_view).visibility =
                                View.GONE
                            schoolListSubAdapter!!.setNewData(ArrayList())
                            binding.llNoData!!.root.visibility = View.VISIBLE
                        }
                    }
                    schoolListSubAdapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * 转化右侧单元为简单的rightschool
     *
     * @param districtList
     */
    internal fun optSchoolList(districtList: List<DistrictBean>) {
        schoolList.clear()
        for ((district, name, collegeList) in districtList) {
            for ((collageId, name1) in collegeList) {
                val schoolListBean =
                    RegionEntity.SchoolListBean(name, name1)
                schoolListBean.collageId = collageId
                schoolListBean.district = district
                schoolList.add(schoolListBean)
            }
        }
    }

    /**
     * Parses the cities into dataList, appends them to categerylist, refreshes the left adapter
     * and then chooses the starting city.
     */
    private fun getCityListApi() {
        EasyHttp.get("app/v1/region/getAllCityList").execute(object : CustomCallBack<String>(this@ManualSelectionActivity2) {
            override fun onPostSuccess(result: String) {
                val checkResponseFlag = checkResponseFlag(result)
                checkResponseFlag?.run {
                    dataList = Gson().fromJson<List<RegionBean>>(
                        checkResponseFlag,
                        object : TypeToken<List<RegionBean>>() {}.type
                    )

                    for (bean in dataList.orEmpty()) {
                        categerylist.add(bean)
                    }
                    schoolCategoryListAdapter!!.setNewData(categerylist)
                    initCityState()
                }
            }
        })
    }

    /**
     * Prefers the first city, in list order, whose name equals locationCity or is contained in it:
     * a located name of "North Harbor City" matches a city named "North Harbor". That city is
     * scrolled to the top, checked and always fetched, even when cached. Without a match the first
     * city is used without marking it checked, and its cached districts are shown if present. An
     * empty list selects nothing.
     */
    internal fun initCityState() {
        var dataList = dataList ?: return
        if (locationCity != null) {
            for (i in 0..<dataList.size) {
                val bean = dataList[i]
                if (bean.name == locationCity || (locationCity?.contains(bean.name) == true)) {
                    scrollToCurrCity(i)
                    schoolCategoryListAdapter!!.setCheckPosition(i)
                    selectedCity = bean
                    getSLData(bean)
                    return
                }
            }
        }
        if (!dataList.isEmpty()) {
            val bean = dataList[0]
            selectedCity = bean
            val districtList = bean.districtList
            val isNullOrEmpty = districtList.isNullOrEmpty()
            if (!isNullOrEmpty) {
                optSchoolList(districtList)
                schoolListSubAdapter!!.setNewData(schoolList)
                binding.llNoData!!.root.visibility = View.GONE
            } else {
                getSLData(bean)
            }
        }
    }

    /**
     * Posts {"schoolName": …} as JSON. A non-empty result replaces the search list; an empty one
     * clears it and shows the empty view. A null checkResponseFlag leaves the previous results in
     * place.
     */
    private fun getSearchSchoolApi(schoolName: String?) {
        val `object` = JSONObject()
        try {
            `object`.put("schoolName", schoolName)
        } catch (e: Exception) {
        }
        val postObservable =
            EasyHttp.post("app/v1/region/getCityList") as PostRequest
        postObservable.upJson(`object`.toString()).execute(object : CustomCallBack<String>(this@ManualSelectionActivity2) {
            override fun onPostSuccess(response: String) {
                val checkResponseFlag = checkResponseFlag(response)
                checkResponseFlag?.run {
                    val searchFoodEntity = Gson().fromJson<List<SearchSchoolEntity>>(
                        this,
                        object : TypeToken<List<SearchSchoolEntity>>() {}.type
                    )
                    if (searchFoodEntity.isNotEmpty()) {
                        schoolSearchAdapter!!.setNewData(searchFoodEntity)
                        binding!!.llNoData2!!.root.visibility = View.GONE
                    } else {
                        schoolSearchAdapter!!.data.clear()
                        schoolSearchAdapter!!.setNewData(ArrayList())
                        binding.llNoData2!!.root.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * 显示提示
     *
     * @param textView
     * @param isTouchNav
     */
    private fun showNavHint(textView: View?, isTouchNav: Boolean) {
        // Centers the hint vertically on the letter: the letter's y, plus half its height, plus
        // its parent's y, minus half the hint height. A letter at y 100 with height 20, a parent
        // at y 50 and a hint height of 60 give 130. The isTouchNav parameter, not the field,
        // decides whether the city list scrolls.
        if (textView is TextView) {
            val layout = textView.getParent() as View
            var tag = textView.text.toString()
            //去除空格
            tag = tag.trim { it <= ' ' }
            binding.tvNavigateHint.text = tag
            val textViewY = textView.y
            binding.tvNavigateHint.visibility = View.VISIBLE
            val toY =
                textViewY + textView.height / 2f + layout.y - binding.tvNavigateHint.layoutParams.height / 2f
            binding.tvNavigateHint.y = toY
            if (isTouchNav) {
                //显示城市选择框的位置到指定城市
                if (dataList == null) return
                // Scrolls to the first city whose initials equal the letter, ignoring case; if
                // none matches, nothing scrolls.
                for (i in 0..<dataList!!.size) {
                    val bean = dataList!!.get(i)
                    if (tag.equals(bean.initials, ignoreCase = true)) {
                        scrollToCurrCity(i)
                        return
                    }
                }
            }
        } else {
            // A view that is not a TextView, outside a touch, sends the city list to its top.
            if (!isTouchNav) {
                scrollToCurrCity(0)
            }
        }
    }

    /**
     * 滑动到指定城市
     */
    private fun scrollToCurrCity(indexOf: Int) {
        // scrollToPositionWithOffset with offset 0 then puts the row at the top edge, rather than
        // anywhere in view.
        binding.rvCategoryList.scrollToPosition(indexOf)
        val layoutManager = binding.rvCategoryList.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(indexOf, 0)
        }
    }

    /**
     * Nothing to inject here.
     */
    override fun initInjector() {
    }
}
