// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A request with a body: the JSON given to upJson, or else a form of the common and request params. */
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private String json;

    protected BaseBodyRequest(String url, String method) {
        super(url, method);
    }

    public R upJson(String json) {
        this.json = json;
        return self();
    }

    @Override
    protected RequestBody body(Map<String, String> allParams) {
        if (json != null) return RequestBody.create(json, JSON);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : allParams.entrySet()) form.add(e.getKey(), e.getValue());
        return form.build();
    }
}
