/*
 * Checks the screens that the Mine tab's rows open for a signed-in user. signedInMine signs out,
 * signs in a fixed number, opens Mine and waits until the invite code "ZX10001" has loaded. Each
 * row tap is then followed by MineScreens.next on the launcher, which checks the class of the
 * screen started, and some screens are checked for the values they show. Exit from the personal
 * screen must clear both stored keys and return to MainActivity.
 */
package com.zenreren.shopingphone.mine;

import static com.zenreren.shopingphone.mine.MineScreens.click;
import static com.zenreren.shopingphone.mine.MineScreens.next;
import static com.zenreren.shopingphone.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.AboutWeActivity;
import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zenreren.shopingphone.ui.activity.MyearningsActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.TickingActivity;
import com.zenreren.shopingphone.ui.activity.WeTeamActivity;
import com.zenreren.shopingphone.ui.activity.WeTeamesActivity;
import com.zenreren.shopingphone.ui.activity.detail.PersonalDataActivity;
import com.zenreren.shopingphone.ui.fragment.VipShopFragment;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens Mine's rows open, signed in. */
@RunWith(RobolectricTestRunner.class)
public class DestinationsTest {

    /**
     * A one-element array passed to openMine and read back as launcher[0], the activity that later
     * row taps start their screens from.
     */
    private final MainActivity[] launcher = new MainActivity[1];

    private MyNewFragment signedInMine() {
        // Signing out first makes each test's sign-in start from the same state.
        MineScreens.signOut();
        TestSupport.signIn("13800000001");
        MyNewFragment mine = MineScreens.openMine(launcher);
        // Waiting for the invite code ensures the user data has loaded before any row is tapped.
        TestSupport.waitUntil(() -> text(mine, R.id.tv_namees).contains("ZX10001"));
        return mine;
    }

    @Test
    public void rowsOpenTheirScreens() {
        MyNewFragment mine = signedInMine();
        click(mine, R.id.ll_about);
        AboutWeActivity about = next(launcher[0], AboutWeActivity.class);
        assertEquals("1.0.0", text(about, R.id.tv_version));
        click(about, R.id.order_back);
        assertTrue(about.isFinishing());

        click(mine, R.id.ll_shezhi);
        PersonalDataActivity personal = next(launcher[0], PersonalDataActivity.class);
        assertEquals("13800000001", text(personal, R.id.tv_my_phone));
        assertEquals("ZX10001", text(personal, R.id.tv_number));

        click(mine, R.id.tv_shouyimingxi);
        MyearningsActivity earnings = next(launcher[0], MyearningsActivity.class);
        // The card total loads asynchronously, so it is awaited before today's figure is read.
        TestSupport.waitUntil(() -> text(earnings, R.id.tv_card_data).equals("¥ 70.00"));
        assertEquals("¥ 3.20", text(earnings, R.id.tv_today));

        click(mine, R.id.ll_my_discount);
        WeTeamActivity team = next(launcher[0], WeTeamActivity.class);
        RecyclerView rows = team.findViewById(R.id.rv_team);
        // The team list must fill with three rows.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 3);

        click(mine, R.id.ll_my_order);
        SharePoliteActivity share = next(launcher[0], SharePoliteActivity.class);
        assertEquals("ZX10001", text(share, R.id.tv_yaoqingma));

        click(mine, R.id.ll_huiyuan);
        next(launcher[0], WeTeamesActivity.class);
        click(mine, R.id.ll_my_fankui);
        next(launcher[0], TickingActivity.class);

        // This row switches the launcher's visible fragment to VipShopFragment instead of starting
        // an activity.
        click(mine, R.id.ll_huiyuanes);
        assertTrue(TestSupport.visibleFragments(launcher[0]).get(0) instanceof VipShopFragment);
    }

    @Test
    public void exitClearsSignInAndReturnsToLauncher() {
        MyNewFragment mine = signedInMine();
        click(mine, R.id.civ_head);
        PersonalDataActivity personal = next(launcher[0], PersonalDataActivity.class);
        // Exit must empty both stored keys and then start MainActivity from the personal screen.
        click(personal, R.id.btn_exit);
        assertEquals("", MineScreens.stored("Mobile"));
        assertEquals("", MineScreens.stored("UserId"));
        next(personal, MainActivity.class);
    }
}
