/*
 * Robolectric tests of the main screen's second tab, which shows departments, their people, a name
 * search and a share sheet. The setup step logs in, selects the tab and polls until the fragment's
 * view exists and its department tree holds two groups; every test then works from the shared tab
 * field. Each test taps the tree, types in the search box or presses a share button, then checks
 * one of three things: the intent the tab started, a MailListPersonActivity built from that
 * intent, or the latest toast. The helpers sent, search and share hold the repeated steps.
 */
package com.telsaro.education.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.Taps;
import com.telsaro.education.view.view.MailListPersonActivity;
import com.telsaro.education.view.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address book (通讯录 tab): departments, their people, search by name, call, share.
 */
@RunWith(RobolectricTestRunner.class)
public class MailListFragmentTest {

    private MainActivity main;
    /**
     * Reset by openTab before each test and filled from inside the poll condition, since the
     * fragment's view may not exist on the first check.
     */
    private View tab;

    /** 李娜 logs in and opens the 通讯录 tab; the department tree arrives. */
    @Before
    public void openTab() {
        main = AppTestSupport.logIn("13800000002");
        ((TabLayout) main.findViewById(R.id.mainTab)).getTabAt(1).select();
        AppTestSupport.waitUntil(() -> {
            // Every fragment is scanned on each poll; if several MailListFragments had views, the
            // last one in the list would win.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MailListFragment && f.getView() != null) {
                    tab = f.getView();
                }
            }
            // Waiting for the two department groups keeps the tests from tapping a tree that has
            // not been filled yet.
            return tab != null && ((ExpandableListView) tab.findViewById(R.id.expandablelistview))
                    .getExpandableListAdapter().getGroupCount() == 2;
        });
    }

    /** The department tree → 后勤处 → its people; a tap on 王强 dials his mobile. */
    @Test
    public void departmentPeopleAndCall() {
        ExpandableListView tree = tab.findViewById(R.id.expandablelistview);
        // The parent group is tapped first so it expands and its child row 后勤处 exists to be
        // tapped.
        Taps.tap(tree, "校办");
        Taps.tap(tree, "后勤处");
        Intent open = AppTestSupport.startedActivity(main, MailListPersonActivity.class);
        // The department id travels in the ITEMID extra, and the person screen is built from this
        // same intent so it loads that department.
        assertEquals("d-12", open.getStringExtra("ITEMID"));
        Activity people = Robolectric.buildActivity(MailListPersonActivity.class, open).setup().get();
        ListView list = people.findViewById(R.id.list);
        AppTestSupport.waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("后勤处", ((TextView) people.findViewById(R.id.title_text)).getText().toString());

        // The CALL_PHONE grant comes after the list has loaded and just before the row tap that is
        // expected to dial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Taps.tap(list, "王强");
        // The call is sent as ACTION_CALL with a tel: URI built from the person's mobile number.
        assertEquals("tel:13800000003", sent(Intent.ACTION_CALL).getDataString());
    }

    @Test
    public void searchFindsPeopleByName() {
        // A single character matches by part of the name, and one row comes back.
        Activity people = search("王");
        ListView list = people.findViewById(R.id.list);
        AppTestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = Taps.row(list, "王强");
        assertEquals("王强", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("后勤处 · 科员", ((TextView) row.findViewById(R.id.dept_name)).getText().toString());
    }

    @Test
    public void searchWithNoMatchToastsAndCloses() {
        // With no match the person screen shows a toast and finishes itself instead of showing an
        // empty list.
        Activity people = search("赵");
        AppTestSupport.waitUntil(people::isFinishing);
        assertEquals("该机构下暂无人员信息！", ShadowToast.getTextOfLatestToast());
    }

    /** 分享 → 短信: the SMS screen with the address book's link. */
    @Test
    public void shareBySms() {
        share(R.id.btn_share_moments);
        // The SMS share is an ACTION_VIEW with the mms-sms MIME type, and the invite text is
        // carried in the sms_body extra.
        Intent sms = sent(Intent.ACTION_VIEW);
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("示例平台邀请码:http://share.example/vue/share/books.html?url=http://share.example",
                sms.getStringExtra("sms_body"));
    }

    /** 分享 → QQ when QQ is installed; 微信 when it is not. */
    @Test
    public void shareToQqAndWechat() {
        // Registering this package makes the app treat that chat app as installed; the second
        // target's package is never added, so its button takes the not-installed branch.
        shadowOf(main.getPackageManager()).addPackage("com.tencent.mobileqq");
        share(R.id.btn_share_qq);
        // The share goes out wrapped in a chooser, and the real target intent is the chooser's
        // EXTRA_INTENT.
        Intent qq = sent(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", qq.getComponent().getClassName());
        assertEquals("http://share.example/vue/share/books.html?url=http://share.example",
                qq.getStringExtra(Intent.EXTRA_TEXT));

        share(R.id.btn_share_weixin);
        assertEquals("请先安装微信应用！", ShadowToast.getTextOfLatestToast());
        // The earlier sent call drained the start queue, so null here shows the second button
        // started no chooser.
        assertNull(sent(Intent.ACTION_CHOOSER));
    }

    /** The last screen with this action that the app started since the previous call, or null. */
    private static Intent sent(String action) {
        // Each started intent is popped and the last one with a matching action is kept, so the
        // queue is always emptied. Example: for a queue of VIEW, CHOOSER, VIEW, sent(VIEW) returns
        // the second VIEW, and the CHOOSER is lost to later calls.
        Intent last = null;
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (action.equals(i.getAction())) {
                last = i;
            }
        }
        return last;
    }

    /** Types the name into the search box, presses search and opens the list the tab starts. */
    private Activity search(String name) {
        EditText box = tab.findViewById(R.id.search);
        box.setText(name);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent open = AppTestSupport.startedActivity(main, MailListPersonActivity.class);
        // A search sends its text in the CONTENT extra, whereas a department tap sends ITEMID.
        assertEquals(name, open.getStringExtra("CONTENT"));
        return Robolectric.buildActivity(MailListPersonActivity.class, open).setup().get();
    }

    /** Opens the share sheet from 分享 and presses one of its buttons. */
    private void share(int button) {
        tab.findViewById(R.id.share).performClick();
        // The sheet is read back as the latest popup window the application showed.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(button).performClick();
        // Each share button is expected to dismiss the sheet as it acts.
        assertTrue(!sheet.isShowing());
    }
}
