// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.request;

/** A POST request; see BaseBodyRequest for its body. */
public class PostRequest extends BaseBodyRequest<PostRequest> {
    public PostRequest(String url) {
        super(url, "POST");
    }
}
