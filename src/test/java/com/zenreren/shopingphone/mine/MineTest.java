/*
 * Drives the Mine tab through MineScreens. @Before signs out before every test. TestSupport.signIn
 * stores a user, and each openMine launches a fresh MainActivity so the fragment loads that user.
 * waitUntil polls until asynchronous replies have filled the views. The version tests set the
 * package versionName and inspect the shown dialogs. The last tests leave the app while replies
 * are pending and check that an error reply clears the stored credentials.
 */
package com.zenreren.shopingphone.mine;

import static com.zenreren.shopingphone.mine.MineScreens.click;
import static com.zenreren.shopingphone.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.zenreren.sdk.contant.Contant;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab signed out, then signed in as two users; version check; 1000 signs out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * openMine fills this slot with the last launched activity, and next() reads that activity's
     * started intents.
     */
    private final MainActivity[] launcher = new MainActivity[1];

    @Before
    public void signedOut() {
        MineScreens.signOut();
    }

    @Test
    public void signedOutThenTwoUsersSeeTheirOwn() {
        // The signed-out labels are asserted without waitUntil, so they must be set before any
        // reply arrives.
        MyNewFragment mine = MineScreens.openMine(launcher);
        assertEquals("未登录/注册", text(mine, R.id.tv_my_account));
        assertEquals(" ¥ 0", text(mine, R.id.tv_shouyi));
        click(mine, R.id.ll_about);
        // next asserts the class of the started screen, so this line checks that the about row
        // sends a signed-out user to login.
        MineScreens.next(launcher[0], LoginFirstActivity.class);

        TestSupport.signIn("13800000001");
        MyNewFragment first = MineScreens.openMine(launcher);
        // The wait ends only when all three views hold the first user's values. The plain asserts
        // after it rely on that.
        TestSupport.waitUntil(() -> text(first, R.id.tv_namees).contains("ZX10001")
                && text(first, R.id.tv_card_data).contains("70.00") && text(first, R.id.tv_shouyi).contains("88.60"));
        assertEquals("张小明", text(first, R.id.tv_my_account));
        assertEquals("3.20", text(first, R.id.tv_today));
        assertEquals("13800000001", Contant.zfbAcount);
        click(first, R.id.tv_coppey);
        // The copy is checked on the application's clipboard and through the latest toast.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZX10001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        TestSupport.signIn("13800000002");
        MyNewFragment second = MineScreens.openMine(launcher);
        TestSupport.waitUntil(() -> text(second, R.id.tv_namees).contains("LH10002")
                && text(second, R.id.tv_card_data).contains("5.70") && text(second, R.id.tv_shouyi).contains("20.00"));
        // Blank static accounts after the second sign-in show that the first user's bound accounts
        // do not carry over.
        assertEquals("", Contant.zfbAcount);
        assertEquals("", Contant.ylAcount);
    }

    @Test
    public void copyWithoutInfoToastsNone() {
        TestSupport.signIn("13800000002");
        // Port 1 on the loopback address refuses connections, so the user info never arrives and
        // the copy has no code to copy.
        System.setProperty("shop.api.base", "http://127.0.0.1:1");
        try {
            MyNewFragment mine = MineScreens.openMine(launcher);
            click(mine, R.id.tv_coppey);
            assertEquals("暂无邀请码", ShadowToast.getTextOfLatestToast());
        } finally {
            // startBackend runs in finally, whether or not the assertion passed.
            TestSupport.startBackend();
        }
    }

    /** The update dialog, if shown (progress dialogs of other tabs are AlertDialogs too). */
    private static AlertDialog updateDialog() {
        // ProgressDialog is a subclass of AlertDialog, hence the exclusion. isShowing skips
        // dialogs that were shown and later dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void versionDifferentShowsUpdateDialog() {
        // The package versionName is left as the test default, which differs from the version the
        // reply gives.
        MineScreens.openMine(launcher);
        TestSupport.waitUntil(() -> updateDialog() != null);
        assertEquals("发现新版本！请及时前往浏览器更新", shadowOf(updateDialog()).getMessage().toString());
    }

    @Test
    public void versionSameShowsNoDialog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The versionName must be set before the fragment is created, because the fragment
        // compares it after the reply.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0";
        MyNewFragment mine = MineScreens.openMine(launcher);
        // Only the updateVersion reply sets the version it compares with; the comparison runs right after.
        Field answered = MyNewFragment.class.getDeclaredField("stres");
        // Reflection on the private field means a rename of "stres" fails this test with
        // NoSuchFieldException.
        answered.setAccessible(true);
        TestSupport.waitUntil(() -> "1.1.0".equals(read(answered, mine)));
        // Because the field is set just before the comparison, once it holds "1.1.0" a missing
        // dialog means none was created.
        assertNull(updateDialog());
    }

    /**
     * Wraps the checked exception so read can be called inside the waitUntil lambda.
     */
    private static Object read(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void leavingBeforeTheRepliesIsQuiet() {
        // This test has no assertion. It passes if no exception is thrown while replies land on a
        // destroyed activity.
        TestSupport.signIn("13800000001");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        app.pause().stop().restart().start().resume(); // back to the app: Mine asks for the user again
        app.pause().stop().destroy(); // and is left before the replies
        TestSupport.settle();
    }

    @Test
    public void errorCode1000SignsOut() {
        // This stored user is expected to get error code 1000 from the backend, going by the test
        // name.
        com.zenreren.sdk.utils.SharedPreferencesHelper.getInstance().saveData("Mobile", "19900000000");
        com.zenreren.sdk.utils.SharedPreferencesHelper.getInstance().saveData("UserId", "99999");
        MineScreens.openMine(launcher);
        // Waiting on Mobile alone is enough, because UserId is asserted empty right after.
        TestSupport.waitUntil(() -> MineScreens.stored("Mobile").isEmpty());
        assertEquals("", MineScreens.stored("UserId"));
    }
}
