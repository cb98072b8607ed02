// Stand-in for ShareSDK's PlatformDb (cn.sharesdk): the account a platform holds after authorisation.
package cn.sharesdk.framework;

import org.json.JSONObject;

public class PlatformDb {
    String userId;
    String userName;
    String userIcon;
    String userGender;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }

    void clear() {
        userId = userName = userIcon = userGender = null;
    }

    public String exportData() {
        JSONObject json = new JSONObject();
        try {
            json.put("userID", userId).put("nickname", userName).put("icon", userIcon).put("gender", userGender);
        } catch (org.json.JSONException ignored) {
        }
        return json.toString();
    }
}
