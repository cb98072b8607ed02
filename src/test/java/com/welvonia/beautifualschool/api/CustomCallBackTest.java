/*
 * Checks how CustomCallBack sorts a JSON reply by the status inside its result object. One test
 * makes a real EasyHttp post against the StandInServer rule and polls until the answer arrives.
 * The other two call onSuccess directly with hand-written bodies, so no network is involved. A
 * shared Recorder subclass captures what onPostSuccess received; a null value means the reply was
 * routed elsewhere.
 */
package com.welvonia.beautifualschool.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.login.LoginActivity;
import com.zhouyou.http.EasyHttp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** CustomCallBack routes a reply by its result.status: 200 to onPostSuccess, 401 to login, others to a toast. */
@RunWith(RobolectricTestRunner.class)
public class CustomCallBackTest {
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * A fresh activity is built for every test instance, so each Recorder gets a live Activity
     * context that toasts and activity starts can use.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Keeps what reached onPostSuccess. */
    static class Recorder extends CustomCallBack<String> {
        String success;

        Recorder(Context context) {
            super(context, false);
        }

        @Override
        public void onPostSuccess(String t) {
            // The field stays null unless this method runs, and the non-200 tests rely on that.
            success = t;
        }
    }

    @Test
    public void status200GoesToOnPostSuccess() throws Exception {
        Recorder callBack = new Recorder(activity);
        EasyHttp.post("app/v1/common/ossClient").execute(callBack);
        // The loop polls at most 1000 times with a 10 ms sleep each, which is about 10 seconds.
        // Each pass idles the main looper so that a callback posted from the HTTP thread can be
        // delivered.
        for (int i = 0; i < 1000 && callBack.success == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(server.lastRequest("app/v1/common/ossClient"));
        // onPostSuccess receives the whole reply body. checkResponseFlag turns that body into the
        // string that is searched for the bucket field.
        String data = CustomCallBack.checkResponseFlag(callBack.success);
        assertNotNull(data);
        assertTrue(data.contains("\"backet_name\""));
    }

    @Test
    public void otherStatusShowsTheMessageInstead() {
        Recorder callBack = new Recorder(activity);
        callBack.onSuccess("{\"result\":{\"status\":500,\"message\":\"商品已下架\"},\"data\":null}");

        assertNull(callBack.success);
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void status401SignsOutAndOpensLogin() {
        Context context = ApplicationProvider.getApplicationContext();
        // A member id of "9" is stored and checked first, so the empty id asserted after the 401
        // shows that the reply cleared the login.
        UserHelper.getInstance().saveLoginEntity(context, "{\"access_token\":\"tk\",\"memberId\":\"9\"}");
        assertEquals("9", UserHelper.getInstance().getMemberId(context));

        Recorder callBack = new Recorder(activity);
        callBack.onSuccess("{\"result\":{\"status\":401,\"message\":\"登录已过期\"},\"data\":null}");

        assertNull(callBack.success);
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserHelper.getInstance().getMemberId(context));
        // The login screen is started from the application, so the next started activity is read
        // from the Application shadow and not from the activity's shadow.
        Intent next = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
