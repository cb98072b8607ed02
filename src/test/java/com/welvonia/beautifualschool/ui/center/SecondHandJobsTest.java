/*
 * Drives the second-hand market screens under Robolectric against a per-test server rule. Tests
 * seed that server's records through Releases and read them back the same way. Each test logs in,
 * opens a screen, works its views and calls idle so queued requests and callbacks finish. It then
 * checks both what the screens show and which requests reached the server. The before method fixes
 * the school and storage info that listing and photo URLs depend on. post builds market records,
 * and photos writes image files for the posting flow.
 */
package com.welvonia.beautifualschool.ui.center;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.login;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.ImagePagerUtilActivity;
import com.welvonia.beautifualschool.ui.center.secondhandmarket.AllCommentActivity;
import com.welvonia.beautifualschool.ui.center.secondhandmarket.ReleaseSecondHandMarketActivity;
import com.welvonia.beautifualschool.ui.center.secondhandmarket.SecondHandDetailActivity;
import com.welvonia.beautifualschool.ui.center.secondhandmarket.SecondHandMarketActivity;
import com.welvonia.beautifualschool.ui.mine.collection.CollectionActivity;
import com.welvonia.beautifualschool.ui.mine.myrelease.MyReleaseActivity;
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter;

import io.github.dorsabex.requestpermission.utils.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/** The second-hand market: its open posts, a post's detail with messages, replies, collecting and liking; posting one. */
@RunWith(RobolectricTestRunner.class)
public class SecondHandJobsTest {
    /**
     * Each test gets a fresh server, so records seeded or created in one test never reach another.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void school() {
        // School 2001 is the one the logged-in member browses. The first test also seeds a post
        // for school 1001 next to it.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        // The storage info must be saved before any screen opens, because the detail and viewer
        // build photo URLs from it and the stored photo keys.
        UserHelper.getInstance().saveOssInfo(context, server.get("oss"));
    }

    /**
     * Builds one post as JSON by plain concatenation, so arguments must not contain quotes. Every
     * post shares price 35.5, type 5102 and two photo keys, which is why the list shows "￥35.50"
     * and the detail's photo list has two items.
     */
    static String post(String secondId, String memberId, String school, String state, String title) {
        return "{\"secondId\":\"" + secondId + "\",\"memberId\":\"" + memberId + "\",\"collageId\":\"" + school
                + "\",\"title\":\"" + title + "\",\"content\":\"九成新，自提\",\"mobile\":\"13800000002\",\"price\":35.5,"
                + "\"typeId\":\"5102\",\"photos\":[\"2026-12/a.jpg\",\"2026-12/b.jpg\"],\"state\":\"" + state
                + "\",\"createDate\":\"2026-12-01 10:00:00\"}";
    }

