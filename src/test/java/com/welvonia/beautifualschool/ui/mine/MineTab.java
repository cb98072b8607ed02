/*
 * Provides the shared steps the mine-tab tests use. open() saves school 2001, logs in through
 * Screens, builds MainActivity and switches to the mine tab, idling after each step so later
 * lookups see loaded data. tap() finds a title on screen and clicks the RecyclerView item that
 * holds it. photo() stands in for the system gallery: it answers the picker's started activity
 * with a cache file and waits for the server to record an upload.
 */
package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.withText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.github.dorsabex.requestpermission.utils.PermissionUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import standin.StandInServer;

/** The mine tab of MainActivity, as a member of school 2001 opens it, and taps on its grids. */
final class MineTab {
    /**
     * The class only holds static helpers and has no instances.
     */
    private MineTab() {}

    /**
     * Returns MainActivity with the mine tab shown and its data loaded for the member who logged
     * in with this mobile.
     */
    static MainActivity open(StandInServer server, String mobile) {
        Context context = ApplicationProvider.getApplicationContext();
        // The school is saved before login, so the session and the tab's requests carry school
        // 2001.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the activity's startup requests finish before the tab is switched.
        idle();
        main.findViewById(R.id.tv_mine).performClick();
        // This second idle loads the mine tab's own data, such as the card and points.
        idle();
        return main;
    }

    /** Taps the grid (or list) entry with this title: the row of its RecyclerView, as a finger would. */
    static void tap(Activity main, String title) {
        View text = withText(main.getWindow().getDecorView(), title);
        // If the title is missing, the failure message lists every text on the screen.
        assertNotNull(title + " not on " + Screens.screen(main), text);
        View row = text;
        // This climbs from the text until the parent is the RecyclerView, keeping the last view
        // below it. For a TextView in a LinearLayout item, row ends as that LinearLayout, which
        // holds the item's click listener.
        for (ViewParent p = text.getParent(); !(p instanceof RecyclerView); p = p.getParent()) row = (View) p;
        row.performClick();
        idle();
    }

    /**
     * Taps the photo view, picks "从相册中选择" and hands the gallery's answer (a file named name) back
     * to the screen, as the system gallery would; the OSS settings are those the splash saves.
     */
    static void photo(StandInServer server, Activity screen, int view, String name) throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        // The OSS settings are saved from the server's oss entry, since the upload reads them.
        UserHelper.getInstance().saveOssInfo(context, server.get("oss"));
        // Storage permission is granted up front, so the picker opens without a permission prompt.
        shadowOf((Application) context).grantPermissions(PermissionUtils.STORAGE_PERMISSIONS);
        screen.findViewById(view).performClick();
        Screens.click(screen, "从相册中选择");
        // The file only needs to exist with some bytes, so its content is a short text.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("photo " + name).getBytes());
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getAbsolutePath());
        picked.setMimeType("image/jpeg");
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(picked);
        // This is the gallery activity the picker started, and answering its intent delivers the
        // chosen file.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        // The upload count is taken before the result, so the loop waits for a new upload only.
        int uploads = server.uploads().size();
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        // This idles up to ten times until the server records a new upload, and returns anyway if
        // none arrives.
        for (int i = 0; i < 10 && server.uploads().size() == uploads; i++) idle();
        // One more idle lets the screen handle the upload's answer.
        idle();
    }
}
