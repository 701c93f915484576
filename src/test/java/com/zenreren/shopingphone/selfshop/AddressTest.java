/*
 * Exercises the address list and form for one user. The list starts empty and its add button opens
 * AddressActivity. Saving empty fields gives a toast, and saving all six fields adds an address
 * and closes the form. After the list is paused and resumed it shows one row, and tapping that row
 * deletes the address. The activity classes are opened through Ui.open, and waitUntil polls until
 * replies have reached the list.
 */
package com.zenreren.shopingphone.selfshop;

import static com.zenreren.shopingphone.TestSupport.waitUntil;
import static com.zenreren.shopingphone.selfshop.Ui.rows;
import static com.zenreren.shopingphone.selfshop.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.AddressDetailActivity;
import com.zenreren.shopingphone.ui.activity.detail.AddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Addresses: an empty list, one added through the form, then deleted by a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AddressTest {

    @Test
    public void addThenDeleteAnAddress() {
        TestSupport.signIn("13900000703");
        ActivityController<AddressDetailActivity> controller = Robolectric.buildActivity(AddressDetailActivity.class).setup();
        AddressDetailActivity list = controller.get();
        RecyclerView rv = list.findViewById(R.id.order_recyview);
        // The test waits for an adapter before reading rows, so the empty check looks at a loaded
        // list.
        waitUntil(() -> rv.getAdapter() != null);
        assertTrue(rows(rv).isEmpty());
        list.findViewById(R.id.order_right).performClick();
        AddressActivity form = Ui.open(AddressActivity.class);
        // The first save has every field empty, so it only gets the toast and the form stays open.
        form.findViewById(R.id.tv_save).performClick();
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        // ids and values are parallel arrays: ids[i] receives values[i].
        int[] ids = {R.id.et_consignee, R.id.et_mobile, R.id.et_province, R.id.et_city, R.id.et_district, R.id.et_address};
        String[] values = {"王五", "13900000703", "浙江省", "杭州市", "西湖区", "文一路3号"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        form.findViewById(R.id.tv_save).performClick();
        waitUntil(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The list does not pick up the new address until it is paused and resumed.
        controller.pause().resume();
        waitUntil(() -> rows(rv).size() == 1);
        Ui.tapRow(rv, 0);
        // The name is read right after the tap, before the deletion empties the list.
        assertEquals("王五", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_address_name));
        waitUntil(() -> rows(rv).isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deletion leaves the list screen open.
        assertFalse(list.isFinishing());
    }
}