    @Test
    public void theMarketListsTheSchoolsOpenPostsByPagesAndAPostIsCollectedAndLiked() {
        // Ids run "610" + (10 + i), so i = 1 gives 61011 and i = 11 gives 61021 (教材11). Eleven
        // open posts exceed one page of ten.
        for (int i = 1; i <= 11; i++) Releases.add(server, "needSecondHands", post("610" + (10 + i), "20002", "2001", "OPEN", "教材" + i));
        // A closed post and an open post of another school are seeded alongside the eleven open
        // ones.
        Releases.add(server, "needSecondHands", post("61030", "20002", "2001", "CLOSE", "已关闭的"), post("61031", "20002", "1001", "OPEN", "别校的"));
        login(server, "13800000001");
        SecondHandMarketActivity market = open(SecondHandMarketActivity.class, new Intent(context, SecondHandMarketActivity.class));
        RecyclerView list = market.findViewById(R.id.rv);
        assertEquals(10, Releases.rows(list));
        assertEquals("教材11", rowText(list, 0, R.id.tv_title));
        assertEquals("￥35.50", rowText(list, 0, R.id.tv_price));
        // The page size the list asked for is 10, which is why exactly ten of the eleven rows
        // show.
        assertEquals("10", server.lastRequest("app/v1/needSecondHand/getList").get("pageSize"));

        // Row 0 is 教材11, so the detail opened here is post 61021.
        clickRow(list, 0);
        SecondHandDetailActivity detail = next(market, SecondHandDetailActivity.class);
        assertTrue(Screens.screen(detail).contains("教材11"));
        assertTrue(Screens.screen(detail).contains("联系电话: 13800000002"));
        RecyclerView photos = detail.findViewById(R.id.rv_img);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Tapping photo 1 starts the image viewer with the full URL list. Index 1 is the storage
        // host plus the images/need/ prefix plus the stored key ending in b.jpg.
        clickRow(photos, 1);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePagerUtilActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://stand-in-bucket.oss.assets.example/images/need/2026-12/b.jpg", viewer.getStringArrayListExtra("image_urls").get(1));

        // Collecting creates a collects record whose targetId is the post's id, 61021.
        detail.findViewById(R.id.ll_collection).performClick();
        idle();
        assertEquals("收藏成功", toast());
        assertNotNull(Releases.find(server, "collects", "targetId", "61021"));
        // currentId 2 selects the third tab of the collections screen. Its list is reached through
        // that page's fragment view.
        CollectionActivity favourites = open(CollectionActivity.class, new Intent(context, CollectionActivity.class).putExtra("currentId", 2));
        ViewPager tabs = favourites.findViewById(R.id.vp_order);
        RecyclerView kept = ((OrderFragmentAdapter<?>) tabs.getAdapter()).getItem(2).requireView().findViewById(R.id.rv);
        assertEquals("教材11", rowText(kept, 0, R.id.tv_title));
        // Liking shows the new count, 1, on the detail without reopening it.
        detail.findViewById(R.id.ll_excellent).performClick();
        idle();
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_excellent)).getText().toString());
        // A second tap on collect removes the record, so the collect button toggles.
        detail.findViewById(R.id.ll_collection).performClick();
        idle();
        assertNull(Releases.find(server, "collects", "targetId", "61021"));
    }

    @Test
    public void aMessageGetsRepliesThatAllRepliesShowsAndExtends() {
        Releases.add(server, "needSecondHands", post("61001", "20002", "2001", "OPEN", "台灯"));
        login(server, "13800000001");
        // Opened directly by secondId, with no market screen in front of it.
        SecondHandDetailActivity detail = open(SecondHandDetailActivity.class,
                new Intent(context, SecondHandDetailActivity.class).putExtra("secondId", "61001"));
        detail.findViewById(R.id.ll_message).performClick();
        idle();
        // Releases.say submits text in the open message box. Empty text is refused with a toast
        // and sends no save.
        Releases.say("");
        assertEquals("留言内容不能为空", toast());
        Releases.say("还在吗？");
        assertEquals("留言成功", toast());
        RecyclerView messages = detail.findViewById(R.id.rv_message);
        // The new message is expected at row 1 of the message list, and the replies below rely on
        // that row.
        assertEquals("还在吗？", rowText(messages, 1, R.id.tv_content));

        // Tapping a message row starts a reply to that message. Its counter then reads "1回复".
        clickRow(messages, 1);
        Releases.say("在的");
        assertEquals("回复成功", toast());
        assertEquals("1回复", rowText(messages, 1, R.id.tv_all_comment));

        // The row's all-replies link opens AllCommentActivity for that message.
        row(messages, 1).findViewById(R.id.tv_all_comment).performClick();
        idle();
        AllCommentActivity all = next(detail, AllCommentActivity.class);
        assertTrue(Screens.screen(all).contains("全部回复1"));
        // Replying from the all-replies screen raises its count to 2 and sets RESULT_OK as its
        // result.
        all.findViewById(R.id.tv_comment).performClick();
        idle();
        Releases.say("晚上来拿");
        assertTrue(Screens.screen(all).contains("全部回复2"));
        assertEquals(Activity.RESULT_OK, shadowOf(all).getResultCode());
        Map<String, String> reply = server.lastRequest("app/v1/needSecondHandMsg/save");
        assertEquals("晚上来拿", reply.get("content"));
        // Three saves in all: the message, the first reply and the second reply. The count also
        // proves the empty message sent nothing.
        assertEquals(3, server.requests("app/v1/needSecondHandMsg/save").size());
    }

    /** Image files as the gallery gives them back to the app. */
    static List<LocalMedia> photos(Context context, String... names) throws IOException {
        // Each name becomes a file in the cache directory, described as a JPEG the way the gallery
        // returns it.
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(context.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The content "photo <name>" is what the third test later reads back from the
                // uploaded URL, e.g. "photo bike2.jpg".
                out.write(("photo " + name).getBytes());
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        return picked;
    }

    @Test
    public void aPostWithTwoPhotosUploadsThemAndShowsInTheMarket() throws IOException {
        login(server, "13800000001");
        SecondHandMarketActivity market = open(SecondHandMarketActivity.class, new Intent(context, SecondHandMarketActivity.class));
        // The release menu item opens the posting screen for a result, which the market later
        // receives.
        shadowOf(market).clickMenuItem(R.id.img_release);
        ReleaseSecondHandMarketActivity release = next(market, ReleaseSecondHandMarketActivity.class);
        ((EditText) release.findViewById(R.id.et_title)).setText("九成新自行车");
        ((EditText) release.findViewById(R.id.et_content)).setText("骑了一学期");
        // Submitting with title and content but no photo is refused with "请添加图片", and no save
        // request is sent.
        release.findViewById(R.id.tv_sure_release).performClick();
        idle();
        assertEquals("请添加图片", toast());
        assertNull(server.lastRequest("app/v1/needSecondHand/save"));

        // Storage permission is granted first so that tapping the add tile opens the chooser
        // instead of a permission request.
        shadowOf((Application) context).grantPermissions(PermissionUtils.STORAGE_PERMISSIONS);
        row(release.findViewById(R.id.recycler), 0).findViewById(R.id.fiv).performClick();
        idle();
        // "从相册中选择" starts the gallery for a result. That result is answered with the two files
        // written by photos.
        click(release, "从相册中选择");
        ShadowActivity.IntentForResult gallery = shadowOf(release).getNextStartedActivityForResult();
        shadowOf(release).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(photos(context, "bike1.jpg", "bike2.jpg")));
        idle();
        ((EditText) release.findViewById(R.id.et_phone)).setText("13800000001");
        release.findViewById(R.id.rel_select_type).performClick();
        idle();
        // The first type in the picker is 数码产品, which the save request carries as typeId 5101.
        Releases.pickFirst(release);
        assertEquals("数码产品", ((TextView) release.findViewById(R.id.tv_select_type)).getText().toString());
        ((EditText) release.findViewById(R.id.et_mai_price)).setText("260");
        release.findViewById(R.id.tv_sure_release).performClick();
        // Uploads run before the save request, so the test idles up to ten times until the save
        // appears.
        for (int i = 0; i < 10 && server.lastRequest("app/v1/needSecondHand/save") == null; i++) idle();

        // One upload per photo, and the photo field is their keys joined by commas, e.g. "k1,k2"
        // split gives 2.
        assertEquals(2, server.uploads().size());
        Map<String, String> sent = server.lastRequest("app/v1/needSecondHand/save");
        assertEquals(2, sent.get("photo").split(",").length);
        assertEquals("5101", sent.get("typeId"));
        assertEquals("发布成功", toast());
        // Handing the posting screen's result code to the market's pending result makes the market
        // reload. The new post then heads the list.
        shadowOf(market).receiveResult(shadowOf(market).getNextStartedActivityForResult().intent,
                shadowOf(release).getResultCode(), null);
        idle();
        assertEquals("九成新自行车", rowText(market.findViewById(R.id.rv), 0, R.id.tv_title));

        // The post shows the photos where they were uploaded, and an edit sends their keys back.
        clickRow(market.findViewById(R.id.rv), 0);
        SecondHandDetailActivity detail = next(market, SecondHandDetailActivity.class);
        clickRow(detail.findViewById(R.id.rv_img), 1);
        // Fetching the viewer's second URL returns the bytes written for bike2.jpg. So the detail
        // points at where that file was uploaded.
        assertEquals("photo bike2.jpg", Screens.fetch(shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("image_urls").get(1)));
        MyReleaseActivity mine = open(MyReleaseActivity.class, new Intent(context, MyReleaseActivity.class));
        // The edit button on the first row of the first tab of my releases opens the posting
        // screen in edit mode.
        row(MyReleaseJobsTest.tab(mine, 0), 0).findViewById(R.id.tv_edit).performClick();
        ReleaseSecondHandMarketActivity edit = next(mine, ReleaseSecondHandMarketActivity.class);
        edit.findViewById(R.id.tv_sure_release).performClick();
        // Submitting the edit unchanged must send the same photo keys in the update request as the
        // original save did.
        for (int i = 0; i < 5 && server.lastRequest("app/v1/needSecondHand/update") == null; i++) idle();
        assertEquals(sent.get("photo"), server.lastRequest("app/v1/needSecondHand/update").get("photo"));
    }
}
