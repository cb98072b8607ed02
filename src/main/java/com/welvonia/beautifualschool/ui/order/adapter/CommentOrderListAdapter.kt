/*
 * Binds each entry of a user's order-review list to one row view, inside a BaseQuickAdapter that
 * calls convert each time a row is bound. Each bind fills the store, time, price and count text,
 * and wires tap handlers for reordering, the store page, the store phone and complaints. It then
 * shows either a plain goods strip or a full review block, depending on whether the order has a
 * comment. The review block takes its background, star icon and label chip style from the rating
 * string, and nested adapters show goods thumbnails, comment photos and an image pager on tap. Two
 * private helpers turn the comma-joined label text and the photo list into plain string lists for
 * those nested adapters.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.ImagePagerUtilActivity
import com.welvonia.beautifualschool.ui.order.OrderComplaintActivity
import com.welvonia.beautifualschool.ui.order.OrderComplaintDetailActivity
import com.welvonia.beautifualschool.ui.order.entity.CommentOrderEntity
import com.welvonia.beautifualschool.ui.order.entity.CommentOrderListEntity
import com.welvonia.beautifualschool.ui.order.entity.ProductOrderEntity
import com.welvonia.beautifualschool.ui.order.entity.ShelvesGoodsItemEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.DividerGridItemDecoration
import com.zhouyou.http.EasyHttp
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

//我的评价
class CommentOrderListAdapter(
    data: MutableList<CommentOrderListEntity.ListBean>,
    private val isMerchant: Boolean
) :
    BaseQuickAdapter<CommentOrderListEntity.ListBean, BaseViewHolder>(
        R.layout.layout_item_comment_order_list,
        data
    ) {


    /**
     * Called for each row as it is bound; because row views are reused, listeners and nested
     * adapters are replaced on every call, so each handler closes over the current item only.
     */
    override fun convert(helper: BaseViewHolder, item: CommentOrderListEntity.ListBean) {


        // Text is built by concatenation, e.g. actualAmount 12.5 and totalNum 3 show as "￥12.5"
        // and "共3件"; if a field is null, the word null is written into the text.
        helper.setText(R.id.tv_store_name, item.merchantName)
            .setText(R.id.tv_order_time, item.orderTime)
            .setText(R.id.tv_good_price, "￥" + item.actualAmount)
            .setText(R.id.tv_good_count, "共" + item.totalNum + "件")


        val textStoreName = helper.getView<TextView>(R.id.tv_store_name)
        val imgStorePhone = helper.getView<ImageView>(R.id.tv_store_phone)
        helper.getView<TextView>(R.id.tv_order_again).setOnClickListener {

            // Fast double taps are dropped, so one press does not send two reorder requests.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // The order id is appended straight to the request path; the store page is opened from
            // the request's success callback, not from the tap itself.
            EasyHttp.get("/app/v2/orders/carts/onceMoreOrder/" + item.orderId)
                .execute(object : CustomCallBack<String>(mContext) {
                    override fun onPostSuccess(result: String) {
                        // The store page is opened whether or not this check yields data, and
                        // merchantId and orderId are always passed to it.
                        val res = CustomCallBack.checkResponseFlag(result)
                        val intent = Intent(mContext, ShopDetailActivity2::class.java)
                            .putExtra("merchantId", item.merchantId)
                            .putExtra("orderId", item.orderId)

                        // Only a non-null check result is parsed, as a JSON array of shelf goods,
                        // and handed over as a parcelable list under "shelvesGoods".
                        if (res != null) {
                            val dataList: ArrayList<ShelvesGoodsItemEntity> = Gson().fromJson(
                                res,
                                object :
                                    TypeToken<ArrayList<ShelvesGoodsItemEntity?>?>() {}.type
                            )
                            intent.putParcelableArrayListExtra("shelvesGoods", dataList)
                        }
                        mContext.startActivity(intent)
                    }

                })
        }

        //跳转店铺详情
        textStoreName.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Unlike reorder, this opens the store page directly and passes only merchantId.
            val intent = Intent(mContext, ShopDetailActivity2::class.java)
                .putExtra("merchantId", item.merchantId)
            mContext.startActivity(intent)
        }

        //拨打商家电话
        imgStorePhone.setOnClickListener {
            // An empty or null merchant phone shows a toast instead of the call dialog; the elvis
            // fallback below only satisfies the non-null parameter.
            if (!TextUtils.isEmpty(item.merchantPhone)) {
                AppUtil.callPhone(
                    mContext,
                    "确定拨打商家电话吗?",
                    item.merchantPhone ?: ""
                )
            } else {
                AppUtil.showToastMessage("商家电话为空")
            }
        }

        //评论部分
        val layoutComment = helper.getView<ViewGroup>(R.id.layout_comment)
        val imgAvatar = helper.getView<ShapeImageView>(R.id.img_header)
        val textUserName = helper.getView<TextView>(R.id.tv_user_name)
        val textTime = helper.getView<TextView>(R.id.tv_time)
        val iconStar = helper.getView<ImageView>(R.id.iv_star)
        val textStar = helper.getView<TextView>(R.id.tv_star)
        val rvLabel = helper.getView<TagFlowLayout>(R.id.rv_label)
        val rvImg = helper.getView<RecyclerView>(R.id.rv_comment_img)

        // These defaults are the same resources as the "Good" case, so a rating string outside the
        // three known values still gets that style.
        var labelDrawable = R.mipmap.ic_comment_label_red_bg_small
        var starIcon = R.mipmap.ic_comment_my_small
        var bgDrawable = R.drawable.shape_0_0_12_12_corner_ffefec_bg
        // Without a comment the review block is hidden, and only the horizontal goods strip is
        // bound, with no tap handler on its items.
        if (item.orderComment == null) {
            layoutComment.visibility = View.GONE
            val goodsList = helper.getView<RecyclerView>(R.id.rv_order_goods)
            goodsList.layoutManager = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            goodsList.adapter = OrderListGoodsAdapter(item.goodsList ?: emptyList())
        } else {
            layoutComment.visibility = View.VISIBLE
            val itemComment = item.orderComment

            // 设置图片
            ImageLoaderV4.getInstance().displayImageByNet(
                mContext,
                itemComment.memberPhoto,
                imgAvatar,
                R.mipmap.ic_launcher,
                CenterCrop()
            )

            textUserName.text = itemComment.memberNickname
            textTime.text = itemComment.createDate

            // Each rating sets three resources and the rating text together; for example "Bad"
            // picks the green label background, the f4ffff background shape and "不太满意".
            when (itemComment.start) {
                "Good" -> {
                    starIcon = R.mipmap.ic_comment_my_small
                    bgDrawable = R.drawable.shape_0_0_12_12_corner_ffefec_bg
                    labelDrawable = R.mipmap.ic_comment_label_red_bg_small
                    textStar.text = "满意"
                }
                "Bad" -> {
                    starIcon = R.mipmap.ic_comment_bmy_small
                    bgDrawable = R.drawable.shape_0_0_12_12_corner_f4ffff_bg
                    labelDrawable = R.mipmap.ic_comment_label_green_bg_small
                    textStar.text = "不太满意"
                }
                "Normal" -> {
                    starIcon = R.mipmap.ic_comment_hky_small
                    bgDrawable = R.drawable.shape_0_0_12_12_corner_fff5ee_bg
                    labelDrawable = R.mipmap.ic_comment_label_yellow_bg_small
                    textStar.text = "还可以"
                }
            }

            // Applied after the when, so these use either the matched values or the defaults
            // above.
            layoutComment.setBackgroundResource(bgDrawable)
            iconStar.setImageResource(starIcon)

            // Labels come from the comma-joined contentLabel, so "a,b" gives two chips.
            val labelData = getCommentType(item.orderComment.contentLabel)
            // Copied to a val so the TagAdapter below captures the background chosen for this row.
            val resImg = labelDrawable

            //评价标签
            rvLabel.adapter = object : TagAdapter<String>(labelData) {
                // Each chip is inflated fresh from the label layout against rvLabel without
                // attaching it; the layout's root must be a TextView for the cast to hold.
                override fun getView(parent: FlowLayout, position: Int, s: String): View {
                    val textView: TextView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_product_comment_label,
                        rvLabel, false
                    ) as TextView
                    textView.text = s
                    textView.setBackgroundResource(resImg)
                    return textView
                }
            }

            //评价内容
            val textInput = helper.getView<TextView>(R.id.tv_comment_input)
            textInput.text = itemComment.content

            // The text view is hidden when the comment has no text, so it takes no space in the
            // row.
            if (TextUtils.isEmpty(itemComment.content)) {
                textInput.visibility = View.GONE
            } else {
                textInput.visibility = View.VISIBLE
            }

            // The same horizontal goods strip as the no-comment branch, but here its adapter is
            // kept so a tap handler can be attached.
            val goodsList = helper.getView<RecyclerView>(R.id.rv_order_goods)
            val data2 = item.goodsList ?: emptyList()
            val orderListGoodsAdapter = OrderListGoodsAdapter(data2)
            goodsList.layoutManager = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            goodsList.adapter = orderListGoodsAdapter
            // Tapping a goods thumbnail opens the pager over all goods logos, starting at the
            // tapped index and sized from the tapped view.
            orderListGoodsAdapter.setOnItemClickListener { adapter, view, position ->
                val imageSize = ImagePagerUtilActivity.ImageSize(
                    view.width,
                    view.height
                )
                // Null logo URLs are kept in the list, so pager positions stay aligned with
                // adapter positions.
                val urls = ArrayList<String?>()
                if (adapter.data != null && adapter.data.isNotEmpty()) {
                    for (good in adapter.data as MutableList<ProductOrderEntity.ListBean.GoodsListBean>) {
                        urls.add(good.logoUrl)
                    }
                    ImagePagerUtilActivity.startImagePagerActivity(
                        mContext,
                        urls,
                        position,
                        imageSize
                    )
                }
            }


            //评价图片
            val singleImageAdapter =
                SingleImageAdapter(getPicUrl(itemComment.orderCommentPhotoDTOList))
            rvImg.layoutManager = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rvImg.adapter = singleImageAdapter
            // Tapping a comment photo opens the pager over the same URL list that getPicUrl built,
            // starting at the tapped photo.
            singleImageAdapter.setOnItemClickListener { adapter, view, position ->
                val imageSize = ImagePagerUtilActivity.ImageSize(
                    view.width,
                    view.height
                )
                if (adapter.data != null && adapter.data.isNotEmpty()) {
                    ImagePagerUtilActivity.startImagePagerActivity(
                        mContext,
                        adapter.data as MutableList<String?>,
                        position,
                        imageSize
                    )
                }
            }

            // Read once per bind and captured by the click handler below.
            val servicePhone = UserHelper.getInstance().getServicePhone()
            //拨打客服电话
            helper.getView<ImageView>(R.id.iv_contract_service)
                .setOnClickListener {
                    // Uses the same check as the merchant phone: an empty number shows a toast
                    // instead of the call dialog.
                    if (!TextUtils.isEmpty(servicePhone)) {
                        AppUtil.callPhone(
                            mContext,
                            "确定拨打虾小二电话吗?",
                            servicePhone ?: ""
                        )
                    } else {
                        AppUtil.showToastMessage("虾小二电话为空")
                    }
                }

            val viewLine = helper.getView<View>(R.id.v_line)
            val layoutCommentReply = helper.getView<View>(R.id.layout_comment_reply)
            val ordCmtReplyList = item.orderComment.ordCmtReplyList
            // The divider and reply block are shown or hidden together; when replies exist, only
            // the first one's text is displayed.
            if (ordCmtReplyList == null || ordCmtReplyList.isEmpty()) {
                viewLine.visibility = View.GONE
                layoutCommentReply.visibility = View.GONE
            } else {
                viewLine.visibility = View.VISIBLE
                layoutCommentReply.visibility = View.VISIBLE
                val textReply = helper.getView<TextView>(R.id.tv_comment_reply_content)
                textReply.text = ordCmtReplyList[0].replyTxt
            }
        }

        val imgUPOrder = helper.getView<ImageView>(R.id.iv_upstairs_flag)
        // An empty value or "N" hides the flag; "U" shows the upstairs icon, and any other value
        // shows the downstairs icon.
        if (TextUtils.isEmpty(item.upFloorFlag) || item.upFloorFlag == "N") {
            imgUPOrder.visibility = View.GONE
        } else {
            imgUPOrder.visibility = View.VISIBLE
            if (item.upFloorFlag == "U") {
                imgUPOrder.setImageResource(R.mipmap.ic_upstairs_flag2)
            } else {
                imgUPOrder.setImageResource(R.mipmap.ic_downstairs_flag2)
            }
        }

        val textComplaint = helper.getView<TextView>(R.id.tv_complaint)
        // Because && binds tighter than ||, the button shows when no complaint exists, or when one
        // exists and isCanComplaint is "N"; an existing complaint with any other isCanComplaint
        // value hides it.
        if (item.isCanComplaint == "N" && !TextUtils.isEmpty(item.complaintId) || TextUtils.isEmpty(
                item.complaintId
            )
        ) {
            textComplaint.visibility = View.VISIBLE
        } else {
            textComplaint.visibility = View.GONE
        }
        // The label and the tap target both follow complaintId: empty means start a new complaint,
        // otherwise show the progress of the existing one.
        textComplaint.text =
            if (TextUtils.isEmpty(item.complaintId)) "投诉" else "投诉进度"
        textComplaint.setOnClickListener {
            if (TextUtils.isEmpty(item.complaintId)) {
                // The third argument is always passed as an empty string.
                OrderComplaintActivity.startActivity(
                    mContext,
                    item.orderId,
                    item.merchantName,
                    "",
                    item.riderName,
                    item.riderPhone
                )
            } else {
                // An existing complaint opens its detail page by complaintId.
                OrderComplaintDetailActivity.startActivity(
                    mContext,
                    item.complaintId
                )

            }
        }


    }

    /**
     * 把逗号分隔的评价标签拆成列表
     */
    private fun getCommentType(contentLabel: String?): MutableList<String> {
        // Null or empty input gives an empty list, so the tag adapter shows no chips.
        if (contentLabel == null || contentLabel.isEmpty()) {
            return arrayListOf()
        }
        val list = arrayListOf<String>()
        // Kotlin's split keeps empty parts, so "a,,b" yields three entries including an empty
        // label, and "a," yields two.
        val split = contentLabel.split(",")
        list.addAll(split)
        return list

    }

    /**
     * Maps each photo entry to its URL, keeping the order of the input list; null input gives an
     * empty list.
     */
    private fun getPicUrl(picList: MutableList<CommentOrderEntity.ListBean.OrderCommentPhotoDTOListBean>?): List<String> {
        val picUlrList: MutableList<String> = arrayListOf()
        if (picList != null) {
            for (picBean in picList) {
                var pic = picBean.photo
                // Null photos become empty strings instead of being dropped, so there is one entry
                // per photo and pager positions match.
                if (pic == null) {
                    pic = ""
                }
                picUlrList.add(pic)
            }
        }
        return picUlrList
    }

    private var dividerGridItemDecoration2: DividerGridItemDecoration? = null

}
