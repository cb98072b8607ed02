/*
 * Tests three mine-tab entries, each opened through MineTab: invite, help and feedback. The invite
 * test checks the code request, the poster and that the share buttons report a missing WeChat. The
 * help test reveals an answer and follows the service-phone dialog to the dialer. The feedback
 * test checks the length rule before any request is sent, then the fields of the saved suggestion.
 */
package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.screen;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.StandInServer;

/** Invite (with its poster), the help page with the service phone, and feedback, from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class InviteHelpFeedbackJobsTest {
    /**
     * Each test gets a fresh server that serves the member, school and help data asserted below.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theInvitePageShowsTheMembersCodeAndTheSchoolsRewardsAndSharesThePoster() {
        MainActivity main = MineTab.open(server, "13800000001");
        MineTab.tap(main, "我的邀请");
        InviteAwardsActivity invite = next(main, InviteAwardsActivity.class);

        // Opening the invite page requests a code whose inviteCode is the member's id and whose
        // source is INTEGRAL.
        Map<String, String> code = server.lastRequest("app/v1/auths/getWxCodeUnLimit");
        assertEquals("20001", code.get("inviteCode"));
        assertEquals("INTEGRAL", code.get("source"));
        // A BitmapDrawable of the asserted width shows that the code image was set from the
        // answer, not left empty.
        assertEquals(84, ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.iv_code)).getDrawable()).getBitmap().getWidth());
        assertTrue(screen(invite).contains("小明邀请你关注校虾"));
        ViewFlipper flipper = invite.findViewById(R.id.flipper);
        // The flipper has one child per reward line, and the first shows the mobile masked with
        // four stars.
        assertEquals(2, flipper.getChildCount());
        assertEquals("138****0002 邀请好友获得20虾贝", ((TextView) flipper.getChildAt(0)).getText().toString());

        // Without WeChat on the phone, moments and the official account say so; the friend share
        // goes to the WeChat SDK.
        invite.findViewById(R.id.ll_invite_wechat).performClick();
        // The friend share goes to the SDK, so no toast is asserted for it.
        idle();
        invite.findViewById(R.id.ll_invite_circle).performClick();
        idle();
        assertEquals("未安装微信", toast());
        // Clearing the toasts makes toast() fail if the official-account tap shows nothing,
        // instead of passing on the earlier toast.
        ShadowToast.reset();
        invite.findViewById(R.id.ll_official_account).performClick();
        assertEquals("未安装微信", toast());

        // The code button opens the poster page with the same invite text and a code image.
        invite.findViewById(R.id.ll_invite_code).performClick();
        InviteAwardsCodeActivity poster = next(invite, InviteAwardsCodeActivity.class);
        assertTrue(screen(poster).contains("小明邀请你关注校虾"));
        assertTrue(((ImageView) poster.findViewById(R.id.iv_code)).getDrawable() instanceof BitmapDrawable);
        // The reset stops the toast from the invite page from answering for the poster's share.
        ShadowToast.reset();
        poster.findViewById(R.id.ll_invite_wechat).performClick();
        idle();
        assertEquals("未安装微信", toast());
    }

    @Test
    public void theHelpPageOpensAnAnswerAndDialsTheSchoolsServicePhone() {
        MainActivity main = MineTab.open(server, "13800000001");
        MineTab.tap(main, "客服帮助");
        CustomerHelpActivity help = next(main, CustomerHelpActivity.class);
        assertTrue(screen(help).contains("如何申请退款？"));
        // The answer stays hidden until its question row is tapped.
        assertFalse(screen(help).contains("在订单详情点击申请退款，商家同意后原路退回。"));
        // Row 1 is the refund question, and the tap expands it in place without starting an
        // activity.
        clickRow(help.findViewById(R.id.rv), 1);
        assertTrue(screen(help).contains("在订单详情点击申请退款，商家同意后原路退回。"));

        help.findViewById(R.id.ll_contact_customer).performClick();
        // The contact button shows the school's service phone as the dialog's message.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("057188880001", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent dial = shadowOf(help).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:057188880001", dial.getDataString());
    }

    @Test
    public void feedbackOfFiveCharactersOrMoreIsSentAndAShorterOneIsNot() {
        MainActivity main = MineTab.open(server, "13800000001");
        MineTab.tap(main, "平台反馈");
        FeedBackActivity feedback = next(main, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_feed_back_content)).setText("太慢了");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13800000001");
        // Three characters are below the five-character minimum, so the app refuses locally.
        feedback.findViewById(R.id.tv_commit).performClick();
        idle();
        assertEquals("您的意见和建议不少于5个字", toast());
        // Nothing reached the server for the short text.
        assertNull(server.lastRequest("app/v1/memberSuggest/save"));

        ((EditText) feedback.findViewById(R.id.et_feed_back_content)).setText("希望多一些早餐店");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13900000009");
        // Eight characters pass, and the phone typed here is sent rather than the login's.
        feedback.findViewById(R.id.tv_commit).performClick();
        idle();
        Map<String, String> sent = server.lastRequest("app/v1/memberSuggest/save");
        // memberId comes from the login, not from the form.
        assertEquals("20001", sent.get("memberId"));
        assertEquals("13900000009", sent.get("mobile"));
        assertEquals("希望多一些早餐店", sent.get("remarks"));
        assertEquals("提交成功，感谢您的反馈", toast());
        // A successful save closes the screen.
        assertTrue(feedback.isFinishing());
    }
}
