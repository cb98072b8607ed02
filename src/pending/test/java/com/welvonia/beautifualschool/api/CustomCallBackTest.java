package com.welvonia.beautifualschool.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.login.LoginActivity;
import com.zhouyou.http.EasyHttp;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** CustomCallBack routes a reply by its result.status: 200 to onPostSuccess, 401 to login, others to a toast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomCallBackTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Keeps what reached onPostSuccess. */
    static class Recorder extends CustomCallBack<String> {
        String success;

        Recorder(Context context) {
            super(context, false);
        }

        @Override
        public void onPostSuccess(String t) {
            success = t;
        }
    }

    @Test
    public void status200GoesToOnPostSuccess() throws Exception {
        String body = "{\"result\":{\"status\":200,\"message\":\"\"},\"data\":{\"collageId\":\"7\"}}";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            Recorder callBack = new Recorder(activity);
            EasyHttp.get("http://127.0.0.1:" + server.getAddress().getPort() + "/app/v1/common/commonInfo")
                    .execute(callBack);
            for (int i = 0; i < 500 && callBack.success == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(body, callBack.success);
            assertEquals("{\"collageId\":\"7\"}", CustomCallBack.checkResponseFlag(callBack.success));
        } finally {
            server.stop(0);
        }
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
        UserHelper.getInstance().saveLoginEntity(context, "{\"access_token\":\"tk\",\"memberId\":\"9\"}");
        assertEquals("9", UserHelper.getInstance().getMemberId(context));

        Recorder callBack = new Recorder(activity);
        callBack.onSuccess("{\"result\":{\"status\":401,\"message\":\"登录已过期\"},\"data\":null}");

        assertNull(callBack.success);
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserHelper.getInstance().getMemberId(context));
        Intent next = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
