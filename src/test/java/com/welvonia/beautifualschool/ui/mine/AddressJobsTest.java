/*
 * Exercises the address list and the form it opens for a result, starting from the mine tab of a
 * logged-in main screen. The test opens each form from the intent the list started, fills and
 * saves it, then passes the form's result code and intent back to the list with receiveResult and
 * idles so the list reloads. saved() reads the request log to see what the form sent, while the
 * server's "addresses" table shows what is stored. The one test runs in order: a rejected phone,
 * two saves, a default change, an edit, a delete, then pick mode.
 */
package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.mine.address.AddNewAddressActivity;
import com.welvonia.beautifualschool.ui.mine.address.AddressListActivity;
import com.welvonia.beautifualschool.ui.mine.entity.AddressListEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import standin.StandInServer;

/** My addresses: adding two, a bad phone refused, the default moved, editing, deleting, picking one. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    /**
     * A fresh rule per test, so the log that saved() reads holds only this test's requests.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /** The last address the app sent (POST or PUT; the list's GETs have no name), or null. */
    private Map<String, String> saved() {
        // Walks every request to the addresses path in order and keeps the last one carrying
        // fullName. It returns null if no address has been sent yet, as right after the refused
        // phone.
        Map<String, String> last = null;
        for (Map<String, String> r : server.requests("app/v1/member/addresses")) if (r.containsKey("fullName")) last = r;
        return last;
    }

    /** Fills the form the list opened for a result, saves it and hands the result back to the list. */
    private static void save(AddressListActivity list, String name, String house, String floor, String detail) {
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        save(list, asked, open(AddNewAddressActivity.class, asked.intent), name, house, floor, detail);
    }

    private static void save(AddressListActivity list, ShadowActivity.IntentForResult asked, AddNewAddressActivity form,
                             String name, String house, String floor, String detail) {
        // A null name keeps whatever the form already shows, which is how the edit below keeps the
        // existing name.
        if (name != null) ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000009");
        // A null house skips both pickers and keeps the existing building and floor. Otherwise
        // each picker is opened, given an idle to appear, and chosen by its visible text.
        if (house != null) {
            form.findViewById(R.id.et_house).performClick();
            idle();
            MineTab.tap(form, house);
            form.findViewById(R.id.et_floor).performClick();
            idle();
            MineTab.tap(form, floor);
        }
        ((EditText) form.findViewById(R.id.et_su_she)).setText(detail);
        form.findViewById(R.id.ll_save).performClick();
        idle();
        // The form must have finished before its result is handed back; the idle after it lets the
        // list reload.
        assertTrue(form.isFinishing());
        shadowOf(list).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        idle();
    }

    @Test
    public void addressesAreAddedMadeDefaultEditedDeletedAndPicked() {
        MainActivity main = MineTab.open(server, "13800000001");
        MineTab.tap(main, "我的地址");
        AddressListActivity list = next(main, AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        // With no addresses yet, the add button sits in row 0 of the list.
        row(rows, 0).findViewById(R.id.ll_add).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        AddNewAddressActivity bad = open(AddNewAddressActivity.class, asked.intent);
        ((EditText) bad.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) bad.findViewById(R.id.et_phone)).setText("1390000");
        // A short phone is refused on the device, so saved() still finds nothing.
        bad.findViewById(R.id.ll_save).performClick();
        assertEquals("请输入正确的手机号码", toast());
        assertNull(saved());

        // The same form and the same pending request are reused for the valid save.
        save(list, asked, bad, "王小明", "东区1号楼", "2层", "201室");
        Map<String, String> sent = saved();
        // universityId and floorId come from the building and floor picked, not from typed text.
        assertEquals("2001", sent.get("universityId"));
        assertEquals("5102", sent.get("floorId"));
        list.findViewById(R.id.ll_add_address).performClick();
        save(list, "小明同学", "西区图书馆", "大厅", "二楼自习室");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("王小明", rowText(rows, 0, R.id.tv_user_name));

        // The regex keeps the match inside one JSON object ([^}]* crosses no closing brace), so
        // the Y must belong to the 小明同学 row.
        row(rows, 1).findViewById(R.id.rb_item_default).performClick();
        idle();
        assertEquals("设置成功", toast());
        assertTrue(server.get("addresses").matches(".*\"fullName\":\"小明同学\"[^}]*\"defaultFlag\":\"Y\".*"));

        // Row 0 is still 王小明 when the edit opens. After the save the list reloads with the default
        // address first, so the edited one shows at row 1.
        row(rows, 0).findViewById(R.id.tv_item_edit).performClick();
        save(list, null, null, null, "203室");
        assertEquals("203室", saved().get("address"));
        assertEquals("小明同学", rowText(rows, 0, R.id.tv_user_name));
        assertTrue(rowText(rows, 1, R.id.tv_detail_address), rowText(rows, 1, R.id.tv_detail_address).contains("203室"));

        // Row 0 is now the default 小明同学, so deleting it leaves only 王小明.
        row(rows, 0).findViewById(R.id.tv_item_delete).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertEquals(1, rows.getAdapter().getItemCount());

        // backModel puts the list in pick mode: tapping a row returns that entry as the
        // addressListEntity extra and finishes the list.
        AddressListActivity pick = open(AddressListActivity.class,
                new android.content.Intent(list, AddressListActivity.class).putExtra("backModel", true));
        clickRow(pick.findViewById(R.id.rv), 0);
        AddressListEntity picked = (AddressListEntity) shadowOf(pick).getResultIntent().getSerializableExtra("addressListEntity");
        assertEquals("王小明", picked.getFullName());
        assertTrue(pick.isFinishing());
    }
}
