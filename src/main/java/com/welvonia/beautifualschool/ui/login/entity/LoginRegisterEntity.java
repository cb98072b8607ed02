/*
 * Plain getters and setters over two strings, both null until set; ThirdLoginBindPhoneActivity
 * stores it through UserHelper and later reads access_token for the common header.
 */
package com.welvonia.beautifualschool.ui.login.entity;

/**
 * Reply of login and registration: the token sent with every request and the member's id. Java,
 * because callers read both as platform types after their own checks.
 */
public class LoginRegisterEntity {
    private String access_token;
    private String memberId;

    public String getAccess_token() { return access_token; }
    public void setAccess_token(String access_token) { this.access_token = access_token; }
    public String getMemberId() { return memberId; }
    public void setMemberId(String memberId) { this.memberId = memberId; }
}
