// Stand-in for ShareSDK's ShareContentCustomizeCallback (cn.sharesdk): last look at the content before a platform shares it.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
