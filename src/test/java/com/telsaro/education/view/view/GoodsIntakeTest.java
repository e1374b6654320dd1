/*
 * Robolectric tests of goods intake and goods maintenance, checked against the in-process server's
 * goods table, which is read only under the lock on server.state. In the intake flow,
 * WarehousActivity starts ScanQRCodeActivity, which takes a camera decode or a typed code and then
 * starts InputInformationActivity. The result of each screen is handed back to the screen that
 * started it through ScreenTaps.answer, so rows collect in a SwipeMenuListView, where the swipe
 * menu edits or deletes them before a single submit raises stock. Other tests cover refusals from
 * the scanner and from both forms, and NewItemActivity for adding and editing goods. Before every
 * test the camera permission is granted and a media-player info provider is set.
 */
package com.telsaro.education.view.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.Taps;
import com.telsaro.education.view.swipe.SwipeMenuListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import campus.stub.CampusServer;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goods intake (物品入库) from the 应用 tab: items by scan or typed barcode, edited and
 * deleted from the swipe menu, submitted in one order.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsIntakeTest {

    @Before
    public void cameraAllowed() {
        // The grant is made for every test because most of them build a ScanQRCodeActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the scanner's beep
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Reads one goods row's stock by id while holding the lock, so a test can compare the values
     * before and after a submit.
     */
    private static int stock(String goodsId) {
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            return server.find("goods", "id", goodsId).get("stock").getAsInt();
        }
    }

    /** The + (scan) of the intake screen; returns the scanner it opened and the intent. */
    private static Intent openScanner(WarehousActivity warehous) {
        // Callers keep the returned intent, because the scanner's result is later answered against
        // the intent that started it.
        warehous.findViewById(R.id.right_chick_area).performClick();
        return AppTestSupport.startedActivity(warehous, ScanQRCodeActivity.class);
    }

    /** Whether from (or any screen before) has started a screen of this class. */
    private static boolean started(Activity from, Class<? extends Activity> screen) {
        // Pops starts from the queue of from, stopping at the first match; starts after a match
        // stay queued, and if nothing matches the queue ends empty.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent().getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The scanner finds the goods, the form opens; with the quantity typed it goes back to the list. */
    private static void fillForm(WarehousActivity warehous, Intent scanIntent, ScanQRCodeActivity scan, String number) {
        // The order matters: the form is confirmed and finishes, its result goes back to the
        // scanner, the scanner then finishes, and only after that does the scanner's result reach
        // the intake list. Each answer needs the intent that started the screen giving the result.
        Intent formIntent = AppTestSupport.startedActivity(scan, InputInformationActivity.class);
        InputInformationActivity form = Robolectric.buildActivity(InputInformationActivity.class, formIntent).setup().get();
        type(form, R.id.num, number);
        form.findViewById(R.id.confirm).performClick();
        assertTrue(form.isFinishing());
        ScreenTaps.answer(scan, formIntent, form);
        assertTrue(scan.isFinishing());
        ScreenTaps.answer(warehous, scanIntent, scan);
    }

    private static View row(SwipeMenuListView list, String name) {
        // The poll only detects the row; the view is looked up again afterwards because the lambda
        // returns a boolean.
        AppTestSupport.waitUntil(() -> rowOrNull(list, name) != null);
        return rowOrNull(list, name);
    }

    private static View rowOrNull(SwipeMenuListView list, String name) {
        // Only the attached children are searched, so a row scrolled out of view is not found.
        // Matching uses contains because a title carries the brand before the name, for example 得力
        // A4复印纸.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_name);
            if (title.getText().toString().contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Slides the row left with a finger and taps the menu button with this title. */
    private static void swipeAndTap(SwipeMenuListView list, View row, String button) {
        // The drag runs along the row's vertical centre, from 10 px short of the list's right edge
        // down to x=10, in five equal moves 10 ms apart. Example: a 400 px list starts at 390 and
        // moves to 314, 238, 162, 86 and 10.
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, from - i * (from - 10) / 5, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, y, 0));
        // A positive scrollX means the row slid and its menu is open, and the button tap that
        // follows depends on this.
        assertTrue("menu shown", row.getScrollX() > 0);
        Taps.tap(row, button);
        // Idling the main looper runs any work the menu tap posted before the caller checks the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanOneTypeOneEditOneDeleteOneAndSubmit() {
        MainActivity main = AppTestSupport.logIn("13800000001");
        ScreenTaps.tapApp(main, R.id.leadership_management_list, "物品入库");
        WarehousActivity warehous = ScreenTaps.open(main, WarehousActivity.class);
        SwipeMenuListView list = warehous.findViewById(R.id.list);
        // Read before anything is submitted, so the final check can expect exactly the edited
        // quantity on top of this value.
        int penStock = stock("g-2");

        // a scanned barcode of known goods
        Intent scanIntent = openScanner(warehous);
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, scanIntent).setup().get();
        // Hands a decoded code to the scanner view, and the assertion requires that the code is
        // accepted.
        assertTrue(((ZXingView) scan.findViewById(R.id.zxingview)).decoded("6901234567892"));
        fillForm(warehous, scanIntent, scan, "10");
        View paper = row(list, "A4复印纸");
        assertEquals("得力   A4复印纸", ((TextView) paper.findViewById(R.id.tv_name)).getText().toString());
        // The price is shown with two decimals followed by the goods' unit.
        assertEquals("25.50/包", ((TextView) paper.findViewById(R.id.tv_price)).getText().toString());

        // a typed barcode
        scanIntent = openScanner(warehous);
        scan = Robolectric.buildActivity(ScanQRCodeActivity.class, scanIntent).setup().get();
        // Tapping input_code switches the scanner to typed entry, and the code field has to become
        // visible first.
        scan.findViewById(R.id.input_code).performClick();
        EditText typed = scan.findViewById(R.id.et_input_code);
        assertEquals(View.VISIBLE, typed.getVisibility());
        typed.setText("6920174736731");
        // The search action submits the typed code, after which the same fillForm steps follow as
        // for a camera decode.
        typed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        fillForm(warehous, scanIntent, scan, "5");
        assertEquals("5", ((TextView) row(list, "中性笔").findViewById(R.id.tv_box)).getText().toString());

        // 编辑 in the swipe menu: the form comes back filled, the quantity changes
        swipeAndTap(list, row(list, "中性笔"), "编辑");
        Intent editIntent = AppTestSupport.startedActivity(warehous, InputInformationActivity.class);
        InputInformationActivity edit = Robolectric.buildActivity(InputInformationActivity.class, editIntent).setup().get();
        // The edit form comes back filled from the row: the quantity as entered and the brand from
        // the goods record.
        assertEquals("5", ((EditText) edit.findViewById(R.id.num)).getText().toString());
        assertEquals("晨光", ((TextView) edit.findViewById(R.id.brand)).getText().toString());
        type(edit, R.id.num, "8");
        edit.findViewById(R.id.confirm).performClick();
        ScreenTaps.answer(warehous, editIntent, edit);
        // The row is looked up again on every poll because the list may rebind its views after the
        // result arrives.
        AppTestSupport.waitUntil(() -> "8".contentEquals(((TextView) row(list, "中性笔").findViewById(R.id.tv_box)).getText()));
        // Editing replaces the row rather than adding one, so the list still holds two.
        assertEquals(2, list.getAdapter().getCount());

        // 删除 in the swipe menu
        swipeAndTap(list, row(list, "A4复印纸"), "删除");
        // Only the pen row is left after the delete.
        assertEquals(1, list.getAdapter().getCount());

        // 入库
        ShadowToast.reset();
        warehous.findViewById(R.id.warehous).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("入库成功！"));
        // Only the pen row is submitted, so stock rises by the edited 8 rather than the first 5,
        // and the deleted paper row adds nothing.
        assertEquals(penStock + 8, stock("g-2"));
        assertEquals(0, list.getAdapter().getCount());
        // A successful submit empties the list and shows the no-data image.
        assertEquals(View.VISIBLE, warehous.findViewById(R.id.iv_no_data).getVisibility());
    }

    @Test
    public void anUnknownBarcodeFindsNothingAndScanningGoesOn() {
        AppTestSupport.logIn("13800000003");
        // The scanner is built directly with a FROM extra, which skips the intake list; the login
        // sets which user the lookup runs as.
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class).putExtra("FROM", "ruku")).setup().get();
        ZXingView scanner = scan.findViewById(R.id.zxingview);
        assertTrue(scanner.decoded("6999999999999"));
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("未扫描到数据"));
        // No form was started, so the unknown code stopped at the toast.
        assertFalse(started(scan, InputInformationActivity.class));
        // The scanner stays open after a miss, so the next decode must still be accepted.
        assertFalse(scan.isFinishing());
        // spotting again: the next code is taken
        assertTrue(scanner.decoded("6999999999999"));
    }

    /** Backing out of the goods form without saving: the scanner takes the next code. */
    @Test
    public void backingOutOfTheFormScansOn() {
        AppTestSupport.logIn("13800000003");
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class).putExtra("FROM", "ruku")).setup().get();
        ZXingView scanner = scan.findViewById(R.id.zxingview);
        // This code belongs to an existing goods record, the same one the editing test later
        // changes as g-3.
        assertTrue(scanner.decoded("6903148042441"));
        Intent formIntent = AppTestSupport.startedActivity(scan, InputInformationActivity.class);
        InputInformationActivity form = Robolectric.buildActivity(InputInformationActivity.class, formIntent).setup().get();
        // Backing out returns to the scanner without saving, and the scanner must neither finish
        // nor stop taking codes.
        form.findViewById(R.id.baclclick).performClick();
        ScreenTaps.answer(scan, formIntent, form);
        assertFalse(scan.isFinishing());
        assertTrue(scanner.decoded("6903148042441"));
    }

    @Test
    public void anEmptyTypedBarcodeIsNotLookedUp() {
        // No login is needed, because a blank code is refused before any lookup.
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class).putExtra("FROM", "ruku")).setup().get();
        scan.findViewById(R.id.input_code).performClick();
        EditText typed = scan.findViewById(R.id.et_input_code);
        // A code of spaces only is expected to be refused just like an empty one.
        typed.setText("   ");
        typed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入条码编号", ShadowToast.getTextOfLatestToast());
        assertFalse(started(scan, InputInformationActivity.class));
    }

    @Test
    public void theFormNeedsAPriceAndAQuantity() {
        AppTestSupport.logIn("13800000003");
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class).putExtra("FROM", "ruku")).setup().get();
        ((ZXingView) scan.findViewById(R.id.zxingview)).decoded("6903148042441");
        InputInformationActivity form = ScreenTaps.open(scan, InputInformationActivity.class);
        // The unit price is filled in from the goods record found by the scan.
        assertEquals("12.8", ((EditText) form.findViewById(R.id.unit_price)).getText().toString());

        // Each required field is emptied while the other is filled, so each message can be tied to
        // its own check.
        type(form, R.id.unit_price, "");
        type(form, R.id.num, "3");
        form.findViewById(R.id.confirm).performClick();
        assertEquals("入库单价不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.unit_price, "12.8");
        type(form, R.id.num, "");
        form.findViewById(R.id.confirm).performClick();
        assertEquals("入库数量不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** A price of a lone decimal point is refused on the form, not a crash. */
    @Test
    public void aPriceThatIsNoNumberIsRefused() {
        AppTestSupport.logIn("13800000003");
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class).putExtra("FROM", "ruku")).setup().get();
        ((ZXingView) scan.findViewById(R.id.zxingview)).decoded("6903148042441");
        InputInformationActivity form = ScreenTaps.open(scan, InputInformationActivity.class);
        // A lone decimal point is not empty but is not a number either, and the form must answer
        // with a format toast and stay open.
        type(form, R.id.unit_price, ".");
        type(form, R.id.num, "3");
        form.findViewById(R.id.confirm).performClick();
        assertEquals("入库单价格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aQuantityTheServerRefusesKeepsTheItems() {
        AppTestSupport.logIn("13800000001");
        // WarehousActivity is built directly here instead of being reached through the home grid.
        WarehousActivity warehous = Robolectric.buildActivity(WarehousActivity.class).setup().get();
        Intent scanIntent = openScanner(warehous);
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, scanIntent).setup().get();
        ((ZXingView) scan.findViewById(R.id.zxingview)).decoded("6971234500018");
        int before = stock("g-4");
        // A quantity of 0 gets through the form into the list; the refusal comes from the server
        // on submit.
        fillForm(warehous, scanIntent, scan, "0");
        warehous.findViewById(R.id.warehous).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("入库数量须为正整数"));
        // After the refusal, stock is unchanged and the row stays listed.
        assertEquals(before, stock("g-4"));
        SwipeMenuListView list = warehous.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
    }

    /** Taps the picture grid's add cell and picks a photo in the phone's picker. */
    private static void pickPhoto(NewItemActivity item) throws IOException {
        // The storage permissions are granted before the add cell is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView cells = item.findViewById(R.id.item_images_list);
        AppTestSupport.waitUntil(() -> cells.getChildCount() > 0);
        // The add cell is the grid's last child.
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call pops one started-for-result entry, so this loop assumes a GET_CONTENT picker
        // was started; otherwise it would run out and fail on null.
        Intent picker = shadowOf(item).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_GET_CONTENT.equals(picker.getAction())) {   // past the scanner
            picker = shadowOf(item).getNextStartedActivityForResult().intent;
        }
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "soap.jpg");
        // An 8×8 RGB JPEG is written to the cache directory, so the picker result points to a real
        // file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The result is delivered against the picker's own intent, with the file URI as its data.
        shadowOf(item).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The barcode cell opens the scanner for a code only. */
    private static void scanBarcode(NewItemActivity item, String barcode) {
        // ll_code starts the scanner, and the decoded code is answered back to the item form,
        // where it fills the code field.
        item.findViewById(R.id.ll_code).performClick();
        Intent scanIntent = AppTestSupport.startedActivity(item, ScanQRCodeActivity.class);
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, scanIntent).setup().get();
        ((ZXingView) scan.findViewById(R.id.zxingview)).decoded(barcode);
        ScreenTaps.answer(item, scanIntent, scan);
    }

    @Test
    public void aNewGoodsItemFromGoodsInformation() throws IOException {
        MainActivity main = AppTestSupport.logIn("13800000001");
        ScreenTaps.tapApp(main, R.id.leadership_management_list, "信息维护");
        LeadInformationMaintenanceActivity maintenance = ScreenTaps.open(main, LeadInformationMaintenanceActivity.class);
        maintenance.findViewById(R.id.wu_ping_xin_xi).performClick();
        SecondAddWebActivity goods = ScreenTaps.open(maintenance, SecondAddWebActivity.class);
        goods.findViewById(R.id.right_chick_area).performClick();
        NewItemActivity item = ScreenTaps.open(goods, NewItemActivity.class);
        assertEquals("新增物品", ((TextView) item.findViewById(R.id.title_text)).getText().toString());

        scanBarcode(item, "6975555000012");
        assertEquals("6975555000012", ((TextView) item.findViewById(R.id.code)).getText().toString());
        type(item, R.id.item_name, "洗手液");
        type(item, R.id.brand, "蓝月亮");
        type(item, R.id.specification_model, "500ml");
        type(item, R.id.company, "瓶");
        type(item, R.id.unit_price, "16.5");
        type(item, R.id.minimum_stock, "10");
        type(item, R.id.remark, "卫生间用");
        // 物品分类 from the category list
        item.findViewById(R.id.ll_classification_goods).performClick();
        // The category list is a popup, and the chosen 清洁用品 is later found stored as sortId gs-2.
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Taps.tap(sorts.getContentView().findViewById(R.id.my_workerlist), "清洁用品");
        assertEquals("清洁用品", ((TextView) item.findViewById(R.id.classification_goods)).getText().toString());
        pickPhoto(item);

        ShadowToast.reset();
        // The toast alone is not enough: the stored record is checked as well, down to an imageUrl
        // ending in .jpg from the picked photo.
        item.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("提交成功！"));
        assertTrue(item.isFinishing());
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            JsonObject made = server.find("goods", "barCode", "6975555000012");
            assertEquals("洗手液", made.get("name").getAsString());
            assertEquals("gs-2", made.get("sortId").getAsString());
            // A delta of 0 asks for an exact match, which works because 16.5 is exactly
            // representable as a double.
            assertEquals(16.5, made.get("price").getAsDouble(), 0);
            assertTrue(made.get("imageUrl").getAsString().endsWith(".jpg"));
        }
    }

    @Test
    public void aGoodsItemOpenedFromTheListPageIsEdited() throws Exception {
        AppTestSupport.logIn("13800000001");
        // The goods list page is opened directly with its TITLE, FROM and URI extras.
        SecondAddWebActivity goods = Robolectric.buildActivity(SecondAddWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondAddWebActivity.class).putExtra("TITLE", "物品信息")
                        .putExtra("FROM", "wu_ping_xin_xi").putExtra("URI", "http://campus.example/vue/JYTH5/index.html#/goodsInfo"))
                .setup().get();
        // A script call through the webview carrying id g-3 is expected to start NewItemActivity
        // with that id.
        WebBridgeTest.js((WebView) goods.findViewById(R.id.webview), "edit", "getId", "g-3");
        Intent editing = AppTestSupport.startedActivity(goods, NewItemActivity.class);
        assertEquals("g-3", editing.getStringExtra("id"));
        NewItemActivity item = Robolectric.buildActivity(NewItemActivity.class, editing).setup().get();
        assertEquals("物品编辑", ((TextView) item.findViewById(R.id.title_text)).getText().toString());
        // The brand is polled because the record is loaded from the server after setup.
        AppTestSupport.waitUntil(() -> "清风".contentEquals(((EditText) item.findViewById(R.id.brand)).getText()));
        assertEquals("清洁用品", ((TextView) item.findViewById(R.id.classification_goods)).getText().toString());
        assertEquals("12.8", ((EditText) item.findViewById(R.id.unit_price)).getText().toString());

        type(item, R.id.unit_price, "13.5");
        item.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("提交成功！"));
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            JsonObject edited = server.find("goods", "id", "g-3");
            assertEquals(13.5, edited.get("price").getAsDouble(), 0);
            // Fields the edit did not touch keep their stored name and image path.
            assertEquals("抽纸", edited.get("name").getAsString());
            assertEquals("/goods/tissue.png", edited.get("imageUrl").getAsString());
            // Counting rows with this barcode shows the save updated g-3 in place; an added row
            // would make the count 2.
            int sameCode = 0;
            for (com.google.gson.JsonElement g : server.table("goods")) {
                sameCode += "6903148042441".equals(g.getAsJsonObject().get("barCode").getAsString()) ? 1 : 0;
            }
            assertEquals("changed, not added", 1, sameCode);
        }
    }

    @Test
    public void theNewItemFormNeedsItsFieldsAndAPhoto() {
        AppTestSupport.logIn("13800000001");
        NewItemActivity item = Robolectric.buildActivity(NewItemActivity.class).setup().get();
        item.findViewById(R.id.confirm).performClick();
        // With every field empty, the barcode message is the one shown.
        assertEquals("条码不能为空", ShadowToast.getTextOfLatestToast());

        scanBarcode(item, "6975555000029");
        type(item, R.id.item_name, "垃圾袋");
        type(item, R.id.brand, "妙洁");
        type(item, R.id.specification_model, "大号");
        type(item, R.id.company, "卷");
        type(item, R.id.unit_price, "8");
        type(item, R.id.minimum_stock, "5");
        item.findViewById(R.id.confirm).performClick();
        // With the text fields filled, the missing category is reported next, and after that the
        // missing photo.
        assertEquals("物品分类不能为空", ShadowToast.getTextOfLatestToast());
        item.findViewById(R.id.ll_classification_goods).performClick();
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Taps.tap(sorts.getContentView().findViewById(R.id.my_workerlist), "清洁用品");
        item.findViewById(R.id.confirm).performClick();
        assertEquals("请上传物品图片", ShadowToast.getTextOfLatestToast());
        assertFalse(item.isFinishing());
        CampusServer server = AppTestSupport.server();
        synchronized (server.state) {
            // No goods row with this barcode exists, so none of the refused submits reached the
            // server.
            assertNull(server.find("goods", "barCode", "6975555000029"));
        }
    }
}
