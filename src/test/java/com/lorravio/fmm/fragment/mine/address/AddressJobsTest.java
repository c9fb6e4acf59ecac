/*
 * Checks the delivery address pages opened from the mine tab: listing, adding, refusing a bad
 * phone, editing and deleting. Every test opens the list through openAddresses, which waits until
 * the default HOME address shows. The editor comes from openEditor, and the tests fill its fields
 * with type. The map screen's answer is delivered through Robolectric's receiveResult rather than
 * by running the map screen. Results are checked against the backend State, read under its lock.
 */
package com.lorravio.fmm.fragment.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MapActivity;
import com.lorravio.fmm.fragment.mine.MineTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import fmm.server.Address;
import fmm.server.State;

/**
 * The delivery addresses from the mine tab: the list, adding one (its area picked on the map
 * screen) and editing one.
 */
public class AddressJobsTest extends MineTestCase {

    /**
     * The two seeded addresses of user 1; HOME is the default one and also the address the edit
     * and delete tests work on.
     */
    private static final String HOME = "浙江省绍兴市诸暨市暨阳街道苎萝东路20号";
    private static final String OFFICE = "浙江省绍兴市诸暨市浣东街道西施大街9号";

    @Test
    public void listMyAddresses() {
        FragmentActivity page = openAddresses();

        View list = waitForPageText(page, AddressFragment.class, OFFICE);
        // The default address comes first.
        List<String> texts = shownTexts(list);
        // indexOf would return -1 for a missing text, but both lines were waited for beforehand,
        // so the comparison tests only their order.
        assertTrue(texts.indexOf(HOME) < texts.indexOf(OFFICE));
    }

    @Test
    public void addAnAddress() {
        FragmentActivity page = openAddresses();
        View edit = openEditor(page, null);
        type(edit, R.id.et_name, "李四");
        type(edit, R.id.et_phone, "13900000009");

        tap(edit, R.id.et_address);
        // Tapping the area field must start MapActivity; nextIntent skips the startup permission
        // request so this intent is the first one returned.
        Intent map = nextIntent(page);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The place the user picks on the map screen (its geocoder has no service here).
        shadowOf(page).receiveResult(map, Activity.RESULT_OK, new Intent()
                .putExtra("address", "浙江省绍兴市诸暨市陶朱街道").putExtra("lon", 120.26).putExtra("lat", 29.72));
        type(edit, R.id.et_detail, "艮塔东路1号");
        tap(edit, R.id.btn_add_address);

        // The list shows the area returned from the map joined to the typed detail: 浙江省绍兴市诸暨市陶朱街道
        // followed by 艮塔东路1号.
        waitForPageText(page, AddressFragment.class, "浙江省绍兴市诸暨市陶朱街道艮塔东路1号");
        Address added = addressNamed("李四");
        assertEquals("13900000009", added.phone);
        assertEquals(1, added.userId);
    }

    @Test
    public void wrongPhoneIsRefused() {
        int before = addressCount();
        FragmentActivity page = openAddresses();
        View edit = openEditor(page, null);
        type(edit, R.id.et_name, "李四");
        // A seven-digit number is refused with a toast.
        type(edit, R.id.et_phone, "1390000");

        tap(edit, R.id.btn_add_address);

        assertTrue(ShadowToast.showedToast("请输入正确的手机号码"));
        // addressCount counts every stored row, deleted ones included, so an equal count means no
        // row was written at all.
        assertEquals(before, addressCount());
    }

    @Test
    public void editAnAddress() {
        FragmentActivity page = openAddresses();
        View edit = openEditor(page, HOME);
        assertEquals("陈果", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "陈小果");

        tap(edit, R.id.btn_add_address);

        waitForPageText(page, AddressFragment.class, "陈小果");
        Address changed = addressNamed("陈小果");
        // The edited address keeps id 1 and its detail line, so saving from the editor updates the
        // existing row instead of adding a new one.
        assertEquals(1, changed.id);
        assertEquals(HOME, changed.detail);
    }

    /** The mine tab's 收货地址 page, once it lists the user's addresses. */
    private FragmentActivity openAddresses() {
        FragmentActivity page = openFromMine(startMine(), R.id.ll_address);
        waitForPageText(page, AddressFragment.class, HOME);
        return page;
    }

    /** Opens the address editor: to add one (null), or to edit the listed address with this line. */
    @Test
    public void deleteAnAddress() {
        FragmentActivity page = openAddresses();
        View edit = openEditor(page, HOME);
        clickText(edit, "删除");
        clickInDialog("确认删除");

        // Deletion only shows its toast after the confirm dialog, so the test waits for it instead
        // of asserting at once.
        assertTrue(waitUntil(() -> "删除成功".equals(lastToast())));
        State state = server.state();
        synchronized (state) {
            for (Address a : state.addresses) {
                // Each stored row with the HOME line must be absent or marked isDel 1; the test
                // expects a soft delete rather than a removed row.
                assertTrue(!HOME.equals(a.detail) || a.isDel == 1);
            }
        }
    }

    /**
     * With a detail line, only the rows the RecyclerView has laid out are searched, and the edit
     * button of each matching row is tapped. If nothing opens NewAddressEditFragment, the lookup
     * below returns null and the test fails with a clear message.
     */
    private static View openEditor(FragmentActivity page, String detail) {
        View list = pageView(page, AddressFragment.class);
        if (detail == null) {
            tap(list, R.id.btn_add_address);
        } else {
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (findText(row, detail) != null) {
                    tap(row, R.id.btn_address_edit);
                }
            }
        }
        View edit = pageView(page, NewAddressEditFragment.class);
        if (edit == null) {
            throw new AssertionError("the address editor did not open");
        }
        return edit;
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private Address addressNamed(String name) {
        State state = server.state();
        synchronized (state) {
            for (Address a : state.addresses) {
                // Rows marked deleted are skipped, so a name is found only on a live address.
                if (name.equals(a.name) && a.isDel == 0) {
                    return a;
                }
            }
        }
        throw new AssertionError("the backend has no address of " + name);
    }

    private int addressCount() {
        synchronized (server.state()) {
            // Reading the size under the state's monitor keeps the count consistent with other
            // readers that lock the same object.
            return server.state().addresses.size();
        }
    }
}
