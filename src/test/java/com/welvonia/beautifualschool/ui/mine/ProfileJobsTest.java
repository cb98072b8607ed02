/*
 * Tests the mine tab's member card and the sign-in button, driven through MineTab against a fresh
 * server. The first test compares a plain member with one whose server record is edited into an
 * approved rider, and checks which grid entries appear and where they lead. The sign-in tests
 * check the request, the points added, the local once-a-day refusal, and a refusal that comes from
 * the server when the day's sign-in was recorded after the tab loaded.
 */
package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.screen;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.delivery.DeliveryActivity;
import com.welvonia.beautifualschool.ui.rider.RiderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import standin.StandInServer;

/** The mine tab's member card, points and join grid, and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Each test gets a fresh server, so edits to members or points do not leak between tests.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Returns the points shown on the member card.
     */
    private static String integral(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_integral)).getText().toString();
    }

    @Test
    public void theCardShowsTheMemberAndHisPointsAndTheGridFollowsHisRiderState() {
        MainActivity main = MineTab.open(server, "13800000001");
        List<String> texts = screen(main);
        assertTrue(texts.toString(), texts.contains("小明") && texts.contains("13800000001"));
        // The card shows the member's seeded points.
        assertEquals("120", integral(main));
        assertEquals("签到领虾贝", ((TextView) main.findViewById(R.id.tv_receive_integral)).getText().toString());
        assertTrue(texts.contains("骑手申请"));
        // A member who is not a rider gets the apply entry and neither workspace.
        assertFalse(texts.contains("骑手") || texts.contains("送餐员"));

        // An approved rider who also delivers: the apply entry gives way to the two workspaces.
        server.put("members", server.get("members").replace("\"mobile\":\"13800000002\"",
                "\"mobile\":\"13800000002\",\"checkState\":\"APPROVE\",\"riderFlag\":\"Y\",\"deliverFlag\":\"Y\",\"isService\":\"Y\",\"riderInfo\":{\"riderId\":\"50001\"}"));
        // Logging in again loads the edited record.
        MainActivity rider = MineTab.open(server, "13800000002");
        texts = screen(rider);
        assertTrue(texts.toString(), texts.contains("小红") && texts.contains("骑手") && texts.contains("送餐员"));
        assertFalse(texts.contains("骑手申请"));
        MineTab.tap(rider, "骑手");
        // The rider entry opens RiderActivity.
        assertEquals(RiderActivity.class.getName(), shadowOf(rider).getNextStartedActivity().getComponent().getClassName());
        MineTab.tap(rider, "送餐员");
        // The delivery entry opens DeliveryActivity.
        assertEquals(DeliveryActivity.class.getName(), shadowOf(rider).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInAddsThePointsOnceADay() {
        MainActivity main = MineTab.open(server, "13800000001");
        main.findViewById(R.id.tv_receive_integral).performClick();
        idle();
        // The sign-in request sends the saved school under the key collegeId.
        assertEquals("2001", server.lastRequest("app/v1/member/integral/signIn").get("collegeId"));
        List<String> texts = screen(main);
        // Five points are added, and the card updates to 120 + 5 = 125 without a reload.
        assertTrue(texts.toString(), texts.contains("签到成功") && texts.contains("+5") && texts.contains("恭喜你获得5虾贝"));
        assertEquals("125", integral(main));
        assertEquals("今日已签到", ((TextView) main.findViewById(R.id.tv_receive_integral)).getText().toString());

        main.findViewById(R.id.tv_receive_integral).performClick();
        idle();
        // The second tap is refused by the app, as the toast's text shows.
        assertEquals("今日已签到，明天再来吧～", toast());
        // The server still has only the first sign-in request.
        assertEquals(1, server.requests("app/v1/member/integral/signIn").size());
    }

    @Test
    public void aSignInMadeElsewhereTodayIsRefusedByTheServer() {
        MainActivity main = MineTab.open(server, "13800000002");
        // Signed in on another phone after this tab read the day's state.
        server.put("points", "[{\"memberId\":\"20002\",\"integral\":45,\"signInDate\":\"" + LocalDate.now() + "\"}]");
        main.findViewById(R.id.tv_receive_integral).performClick();
        idle();
        // The text without the trailing ～ is the server's refusal, not the app's own.
        assertEquals("今日已签到，明天再来吧", toast());
        // The refused sign-in leaves the points at 45.
        assertTrue(server.get("points").contains("\"integral\":45"));
    }
}
