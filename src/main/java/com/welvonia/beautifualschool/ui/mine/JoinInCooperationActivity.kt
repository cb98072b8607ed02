package com.welvonia.beautifualschool.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.adapter.JoinInCooperationListAdapter
import com.welvonia.beautifualschool.ui.mine.entity.JoinInCooperationEntity
import com.welvonia.beautifualschool.view.RecycleViewDivider

//加入合作
class JoinInCooperationActivity : BaseActivityKt<CommonActivityBaseRecyclerviewBinding>() {
    private lateinit var joinInCooperationListAdapter: JoinInCooperationListAdapter
    private val joinInCooperationEntityList = ArrayList<JoinInCooperationEntity>()

    override fun createBinding(): CommonActivityBaseRecyclerviewBinding = CommonActivityBaseRecyclerviewBinding.inflate(layoutInflater)

    override fun initViews() {
        mToolbarTitle?.text = "加入合作"
        //添加数据
        joinInCooperationEntityList.add(JoinInCooperationEntity(R.mipmap.city_agent, "城市代理申请", "代理的好处"))
        joinInCooperationEntityList.add(JoinInCooperationEntity(R.mipmap.icon_mine_rider_apply, "配送服务加盟", "日均20000订单,商机无限"))
        joinInCooperationEntityList.add(JoinInCooperationEntity(R.mipmap.school_agent, "学校代理申请", "联系我们的邮箱"))

        binding.rv.addItemDecoration(RecycleViewDivider(this@JoinInCooperationActivity, LinearLayoutManager.VERTICAL, R.drawable.shape_recyclerview_line_divider_decoration_commen_0_6))
        joinInCooperationListAdapter = JoinInCooperationListAdapter(joinInCooperationEntityList)
        binding.rv.layoutManager = LinearLayoutManager(this@JoinInCooperationActivity)
        binding.rv.adapter = joinInCooperationListAdapter
        //刷新
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun refresh() {
    }

    override fun initInjector() {
    }

    override fun updateViews() {
    }
}
