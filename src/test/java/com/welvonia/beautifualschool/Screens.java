package com.welvonia.beautifualschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.SplashActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** What the job tests do as a user: start, wait for the stand-in server, read the screen, tap, log in. */
public final class Screens {
    private Screens() {}

    /** The launcher, as the system starts it. */
    public static ActivityController<SplashActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        idle();
        return splash;
    }

    /** Runs the main looper, letting the http callbacks of the stand-in server come in. */
    public static void idle() {
        for (int i = 0, quiet = 0; i < 300 && (i < 30 || quiet < 3); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            quiet = requestsOut() ? 0 : quiet + 1;
        }
    }

    /** Whether the app's HTTP client has calls running or queued (read without creating the client). */
    private static boolean requestsOut() {
        try {
            java.lang.reflect.Field instance = EasyHttp.class.getDeclaredField("instance");
            java.lang.reflect.Field client = EasyHttp.class.getDeclaredField("client");
            instance.setAccessible(true);
            client.setAccessible(true);
            Object http = instance.get(null);
            okhttp3.OkHttpClient calls = http == null ? null : (okhttp3.OkHttpClient) client.get(http);
            return calls != null && calls.dispatcher().runningCallsCount() + calls.dispatcher().queuedCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void visibleTexts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visibleTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The texts a user sees on the activity's window. */
    public static List<String> screen(Activity activity) {
        List<String> texts = new ArrayList<>();
        visibleTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void click(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " not on " + screen(activity), view);
        view.performClick();
        idle();
    }

    /** Opens the activity the app asked for with next, checking it is of that type. */
    public static <T extends Activity> T open(Class<T> type, Intent next) {
        assertNotNull("no activity started, " + type.getSimpleName() + " expected", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** The activity that activity started last, opened, checking it is of that type. */
    public static <T extends Activity> T next(Activity activity, Class<T> type) {
        return open(type, shadowOf(activity).getNextStartedActivity());
    }

    /** The row at position of a RecyclerView, laid out as on a screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the item at position of a RecyclerView, as a tap on its row. */
    public static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** Scrolls to a list's last row, the load-more row, lets the page it asks for come in, and returns that row again. */
    public static TextView loadMoreRow(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        row(list, list.getAdapter().getItemCount() - 1);
        idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return (TextView) row(list, list.getAdapter().getItemCount() - 1);
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    public static void search(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** The text of the last toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The gallery's answer to the picker activity started last for a result (request 188): count small
     * images, as the picker gives them (LocalMedia with a path), handed to the activity that asked. The
     * OSS settings the uploads use are those the app's start saved from the stand-in's ossClient reply.
     */
    public static void pickPhotos(Activity activity, int count) {
        String oss = new StandInServer().get("oss");
        UserHelper.getInstance().saveOssInfo(activity, oss);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker started", asked);
        List<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            java.io.File file = new java.io.File(activity.getCacheDir(), "picked" + i + ".jpg");
            try {
                java.nio.file.Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) i, (byte) 0xFF, (byte) 0xD9});
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(picked));
        idle();
    }

    /** What a GET of the address gives (a photo on the stand-in's OSS endpoint), as text. */
    public static String fetch(String address) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(address).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The WebView of a WebViewActivity (below its toolbar and progress bar). */
    public static android.webkit.WebView webView(Activity page) {
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return (android.webkit.WebView) root.getChildAt(2);
    }

    /** A page of the stand-in server, fetched with the app's HTTP client (Robolectric's WebView loads nothing). */
    public static String page(String address) throws java.io.IOException {
        try (okhttp3.Response r = EasyHttp.getInstance().getOkHttpClient().newCall(new okhttp3.Request.Builder().url(address).build()).execute()) {
            assertEquals(address, 200, r.code());
            return r.body().string();
        }
    }

    /** The page a WebViewActivity loaded. */
    public static String loadedPage(Activity page) throws java.io.IOException {
        return page(shadowOf(webView(page)).getLastLoadedUrl());
    }

    /** Runs the main looper until the stand-in's OSS endpoint holds count objects (uploads run on a background thread). */
    public static void awaitUploads(StandInServer server, int count) {
        for (int i = 0; i < 40 && server.uploads().size() < count; i++) idle();
        assertEquals(count, server.uploads().size());
        idle();
    }

    /**
     * Drops what earlier tests in this JVM left in the app's statics (Robolectric keeps them): the cached
     * login, rider id and service phone, the request token, the event bus that their screens still
     * listen on, and the double-tap guard's last tap (the clock starts again). StandInServer calls it before each test.
     */
    public static void forgetEarlierTests() {
        try {
            for (String name : new String[] {"loginEntity", "riderId", "servicePhone"}) {
                java.lang.reflect.Field field = UserHelper.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(UserHelper.getInstance(), null);
            }
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field lastTap = com.welvonia.beautifualschool.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", "");
        EasyHttp.getInstance().addCommonHeaders(headers);
    }

    /**
     * Logs the member with this mobile in, as LoginActivity does with the login reply: saved through
     * UserHelper, its token in the request headers, and the rider id of an approved rider.
     */
    public static void login(StandInServer server, String mobile) {
        Context context = ApplicationProvider.getApplicationContext();
        String data = server.login(mobile);
        assertNotNull("no member with mobile " + mobile, data);
        UserHelper.getInstance().saveLoginEntity(context, data);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", UserHelper.getInstance().getLoginEntity(context).getAccess_token());
        EasyHttp.getInstance().addCommonHeaders(headers);
        for (JsonElement e : JsonParser.parseString(server.get("members")).getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("mobile").getAsString().equals(mobile) && m.has("checkState")
                    && "APPROVE".equals(m.get("checkState").getAsString()) && m.has("riderInfo")) {
                UserHelper.getInstance().saveRiderId(context, m.getAsJsonObject("riderInfo").get("riderId").getAsString());
            }
        }
    }
}
