/*
 * Stores a boolean, an int and a string through SharedPreferencesUtils.setParam, then reads each
 * back with getParam, where the default's type decides how the key is read. It also covers a
 * missing key, a default of a type getParam does not read, and clearAll.
 */
package com.welvonia.beautifualschool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored settings (consent flag, school, login) go through SharedPreferencesUtils' type dispatch. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void valuesComeBackUnderTheTypeOfTheDefault() {
        SharedPreferencesUtils.setParam(context, "flag", false);
        SharedPreferencesUtils.setParam(context, "count", 7);
        SharedPreferencesUtils.setParam(context, "name", "school");

        assertEquals(false, SharedPreferencesUtils.getParam(context, "flag", true));
        assertEquals(7, SharedPreferencesUtils.getParam(context, "count", 0));
        assertEquals("school", SharedPreferencesUtils.getParam(context, "name", ""));
        // An absent key gives back the default unchanged.
        assertEquals(true, SharedPreferencesUtils.getParam(context, "missing", true));
        // The Double default gives null although "count" holds 7, so the type of the default, not
        // the stored value, decides the read.
        assertNull(SharedPreferencesUtils.getParam(context, "count", 1.5));

        SharedPreferencesUtils.clearAll(context);
        // After clearAll the key is gone, so the default 0 returns instead of the 7 stored
        // earlier.
        assertEquals(0, SharedPreferencesUtils.getParam(context, "count", 0));
    }
}
