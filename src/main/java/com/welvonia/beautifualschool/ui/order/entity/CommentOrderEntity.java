/*
 * Holds one page of order comments as parsed data. Each ListBean is one comment with the
 * commenter's photo and nickname, its date, rating, labels and text, plus nested lists of photos
 * and merchant replies. The beans only store and return what they are given. Nothing is checked or
 * converted, so every field, the lists included, stays null until its setter runs.
 */
package com.welvonia.beautifualschool.ui.order.entity;

import java.util.List;

/**
 * Page of comments. Java, because callers read the list through getList(). start is the rating
 * (Good, Normal, Bad); contentLabel is a comma-separated list of labels.
 */
public class CommentOrderEntity {
    /**
     * Stays null until setList is called, so readers should handle null as well as an empty page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String commentId;
        private String memberPhoto;
        private String memberNickname;
        private String createDate;
        /**
         * Stored as text with no check, so a rating outside the expected names passes through
         * unchanged.
         */
        private String start;
        /**
         * For example, "Tasty,Fast" splits on commas into two labels. Nothing here splits it, so
         * readers do.
         */
        private String contentLabel;
        private String content;
        /**
         * May be null; each entry wraps a single photo string.
         */
        private List<OrderCommentPhotoDTOListBean> orderCommentPhotoDTOList;
        /**
         * The getter returns this same list object, so changes made through it show in this bean.
         */
        private List<OrdCmtReplyListBean> ordCmtReplyList;

        public String getCommentId() { return commentId; }
        public void setCommentId(String commentId) { this.commentId = commentId; }
        public String getMemberPhoto() { return memberPhoto; }
        public void setMemberPhoto(String memberPhoto) { this.memberPhoto = memberPhoto; }
        public String getMemberNickname() { return memberNickname; }
        public void setMemberNickname(String memberNickname) { this.memberNickname = memberNickname; }
        public String getCreateDate() { return createDate; }
        public void setCreateDate(String createDate) { this.createDate = createDate; }
        public String getStart() { return start; }
        public void setStart(String start) { this.start = start; }
        public String getContentLabel() { return contentLabel; }
        public void setContentLabel(String contentLabel) { this.contentLabel = contentLabel; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public List<OrderCommentPhotoDTOListBean> getOrderCommentPhotoDTOList() { return orderCommentPhotoDTOList; }
        public void setOrderCommentPhotoDTOList(List<OrderCommentPhotoDTOListBean> orderCommentPhotoDTOList) { this.orderCommentPhotoDTOList = orderCommentPhotoDTOList; }
        public List<OrdCmtReplyListBean> getOrdCmtReplyList() { return ordCmtReplyList; }
        public void setOrdCmtReplyList(List<OrdCmtReplyListBean> ordCmtReplyList) { this.ordCmtReplyList = ordCmtReplyList; }

        /**
         * One photo of a comment, held as a single string.
         */
        public static class OrderCommentPhotoDTOListBean {
            private String photo;

            public String getPhoto() { return photo; }
            public void setPhoto(String photo) { this.photo = photo; }
        }

        /**
         * The merchant's reply.
         */
        public static class OrdCmtReplyListBean {
            private String replyTxt;

            public String getReplyTxt() { return replyTxt; }
            public void setReplyTxt(String replyTxt) { this.replyTxt = replyTxt; }
        }
    }
}
