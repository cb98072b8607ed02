package com.welvonia.beautifualschool.ui.find.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.find.entity.CommentEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * Binds comment rows: avatar, author, time, content, praise count, and a praise icon whose image
 * follows isHasPraise. A tap on the praise area is only passed to the listener registered through
 * praiseSetOnListener, together with the row position and item. The adapter never changes praise
 * state itself, so the listener must update the data and refresh the row.
 */
class NewCommentAdapter(data: MutableList<CommentEntity.ListBean>) :
    BaseQuickAdapter<CommentEntity.ListBean, BaseViewHolder>(R.layout.item_comment, data) {

    /**
     * Stays null until praiseSetOnListener is called; until then, praise taps do nothing.
     */
    private var praiseItemListener:PraiseItemListener? = null

    override fun convert(helper: BaseViewHolder, item: CommentEntity.ListBean) {
        val headImgView = helper.getView<ShapeImageView>(R.id.img)
        val nameTv = helper.getView<TextView>(R.id.tv_name)
        val timeTv = helper.getView<TextView>(R.id.tv_time)
        val praiseCountTv = helper.getView<TextView>(R.id.tv_praise_count)
        val excellentImg = helper.getView<ImageView>(R.id.img_excellent)
        val praiseLly = helper.getView<LinearLayout>(R.id.ll_praise)
        val messageLly = helper.getView<LinearLayout>(R.id.ll_message)
        val commentContentTv = helper.getView<TextView>(R.id.tv_comment_content)

        ImageLoaderV4.getInstance().displayImageByNet(mContext, item.headerImg, headImgView,
            R.mipmap.ic_launcher, CenterCrop()
        )
        nameTv.text = item.createUserName
        timeTv.text = item.createDateStr

        commentContentTv.text = item.commentContent
        // The count is converted to text so that setText receives a string, not a resource id.
        praiseCountTv.text = item.praiseCount.toString()
        // Only 0 means not praised; any other value shows the selected icon.
        if (item.isHasPraise == 0) {
            //未点赞
            excellentImg.setImageResource(R.mipmap.icon_excellent_normal)
        } else {
            //已点赞
            excellentImg.setImageResource(R.mipmap.icon_excellent_select)
        }

        //点赞
        praiseLly.setOnClickListener{
            // The position is read when the tap happens, not when the row is bound, so it matches
            // the row's current place even if items shifted after binding.
            praiseItemListener?.praise(helper.adapterPosition, item)
        }
        //回复
        messageLly.setOnClickListener {
        }
    }

    /**
     * Replaces any earlier listener; only one listener is kept at a time.
     */
    fun praiseSetOnListener(praiseItemListener: PraiseItemListener){
        this.praiseItemListener = praiseItemListener
    }

    interface PraiseItemListener{
        fun praise(position:Int, listBean:CommentEntity.ListBean)
    }

}
