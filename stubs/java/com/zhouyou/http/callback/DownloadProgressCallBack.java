// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.callback;

/**
 * What a download reports, on the main thread: onStart, update(bytesRead, contentLength, done) as the
 * file is written (contentLength is -1 when the server does not say), then onComplete(path) or onError.
 */
public abstract class DownloadProgressCallBack<T> extends CallBack<T> {
    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onCompleted() {
    }
}
