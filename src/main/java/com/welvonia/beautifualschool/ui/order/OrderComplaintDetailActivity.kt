/*
 * Shows one order complaint, whose id arrives as the "complaintId" Intent extra set by
 * startActivity. initViews reads the id, closes the screen at once if it is empty, then sets up
 * two horizontal image rows (complaint images and reply images) before it sends the detail
 * request. The response is checked by CustomCallBack.checkResponseFlag, parsed into
 * OrderComplaintEntity, and drawn by setViewData, which also refills contentImgList and
 * replyImgList. Tapping an image opens an XPopup full-screen viewer over the paths in those lists,
 * so the viewer has something to show only after a detail has been drawn.
 */
package com.welvonia.beautifualschool.ui.order

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.GsonBuilder
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityOrderComplaintDetailBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter.GridImageAdapter
import com.welvonia.beautifualschool.ui.order.entity.OrderComplaintEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhouyou.http.EasyHttp
import java.io.File

class OrderComplaintDetailActivity : BaseActivityKt<ActivityOrderComplaintDetailBinding>() {
    companion object{
        @JvmStatic
        fun startActivity(context : Context,complaintId : String?){
            val intent = Intent(context,OrderComplaintDetailActivity::class.java)
            intent.putExtra("complaintId",complaintId)
            context.startActivity(intent)
        }
    }
    /**
     * Replaced in initViews by the Intent extra and then placed in the request path; it may become
     * null there if the extra is absent.
     */
    private var complaintId : String? = ""

    private lateinit var contentImgAdapter : GridImageAdapter
    private lateinit var replyImgAdapter : GridImageAdapter
    /**
     * Shared between setViewData, which fills it and hands it to the adapter, and the click
     * listener, which reads its paths for the viewer.
     */
    private val contentImgList : MutableList<LocalMedia> = arrayListOf()
    private val replyImgList : MutableList<LocalMedia> = arrayListOf()

    /**
     * Passed to both adapters; its callback is empty, so an add-picture tap does nothing on this
     * screen.
     */
    private val gridNoAddPic = object : GridImageAdapter.OnAddPicClickListener{
        override fun onAddPicClick(type: Int) {

        }
    }

