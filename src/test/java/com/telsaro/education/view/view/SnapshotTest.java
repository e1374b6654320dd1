/*
 * Drives the snapshot-report screens under Robolectric by tapping labels and views as a user
 * would, then checks both the screen and the record stored on the stub server through
 * RepairTest.record. The helpers get from the main screen to the report form or the community
 * feed, find a post's row by its text, and work the comment and like counters inside that row.
 * Each test depends on step order: a post must be saved before the feed or the personal list can
 * show it. Asynchronous replies are awaited with AppTestSupport.waitUntil before anything is
 * checked.
 */
package com.telsaro.education.view.view;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.telsaro.education.view.view.RepairTest.open;
import static com.telsaro.education.view.view.RepairTest.pickPhoto;
import static com.telsaro.education.view.view.RepairTest.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Snapshot reports (随手拍) and the community feed: comments, likes.
 */
@RunWith(RobolectricTestRunner.class)
public class SnapshotTest {
    @Rule
    public OpenScreens screens = new OpenScreens();
    /**
     * Phone number used to log in for most tests here; the personal list at the end of the first
     * test expects every row to carry this account's author name.
     */
    private static final String ME = "13800000003";  // 王强

    /**
     * The entry is found by its label on the whole decor view, and RepairTest.open returns the
     * activity that main started, so the tap must come first.
     */
    private static Activity newSnapshot(MainActivity main) {
        Taps.tap(main.getWindow().getDecorView(), "随手拍");
        return open(main, FreeShootPictureActivity.class);
    }

