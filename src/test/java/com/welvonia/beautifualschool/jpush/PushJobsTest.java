/*
 * Sends the broadcasts JPush would to the app's own push receiver and checks what it does: which
 * activity a tapped notification starts, and whether a received one only prepares or also starts
 * the order sound. `push` delivers the broadcast and returns the MyReceiver that took it. `tapped`
 * and `sound` build on it, reading the activity it started or the state of its private media
 * player. The steps inside each test run in order: the saved login, school and rider id carry over
 * from one step to the next and decide each outcome. A last test checks MainActivity's reminder to
 * turn notifications on, which comes back only after seven days.
 */
package com.welvonia.beautifualschool.jpush;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.center.runandbuy.RunBuyActivity;
import com.welvonia.beautifualschool.ui.find.FindDetailActivity;
import com.welvonia.beautifualschool.ui.login.LoginActivity;
import com.welvonia.beautifualschool.ui.mine.myrelease.MyReleaseActivity;
import com.welvonia.beautifualschool.ui.order.OrderDetailActivity;
import com.welvonia.beautifualschool.ui.rider.RiderActivity;
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** The push receiver (a notification tapped, a rider's order sound) and the reminder to turn notifications on. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Screens.login reads the login and members replies from this rule.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * The application whose shadow records the broadcasts' receivers and the activities they
     * start.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Sends the broadcast JPush would, with the push's extra JSON; the receiver that took it. */
    private MyReceiver push(String action, String extra) {
        // `setPackage` keeps the broadcast to this app's receivers, and the push's JSON travels
        // under JPush's extra key.
        Intent intent = new Intent(action).setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extra);
        // Robolectric hands broadcasts to receivers through the main looper, so the following idle
        // is what runs onReceive.
        app.sendBroadcast(intent);
        idle();
        // The first receiver registered for the intent is taken and cast; another matching
        // receiver listed first would make the cast fail.
        return (MyReceiver) shadowOf(app).getReceiversForIntent(intent).get(0);
    }

    /**
     * `getNextStartedActivity` removes what it returns, so each call sees only the activity this
     * tap started, or null if none was.
     */
    private Intent tapped(String extra) {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, extra);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Throws on a null intent, so a tap that started nothing fails the assertion that uses it.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void aTappedNotificationOpensTheScreenOfItsType() {
        // Not logged in yet, so even an order push leads to LoginActivity. The school and login
        // saved next let the push type decide.
        assertEquals(LoginActivity.class.getName(), screen(tapped("{\"type\":\"OrderPayed\",\"paramId\":\"1\",\"schoolId\":\"2001\"}")));
        UserHelper.getInstance().saveCollageId(app, "2001", true);
        Screens.login(server, "13800000001");

        assertEquals(RunBuyActivity.class.getName(), screen(tapped("{\"type\":\"RunOrderPayed\"}")));
        // The string paramId "71001" arrives as the int extra newsId 71001.
        Intent news = tapped("{\"type\":\"News\",\"paramId\":\"71001\"}");
        assertEquals(FindDetailActivity.class.getName(), screen(news));
        assertEquals(71001, news.getIntExtra("newsId", 0));
        // OrderPayed with url runMsg opens MyReleaseActivity on its tab with currentId 2.
        Intent release = tapped("{\"type\":\"OrderPayed\",\"url\":\"runMsg\"}");
        assertEquals(MyReleaseActivity.class.getName(), screen(release));
        assertEquals(2, release.getIntExtra("currentId", 0));
        // Here schoolId equals the saved school 2001, and the order id stays a string extra.
        Intent order = tapped("{\"type\":\"OrderCancel\",\"paramId\":\"900123\",\"schoolId\":\"2001\"}");
        assertEquals(OrderDetailActivity.class.getName(), screen(order));
        assertEquals("900123", order.getStringExtra("orderId"));
        // OrderGrab for school 1001, not the saved 2001, and the unknown type Welcome both end at
        // MainActivity.
        assertEquals(MainActivity.class.getName(), screen(tapped("{\"type\":\"OrderGrab\",\"paramId\":\"900123\",\"schoolId\":\"1001\"}")));
        assertEquals(MainActivity.class.getName(), screen(tapped("{\"type\":\"Welcome\"}")));
        // Only after a rider id is saved does OrderMerchantGet open RiderActivity.
        UserHelper.getInstance().saveRiderId(app, "40001");
        assertEquals(RiderActivity.class.getName(), screen(tapped("{\"type\":\"OrderMerchantGet\",\"paramId\":\"900123\",\"schoolId\":\"2001\"}")));
    }

    /**
     * PREPARED means the sound was loaded but not played, and STARTED means it played. The player
     * is read by reflection from the receiver's mMediaPlayer field.
     */
    private ShadowMediaPlayer.State sound(String extra) {
        MediaPlayer player = ReflectionHelpers.getField(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extra), "mMediaPlayer");
        return shadowOf(player).getState();
    }

    @Test
    public void aRiderWithTheOrderNoticeOnHearsNewErrandsAndMerchantOrders() {
        // ShadowMediaPlayer needs media info for any data source before prepare works: a 60000 ms
        // duration and a 0 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Screens.login(server, "13800000001");
        // An empty rider id counts as not a rider, so the errand sound is only prepared.
        UserHelper.getInstance().saveRiderId(app, "");
        String errand = "{\"type\":\"RunOrderPayed\",\"url\":\"needRunMsg2\",\"paramId\":\"1\"}";
        assertEquals(ShadowMediaPlayer.State.PREPARED, sound(errand));

        UserHelper.getInstance().saveRiderId(app, "40001");
        // With rider id 40001 the errand and the merchant order play, while an OrderPayed with the
        // same url stays silent.
        assertEquals(ShadowMediaPlayer.State.STARTED, sound(errand));
        assertEquals(ShadowMediaPlayer.State.STARTED, sound("{\"type\":\"OrderMerchantGet\",\"url\":\"orderMsg\"}"));
        assertEquals(ShadowMediaPlayer.State.PREPARED, sound("{\"type\":\"OrderPayed\",\"url\":\"needRunMsg2\"}"));
        // Turning the order-notice switch off silences errands again, even for a rider.
        SharedPreferencesUtils.setParam(app, "school_sp_file_switch_order", false);
        assertEquals(ShadowMediaPlayer.State.PREPARED, sound(errand));

        // In the background, Android 8 and later refuse to start the push service; the sound still plays.
        SharedPreferencesUtils.setParam(app, "school_sp_file_switch_order", true);
        // Built by hand and called directly, so onReceive runs synchronously with the throwing
        // context. An exception it let through would fail the test here.
        MyReceiver receiver = new MyReceiver();
        receiver.onReceive(new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service " + service + ": app is in background");
            }
        }, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, errand));
        MediaPlayer player = ReflectionHelpers.getField(receiver, "mMediaPlayer");
        assertNotNull(player);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    @Test
    public void withNotificationsOffMainRemindsOnceInSevenDaysAndOpensTheAppsSettings() {
        // With notifications disabled, MainActivity shows its reminder with the tv_set button.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Tapping it must open this app's details page in system settings and remove the reminder
        // from the screen.
        main.findViewById(R.id.tv_set).performClick();
        idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertNull(main.findViewById(R.id.tv_set));

        // A new MainActivity right after shows no reminder, because the time of the last reminder
        // is stored under school_sp_file_check_notification.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(again.findViewById(R.id.tv_set));
        // Backdating that time by 8 days (8 × 24 × 3600 × 1000 = 691,200,000 ms), more than the
        // seven-day gap, brings the reminder back.
        SharedPreferencesUtils.setParam(app, "school_sp_file_check_notification", System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNotNull(later.findViewById(R.id.tv_set));
    }
}
