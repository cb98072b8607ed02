/*
 * Walks the app by touch from its first launch through the splash, guide, school choice, main
 * screen, login, every bottom tab, a product detail and settings, on a 360 x 740 dp configuration
 * with native graphics. At each screen usable() scans the window's top layer and records, without
 * stopping, every control that has no size, lies outside the window while not inside a scrolling
 * container, or whose centre a tap would not reach. touch() is stricter: it scrolls the view on
 * screen, fails at once if the view is hidden or covered, then sends a down/up pair at its centre.
 * reached(), hitAt(), hit() and within() together approximate Android's touch routing, and
 * describe() formats views for messages. The collected faults are asserted only at the end, so one
 * run reports the problems of every screen.
 */
package com.welvonia.beautifualschool.ui;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.launch;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.screen;
import static com.welvonia.beautifualschool.Screens.withText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.login.AppGuideActivity;
import com.welvonia.beautifualschool.ui.login.LoginActivity;
import com.welvonia.beautifualschool.ui.mine.setting.SettingActivity;
import com.welvonia.beautifualschool.ui.school.SelectSchoolActivity;
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2;
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The ways in from the first screen, by touch, on a phone of 360 x 740 dp: each screen's controls (what the user
 * taps, types into or reads) have a size, lie on the screen (or in a list or page that scrolls to them), and the
 * controls tapped on the way are reached by a touch at their centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Shared by every usable() call in the walk; each entry is prefixed with the activity's simple
     * name and the list is checked once, after the last screen.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void fromTheFirstStartEveryScreenOnTheWayIsUsable() {
        // The two location keys are written before the splash starts, so any screen that reads
        // them already finds values.
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferencesUtils.setParam(context, "locLongitude", "120.08");
        SharedPreferencesUtils.setParam(context, "locLatitude", "30.30");
        SplashActivity splash = launch().get();
        usable(splash);
        // The agree label is found by text across the whole window, because it may sit in a dialog
        // layer rather than in the page.
        touch(splash, withText(splash.getWindow().getDecorView(), "同意并使用"));

        AppGuideActivity guide = next(splash, AppGuideActivity.class);
        usable(guide);
        touch(guide, guide.findViewById(R.id.tv_enter));

        SelectSchoolActivity school = next(guide, SelectSchoolActivity.class);
        usable(school);
        RecyclerView schools = school.findViewById(R.id.rv_school_list);
        // getChildAt(0) is the first laid-out row, which is position 0 only because the list has
        // not been scrolled yet; an empty list gives null and touch() reports it.
        touch(school, schools.getChildAt(0));

        MainActivity main = next(school, MainActivity.class);
        usable(main);
        // The main screen first shows a layer with this label; usable() runs between the taps so
        // that each state of the overlay is checked.
        touch(main, withText(main.getWindow().getDecorView(), "查看详情"));
        usable(main);
        touch(main, main.findViewById(R.id.iv_close));
        usable(main);
        // Tapping the find tab while nobody is logged in leads to the login screen.
        touch(main, main.findViewById(R.id.tv_find));

        LoginActivity login = next(main, LoginActivity.class);
        usable(login);
        touch(login, login.findViewById(R.id.et_phone));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // The checkbox is ticked before the login button is pressed.
        touch(login, login.findViewById(R.id.cb));
        touch(login, login.findViewById(R.id.btn_login));
        // A successful login finishes the login screen, returning to main, which the rest of the
        // walk uses.
        assertTrue(login.isFinishing());

        // The home tab comes last so the product list on the home tab is showing when it is read
        // below.
        for (int tab : new int[] {R.id.tv_find, R.id.tv_order, R.id.tv_mine, R.id.tv_home}) {
            touch(main, main.findViewById(tab));
            assertTrue(main.findViewById(tab).isSelected());
            usable(main);
        }
        RecyclerView shops = main.findViewById(R.id.rv_home_product);
        touch(main, shops.getChildAt(0));
        // The detail screen is only checked; the walk carries on with the main activity object.
        usable(next(main, ShopDetailActivity2.class));

        touch(main, main.findViewById(R.id.tv_mine));
        touch(main, main.findViewById(R.id.img_setting));
        usable(next(main, SettingActivity.class));
        // The message joins all collected faults one per line, so a failure lists them all.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Taps the view as a finger would, after scrolling it onto the screen: a touch at its centre must reach it. */
    private static void touch(Activity activity, View view) {
        assertNotNull("nothing to touch on " + screen(activity), view);
        // The rectangle is in the view's own coordinates; with immediate set, scrolling parents
        // move it into view without animating.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        View root = view.getRootView();
        assertTrue(describe(view) + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // This check runs before any event is sent, so a failure names the view the tap would
        // actually have reached.
        assertTrue("a touch on " + describe(view) + " reaches " + describe(hitAt(root, view)), reached(root, view));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates; the decor view sits at the window's origin, so these also
        // serve as root coordinates. Example: a view at 40,200 sized 100x60 is touched at 90,230.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the same down time; the up event is stamped 60 ms later.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        // Lets click handlers and any activity they start run before the caller continues.
        idle();
    }

    /** Notes each control shown on the activity's window that has no size, lies off the screen, or that a tap misses. */
    private void usable(Activity activity) {
        idle();
        View root = activity.getWindow().getDecorView();
        List<String> found = new ArrayList<>();
        // Controls are searched only under the top layer, but their bounds are measured against
        // the whole decor view.
        check(root, top((ViewGroup) root), found);
        for (String fault : found) faults.add(activity.getClass().getSimpleName() + ": " + fault);
    }

    /** The window's top layer: a popup shown over the page (whose controls it covers on purpose), or the page. */
    private static View top(ViewGroup decor) {
        // Later children are drawn above earlier ones, so the last shown child is the top layer;
        // if no child is shown, the decor itself is returned.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i).isShown()) return decor.getChildAt(i);
        }
        return decor;
    }

    private static void check(View root, View view, List<String> faults) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) return;
        if (isControl(view)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Only the first matching fault is recorded per view: size, then bounds, then reach.
            // Example: in a 720 px wide root, a view at x 680 with width 80 ends at 760 and is off
            // the screen.
            if (view.getWidth() == 0 || view.getHeight() == 0) faults.add(describe(view) + " is 0 px");
            else if (!scrolls(view) && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth() || at[1] + view.getHeight() > root.getHeight())) {
                faults.add(describe(view) + " is off the screen");
            } else if (!scrolls(view) && view.hasOnClickListeners() && !reached(root, view)) {
                faults.add("a touch on " + describe(view) + " reaches " + describe(hitAt(root, view)));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(root, ((ViewGroup) view).getChildAt(i), faults);
        }
    }

    /** What the user taps, types into or reads. */
    private static boolean isControl(View view) {
        // && binds tighter than ||, so a plain text view counts only with non-empty text, while an
        // edit field or compound button counts even when empty.
        return view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton
                || view instanceof TextView && ((TextView) view).getText().length() > 0;
    }

    /** Inside a list, page, scroll view or bottom sheet, which brings it to the screen. */
    private static boolean scrolls(View view) {
        // Climbs ancestors until the parent is no longer a View, which ends the walk at the top of
        // the hierarchy.
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            ViewGroup.LayoutParams params = ((View) p).getLayoutParams();
            // An ancestor placed in a CoordinatorLayout with a bottom-sheet behaviour counts as
            // scrolling, since the sheet can be dragged into view.
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) return true;
            if (p instanceof SmartRefreshLayout || p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) return true;
        }
        return false;
    }

    /** The touch at the view's centre lands on the view, inside it, or on a parent that handles it. */
    private static boolean reached(View root, View view) {
        View hit = hitAt(root, view);
        // Reached if the hit view is the target or lies inside it, or if it is an ancestor that
        // takes the touch; a null hit satisfies neither.
        return within(hit, view) || within(view, hit);
    }

    /** Whether view is outer or lies inside it. */
    private static boolean within(View view, View outer) {
        // Follows parents until one is not a View; a null view ends the loop at once and gives
        // false.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) return true;
        }
        return false;
    }

    private static View hitAt(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Integer division rounds the centre down, unlike the float centre used in touch(); for
        // odd sizes the two differ by half a pixel.
        return hit(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** The view a touch at (x, y) of the window goes to: the topmost clickable one under it. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open, so a point on the right or bottom edge misses; hidden views and
        // their subtrees never match.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried last to first, matching the default drawing order; a child
            // returning null lets earlier siblings try.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        // With no child taking the point, the view takes it if clickable, or if it is a focusable
        // edit field; otherwise null returns the search to the parent.
        return view.isClickable() || view.isFocusable() && view instanceof EditText ? view : null;
    }

    private static String describe(View view) {
        // A null view, as when hit() finds nothing, is described as "nothing".
        if (view == null) return "nothing";
        String id = "";
        try {
            // Runtime-generated ids have no resource entry; the lookup then throws and the id part
            // stays empty.
            id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
        }
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Gives, for example, "TextView#tv_find 'text' at 0,1400 180x120".
        return view.getClass().getSimpleName() + id + text + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
    }
}
