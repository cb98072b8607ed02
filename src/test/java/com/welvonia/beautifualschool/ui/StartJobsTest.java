/*
 * Walks the first-start flow as a user would: consent on the splash, the guide, then choosing a
 * school near a location, by name, or by city, and finally the main tabs. The Screens helpers
 * launch activities, click by visible text and idle until no HTTP calls are pending. Each activity
 * that is started is opened from the intent the previous one sent. The requests the screens made
 * are checked through the rule's lastRequest, which gives the parameters of the last call to a
 * path. The location test enables GPS on Robolectric's LocationManager shadow, feeds it a fix, and
 * counts its update listeners to see that closing the screen stops the wait.
 */
package com.welvonia.beautifualschool.ui;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.launch;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.screen;
import static com.welvonia.beautifualschool.Screens.search;
import static com.welvonia.beautifualschool.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.login.AppGuideActivity;
import com.welvonia.beautifualschool.ui.login.LoginActivity;
import com.welvonia.beautifualschool.ui.school.ManualSelectionActivity2;
import com.welvonia.beautifualschool.ui.school.SelectSchoolActivity;
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;

import standin.StandInServer;

/** The jobs of the start: consent, guide, school choice (nearby, by name, by city) and the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * `lastRequest(path)` returns the parameters of the last call to that path.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * The context used for preferences, UserHelper and the location and notification services.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void consentStoresTheFlagAndOpensTheGuideThenTheSchoolChoice() {
        // `launch` starts the splash as the launcher would and idles until the ossClient call and
        // any others have answered.
        SplashActivity splash = launch().get();
        // `click` finds the button by its visible text and asserts it is on screen.
        click(splash, "同意并使用");

        // The default passed is true, so reading false proves the flag was written, not just
        // absent.
        assertEquals(false, SharedPreferencesUtils.getParam(context, "school_sp_file_app_agreement", true));
        // Consenting also fetched the OSS settings and saved the reply, which names the bucket,
        // under school_sp_file_OSS_ENTITY.
        assertNotNull(server.lastRequest("app/v1/common/ossClient"));
        assertTrue(((String) SharedPreferencesUtils.getParam(context, "school_sp_file_OSS_ENTITY", "")).contains("stand-in-bucket"));
        AppGuideActivity guide = open(AppGuideActivity.class, shadowOf(splash).getNextStartedActivity());

        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // The enter button starts SelectSchoolActivity with isHomeSelectedSchool 1; the default 0
        // would show the extra was missing.
        guide.findViewById(R.id.tv_enter).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(SelectSchoolActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("isHomeSelectedSchool", 0));
    }

    @Test
    public void refusingClosesTheApp() {
        SplashActivity splash = launch().get();
        // System.exit would end the test JVM. This manager records the exit code and throws
        // instead, and its empty checkPermission allows everything else, including restoring the
        // previous manager.
        SecurityManager previous = System.getSecurityManager();
        final int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            // The SecurityException from checkExit comes up through performClick and is swallowed
            // here. The finally block restores the manager whether or not exit was called.
            withText(splash.getWindow().getDecorView(), "不同意").performClick();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        // The status starts at -1, so 0 proves exit(0) was called.
        assertEquals(0, status[0]);
        assertTrue(splash.isFinishing());
        // Refusing leaves the agreement flag reading true, so consent is asked again on the next
        // start.
        assertEquals(true, SharedPreferencesUtils.getParam(context, "school_sp_file_app_agreement", true));
    }

    @Test
    public void schoolsNearTheLocationOrByNameAreListedAndThePickedOneOpensMain() {
        // Coordinates are saved as strings, and the screen sends the longitude as given in its
        // getListV2 request.
        SharedPreferencesUtils.setParam(context, "locLongitude", "120.08");
        SharedPreferencesUtils.setParam(context, "locLatitude", "30.30");
        SelectSchoolActivity select = open(SelectSchoolActivity.class,
                new Intent(context, SelectSchoolActivity.class).putExtra("isHomeSelectedSchool", 1));
        RecyclerView list = select.findViewById(R.id.rv_school_list);
        assertEquals("120.08", server.lastRequest("app/v1/college/getListV2").get("longitude"));
        assertEquals("紫金港示例大学", rowText(list, 0, R.id.tv_school_name));

        // `search` sets the text and fires the IME search action, sending the text as schoolName.
        search(select.findViewById(R.id.et_search), "师范");
        assertEquals("师范", server.lastRequest("app/v1/college/getListV2").get("schoolName"));
        assertEquals(2, list.getAdapter().getItemCount());
        // The second of the two matches is picked, and its college id 1003 is saved before
        // MainActivity starts.
        clickRow(list, 1);

        assertEquals("1003", UserHelper.getInstance().getCollageId(context));
        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void relocatingListsTheSchoolsNearTheFixAndStopsWaitingWhenTheScreenCloses() {
        // LocationUtils returns no position and asks for none unless one of these two permissions
        // is granted.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // LocationUtils tries GPS before network, so enabling GPS makes it the provider asked.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<SelectSchoolActivity> select = Robolectric.buildActivity(SelectSchoolActivity.class,
                new Intent(context, SelectSchoolActivity.class).putExtra("isHomeSelectedSchool", 1)).setup();
        idle();
        // No last known position exists yet, so the screen lists nothing new until a fix arrives.
        select.get().findViewById(R.id.tv_review_location).performClick();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(120.08);
        fix.setLatitude(30.3);
        // The fix goes to the registered listener. LocationUtils' listener unregisters itself on
        // the first fix and passes it on, and the list is then asked for again near it.
        shadowOf(locations).simulateLocation(fix);
        idle();
        assertEquals("120.08", server.lastRequest("app/v1/college/getListV2").get("longitude"));
        assertEquals("紫金港示例大学", rowText(select.get().findViewById(R.id.rv_school_list), 0, R.id.tv_school_name));

        // Indoors no fix comes; closing the screen stops the GPS waiting for one.
        select.get().findViewById(R.id.tv_review_location).performClick();
        // The second tap registers one listener, since LocationUtils removes its listener before
        // each new request and the first removed itself on its fix.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
        // Closing the screen must remove that listener; otherwise GPS would keep waiting for a fix
        // that never comes.
        select.pause().stop().destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutALocationACityPicksTheSchool() {
        // No location is saved here, so the school is chosen through a city.
        ManualSelectionActivity2 manual = open(ManualSelectionActivity2.class,
                new Intent(context, ManualSelectionActivity2.class).putExtra("isHomeSelectedSchool", 1));
        RecyclerView cities = manual.findViewById(R.id.rv_category_list);
        // The city row is found by its text rather than a fixed position. If it is missing,
        // hangzhou stays -1 and clickRow fails.
        int hangzhou = -1;
        for (int i = 0; i < cities.getAdapter().getItemCount(); i++) {
            if ("杭州".equals(rowText(cities, i, R.id.tv_school_name))) hangzhou = i;
        }
        clickRow(cities, hangzhou);
        // The chosen city's code is sent as cityCode.
        assertEquals("0571", server.lastRequest("app/v1/region/getCityCollegeList").get("cityCode"));

        RecyclerView schools = manual.findViewById(R.id.rv_school_list);
        assertTrue(schools.getAdapter().getItemCount() >= 4);
        // Searching within the city calls getCityList with schoolName. The matches appear in a
        // separate list, whose first row gives college id 2003.
        search(manual.findViewById(R.id.et_search), "下沙");
        assertEquals("下沙", server.lastRequest("app/v1/region/getCityList").get("schoolName"));
        clickRow(manual.findViewById(R.id.rv_search_school_list), 0);

        assertEquals("2003", UserHelper.getInstance().getCollageId(context));
        assertEquals(MainActivity.class.getName(), shadowOf(manual).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLaterStartGoesToMainWhoseTabsSwitchAndAskForLogin() {
        // These preferences record an earlier start with consent given, the guide seen and school
        // 2001 chosen, so the splash skips consent and goes straight to MainActivity.
        SharedPreferencesUtils.setParam(context, "school_sp_file_app_agreement", false);
        SharedPreferencesUtils.setParam(context, "school_sp_file_app_guide", false);
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        SplashActivity splash = launch().get();
        assertFalse(screen(splash).contains("同意并使用"));

        MainActivity main = open(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        // The mine tab selects itself, and the find tab asks a logged-out user to log in.
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        assertTrue(main.findViewById(R.id.tv_mine).isSelected());
        main.findViewById(R.id.tv_find).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_home).performClick();
        idle();
        assertTrue(main.findViewById(R.id.tv_home).isSelected());

        // The first back press keeps the app open; the second either moves the task back or
        // finishes, and both are accepted.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(main).isTaskMovedToBack() || main.isFinishing());
    }
}
