// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.model;

/** A reply model with code, message and data; the app subclasses it (ui.api.ApiResults). */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        return code == 0;
    }
}
