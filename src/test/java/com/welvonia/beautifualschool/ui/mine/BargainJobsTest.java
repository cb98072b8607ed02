/*
 * Runs the bargain entry of the mine tab end to end under Robolectric, then takes the page's part
 * by calling its bridge handlers directly. MineTab opens the tab and taps the entry, and the test
 * checks which page CusPriceWebViewActivity loaded from the StandInServer rule and that the page
 * still names the three handlers. The app's answers are read from four places: the last URL the
 * web view loaded, the toast, started activities, and the content-provider query the WeChat SDK
 * makes. weChat() must run before the share calls, because it installs the WeChat package and the
 * cursor that records mini-program launches.
 */
package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.page;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.CusPriceWebViewActivity;
import com.welvonia.beautifualschool.ui.MainActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;

import java.lang.reflect.Field;

import standin.StandInServer;

/** The bargain page (天天霸王餐) of mine's grid: the page the stand-in serves, and its calls to the app's bridge. */
@RunWith(RobolectricTestRunner.class)
public class BargainJobsTest {
    /**
     * Each test gets a fresh server as a JUnit rule. Its stored tables, such as the sessions map
     * keyed by token, are what the assertions read back.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * The application's shadow gives the started activities, and weChat() uses its package manager
     * and content resolver.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void thePageGetsTheMembersDataSharesTheBargainAndOpensItsOrderInWeChat() throws Exception {
        MainActivity main = MineTab.open(server, "13800000001");
        MineTab.tap(main, "天天霸王餐");
        CusPriceWebViewActivity page = next(main, CusPriceWebViewActivity.class);
        BridgeWebView web = page.findViewById(R.id.webview);
        // This is the address the activity handed to its web view, so a change to the page address
        // fails on the next line first.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://member.campus.example/h5/bargain/index.html", url);
        // Fetching the page through page() goes to the server, which is why lastRequest for the
        // path is non-null afterwards.
        String html = page(url);
        assertNotNull(server.lastRequest("h5/bargain/index.html"));
        // If the page renamed a handler, the web.call lines below would drive a handler the page
        // never calls, so its names are pinned here.
        assertTrue(html.contains("'getBasicData'") && html.contains("'handleShareNewFriends'") && html.contains("'handleUseItemToOrder'"));

        // Once the bridge is ready the page asks for the member's data: the login's token, school and id.
        web.call("getBasicData", "", "cb1");
        // The handler's answer is posted to the main looper, and idling runs it so the reply has
        // been loaded before it is read.
        idle();
        // The bridge answers by loading a javascript: URL, so after the call the last loaded URL
        // is the reply, not the page.
        String reply = shadowOf(web).getLastLoadedUrl();
        assertTrue(reply.startsWith("javascript:WebViewJavascriptBridge._reply(\"cb1\","));
        // Worked example: a reply of javascript:WebViewJavascriptBridge._reply("cb1",X) is cut
        // from after the first '(' to before the final character ')', giving "cb1",X. Wrapped in
        // brackets this becomes a JSON array whose element 1 is the data string X, which is then
        // parsed as an object.
        JSONObject member = new JSONObject(new JSONArray("[" + reply.substring(reply.indexOf('(') + 1, reply.length() - 1) + "]").getString(1));
        // The token must map, in the server's sessions, to the same member id the page receives as
        // memberId.
        assertEquals("20001", new JSONObject(server.get("sessions")).getString(member.getString("accessToken")));
        assertEquals("2001", member.getString("collageId"));
        assertEquals("20001", member.getString("memberId"));

        // With WeChat on the phone: sharing without a shareId is refused; then the share and the order go to WeChat.
        String[][] launched = weChat();
        // An empty shareId is the case the app refuses.
        web.call("handleShareNewFriends", "", "cb2");
        idle();
        assertEquals("shareId不能为空", toast());
        // The refused share must start nothing, or the loop below could pick up a stale intent.
        assertNull(shadowOf(app).getNextStartedActivity());
        web.call("handleShareNewFriends", "20001-30001", "cb3");
        Intent share = null;
        // Sending through the SDK may take several looper turns, so this idles up to 20 times and
        // stops at the first started activity. If none comes, share stays null and the next line
        // throws.
        for (int i = 0; i < 20 && share == null; i++) {
            idle();
            share = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", share.getComponent().getClassName());
        // Rebuilding the request from the intent's extras checks what WeChat itself would receive.
        SendMessageToWX.Req req = new SendMessageToWX.Req(share.getExtras());
        assertEquals("就差你一刀了！霸王餐就靠你了！", req.message.title);
        // The SDK puts ".html" before the query, as WeChat wants the page.
        assertEquals("/pages/share-enter/index.html?shareId=20001-30001", ((WXMiniProgramObject) req.message.mediaObject).path);

        // The order is not an activity start but a provider query, which is caught by the cursor
        // that weChat() registered.
        web.call("handleUseItemToOrder", "{\"merchantId\":\"30001\",\"merchantName\":\"紫金港川味小馆\",\"goodsPrice\":\"0.01\",\"shareId\":\"20001-30001\"}", "cb4");
        idle();
        // Slot 1 of the recorded selection arguments is the mini-program id and slot 2 the path.
        // The path shows goodsPrice sent as money, type=1 added, and the fields in this order.
        assertEquals("YOUR_MINI_PROGRAM_ID", launched[0][1]);
        assertEquals("/pages/confirmOrder/confirmOrder?merchantId=30001&merchantName=紫金港川味小馆&money=0.01&type=1&shareId=20001-30001", launched[0][2]);
    }

    /**
     * WeChat on the phone, as the SDK checks it (its package with WeChat's signature and SDK version); the
     * mini-program launches it is asked for (the selection arguments of its provider query) go into the array.
     */
    private String[][] weChat() throws Exception {
        // The SDK's own expected signature is read by reflection, so the package built below
        // passes its signature check.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[] {new Signature((String) signature.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        // The SDK reads this metadata as WeChat's supported SDK version, and setting it to this
        // SDK's own version makes that check pass.
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", com.tencent.mm.opensdk.constants.Build.SDK_INT);
        shadowOf(app.getPackageManager()).installPackage(wx);
        // A one-slot array lets the anonymous cursor hand its data out. It stays null until a
        // launch query is made.
        String[][] launched = new String[1][];
        // Any query on this URI returns this cursor, which is how the SDK's launch request is
        // observed.
        shadowOf(app.getContentResolver()).setCursor(Uri.parse("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram"), new BaseCursor() {
            @Override
            public void setQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                // Only the selection arguments are kept, and a later query overwrites an earlier
                // one.
                launched[0] = selectionArgs;
            }

            @Override
            public void close() {}
        });
        return launched;
    }
}
