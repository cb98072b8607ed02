// Stand-in for ShareSDK's ShareSDKCallback (cn.sharesdk): an asynchronous answer.
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
    void onCallback(T result);
}
