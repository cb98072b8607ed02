// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.cache.model;

/** Wraps a reply for callbacks declared as CallBack<CacheResult<X>>; nothing is cached here. */
public class CacheResult<T> {
    public T data;

    public CacheResult(T data) {
        this.data = data;
    }
}
