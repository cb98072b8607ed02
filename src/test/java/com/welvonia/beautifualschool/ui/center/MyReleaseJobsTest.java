/*
 * Drives the "my releases" screen against the StandInServer rule. The @Before step saves school
 * 2001, seeds second-hand posts, a found item, two errands and a tutor request, and then logs in
 * as 13800000001. Each test reaches MyReleaseActivity, either through the mine tab of MainActivity
 * or by opening it directly, and uses tab() to select a page and get its RecyclerView. Assertions
 * check the rendered rows and also the server's stored records or last request after edits,
 * closes, deletes and a refused page load.
 */
package com.welvonia.beautifualschool.ui.center;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.login;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.PayRewardActivity;
import com.welvonia.beautifualschool.ui.center.familyteacher.ReleaseFamilyTeacherActivity;
import com.welvonia.beautifualschool.ui.center.lostandfound.ReleaseLostAndFoundActivity;
import com.welvonia.beautifualschool.ui.center.secondhandmarket.ReleaseSecondHandMarketActivity;
import com.welvonia.beautifualschool.ui.mine.myrelease.MyReleaseActivity;
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** My releases: the member's own posts in four tabs; edit, close, delete, and pay an unpaid errand. */
@RunWith(RobolectricTestRunner.class)
public class MyReleaseJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void posts() {
        // School 2001 matches the school argument of the seeded posts, found item and errands
        // below.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        // Both posts are OPEN in school 2001 but belong to members 20001 and 20002; the first test
        // expects the second-hand tab to list only one row, post 61001.
        Releases.add(server, "needSecondHands", SecondHandJobsTest.post("61001", "20001", "2001", "OPEN", "台灯"),
                SecondHandJobsTest.post("61002", "20002", "2001", "OPEN", "别人的"));
        Releases.add(server, "needLostFinds", LostAndFoundJobsTest.item("62001", "20001", "2001", "FIND", "捡到一张校园卡"));
        // The Payed errand 81002 is added before the Init errand 81001, yet the third test expects
        // row 0 of the errand tab to be 81001, the one that offers payment.
        Releases.add(server, "errands", RunBuyJobsTest.errand("81002", "2001", "Payed", "已付的单"),
                RunBuyJobsTest.errand("81001", "2001", "Init", "未付的单"));
        Releases.add(server, "needTeachings", FamilyTeacherJobsTest.request("63001", "20001", "OPEN"));
        login(server, "13800000001");
    }

    /** The tab's list, after tapping the tab. */
    static RecyclerView tab(MyReleaseActivity mine, int position) {
        ViewPager pager = mine.findViewById(R.id.vp_order);
        ((TabLayout) mine.findViewById(R.id.tl_order)).getTabAt(position).select();
        // Idling lets the tab selection switch the pager and create the page's fragment before its
        // view is read.
        idle();
        // requireView() throws IllegalStateException if the page fragment has no view yet, which
        // is why the idle above has to run first.
        return ((OrderFragmentAdapter<?>) pager.getAdapter()).getItem(position).requireView().findViewById(R.id.rv);
    }

    @Test
    public void fromTheMineTabASecondHandPostIsEditedAndClosedAndAFoundItemEdited() {
        // The test starts from the main screen so that the route from the mine tab to the release
        // list is covered as well.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        // Row 3 of the mine tab's rv_tools list is expected to start MyReleaseActivity, which
        // next() then returns.
        clickRow(main.findViewById(R.id.rv_tools), 3);
        MyReleaseActivity mine = next(main, MyReleaseActivity.class);
        RecyclerView second = tab(mine, 0);
        assertEquals(1, Releases.rows(second));

        row(second, 0).findViewById(R.id.tv_edit).performClick();
        ReleaseSecondHandMarketActivity edit = next(mine, ReleaseSecondHandMarketActivity.class);
        // The edit screen is expected to open prefilled from post 61001, with its title and type
        // label.
        assertEquals("台灯", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
        assertEquals("书籍教材", ((TextView) edit.findViewById(R.id.tv_select_type)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_mai_price)).setText("30");
        edit.findViewById(R.id.tv_sure_release).performClick();
        // The update request may not be recorded after a single idle, so the loop idles up to five
        // times and stops as soon as the request appears.
        for (int i = 0; i < 5 && server.lastRequest("app/v1/needSecondHand/update") == null; i++) idle();
        Map<String, String> sent = server.lastRequest("app/v1/needSecondHand/update");
        assertEquals("61001", sent.get("secondId"));
        // The photo field carries both existing image paths joined by a comma, so an edit that
        // adds no photos keeps the old ones.
        assertEquals("2026-12/a.jpg,2026-12/b.jpg", sent.get("photo"));
        // The stored record now holds the new price 30, compared as a double within 0.001.
        assertEquals(30, Releases.find(server, "needSecondHands", "secondId", "61001").get("price").getAsDouble(), 0.001);

        // For a second-hand post, tv_delete closes it: after confirming, the row leaves the list
        // but the server keeps the record with state CLOSE.
        row(second, 0).findViewById(R.id.tv_delete).performClick();
        click(mine, "确定");
        assertEquals(0, Releases.rows(second));
        assertEquals("CLOSE", Releases.find(server, "needSecondHands", "secondId", "61001").get("state").getAsString());

        RecyclerView lost = tab(mine, 1);
        assertEquals(1, Releases.rows(lost));
        row(lost, 0).findViewById(R.id.tv_edit).performClick();
        ReleaseLostAndFoundActivity found = next(mine, ReleaseLostAndFoundActivity.class);
        // Releasing without changes still sends an update carrying the found item's id 62001 and
        // its type FIND.
        found.findViewById(R.id.tv_sure_release).performClick();
        idle();
        assertEquals("发布成功", toast());
        assertEquals("62001", server.lastRequest("app/v1/needLostFind/update").get("lostId"));
        assertEquals("FIND", server.lastRequest("app/v1/needLostFind/update").get("type"));
    }

    @Test
    public void aRefusedPageOfMySecondHandPostsIsAskedForAgain() {
        // Ten more posts, 61102 to 61111, make eleven of the member's posts in all, one more than
        // the ten rows the first page is expected to show.
        for (int i = 2; i <= 11; i++) {
            Releases.add(server, "needSecondHands", SecondHandJobsTest.post(String.valueOf(61100 + i), "20001", "2001", "OPEN", "书" + i));
        }
        MyReleaseActivity mine = Robolectric.buildActivity(MyReleaseActivity.class).setup().get();
        idle();
        RecyclerView second = tab(mine, 0);
        assertEquals(10, Releases.rows(second));
        // Only the next getMyList call fails, so the load-more footer is expected to switch to its
        // retry text.
        server.failNext("app/v1/needSecondHand/getMyList", "服务器繁忙");
        TextView more = Screens.loadMoreRow(second);
        assertEquals("加载失败，请点我重试", more.getText().toString());
        // The retry asks for page 2 again; it returns the one remaining post, so there are 11 rows
        // and the footer reads no more data.
        more.performClick();
        assertEquals("没有更多数据", Screens.loadMoreRow(second).getText().toString());
        assertEquals("2", server.lastRequest("app/v1/needSecondHand/getMyList").get("pageNum"));
        assertEquals(11, Releases.rows(second));
    }

    @Test
    public void anUnpaidErrandOffersPayAndIsDeletedAndATutorRequestIsEditedAndClosed() {
        // The currentId extra is 2, the same index as the errand tab that the test selects next.
        MyReleaseActivity mine = open(MyReleaseActivity.class, new Intent(context, MyReleaseActivity.class).putExtra("currentId", 2));
        RecyclerView errands = tab(mine, 2);
        assertEquals(2, Releases.rows(errands));
        // An Init errand's row shows tv_paid; tapping it starts PayRewardActivity with the run id
        // as orderNumber and type 1, the same type the errand release flow sends.
        row(errands, 0).findViewById(R.id.tv_paid).performClick();
        Intent pay = shadowOf(mine).getNextStartedActivity();
        assertEquals(PayRewardActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("81001", pay.getStringExtra("orderNumber"));
        assertEquals(1, pay.getIntExtra("type", 0));

        // An unpaid errand is removed outright rather than closed: after confirming, find()
        // returns null for 81001.
        row(errands, 0).findViewById(R.id.tv_no_paid_delete).performClick();
        click(mine, "确定");
        assertEquals(1, Releases.rows(errands));
        assertEquals(null, Releases.find(server, "errands", "runId", "81001"));

        RecyclerView tutors = tab(mine, 3);
        assertEquals(1, Releases.rows(tutors));
        row(tutors, 0).findViewById(R.id.tv_edit).performClick();
        ReleaseFamilyTeacherActivity edit = next(mine, ReleaseFamilyTeacherActivity.class);
        // The tutor request's edit screen opens with its subject filled in as 英语.
        assertEquals("英语", ((TextView) edit.findViewById(R.id.tv_select_km_type)).getText().toString());
        // The list row stays usable after the edit screen opens, and its delete sets the request's
        // state to CLOSE instead of removing it.
        row(tutors, 0).findViewById(R.id.tv_delete).performClick();
        click(mine, "确定");
        assertEquals(0, Releases.rows(tutors));
        assertEquals("CLOSE", Releases.find(server, "needTeachings", "teachingId", "63001").get("state").getAsString());
    }
}
