/*
 * Drives the settings screen and the lock password screens against the stub campus server,
 * checking both what the screens show and what the server stores for the user. field reads a
 * user's value from the server under its lock and returns null when the field is gone, which is
 * how ended sessions and unbinding are checked. The lock flow runs its steps in a set order: the
 * password is created, the phone's unlock broadcast brings up the confirmation screen, the
 * password is changed and then cleared, and only then is the user logged out.
 */
package com.telsaro.education.view.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import campus.stub.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, the app lock, log out, unbind the device.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static String field(String mobile, String name) {
        CampusServer server = AppTestSupport.server();
        // The read is made under the server's lock, because the stub server updates its records
        // while serving the app. An absent field gives null, and an emptied one gives its empty
        // string.
        synchronized (server.state) {
            JsonObject user = server.find("users", "mobile", mobile);
            return user.has(name) ? user.get(name).getAsString() : null;
        }
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** 我的 → 设置. */
    private static ActivityController<SetUpActivity> settings(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.mainTab);
        // The last tab is 我的.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        main.findViewById(R.id.set_up).performClick();
        return Robolectric.buildActivity(SetUpActivity.class,
                AppTestSupport.startedActivity(main, SetUpActivity.class)).setup();
    }

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen, AppTestSupport.startedActivity(from, screen)).setup().get();
    }

    @Test
    public void lockPasswordFromSettingsThenLogOut() {
        String mobile = "13800000003";
        MainActivity main = AppTestSupport.logIn(mobile);
        ActivityController<SetUpActivity> settings = settings(main);
        Activity setUp = settings.get();
        // The department comes from the server after the screen opens, so the test waits for it
        // before reading the page.
        AppTestSupport.waitUntil(() -> "后勤处".contentEquals(((TextView) setUp.findViewById(R.id.department)).getText()));
        assertEquals(mobile, ((TextView) setUp.findViewById(R.id.tel)).getText().toString());

        // switch the lock on: set a password
        setUp.findViewById(R.id.pass_lock).performClick();
        // Switching the lock on starts the create screen.
        Activity create = open(setUp, CreateNumberPwdActivity.class);
        type(create, R.id.password, "1234");
        type(create, R.id.password_confirm, "1234");
        create.findViewById(R.id.btn_sure).performClick();
        AppTestSupport.waitUntil(create::isFinishing);
        // The password is stored on the server as typed.
        assertEquals("1234", field(mobile, "lockPassword"));
        // Pausing and resuming the settings screen, as coming back to it would, lets it show the
        // change row that is checked below.
        settings.pause().resume();

        // back to the app from the phone's lock screen: the app asks for its password
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // The unlock broadcast makes the app start the confirmation screen from the main screen.
        Activity lock = open(main, ConfirmPasswordActivity.class);
        type(lock, R.id.password, "4321");
        lock.findViewById(R.id.btn_sure).performClick();
        // A wrong password only shows a toast, and the screen stays open.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("密码错误"));
        assertFalse(lock.isFinishing());
        type(lock, R.id.password, "1234");
        lock.findViewById(R.id.btn_sure).performClick();
        AppTestSupport.waitUntil(lock::isFinishing);

        // change it
        assertEquals(View.VISIBLE, setUp.findViewById(R.id.ll_update_pass).getVisibility());
        setUp.findViewById(R.id.ll_update_pass).performClick();
        // In change mode the screen also asks for the old password.
        Activity change = open(setUp, CreateNumberPwdActivity.class);
        type(change, R.id.old_password, "1234");
        type(change, R.id.password, "5678");
        type(change, R.id.password_confirm, "5678");
        change.findViewById(R.id.btn_sure).performClick();
        AppTestSupport.waitUntil(change::isFinishing);
        assertEquals("5678", field(mobile, "lockPassword"));

        // switching the lock off clears it
        setUp.findViewById(R.id.pass_lock).performClick();
        // The same switch turns the lock off. The server then stores an empty password, and the
        // change row hides.
        AppTestSupport.waitUntil(() -> "".equals(field(mobile, "lockPassword")));
        assertEquals(View.GONE, setUp.findViewById(R.id.ll_update_pass).getVisibility());

        // log out: the server ends the session, the app forgets it and shows the login screen
        setUp.findViewById(R.id.log_off).performClick();
        // The log-off confirmation is an alert, and its positive button ends the session.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.startedActivity(setUp, BindLoginActivity.class);
        // The server drops the tokenKey field, and the app's stored TOKEN becomes empty.
        AppTestSupport.waitUntil(() -> field(mobile, "tokenKey") == null);
        assertEquals("", PublicUtil.getUserData(setUp, "TOKEN"));
    }

    @Test
    public void unbindEndsTheSessionAndTheBinding() {
        String mobile = "13800000002";
        Activity setUp = settings(AppTestSupport.logIn(mobile)).get();
        setUp.findViewById(R.id.ll_unbind).performClick();
        // The unbind confirmation is a custom dialog whose sure button is found by its id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        AppTestSupport.startedActivity(setUp, BindLoginActivity.class);
        // Unbinding removes both the session token and the registration id from the user's server
        // record.
        assertNull(field(mobile, "tokenKey"));
        assertNull(field(mobile, "registrationId"));
        assertEquals("", PublicUtil.getUserData(setUp, "TOKEN"));
    }

    /** 版本号 asks Bugly's upgrade check, set up by the app, which answers. */
    @Test
    public void versionRowChecksForAnUpgrade() {
        Activity setUp = settings(AppTestSupport.logIn("13800000004")).get();
        // Bugly's upgrade module starts in the process it names from /proc/<pid>/cmdline: "0" here
        Beta.initProcessName = "0";
        Beta.init(RuntimeEnvironment.getApplication(), false);
        // The toasts are cleared so that only toasts after the tap count. The wait then passes on
        // any answer of the upgrade check.
        ShadowToast.reset();
        setUp.findViewById(R.id.ll_version_name).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void withoutALockPasswordNothingAsksForIt() {
        MainActivity main = AppTestSupport.logIn("13800000001");
        // Broadcasts the unlock for a user who has no lock password.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Waits one second by the clock the test reads, to give the app time to react.
        long answered = System.currentTimeMillis() + 1000;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > answered);
        // Drains every activity the main screen started and checks that none is the confirmation
        // screen.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            assertNotEquals(ConfirmPasswordActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void aWrongOldPasswordChangesNothing() {
        String mobile = "13800000004";
        AppTestSupport.logIn(mobile);
        // Without the from extra the screen creates a password; with from set to update, it
        // changes one.
        Activity create = Robolectric.buildActivity(CreateNumberPwdActivity.class).setup().get();
        type(create, R.id.password, "1234");
        type(create, R.id.password_confirm, "1234");
        create.findViewById(R.id.btn_sure).performClick();
        AppTestSupport.waitUntil(create::isFinishing);
        Activity change = Robolectric.buildActivity(CreateNumberPwdActivity.class,
                new Intent().putExtra("from", "update")).setup().get();
        type(change, R.id.old_password, "9999");
        type(change, R.id.password, "5678");
        type(change, R.id.password_confirm, "5678");
        change.findViewById(R.id.btn_sure).performClick();
        // A wrong old password is refused with this toast text, the screen stays open and the
        // server keeps 1234.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("您当前还为设置锁屏密码"));
        assertFalse(change.isFinishing());
        assertEquals("1234", field(mobile, "lockPassword"));
    }

    @Test
    public void mismatchedNewPasswordsAreClearedAndNotSent() {
        AppTestSupport.logIn("13800000002");
        Activity create = Robolectric.buildActivity(CreateNumberPwdActivity.class).setup().get();
        type(create, R.id.password, "1234");
        type(create, R.id.password_confirm, "1235");
        // Mismatched entries are refused at once: the new password field is cleared, and the
        // server's lock password stays empty.
        create.findViewById(R.id.btn_sure).performClick();
        assertEquals("两次输入的密码不一致,请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) create.findViewById(R.id.password)).getText().toString());
        assertEquals("", field("13800000002", "lockPassword"));
    }

    @Test
    public void anEmptyFieldIsRefused() {
        AppTestSupport.logIn("13800000002");
        Activity create = Robolectric.buildActivity(CreateNumberPwdActivity.class).setup().get();
        // Both screens refuse an empty password with the same toast, which is read right after the
        // click without waiting.
        create.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        Activity lock = Robolectric.buildActivity(ConfirmPasswordActivity.class).setup().get();
        lock.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }
}
