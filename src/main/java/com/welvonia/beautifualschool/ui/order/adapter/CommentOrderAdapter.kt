/*
 * Renders one order comment per row: avatar, nickname and date, then a rating-based color scheme.
 * Comma-separated labels become tags in a flow layout, followed by the text body, a horizontal
 * photo strip, and the first reply when one exists. The rating picks three resources shared by the
 * card background, the emoji icon and every tag. Two helpers turn the raw label string and the
 * photo list into plain string lists for the tag and image adapters.
 */
package com.welvonia.beautifualschool.ui.order.adapter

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
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.entity.CommentOrderEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CommentOrderAdapter(data: MutableList<CommentOrderEntity.ListBean>, private val isMerchant: Boolean) :
    BaseQuickAdapter<CommentOrderEntity.ListBean, BaseViewHolder>(R.layout.item_shop_comment_list, data) {
    override fun convert(helper: BaseViewHolder, item: CommentOrderEntity.ListBean) {
        val layoutComment: ViewGroup = helper.getView(R.id.layout_comment)
        val imgHeader: ShapeImageView = helper.getView(R.id.img_header)
        val tvUserName: TextView = helper.getView(R.id.tv_user_name)
        val tvTime: TextView = helper.getView(R.id.tv_time)
        val flowLabel: TagFlowLayout = helper.getView(R.id.rv_label)
        val rvCommentImg: RecyclerView = helper.getView(R.id.rv_comment_img)

        // Loads the avatar from the network with center crop, using the launcher icon as the
        // placeholder.
        ImageLoaderV4.getInstance().displayImageByNet(
            mContext,
            item.memberPhoto,
            imgHeader,
            R.mipmap.ic_launcher,
            CenterCrop()
        )
        tvUserName.text = item.memberNickname
        tvTime.text = item.createDate
        val ivEmo: ImageView = helper.getView(R.id.iv_comment_emo)


        // The defaults equal the "Good" case, so a null or unrecognised rating is drawn with the
        // Good look.
        var layoutBg = R.drawable.shape_12_12_12_12_corner_ffefec_bg
        var emoIcon = R.mipmap.ic_comment_fcmy_flag
        var labelBg = R.mipmap.ic_comment_label_red_bg_small
        when (item.start) {
            "Good" -> {
                layoutBg = R.drawable.shape_12_12_12_12_corner_ffefec_bg
                emoIcon = R.mipmap.ic_comment_fcmy_flag
                labelBg = R.mipmap.ic_comment_label_red_bg_small
            }
            "Normal" -> {
                layoutBg = R.drawable.shape_12_12_12_12_corner_fff5ee_bg
                emoIcon = R.mipmap.ic_comment_hky_flag
                labelBg = R.mipmap.ic_comment_label_yellow_bg_small
            }
            "Bad" -> {
                layoutBg = R.drawable.shape_12_12_12_12_corner_f4ffff_bg
                emoIcon = R.mipmap.ic_comment_btmy_flag
                labelBg = R.mipmap.ic_comment_label_green_bg_small
            }
        }

        layoutComment.setBackgroundResource(layoutBg)
        ivEmo.setImageResource(emoIcon)

        // A new TagAdapter is built on every bind. Each tag is inflated against flowLabel without
        // attaching it, and gets the labelBg chosen for this item.
        flowLabel.adapter = object : TagAdapter<String>(getCommentType(item.contentLabel)) {
            override fun getView(parent: FlowLayout, position: Int, data: String): View {
                val label: TextView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_product_comment_label, flowLabel, false) as TextView
                label.text = data
                label.setBackgroundResource(labelBg)
                return label
            }
        }

        val tvCommentInput: TextView = helper.getView(R.id.tv_comment_input)
        tvCommentInput.text = item.content
        // The comment text is hidden when it is null or empty, so rows without text take no space.
        tvCommentInput.visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE

        // A fresh adapter and horizontal layout manager are set on each bind, so a recycled row
        // shows only this item's photos.
        val commentImgAdapter = SingleImageAdapter(getPicUrl(item.orderCommentPhotoDTOList))
        rvCommentImg.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvCommentImg.adapter = commentImgAdapter

        val vLine: View = helper.getView(R.id.v_line)
        val clCommentReply: View = helper.getView(R.id.layout_comment_reply)


        // A null reply list and an empty one both hide the divider and the reply block.
        val hasCommentReply = !item.ordCmtReplyList.isNullOrEmpty()

        vLine.visibility = if (hasCommentReply) View.VISIBLE else View.GONE
        clCommentReply.visibility = if (hasCommentReply) View.VISIBLE else View.GONE

        val tvCommentReplyContent: TextView = helper.getView(R.id.tv_comment_reply_content)

        if (hasCommentReply) {
            // Only the first reply is shown; any further replies in the list are not displayed.
            tvCommentReplyContent.text = item.ordCmtReplyList?.firstOrNull()?.replyTxt
        }
    }

    /**
     * The split does no trimming, so "Tasty,Fast" gives ["Tasty", "Fast"] and "a, b" gives "a" and
     * " b". A null or empty string gives an empty list, so no tags are drawn.
     */
    private fun getCommentType(contentLabel: String?): List<String> {
        return if (contentLabel.isNullOrEmpty()) {
            emptyList()
        } else {
            contentLabel.split(",")
        }
    }

    /**
     * Keeps one entry per photo, in order, and turns a null photo into an empty string. Null or
     * empty input yields an empty list, which leaves the photo strip blank.
     */
    private fun getPicUrl(picList: List<CommentOrderEntity.ListBean.OrderCommentPhotoDTOListBean>?): List<String> {
        return if (picList.isNullOrEmpty()) {
            emptyList()
        } else {
            ArrayList<String>().apply {
                picList.forEach {
                    add(it.photo ?: "")
                }
            }
        }
    }

}
