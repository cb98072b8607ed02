/*
 * Tests the message centre for one member through MineTab. It first sends a feedback, so the
 * member's own unanswered entry heads the feedback list. The centre's badges and latest report
 * time are checked, and then the system, report and feedback lists are opened along with one
 * report and two feedback details. Opening the detail pages marks the replies read, which a second
 * visit to the centre shows as hidden badges.
 */
package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.StandInServer;

/** The message centre: unread replies, system messages, reports and feedback with their details. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Each test gets a fresh server that holds the seeded messages, reports and feedback replies
     * asserted below.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theCentreCountsUnreadRepliesAndOpensMessagesReportsAndFeedback() {
        MainActivity main = MineTab.open(server, "13800000001");
        MineTab.tap(main, "平台反馈");
        FeedBackActivity feedback = next(main, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_feed_back_content)).setText("配送费能否再便宜些");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13800000001");
        feedback.findViewById(R.id.tv_commit).performClick();
        // Idling lets the save finish, so the new feedback is stored before the centre loads.
        idle();

        MineTab.tap(main, "消息中心");
        MessageCenterActivity centre = next(main, MessageCenterActivity.class);
        // Each badge counts unread replies. The seeded data gives one report reply and one
        // feedback reply, and the feedback just sent has no reply so it does not count.
        assertEquals("1", ((TextView) centre.findViewById(R.id.tv_count_report)).getText().toString());
        assertEquals("1", ((TextView) centre.findViewById(R.id.tv_count_feedback)).getText().toString());
        // The latest report time is shown as the server sends it, seconds included.
        assertEquals("2026-12-05 12:40:00", ((TextView) centre.findViewById(R.id.tv_report_time)).getText().toString());

        centre.findViewById(R.id.rl_sys).performClick();
        SystemMessageActivity system = next(centre, SystemMessageActivity.class);
        List<String> texts = screen(system);
        // The screen texts are the failure message, so a miss shows what was listed.
        assertTrue(texts.toString(), texts.contains("您有一张满20减5的优惠券已到账。") && texts.contains("平台公告"));
        // This coupon message must not appear in the member's list.
        assertFalse(texts.contains("您有一张满30减8的优惠券已到账。"));

        // The centre is still live, so its other rows can be opened after the system list.
        centre.findViewById(R.id.rl_report).performClick();
        ReportMessageActivity reports = next(centre, ReportMessageActivity.class);
        RecyclerView list = reports.findViewById(R.id.rv);
        assertEquals("沙拉里有异物", rowText(list, 0, R.id.tv_message_content));
        clickRow(list, 0);
        ReportMessageDetailActivity report = next(reports, ReportMessageDetailActivity.class);
        texts = screen(report);
        assertTrue(texts.toString(), texts.contains("南门轻食沙拉") && texts.contains("已核实并对商家进行处理。") && texts.contains("手机号：13800000001"));
        // The third image slot of this report is GONE.
        assertEquals(View.GONE, report.findViewById(R.id.iv_report_images3).getVisibility());

        centre.findViewById(R.id.rl_feedback).performClick();
        FeedbackMessageActivity replies = next(centre, FeedbackMessageActivity.class);
        list = replies.findViewById(R.id.rv);
        // The feedback just sent is row 0, ahead of the seeded answered one.
        assertEquals("配送费能否再便宜些", rowText(list, 0, R.id.tv_message_content));
        assertEquals("希望增加夜宵商家", rowText(list, 1, R.id.tv_message_content));
        clickRow(list, 1);
        FeedbackMessageDetailActivity answered = next(replies, FeedbackMessageDetailActivity.class);
        // The answered feedback's detail shows the reply text.
        assertTrue(screen(answered).contains("感谢建议，已联系更多夜宵商家入驻。"));
        clickRow(list, 0);
        FeedbackMessageDetailActivity open = next(replies, FeedbackMessageDetailActivity.class);
        assertTrue(screen(open).contains("配送费能否再便宜些"));
        // The unanswered feedback's detail hides the reply block.
        assertEquals(View.GONE, open.findViewById(R.id.ll_reply).getVisibility());

        // Both replies are read now: the badges go.
        MineTab.tap(main, "消息中心");
        MessageCenterActivity again = next(main, MessageCenterActivity.class);
        // Both badges go once the replies have been opened.
        assertEquals(View.GONE, again.findViewById(R.id.tv_count_report).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_count_feedback).getVisibility());
    }
}
