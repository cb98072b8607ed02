// Stand-in for ShareSDK's Platform (cn.sharesdk): no third-party service is reachable here, so authorising reports
// onError unless the Mob privacy policy is granted and a test has set an account with ShareSDK.setStandInAccount;
// sharing always reports onError.
// The client counts as installed when its app package is on the device.
package cn.sharesdk.framework;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int SHARE_ACTION = 9;

    /** Share content. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String imageUrl;
        private Bitmap imageData;
        private String url;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    private final String name;
    private final String clientPackage;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name, String clientPackage) {
        this.name = name;
        this.clientPackage = clientPackage;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Client (SSO) or web authorisation: the stand-in reaches neither, so there is nothing to choose. */
    public void SSOSetting(boolean disable) {
    }

    public boolean isClientValid() {
        if (clientPackage == null || MobSDK.getContext() == null) return false;
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void isClientValid(ShareSDKCallback<Boolean> callback) {
        boolean valid = isClientValid();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(valid));
    }

    public boolean isAuthValid() {
        return db.userId != null;
    }

    /**
     * This stub ignores removeCookie and only clears the stored account fields, whereas ShareSDK
     * also clears the platform's login cookies when it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /** Authorises and reads the user; the outcome reaches the listener on a later turn of the main loop. */
    public void showUser(String account) {
        // The account argument is ignored here, whereas ShareSDK uses it to choose whose profile
        // to read; in this stub the user comes only from ShareSDK.standInAccount, read before the
        // post.
        String[] stand = ShareSDK.standInAccount(name);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (!MobSDK.isPolicyGranted()) {
                listener.onError(this, ACTION_USER_INFOR, new Throwable("privacy policy not granted"));
            } else if (stand == null) {
                listener.onError(this, ACTION_USER_INFOR, new Throwable("no " + name + " account on this device"));
            } else {
                db.userId = stand[0];
                db.userName = stand[1];
                db.userIcon = stand[2];
                db.userGender = stand[3];
                HashMap<String, Object> res = new HashMap<>();
                res.put("openid", db.userId);
                res.put("nickname", db.userName);
                listener.onComplete(this, ACTION_USER_INFOR, res);
            }
        });
    }

    public void share(ShareParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, SHARE_ACTION, new Throwable(name + " sharing is not available"));
        });
    }

    @Override
    public String toString() {
        return name;
    }
}