    override fun createBinding(): ActivityOrderComplaintDetailBinding {
        return ActivityOrderComplaintDetailBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun initViews() {
        binding.ivServicePhone.setOnClickListener {
            onServicePhoneClick(it)
        }
        toolbarTitle?.text = "投诉进度"
        this.complaintId = intent.getStringExtra("complaintId")
        // A null or empty id finishes the screen before the lateinit adapters are assigned and
        // before any request is sent.
        if(TextUtils.isEmpty(complaintId)){
            finish()
            return
        }
        binding.rvContentImg.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        contentImgAdapter = GridImageAdapter(this,gridNoAddPic)
        binding.rvContentImg.adapter = contentImgAdapter
        contentImgAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, v: View) {
                // Each LocalMedia is turned into its path string, and the tapped position picks
                // the first image the viewer shows.
                if(contentImgList.isNotEmpty()){
                    val list = arrayListOf<Any>()
                    for(media in contentImgList){
                        list.add(media.path)
                    }
                    XPopup.Builder(this@OrderComplaintDetailActivity)
                        .asImageViewer(v as ImageView,position,list,true,true,
                            -1,-1,-1,false,null,ImageLoader())
                        .show()
                }
            }

        })

        binding.rvReplyImg.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        replyImgAdapter = GridImageAdapter(this,gridNoAddPic)
        binding.rvReplyImg.adapter = replyImgAdapter
        replyImgAdapter.setOnItemClickListener(object :GridImageAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, v: View) {
                if(replyImgList.isNotEmpty()){
                    val list = arrayListOf<Any>()
                    for(media in replyImgList){
                        list.add(media.path)
                    }
                    XPopup.Builder(this@OrderComplaintDetailActivity)
                        .asImageViewer(v as ImageView,position,list,true,true,
                            -1,-1,-1,false,null,ImageLoader())
                        .show()
                }
            }

        })
        // Sent last so that both adapters already exist when the response reaches setViewData.
        getComplaintDetail()
    }

    internal fun setViewData(detail : OrderComplaintEntity?){
        // A null detail leaves every view as the layout defined it.
        if(detail == null){
            return
        }
        // Only a targetType of exactly "3" picks the first label; any other value, null included,
        // picks the second.
        binding.tvTargetType.text = String.format("投诉%s",if("3" == detail.targetType) "商家" else "骑手")
        binding.tvComplaintTime.text = detail.complaintTime
        binding.tvName.text = detail.targetName
        ImageLoaderV4.getInstance().displayImageByNet(this,detail.targetImage,binding.ivLogo,R.mipmap.ic_launcher,
            CenterCrop()
        )
        binding.tvComplaintType.text = detail.complaintType
        binding.tvComplaintContent.text = detail.complaintContent
        binding.tvComplaintAppeal.text = detail.complaintRequest

        // A null image array counts as empty, which hides the row.
        val contentList = detail.complaintImageArray?: arrayListOf()
        val isHasImg = contentList.isNotEmpty()
        binding.rvContentImg.visibility = if(isHasImg) View.VISIBLE else View.GONE
        // The list is cleared only when new images arrive, so a detail without images keeps the
        // old entries and only hides the row.
        if(isHasImg){
            contentImgList.clear()
            for(path in contentList){
                val media = LocalMedia()
                media.path = path
                media.setChooseModel(-1)
                contentImgList.add(media)
            }
            // selectMax follows the image count, for example three paths give three LocalMedia
            // entries and selectMax 3.
            contentImgAdapter.selectMax = contentImgList.size
            contentImgAdapter.setList(contentImgList)
        }

        val replayList = detail.replyList?: arrayListOf()
        val isReplaySuccess = replayList.isNotEmpty()
        binding.layoutReply.visibility = if(isReplaySuccess) View.VISIBLE else View.GONE
        if(isReplaySuccess){
            // Only the first reply is shown; any later entries in replyList are ignored.
            val data = replayList[0]
            binding.tvReplyTime.text = data.replyTime
            binding.tvReplyContent.text = data.replyContent
            val imgList = data.replyImageArray?: arrayListOf()
            val isHasReplyImg = imgList.isNotEmpty()
            binding.rvReplyImg.visibility = if(isHasReplyImg)  View.VISIBLE else View.GONE
            if(isHasReplyImg){
                replyImgList.clear()
                for(path in imgList){
                    val media = LocalMedia()
                    media.path = path
                    media.setChooseModel(-1)
                    replyImgList.add(media)
                }
                replyImgAdapter.selectMax = replyImgList.size
                replyImgAdapter.setList(replyImgList)
            }
        }
    }

    /**
     * Reads the stored service number; a null or empty value shows a toast, and otherwise
     * AppUtil.callPhone is given a confirmation text and the number.
     */
    private fun onServicePhoneClick(view : View){
        val servicePhone = UserHelper.getInstance().getServicePhone()
        if(!TextUtils.isEmpty(servicePhone)){
            servicePhone?.let {
                AppUtil.callPhone(this@OrderComplaintDetailActivity,"确定拨打虾小二电话吗?",it)
            }
        }else{
            AppUtil.showToastMessage("虾小二电话为空")
        }
    }

    private fun getComplaintDetail(){
        // The complaint id is placed in the URL path; no request body is added here.
        EasyHttp.post("/app/v2/orders/complaint/getDetail/${complaintId}")
            .execute(object : CustomCallBack<String>(this@OrderComplaintDetailActivity,false){
                override fun onPostSuccess(data: String) {
                    val result = CustomCallBack.checkResponseFlag(data)
                    // A null result from checkResponseFlag means nothing is parsed and the screen
                    // keeps its layout values.
                    if(result != null){
                        val detail = GsonBuilder().create().fromJson(result,OrderComplaintEntity::class.java)
                        setViewData(detail)
                    }
                }
            })
    }

    override fun updateViews() {
    }

    /**
     * Image loader for the XPopup viewer: loadImage lets Glide fill the view from the url, and
     * getImageFile fetches the file with submit().get(), which blocks the calling thread until the
     * download ends and returns null after printing any exception.
     */
    private class ImageLoader : XPopupImageLoader {
        override fun loadImage(position: Int, url: Any, imageView: ImageView) {
            Glide.with(imageView).load(url).into(imageView)
        }
        override fun getImageFile(context: Context, uri: Any): File? {
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get()
            }catch (e : Exception){
                e.printStackTrace()
            }
            return null
        }
    }
}
