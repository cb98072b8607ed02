// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Request parameters in the order they were put; a later put of the same key replaces the value. */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null) urlParamsMap.put(key, value == null ? "" : value);
    }

    public void put(Map<String, String> params) {
        if (params == null) return;
        for (Map.Entry<String, String> e : params.entrySet()) put(e.getKey(), e.getValue());
    }

    public void put(HttpParams params) {
        if (params != null) put(params.urlParamsMap);
    }
}
