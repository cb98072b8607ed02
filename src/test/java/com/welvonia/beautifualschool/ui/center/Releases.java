/*
 * Holds the helpers the release tests share. Server state is treated as JSON arrays under named
 * keys: add appends to an array, and find reads the first object that matches. The other helpers
 * drive the UI: address seeds an address and pickAddress completes the address list's result round
 * trip. rows counts list data, in looks up fragment views, say fills a message dialog, and
 * pickFirst taps the visible picker's done button. Each UI helper idles after acting, so callers
 * can assert right away.
 */
package com.welvonia.beautifualschool.ui.center;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.withText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.mine.address.AddressListActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** What the release tests share: an address, a post in the state, and the pickers' "done". */
final class Releases {
    /**
     * Only static helpers; never instantiated.
     */
    private Releases() {}

    /** Adds objects (JSON text) to the state's array key. */
    static void add(StandInServer server, String key, String... objects) {
        // This reads, changes and writes back the key. A missing key starts an empty array, and
        // existing text that is not a JSON array throws.
        String json = server.get(key);
        JsonArray list = json == null ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
        // Objects are appended in argument order after any entries already there.
        for (String o : objects) list.add(JsonParser.parseString(o));
        server.put(key, list.toString());
    }

    /** The first object of the state's array key whose field has this value, or null. */
    static JsonObject find(StandInServer server, String key, String field, String value) {
        String json = server.get(key);
        if (json == null) return null;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            // Objects without the field are skipped. A field that holds an object or an array
            // would throw at getAsString.
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** An address of the member at school 2001, in the order helper's "addresses" shape. */
    static void address(StandInServer server, String addressId, String memberId, String fullName) {
        // The school is always 2001 and defaultFlag is always Y; only the id, member and name
        // vary.
        add(server, "addresses", "{\"addressId\":\"" + addressId + "\",\"memberId\":\"" + memberId
                + "\",\"collegeId\":\"2001\",\"fullName\":\"" + fullName + "\",\"phone\":\"13900000009\",\"sex\":\"MALE\","
                + "\"houseId\":\"5001\",\"houseName\":\"东区1号楼\",\"floorId\":\"5102\",\"floorName\":\"2层\",\"detail\":\"201室\","
                + "\"defaultFlag\":\"Y\"}");
    }

    /**
     * The address list the host (or its fragment) opened for a result: the member's first address picked,
     * the result handed back to the host.
     */
    static void pickAddress(Activity host) {
        // The click that opened the address list must come first. This takes the next pending
        // start-for-result, so calling it twice without a new click finds none.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        AddressListActivity list = open(AddressListActivity.class, asked.intent);
        // Clicking the first row is the pick; the list must then finish itself with a result,
        // which the next assertion checks.
        clickRow(list.findViewById(R.id.rv), 0);
        assertTrue(list.isFinishing());
        // The original request intent is passed back so that Robolectric can match the request and
        // deliver the result to whoever started the list.
        shadowOf(host).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
    }

    /** The rows a list shows (its adapter's data, without the load-more footer). */
    static int rows(View list) {
        // It counts the adapter's data rather than the RecyclerView's children, so a load-more
        // footer and rows not yet laid out do not change the count. Any other kind of adapter
        // fails the cast.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    /**
     * The view type is inferred at the call site. A wrong id fails here with an assertion instead
     * of a later NullPointerException.
     */
    static <T extends View> T in(Fragment fragment, int id) {
        T view = fragment.requireView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** Types text into the message dialog the screen shows and taps "发送". */
    static void say(String text) {
        // It works on the most recently shown dialog, so the dialog must already be on screen.
        View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText input = first(bar, EditText.class);
        assertNotNull(input);
        input.setText(text);
        withText(bar, "发送").performClick();
        idle();
    }

    /**
     * Depth-first, parent before children, first to last; it returns the first view of the type,
     * or null.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps "done" on the picker the screen shows (its wheel on the first item). */
    static void pickFirst(Activity activity) {
        // Pickers are drawn inside the activity's own window, so the search starts from its decor
        // view.
        View done = shown(activity.getWindow().getDecorView());
        assertNotNull("no picker shown", done);
        done.performClick();
        idle();
    }

    /**
     * It looks for a shown tv_finish. isShown needs every ancestor to be visible, so hidden
     * pickers left in the tree are ignored.
     */
    private static View shown(View view) {
        if (view.getId() == R.id.tv_finish && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            // Children are searched last to first, so when several pickers are attached, the one
            // added most recently wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = shown(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
