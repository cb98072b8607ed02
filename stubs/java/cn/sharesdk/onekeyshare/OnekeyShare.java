// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk): a list of platforms; the one picked shares the content
// (and, as every stand-in platform, reports the outcome to the callback).
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME};
    private static final String[] LABELS = {"微信", "朋友圈", "QQ"};
    private final Platform.ShareParams params = new Platform.ShareParams();
    private boolean ssoDisabled;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String title) {
        params.setTitle(title);
    }

    /** The title link is only for QQ Zone, which the list does not offer. */
    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImageData(Bitmap bitmap) {
        params.setImageData(bitmap);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    /** Silent, theme and dialog mode choose among looks of the menu; the stand-in has one plain list. */
    public void setSilent(boolean silent) {
    }

    public void setTheme(OnekeyShareTheme theme) {
    }

    public void setDialogMode(boolean dialogMode) {
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context).setItems(LABELS, (dialog, which) -> {
            Platform platform = ShareSDK.getPlatform(PLATFORMS[which]);
            platform.SSOSetting(ssoDisabled);
            if (customizeCallback != null) customizeCallback.onShare(platform, params);
            platform.setPlatformActionListener(callback);
            platform.share(params);
        }).show();
    }
}
