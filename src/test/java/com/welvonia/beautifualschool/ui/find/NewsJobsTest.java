/*
 * Follows a news push notification to its detail screen after logging in, then checks the title,
 * that praising raises the count, that scrolling loads the second comment page, that empty
 * comments are refused and real ones appear first, and that a recommended row opens another detail
 * screen. The server rule provides the data and records requests, which the test reads back to
 * confirm the page number it asked for. own() finds the page's own views without descending into
 * the lists, because the comment and recommendation rows reuse the page's ids and a plain
 * findViewById could return a row's view. comment() drives the input dialog that the comment bar
 * opens.
 */
package com.welvonia.beautifualschool.ui.find;

import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static com.welvonia.beautifualschool.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** A news item opened from its push: the page, praise, paged comments, a new comment and the recommendations. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Used both to send the push broadcast and, through its shadow, to read the activity that
     * broadcast started.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** A view of the page itself (the comment and recommendation rows reuse its ids). */
    private static View own(FindDetailActivity news, int id) {
        return own(news.getWindow().getDecorView(), id);
    }

    private static View own(View view, int id) {
        // Depth-first, first match in child order; a RecyclerView whose own id matches is still
        // returned, only its rows are skipped. Returns null when nothing matches.
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = own(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(FindDetailActivity news, int id) {
        // Assumes the found view exists and is a TextView; otherwise this throws.
        return ((TextView) own(news, id)).getText().toString();
    }

    private static EditText field(View view) {
        // Returns the first edit field depth-first, or null when there is none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the comment bar, types text in the input that opens and sends it. */
    private static void comment(FindDetailActivity news, String text) {
        own(news, R.id.tv_comment).performClick();
        idle();
        // The comment bar opens a dialog; the newest dialog's window holds the input and the send
        // button.
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        field(input).setText(text);
        withText(input, "发送").performClick();
        idle();
    }

    @Test
    public void aNewsPushOpensTheItemWhichIsPraisedCommentedAndLeadsToItsRecommendations() {
        Screens.login(server, "13800000001");
        // setPackage limits the broadcast to this app's receivers; the extra carries a JSON
        // payload naming the news type and item id.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"News\",\"paramId\":\"71001\"}"));
        // Lets the receiver run so the activity it starts is queued for the next line to open.
        idle();
        FindDetailActivity news = open(FindDetailActivity.class, shadowOf(app).getNextStartedActivity());

        assertEquals("食堂二楼新开麻辣烫窗口", text(news, R.id.tv_title));
        assertEquals("1", text(news, R.id.tv_praise_count));
        own(news, R.id.ll_praise).performClick();
        idle();
        assertEquals("2", text(news, R.id.tv_praise_count));

        RecyclerView comments = news.findViewById(R.id.rv_comment);
        // The first row holds the comment numbered 12, so the first page lists the highest number
        // first.
        assertEquals("第12条：明天去", rowText(comments, 0, R.id.tv_comment_content));
        comments.scrollToPosition(10);
        // Binding row 10 after scrolling there is what triggers the request for the next page.
        row(comments, 10);
        idle();
        assertEquals("2", server.lastRequest("app/v1/news/getNormalNewsCommentPage").get("pageNum"));
        // The adapter holds one item more than the 12 comments.
        assertEquals(12, comments.getAdapter().getItemCount() - 1);

        comment(news, "");
        assertEquals("评论内容不能为空", toast());
        // The refused empty comment left no comment carrying that member id in the server's stored
        // list.
        assertFalse(server.get("newsComments").contains("\"memberId\":\"20001\""));
        comment(news, "排队二十分钟，值得");
        assertEquals("评论成功", toast());
        // Scrolling back lets row 0 be bound, where the new comment is expected first.
        comments.scrollToPosition(0);
        assertEquals("排队二十分钟，值得", rowText(comments, 0, R.id.tv_comment_content));

        RecyclerView recommended = news.findViewById(R.id.rv_recommend);
        assertEquals(4, recommended.getAdapter().getItemCount());
        assertEquals("期末自习室开放时间调整", rowText(recommended, 1, R.id.tv_title));
        // Tapping the second recommendation opens a further detail screen, started from the first
        // one.
        clickRow(recommended, 1);
        FindDetailActivity second = next(news, FindDetailActivity.class);
        assertEquals("期末自习室开放时间调整", text(second, R.id.tv_title));
    }
}