    /**
     * The first tab is selected first because the feed entry is looked up by its label and sits on
     * that tab; a caller left on another tab would not find it.
     */
    private static Activity community(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.mainTab)).getTabAt(0).select();
        Taps.tap(main.getWindow().getDecorView(), "厅友社区");
        return open(main, FreeShootRecordActivity.class);
    }

    /**
     * Each call looks the row up again, so counters polled after a reload read the newly bound row
     * and not a stale one.
     */
    private static View post(Activity feed, String content) {
        return Taps.row(feed.findViewById(R.id.list), content);
    }

    /**
     * Returns the text of one counter view inside the post's row, for example "1" for
     * R.id.num_count after one comment.
     */
    private static String count(Activity feed, String content, int id) {
        return ((TextView) post(feed, content).findViewById(id)).getText().toString();
    }

    /** Taps the comment count of the post and sends the comment. */
    private static void comment(Activity feed, String content, String words) {
        post(feed, content).findViewById(R.id.num_count).performClick();
        // getLatestPopupWindow returns the popup shown most recently, so this has to follow the
        // click that opens the comment box.
        PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();   // the keyboard comes up
        ((EditText) box.getContentView().findViewById(R.id.et_discuss)).setText(words);
        box.getContentView().findViewById(R.id.btn_confirm).performClick();
    }

    /** Taps the like count, past the screen's one-second guard against double taps. */
    private static void like(Activity feed, String content) throws InterruptedException {
        // The sleep uses real time, so every like in a test adds over a second to its run.
        Thread.sleep(1100);
        post(feed, content).findViewById(R.id.like_count).performClick();
    }

    /** The job: a snapshot with a photo and a place, in the feed and in 我的随手拍; a comment, a like, an unlike. */
    @Test
    public void postCommentLikeAndUnlike() throws IOException, InterruptedException {
        // RepairTest.as logs in with the phone number and returns the main screen for the later
        // taps.
        MainActivity main = RepairTest.as(ME);
        Activity form = newSnapshot(main);
        ((EditText) form.findViewById(R.id.repair_content)).setText("办公楼四楼走廊灯坏了");
        pickPhoto(form, R.id.repair_images_list, "corridor.jpg");
        // The area picker is a popup with building then room; the label joins them as "综合楼4-401",
        // while the saved record keeps floor "综合楼" and room "4-401" apart.
        form.findViewById(R.id.ll_area_address).performClick();
        View places = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Taps.tap(places, "综合楼");
        Taps.tap(places, "401");
        assertEquals("综合楼4-401", ((TextView) form.findViewById(R.id.area_address)).getText().toString());
        form.findViewById(R.id.confirm).performClick();
        // Submission is asynchronous and the form closes only on success, so waiting here puts the
        // toast and record checks after the server's reply.
        AppTestSupport.waitUntil(form::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        JsonObject saved = record("snapshots", "content", "办公楼四楼走廊灯坏了");
        assertEquals("综合楼", saved.get("floorName").getAsString());
        assertEquals("4-401", saved.get("roomName").getAsString());

        // The feed must show the address label built at submission, which proves the place travels
        // with the post.
        Activity feed = community(main);
        assertEquals("综合楼4-401", ((TextView) post(feed, "办公楼四楼走廊灯坏了").findViewById(R.id.address)).getText().toString());
        comment(feed, "办公楼四楼走廊灯坏了", "已报修 请绕行");
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("评论成功！"));
        Taps.shown(post(feed, "办公楼四楼走廊灯坏了"), "已报修 请绕行");
        // A new post starts at zero comments, so one comment brings the counter to "1".
        assertEquals("1", count(feed, "办公楼四楼走廊灯坏了", R.id.num_count));

        // Likes toggle: the first raises the count to "1" and the second brings it back to "0";
        // each waits for the screen before the next tap so the toggle acts on the updated state.
        like(feed, "办公楼四楼走廊灯坏了");
        AppTestSupport.waitUntil(() -> "1".equals(count(feed, "办公楼四楼走廊灯坏了", R.id.like_count)));
        like(feed, "办公楼四楼走廊灯坏了");
        AppTestSupport.waitUntil(() -> "0".equals(count(feed, "办公楼四楼走廊灯坏了", R.id.like_count)));

        TabLayout tabs = main.findViewById(R.id.mainTab);
        // The personal list is reached from the last tab, whatever the number of tabs.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        main.findViewById(R.id.my_random_shot).performClick();
        Activity mine = open(main, FreeShootRecordActivity.class);
        ListView mineList = mine.findViewById(R.id.list);
        Taps.shown(mineList, "办公楼四楼走廊灯坏了");
        // Every row is checked, not only the new post, so the list must hold only this user's
        // snapshots.
        for (int i = 0; i < mineList.getAdapter().getCount(); i++) {
            assertEquals("王强", ((com.telsaro.education.view.model.FreeShootRecord.DataBean.RowsBean) mineList.getAdapter().getItem(i)).getAuthor());
        }
    }

    /** A room picked first is not sent once a building without rooms is picked instead. */
    @Test
    public void aBuildingWithoutRoomsDropsTheRoomPickedBefore() throws IOException {
        Activity form = newSnapshot(RepairTest.as(ME));
        ((EditText) form.findViewById(R.id.repair_content)).setText("车库入口积水");
        pickPhoto(form, R.id.repair_images_list, "garage.jpg");
        form.findViewById(R.id.ll_area_address).performClick();
        View places = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Taps.tap(places, "综合楼");
        Taps.tap(places, "401");
        // Reopening the picker and choosing a building with no rooms replaces the earlier building
        // and room; the label then shows just the building.
        form.findViewById(R.id.ll_area_address).performClick();
        Taps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "车库");
        AppTestSupport.waitUntil(() -> "车库".equals(RepairTest.text(form, R.id.area_address)));
        form.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitUntil(form::isFinishing);
        JsonObject saved = record("snapshots", "content", "车库入口积水");
        assertEquals("车库", saved.get("floorName").getAsString());
        // The room fields are saved as empty strings, not left out; getAsString on an absent field
        // would throw instead of comparing.
        assertEquals("", saved.get("roomId").getAsString());
        assertEquals("", saved.get("roomName").getAsString());
    }

    /** The form's own checks: no text, then no photo; nothing is posted. */
    @Test
    public void textAndPhotoAreRequired() {
        Activity form = newSnapshot(RepairTest.as(ME));
        // The row count before submitting lets the end of the test show that neither rejected tap
        // reached the server.
        int before = AppTestSupport.server().table("snapshots").size();
        // The checks run in order: with no text only the text message shows; once text is set, the
        // photo message shows.
        form.findViewById(R.id.confirm).performClick();
        assertEquals("请输入随手拍内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.repair_content)).setText("楼梯扶手松动");
        form.findViewById(R.id.confirm).performClick();
        assertEquals("请上传随手拍图片", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // An unchanged table size proves neither check sent a request.
        assertEquals(before, AppTestSupport.server().table("snapshots").size());
    }

    /** Likes are per user: 王强's like of the seeded post stays while 张伟 likes and unlikes it. */
    @Test
    public void likesCountPerUser() throws InterruptedException {
        String seeded = "综合楼大厅地面湿滑，请注意";
        // Another account opens the feed; the seeded post already has one like and one comment
        // from elsewhere.
        Activity feed = community(RepairTest.as("13800000001"));
        assertEquals("1", count(feed, seeded, R.id.like_count));
        assertEquals("1", count(feed, seeded, R.id.num_count));
        Taps.shown(post(feed, seeded), "已安排保洁");
        like(feed, seeded);
        AppTestSupport.waitUntil(() -> "2".equals(count(feed, seeded, R.id.like_count)));
        like(feed, seeded);
        AppTestSupport.waitUntil(() -> "1".equals(count(feed, seeded, R.id.like_count)));
        // After this user's like and unlike, the likes array keeps only the other liker's id, so
        // toggling removes just the current user's entry.
        assertEquals("[\"u-1003\"]", record("snapshots", "id", "ss-1").getAsJsonArray("likes").toString());
    }
}
