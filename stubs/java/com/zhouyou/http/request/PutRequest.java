// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.request;

/** A PUT request; see BaseBodyRequest for its body. */
public class PutRequest extends BaseBodyRequest<PutRequest> {
    public PutRequest(String url) {
        super(url, "PUT");
    }
}
