/*
 * Holds the member's profile as nullable strings with plain accessors, plus one nested
 * RiderInfoBean for the rider application. Every flag and state is text, so callers compare
 * against literal values rather than booleans, and any field may be null until set. Because both
 * classes are Serializable, writing a member into an Intent also carries riderInfo and all its
 * fields. RiderInfoBean must stay Serializable, or that write fails whenever riderInfo is set.
 */
package com.welvonia.beautifualschool.ui.mine.entity;

import java.io.Serializable;

/**
 * The signed-in member. checkState is the rider application state (IN_REVIEW, APPROVE,
 * UNAPPROVED); the flags are "Y"/"N". Java, because callers read checkState and riderId as
 * platform types after their own null checks. It travels in Intents, so it is Serializable.
 */
public class UserInfoEntity implements Serializable {
    private String nickname;
    private String mobile;
    private String photo;
    private String name;
    private String sex;
    private String birthday;
    /**
     * Text, not an enum: a state outside IN_REVIEW, APPROVE and UNAPPROVED, or null, matches none
     * of them, so callers need a fallback branch.
     */
    private String checkState;
    /**
     * isService, riderFlag, deliverFlag and photoTipFlag are "Y"/"N" text with no boolean getters,
     * so callers compare them themselves.
     */
    private String isService;
    private String riderFlag;
    private String deliverFlag;
    private String photoTipFlag;
    /**
     * Only text to show; nothing here ties it to photoTipFlag.
     */
    private String photoTipMessage;
    /**
     * qqState and wechatState are nullable text with no fixed values in this class.
     */
    private String qqState;
    private String wechatState;
    /**
     * Null until set; callers must check it before reading riderId or any other rider field.
     */
    private RiderInfoBean riderInfo;

    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getCheckState() { return checkState; }
    public void setCheckState(String checkState) { this.checkState = checkState; }
    /**
     * Kotlin sees getIsService as a property isService of platform type String, not Boolean.
     */
    public String getIsService() { return isService; }
    public void setIsService(String isService) { this.isService = isService; }
    public String getRiderFlag() { return riderFlag; }
    public void setRiderFlag(String riderFlag) { this.riderFlag = riderFlag; }
    public String getDeliverFlag() { return deliverFlag; }
    public void setDeliverFlag(String deliverFlag) { this.deliverFlag = deliverFlag; }
    public String getPhotoTipFlag() { return photoTipFlag; }
    public void setPhotoTipFlag(String photoTipFlag) { this.photoTipFlag = photoTipFlag; }
    public String getPhotoTipMessage() { return photoTipMessage; }
    public void setPhotoTipMessage(String photoTipMessage) { this.photoTipMessage = photoTipMessage; }
    public String getQqState() { return qqState; }
    public void setQqState(String qqState) { this.qqState = qqState; }
    public String getWechatState() { return wechatState; }
    public void setWechatState(String wechatState) { this.wechatState = wechatState; }
    public RiderInfoBean getRiderInfo() { return riderInfo; }
    public void setRiderInfo(RiderInfoBean riderInfo) { this.riderInfo = riderInfo; }

    /**
     * The member's rider application.
     */
    public static class RiderInfoBean implements Serializable {
        /**
         * Mirrors SchoolAgencyEntity's fields, with riderId in place of agencyId and no checkState
         * of its own; riderId may be null even when riderInfo is present.
         */
        private String riderId;
        private String name;
        private String mobile;
        private String sex;
        private String collegeId;
        private String schoolName;
        private String address;
        private String icard;
        private String icardFront;
        private String icardBack;
        private String studentCard;
        private String certificate;

        /**
         * Plain accessors with no checks; id-card and certificate fields are stored exactly as
         * given.
         */
        public String getRiderId() { return riderId; }
        public void setRiderId(String riderId) { this.riderId = riderId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public String getCollegeId() { return collegeId; }
        public void setCollegeId(String collegeId) { this.collegeId = collegeId; }
        public String getSchoolName() { return schoolName; }
        public void setSchoolName(String schoolName) { this.schoolName = schoolName; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getIcard() { return icard; }
        public void setIcard(String icard) { this.icard = icard; }
        public String getIcardFront() { return icardFront; }
        public void setIcardFront(String icardFront) { this.icardFront = icardFront; }
        public String getIcardBack() { return icardBack; }
        public void setIcardBack(String icardBack) { this.icardBack = icardBack; }
        public String getStudentCard() { return studentCard; }
        public void setStudentCard(String studentCard) { this.studentCard = studentCard; }
        public String getCertificate() { return certificate; }
        public void setCertificate(String certificate) { this.certificate = certificate; }
    }
}
