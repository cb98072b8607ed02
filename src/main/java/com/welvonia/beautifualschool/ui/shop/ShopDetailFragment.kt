/*
 * Shows one merchant's detail page. initViews reads the merchant id from the fragment arguments
 * and the school id from UserHelper, then updateViews builds the request path from both ids,
 * fetches the merchant JSON and fills the name, type, phone, address, opening hours and two
 * horizontal photo strips. initViews must have run first, because it sets the ids and the lateinit
 * adapters that the response handler fills. Tapping a photo either sends a video URL to an outside
 * player or opens an XPopup image viewer that pages through the photo list attached to the tapped
 * item. The parsed entity is kept in shopDetailEntity for the business-license and complaint click
 * handlers.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.jaeger.library.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentShopDetailBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.ShopKitchenPhotoAdapter
import com.welvonia.beautifualschool.ui.shop.entity.DineInPhotoEntity
import com.welvonia.beautifualschool.ui.shop.entity.ShopDetailEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import java.io.File

class ShopDetailFragment : BaseFragmentKt<FragmentShopDetailBinding>() {
    private var merchantId: String? = null
    private var schoolId: String? = null
    /**
     * Holds the last parsed response. It stays null until a request succeeds, so the click
     * handlers read it only through safe calls.
     */
    var shopDetailEntity: ShopDetailEntity? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopDetailBinding {
        return FragmentShopDetailBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.tvJubaoShop.setOnClickListener { onShopDetailFragmentClick(it) }
        binding.relBusiness.setOnClickListener { onShopDetailFragmentClick(it) }

        StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, null)
        binding.nestedScrollView.isNestedScrollingEnabled = true
        // The as? cast yields null when the argument is missing or is not a String.
        merchantId = arguments?.get("merchantId") as? String
        schoolId = UserHelper.getInstance().getCollageId(requireContext())


        // Both adapters start with no data and are filled only after the detail response arrives.
        dineInPhotoAdapter = ShopKitchenPhotoAdapter(null)
        binding.rvDineInPhotos.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDineInPhotos.adapter = dineInPhotoAdapter
        dineInPhotoAdapter.itemClick = View.OnClickListener { view ->
            val pos = view.getTag(R.id.iv_photo) as Int
            val item = dineInPhotoAdapter.getItem(pos)
            openImagePager(view as ImageView, item)
        }

        kitchenPhotoAdapter = ShopKitchenPhotoAdapter(null)
        binding.rvKitchenPhotos.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvKitchenPhotos.adapter = kitchenPhotoAdapter
        kitchenPhotoAdapter.itemClick = View.OnClickListener { view ->
            val pos = view.getTag(R.id.iv_photo) as Int
            val item = kitchenPhotoAdapter.getItem(pos)
            openImagePager(view as ImageView, item)
        }
    }


    private fun openImagePager(iv: ImageView, item: DineInPhotoEntity?) {
        item?.let {
            // photoType "1" is routed to the video player; every other value, including null,
            // opens the image viewer.
            if (it.photoType == "1") {
                playVideoWithSystemPlayer(context, it.photo)
            } else {
                // The viewer starts at the index of this item's photo inside its photoList. For
                // example, a photo at index 2 opens at 2, while a missing photo gives -1, which is
                // raised to 0. A null list becomes an empty one.
                XPopup.Builder(context).asImageViewer(
                    iv,
                    (it.photoList?.indexOfFirst { url -> url == it.photo } ?: 0).coerceAtLeast(0),
                    it.photoList ?: ArrayList(),
                    true, true, -1, -1, -1, false, null, ImageLoader()
                ).show()
            }
        }
    }

    private fun playVideoWithSystemPlayer(context: Context?, videoUrl: String?) {
        // Returns silently when either argument is null.
        if (context == null || videoUrl == null) return

        try {
            if (!isVideoUrl(videoUrl)) {
                AppUtil.showToastMessage("无法播放此视频")
                return
            }

            val uri = Uri.parse(videoUrl)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "video/*")
                // FLAG_ACTIVITY_NEW_TASK lets the intent start even when the context is not an
                // Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            AppUtil.showToastMessage("未找到可用的视频播放器")
        }
    }

    private fun isVideoUrl(url: String): Boolean {
        // Drops the query string and lowercases the URL, so "a/clip.MP4?t=1" becomes "a/clip.mp4"
        // and matches ".mp4". The check uses contains, so an extension anywhere in the path
        // counts, not only at the end.
        val pureUrl = url.split("?")[0].lowercase()
        val videoExtensions = setOf(
            "mp4", "mkv", "avi", "mov", "flv",
            "wmv", "rmvb", "webm", "m3u8"
        )
        return videoExtensions.any { pureUrl.contains(".$it") }
    }

    /**
     * Glide-backed loader for the XPopup viewer. getImageFile blocks on submit().get() and returns
     * null if the download throws.
     */
    private class ImageLoader : XPopupImageLoader {
        override fun loadImage(position: Int, url: Any, imageView: ImageView) {
            Glide.with(imageView).load(url).into(imageView)
        }

        override fun getImageFile(context: Context, uri: Any): File? {
            return try {
                Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Assigned in initViews; touching either adapter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dineInPhotoAdapter: ShopKitchenPhotoAdapter
    lateinit var kitchenPhotoAdapter: ShopKitchenPhotoAdapter

    override fun initInjector() {

    }

    override fun updateViews() {
        shopDetailApi()
    }


    private fun shopDetailApi() {
        // Both ids go straight into the path, so a null id appears there as the text "null".
        EasyHttp.get("app/v1/merchant/$schoolId/$merchantId")
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(t: String) {
                    Log.d("ShopDetail", "商家详情==$t")
                    // If checkResponseFlag gives null, the method stops and every view keeps its
                    // previous content.
                    val data = checkResponseFlag(t) ?: return
                    val gson = GsonBuilder().create()
                    shopDetailEntity = gson.fromJson(data, ShopDetailEntity::class.java)
                    shopDetailEntity?.let {
                        binding.tvShopName.text = it.name
                        binding.tvShopType.text = it.typeTitle
                        binding.tvShopPhone.text = it.phone
                        binding.tvShopAddress.text = it.address


                        // 营业时间
                        it.merchantOpenTimeList?.let { timeList ->
                            if (timeList.isNotEmpty()) {
                                // Joins each time range with a full-width comma placed only
                                // between entries. For example, two ranges 08:00–10:00 and
                                // 16:00–20:00 give "08:00-10:00，16:00-20:00".
                                val timeBuilder = StringBuilder()
                                for (i in timeList.indices) {
                                    val timeInfo = timeList[i]
                                    timeBuilder.append(timeInfo.startTime).append("-")
                                        .append(timeInfo.endTime)
                                    if (i < timeList.lastIndex) {
                                        timeBuilder.append("，")
                                    }
                                }
                                binding.tvShopTime.text = timeBuilder.toString()
                            } else {
                                binding.tvShopTime.text = ""
                            }
                        } ?: run { binding.tvShopTime.text = "" }

                        // 店内图片
                        binding.cardDineIn.visibility =
                            if (it.dineInPhotoList.isNullOrEmpty()) View.GONE else View.VISIBLE
                        // Every dine-in entity gets the same list of all non-null photo URLs, so
                        // tapping any photo lets the viewer page through the whole set, starting
                        // at the tapped one.
                        it.dineInPhotoList?.takeIf { photoList -> photoList.isNotEmpty() }?.let { photoList ->
                            val list = photoList.mapNotNull { entity -> entity.photo }
                            photoList.forEach { entity ->
                                entity.photoList = list
                            }
                            dineInPhotoAdapter.setNewData(it.dineInPhotoList)
                        }


                        // When a list is null or empty, the card is hidden but the adapter keeps
                        // its old data.
                        binding.cardKitchenOpen.visibility =
                            if (it.openKitchenPhotoList.isNullOrEmpty()) View.GONE else View.VISIBLE
                        //后厨照片
                        it.openKitchenPhotoList?.takeIf { photoList -> photoList.isNotEmpty() }?.let { photoList ->
                            val dineInPhotoList = mutableListOf<DineInPhotoEntity>()
                            // Builds one adapter item per photoType, in order of first appearance.
                            // Each item takes the first URL, label and cover from its group and
                            // gets all of the group's URLs. For example, types "0", "0", "1" give
                            // two items, and the first has two URLs. A group with no URLs leaves
                            // photo unset and photoList empty.
                            val groupByPhotoType = photoList.groupBy { list -> list.photoType }
                            groupByPhotoType.forEach { map ->
                                val photoType = map.key
                                val entitys = map.value
                                val dineInPhotoEntity = DineInPhotoEntity()
                                dineInPhotoEntity.photoType = photoType
                                val photos = entitys.mapNotNull { photo -> photo.photo }
                                if (photos.isNotEmpty()) {
                                    dineInPhotoEntity.photo = photos[0]
                                    dineInPhotoEntity.photoLabel = entitys[0].photoLabel
                                    dineInPhotoEntity.coverPhoto = entitys[0].coverPhoto
                                }
                                dineInPhotoEntity.photoList = photos
                                dineInPhotoList.add(dineInPhotoEntity)
                            }
                            kitchenPhotoAdapter.setNewData(dineInPhotoList)
                        }
                    }
                }
            })
    }

    private fun onShopDetailFragmentClick(v: View) {
        val id = v.id
        if (id == R.id.rel_business) {
            // This local merchantId comes from the parsed entity and shadows the field. The
            // license screen opens only after a response with a non-empty merchantId has arrived.
            val merchantId = shopDetailEntity?.merchantId
            if (TextUtils.isEmpty(merchantId)) return
            LicensesActivity.startLicensesActivity(
                requireContext(),
                shopDetailEntity?.businessLicenses
            )
        } else if (id == R.id.tv_jubao_shop) {
            val intent = Intent(requireContext(), ComplaintActivity::class.java)
            // The complaint screen gets the merchantId field from the arguments, which is
            // available even before the response arrives. The name is null until then.
            intent.putExtra("recordId", merchantId)
            intent.putExtra("recordName", shopDetailEntity?.name)
            startActivity(intent)
        }
    }


}
