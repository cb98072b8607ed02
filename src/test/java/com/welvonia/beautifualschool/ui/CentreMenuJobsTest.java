/*
 * Opens MainActivity with school 2001 saved and goes through the four entries of the popup menu
 * behind the centre button. For each entry the test opens the menu, taps the entry, checks that
 * the menu closed and checks which activity was started. A last round checks that Back closes an
 * open menu without finishing the activity.
 */
package com.welvonia.beautifualschool.ui;

import static com.welvonia.beautifualschool.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.center.familyteacher.FamilyTeacherActivity;
import com.welvonia.beautifualschool.ui.center.lostandfound.LostAndFoundActivity;
import com.welvonia.beautifualschool.ui.center.runandbuy.RunBuyActivity;
import com.welvonia.beautifualschool.ui.center.secondhandmarket.SecondHandMarketActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** MainActivity's centre button: its menu's four entries open errands, lost and found, the second-hand market and tutors. */
@RunWith(RobolectricTestRunner.class)
public class CentreMenuJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void eachEntryOfTheCentreMenuOpensItsScreenAndBackClosesTheMenu() {
        Context context = ApplicationProvider.getApplicationContext();
        // A saved school lets MainActivity set up its tabs before the menu is used.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // entries and screens are parallel arrays. Index i pairs a menu row with the activity it
        // must start, for example ll_ptdg with RunBuyActivity.
        int[] entries = {R.id.ll_ptdg, R.id.ll_swzl, R.id.ll_ersc, R.id.ll_jjls};
        Class<?>[] screens = {RunBuyActivity.class, LostAndFoundActivity.class, SecondHandMarketActivity.class,
                FamilyTeacherActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Tapping an entry dismisses the menu, so every round opens it again with the centre
            // button.
            main.findViewById(R.id.animation).performClick();
            // The latest popup window the application shadow recorded is the menu the click just
            // showed.
            PopupWindow menu = shadowOf((Application) context).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            menu.getContentView().findViewById(entries[i]).performClick();
            assertFalse(menu.isShowing());
            // getNextStartedActivity consumes the start, so each round checks only its own entry's
            // screen.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        main.findViewById(R.id.animation).performClick();
        PopupWindow menu = shadowOf((Application) context).getLatestPopupWindow();
        // onKeyDown is called directly while the menu is showing. The menu closes and the activity
        // must not finish.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(menu.isShowing());
        assertFalse(main.isFinishing());
    }
}
