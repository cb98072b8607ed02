package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.withText;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;

import org.robolectric.Robolectric;

import standin.StandInServer;

/** The mine tab of MainActivity, as a member of school 2001 opens it, and taps on its grids. */
final class MineTab {
    private MineTab() {}

    static MainActivity open(StandInServer server, String mobile) {
        Context context = ApplicationProvider.getApplicationContext();
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        return main;
    }

    /** Taps the grid entry with this title (the row of its RecyclerView, as a finger would). */
    static void tap(MainActivity main, String title) {
        View text = withText(main.getWindow().getDecorView(), title);
        assertNotNull(title + " not on " + Screens.screen(main), text);
        View row = text;
        for (ViewParent p = text.getParent(); !(p instanceof RecyclerView); p = p.getParent()) row = (View) p;
        row.performClick();
        idle();
    }
}
