// Stand-in for ShareSDK (cn.sharesdk): hands out the platforms; setStandInAccount is for tests only.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final Map<String, String[]> ACCOUNTS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) platform = new Wechat();
            else if (WechatMoments.NAME.equals(name)) platform = new WechatMoments();
            else if (QQ.NAME.equals(name)) platform = new QQ();
            else platform = new Platform(name, null);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** Forgets every authorised account. */
    public static synchronized void deleteCache() {
        for (Platform platform : PLATFORMS.values()) platform.removeAccount(true);
    }

    /** Tests only: the account that authorising platformName yields (null: authorising fails). */
    public static synchronized void setStandInAccount(String platformName, String userId, String userName, String userIcon, String userGender) {
        if (userId == null) ACCOUNTS.remove(platformName);
        else ACCOUNTS.put(platformName, new String[]{userId, userName, userIcon, userGender});
    }

    static synchronized String[] standInAccount(String platformName) {
        return ACCOUNTS.get(platformName);
    }
}
