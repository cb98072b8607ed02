/*
 * Drives the order comment and complaint screens end to end under Robolectric against the
 * StandInServer rule, which records each request and keeps the orders it serves as JSON. Each test
 * creates an order on the server, opens the screen the app would open for it, fills the form, and
 * checks both the toast and the stored request or order JSON. The helpers pickPhotos and until are
 * shared by the evaluation and complaint flows: pickPhotos feeds files through the gallery result,
 * and until keeps running the looper while the photo uploads finish off the main thread. The
 * before step logs member 13800000001 in and stores the upload settings the photo uploads need.
 */
package com.welvonia.beautifualschool.ui.order;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;

import io.github.dorsabex.requestpermission.utils.PermissionUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Evaluating a delivered order (EvaluateActivity) and complaining about one (OrderComplaintActivity), then its progress. */
@RunWith(RobolectricTestRunner.class)
public class OrderCommentJobsTest {
    /**
     * The rule gives every test a fresh server, so orders, uploads and recorded requests never
     * carry over between tests.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void member() {
        // The college id is saved before login so the order and shop requests that follow carry
        // it.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000001");
        // Photo uploads read their settings from what UserHelper saved, so the server's "oss"
        // value must be saved before any screen uploads a photo.
        UserHelper.getInstance().saveOssInfo(context, server.get("oss"));
    }

    /** Runs the looper until done (the photos' uploads run on their own thread first). */
    static void until(java.util.function.BooleanSupplier done) {
        // Polls at most 20 looper passes and stops as soon as the condition holds; if it never
        // holds, the loop simply ends and the caller's next assertion fails.
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) idle();
        // One more pass runs whatever the response posted to the main thread, such as the toast
        // and the screen's result, which the callers assert right after.
        idle();
    }

    /** Picks these photos from the gallery through the screen's add tile, as the gallery would answer. */
    static void pickPhotos(Activity activity, RecyclerView images, String... names) throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        // Granting storage up front keeps the picker from asking for permission, so the click
        // below goes straight to the chooser.
        shadowOf(app).grantPermissions(PermissionUtils.STORAGE_PERMISSIONS);
        // Row 0 of the image list is the add tile; clicking its fiv view opens the source chooser.
        row(images, 0).findViewById(R.id.fiv).performClick();
        idle();
        click(activity, "从相册中选择");
        // The gallery is started for a result; its intent is kept so the answer below can be sent
        // back to the same request.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(app.getCacheDir(), name);
            // Each file gets a few bytes so the upload has real content to send.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("photo " + name).getBytes());
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        // PictureSelector.putIntentResult packs the LocalMedia list in the form the screen reads
        // back, as if the gallery had returned these photos.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle();
    }

    @Test
    public void aDeliveredOrderIsEvaluatedWithLabelsTextAndTwoPhotosAndShowsUnderEvaluated() throws IOException {
        // LINES holds two goods lines, and the order is created already in the Delivery state,
        // which is what offers evaluation.
        String id = server.order("13800000001", "30001", "Delivery", OrderJobsTest.LINES);
        OrderDetailActivity detail = OrderDetailJobsTest.detail(id);
        assertEquals("去评价", OrderDetailJobsTest.text(detail, R.id.tv_status_1));
        detail.findViewById(R.id.tv_status_1).performClick();
        EvaluateActivity evaluate = next(detail, EvaluateActivity.class);
        // Committing before any label is chosen must stop on the client: a toast and no save
        // request.
        evaluate.findViewById(R.id.tv_commit).performClick();
        idle();
        assertEquals("请选择标签", toast());
        assertNull(server.lastRequest("app/v1/orderComment/save"));

        RecyclerView labels = evaluate.findViewById(R.id.rv_label);
        assertEquals("味道很好", rowText(labels, 0, R.id.cb_label));
        // Clicking rows 0 and 1 checks two labels, and they are sent joined by a comma in their
        // row order.
        row(labels, 0).findViewById(R.id.cb_label).performClick();
        row(labels, 1).findViewById(R.id.cb_label).performClick();
        ((EditText) evaluate.findViewById(R.id.et_note)).setText("麻婆豆腐很下饭");
        pickPhotos(evaluate, evaluate.findViewById(R.id.rv_img), "a.jpg", "b.jpg");
        evaluate.findViewById(R.id.tv_commit).performClick();
        // The save request is sent only after both photo uploads finish, so the test waits for it
        // rather than for a fixed number of passes.
        until(() -> server.lastRequest("app/v1/orderComment/save") != null);
        assertEquals("评价成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(evaluate).getResultCode());
        // Two photos picked give exactly two uploads, and their stored paths carry the comment/
        // prefix.
        assertEquals(2, server.uploads().size());
        assertTrue(server.uploads().get(0).contains("comment/"));
        // The rating is sent as "Good" without the test touching any rating control, so that is
        // the screen's starting value.
        assertEquals("Good", server.lastRequest("app/v1/orderComment/save").get("start"));
        assertEquals("味道很好,分量足", server.lastRequest("app/v1/orderComment/save").get("contentLabel"));

        MainActivity main = OrderJobsTest.orderTab();
        // Page 2 of the order tab lists evaluated orders; the new comment's text and its two
        // images show in row 0.
        RecyclerView evaluated = OrderJobsTest.page(main, 2, R.id.rb_order_ypj);
        assertEquals("麻婆豆腐很下饭", rowText(evaluated, 0, R.id.tv_comment_input));
        assertEquals(2, ((RecyclerView) row(evaluated, 0).findViewById(R.id.rv_comment_img)).getAdapter().getItemCount());
        // Saving the comment also moves the stored order to the Appraise state.
        assertTrue(server.get("orders").contains("\"state\":\"Appraise\""));

        // The evaluated row opens the detail, whose delete takes the comment away.
        clickRow(evaluated, 0);
        OrderDetailActivity evaluatedDetail = next(main, OrderDetailActivity.class);
        assertEquals("订单已评价", OrderDetailJobsTest.text(evaluatedDetail, R.id.tv_order_status));
        // On an evaluated order the second status button deletes the comment, after the confirm
        // dialog.
        evaluatedDetail.findViewById(R.id.tv_status_2).performClick();
        idle();
        click(evaluatedDetail, "确定");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("删除成功"));
        // The delete clears the order's comment to null on the server rather than removing the
        // order.
        assertTrue(server.get("orders").contains("\"comment\":null"));
    }

    @Test
    public void aComplaintAboutTheShopNeedsItsTypeThenIsSentAndItsProgressShowsFromTheRow() throws IOException {
        // The complaint here is about the shop, because the order has no rider yet.
        String id = server.order("13800000001", "30001", "Delivery", OrderJobsTest.LINES);
        MainActivity main = OrderJobsTest.orderTab();
        RecyclerView all = OrderJobsTest.page(main, 0, R.id.rb_order_all);
        // The complaint action sits on the row of the all orders page, and it opens
        // OrderComplaintActivity.
        row(all, 0).findViewById(R.id.tv_complaint).performClick();
        OrderComplaintActivity complain = next(main, OrderComplaintActivity.class);
        ((EditText) complain.findViewById(R.id.et_complaint_content)).setText("少送了一份米饭");
        ((EditText) complain.findViewById(R.id.et_complaint_appeal)).setText("补送或退款");
        // With content and appeal filled in but no type chosen, saving must stop at the type
        // check.
        complain.findViewById(R.id.ll_save).performClick();
        assertEquals("请选择投诉类型", toast());

        // The type field opens a chooser of options; picking one writes its label back into the
        // field.
        complain.findViewById(R.id.tv_complaint_type).performClick();
        idle();
        click(complain, "少送漏送");
        assertEquals("少送漏送", ((TextView) complain.findViewById(R.id.tv_complaint_type)).getText().toString());
        pickPhotos(complain, complain.findViewById(R.id.rv_img), "c.jpg", "d.jpg");
        complain.findViewById(R.id.ll_save).performClick();
        // As with the evaluation, the submit waits for the photo uploads, so the test polls for
        // the request.
        until(() -> server.lastRequest("app/v2/orders/complaint/submitComplaint") != null);
        assertEquals("已提交投诉申请", toast());
        // The label "少送漏送" is sent as complaintType "2", and a shop complaint is sent as
        // targetType "3".
        assertEquals("2", server.lastRequest("app/v2/orders/complaint/submitComplaint").get("complaintType"));
        assertEquals("3", server.lastRequest("app/v2/orders/complaint/submitComplaint").get("targetType"));

        // The page is fetched again so the row reflects the order after the complaint was stored.
        all = OrderJobsTest.page(main, 0, R.id.rb_order_all);
        row(all, 0).findViewById(R.id.tv_more).performClick();
        idle();
        // tv_more opens a popup on the window, so its progress entry is found through the decor
        // view rather than the activity's content.
        main.getWindow().getDecorView().findViewById(R.id.tv_complaint_progress).performClick();
        OrderComplaintDetailActivity progress = next(main, OrderComplaintDetailActivity.class);
        assertEquals("少送漏送", OrderDetailJobsTest.text(progress, R.id.tv_complaint_type));
        assertEquals("少送了一份米饭", OrderDetailJobsTest.text(progress, R.id.tv_complaint_content));
        assertEquals("投诉商家", OrderDetailJobsTest.text(progress, R.id.tv_target_type));
        assertTrue(server.get("orders").contains(id));
    }

    @Test
    public void aComplaintAboutTheRiderTakesTheRidersTypesAfterTheShopsTypeIsCleared() {
        // The order id is not needed here because the rider complaint is checked through the
        // stored orders JSON.
        server.order("13800000001", "30001", "Delivery", OrderJobsTest.LINES);
        // Orders are created with a null rider, so the stored JSON is patched to give this one a
        // rider name and id, which the complaint screen needs to offer a rider target.
        server.put("orders", server.get("orders").replace("\"riderName\":null", "\"riderName\":\"王骑手\"").replace("\"riderId\":null", "\"riderId\":\"40001\""));
        MainActivity main = OrderJobsTest.orderTab();
        row(OrderJobsTest.page(main, 0, R.id.rb_order_all), 0).findViewById(R.id.tv_complaint).performClick();
        OrderComplaintActivity complain = next(main, OrderComplaintActivity.class);
        complain.findViewById(R.id.tv_complaint_type).performClick();
        idle();
        click(complain, "少送漏送");
        // Switching the target to the rider clears the chosen shop type, because the rider has its
        // own list of types, and shows the rider's name.
        complain.findViewById(R.id.rb_rider).performClick();
        assertEquals("", ((TextView) complain.findViewById(R.id.tv_complaint_type)).getText().toString());
        assertEquals("王骑手", ((TextView) complain.findViewById(R.id.tv_name)).getText().toString());
        complain.findViewById(R.id.tv_complaint_type).performClick();
        idle();
        // "送餐超时" comes from the rider's list; it is stored below as complaintType "1".
        click(complain, "送餐超时");
        ((EditText) complain.findViewById(R.id.et_complaint_content)).setText("晚到了四十分钟");
        ((EditText) complain.findViewById(R.id.et_complaint_appeal)).setText("下次准时");
        complain.findViewById(R.id.ll_save).performClick();
        until(() -> server.lastRequest("app/v2/orders/complaint/submitComplaint") != null);
        // A rider complaint is sent as targetType "2", against "3" for the shop.
        assertEquals("2", server.lastRequest("app/v2/orders/complaint/submitComplaint").get("targetType"));
        // The assertion message prints the whole orders JSON, so a failure shows what was stored
        // instead.
        assertTrue(server.get("orders"), server.get("orders").contains("\"targetName\":\"王骑手\",\"complaintType\":\"1\""));
    }
}
