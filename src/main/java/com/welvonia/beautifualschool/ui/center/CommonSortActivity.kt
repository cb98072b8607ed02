/*
 * A full-width single-choice picker. It reads a dictionary key ("url") and an optional preselected
 * entity from the launching intent, loads that dictionary over HTTP into a three-column grid, and
 * lets the user toggle one item. The activity and its adapter share the current choice through
 * setCommonSortEntity. Confirming returns the chosen entity as a Serializable extra with
 * RESULT_OK. Cancelling or tapping the outer view just finishes. Confirming with nothing chosen
 * shows a toast and keeps the picker open.
 */
package com.welvonia.beautifualschool.ui.center

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommentSortLayoutBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import java.io.Serializable
import java.lang.reflect.Type

/**
 * 描述: 单选分类
 */

class CommonSortActivity : BaseActivityKt<CommentSortLayoutBinding>() {

    /**
     * 分类或者分组数据
     */
    val commonDicEntityList = ArrayList<CommonSortEntity>()
    /**
     * Created in initViews before typeApi runs, because both the item click listener and the
     * response callback use it.
     */
    lateinit var commonSortListAdapter: CommonSortListAdapter
    private var url: String? = null

    /**
     * The current choice, mirrored into the adapter; null means nothing is picked, which blocks
     * confirmation.
     */
    private var commonSortEntity: CommonSortEntity? = null
    override fun createBinding(): CommentSortLayoutBinding {
        return CommentSortLayoutBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.llView.setOnClickListener ( temp )
        binding.tvCancel.setOnClickListener ( temp )
        binding.tvSure.setOnClickListener ( temp )
        val window = window
        // Width becomes MATCH_PARENT and height WRAP_CONTENT; the attributes object must be
        // assigned back to the window for the change to apply.
        val window1 = window.attributes
        window1.width = ViewGroup.LayoutParams.MATCH_PARENT
        window1.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = window1
        url = intent.getStringExtra("url")
        // The safe cast turns a missing extra, or one of another type, into null, so the picker
        // opens with nothing chosen.
        commonSortEntity = this@CommonSortActivity.intent.getSerializableExtra("commonSortEntity") as? CommonSortEntity
        // selectedPostion stays -1 even when a preselected entity is passed, so the first tap on
        // that highlighted item re-selects it instead of clearing it; the highlight itself comes
        // from matching dictId.
        commonSortListAdapter = CommonSortListAdapter(commonDicEntityList, commonSortEntity)
        binding.rvList.layoutManager = GridLayoutManager(
            this,
            3
        )
        binding.rvList.adapter = commonSortListAdapter
        // This toggles the selection, for example: tapping position 2 selects it, tapping 2 again
        // clears it, and tapping 4 after 2 moves the selection to 4.
        commonSortListAdapter.setOnItemClickListener { adapter, view, position ->
            if (commonSortListAdapter.selectedPostion == position) {
                //表示重复点击选中
                // 清空选择
                commonSortListAdapter.selectedPostion = -1
                commonSortEntity = null
                commonSortListAdapter.setCommonSortEntity(null)
            } else {
                // 设置选中
                commonSortListAdapter.selectedPostion = position
                commonSortEntity = adapter.getItem(position) as CommonSortEntity
                commonSortListAdapter.setCommonSortEntity(commonSortEntity)
            }
            commonSortListAdapter.notifyDataSetChanged() // 刷新
        }
        typeApi()
    }


    private fun typeApi() {
        // The dictionary key from the intent is appended to the path, and only a body that
        // checkResponseFlag returns non-null for is parsed.
        EasyHttp
            .get("app/v1/common/dict/$url")
            .execute(object : CustomCallBack<String>(this@CommonSortActivity) {
                public override fun onPostSuccess(s: String) {
                    val responseStr = CustomCallBack.checkResponseFlag ( s )
                    if (responseStr != null) {
                        val gson = Gson()
                        // A TypeToken is needed because the element type of a generic List is
                        // erased at runtime and Gson could not otherwise build CommonSortEntity
                        // objects.
                        val type: Type = object : TypeToken<List<CommonSortEntity>>() {}.getType()

                        val list = gson.fromJson<List<CommonSortEntity>>(responseStr, type)
                        // The list is cleared and refilled in place, so the instance the adapter
                        // was constructed with stays the one it displays.
                        commonDicEntityList.clear()
                        commonDicEntityList.addAll(list)
                        commonSortListAdapter.setNewData(commonDicEntityList)
                    }
                }
            })
    }


    /**
     * One listener serves the background, cancel and confirm views, and onSortBarClick dispatches
     * by view id.
     */
    private val temp = View.OnClickListener { view ->
        onSortBarClick(view)
    }

    private fun onSortBarClick(view: View) {
        when (view.id) {
            // Both paths finish without setting a result, so the caller receives RESULT_CANCELED.
            R.id.tv_cancel, R.id.ll_view -> finish()
            R.id.tv_sure ->{
                if (commonSortEntity != null) {
                    val intent = Intent()
                    intent.putExtra("commonSortEntity", commonSortEntity as Serializable)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    AppUtil.showToastMessage("请选择分类")
                }

            }
            else -> {
            }
        }
    }

    override fun initInjector() {

    }

    override fun updateViews() {

    }
}
