/*
 * Checks the two-factor code screen. Accounts are added by answering its scanner request with
 * otpauth text, and their six-digit codes are compared with a DefaultCodeGenerator run at the same
 * moment. The account list is saved to the user preferences and read back from them. Because the
 * generator and the screen both read the main looper's clock, a code computed in the test equals
 * the one shown until the test advances that clock. The last two tests call the generator alone,
 * checking fixed times against known codes and then the link parser.
 */
package com.telsaro.education.view.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.TextView;

import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.safety.CodeGenerationException;
import com.telsaro.education.view.safety.DefaultCodeGenerator;

import org.apache.commons.codec.binary.Base32;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Two-factor codes (安全码). The safety package is instrumented so that its clock reads
 * the test's clock (the main looper's), which the tests move on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.telsaro.education.view.safety")
public class SafetyCodeTest {
    /**
     * These are two otpauth links with different issuers. The label's part after the colon,
     * percent-decoded, becomes the row's remark.
     */
    private static final String CAMPUS = "otpauth://totp/Campus:zhangwei?secret=JBFHX9CSUMMI2IFV&issuer=Campus";
    private static final String MAIL = "otpauth://totp/Mail:zw%40campus.example?secret=GEZDGNBVGY3TQOJQ&issuer=Mail";

    /** The + in the title opens the scanner; its answer is the scanned text. */
    private static void scan(Activity safety, String text) {
        // The tap starts the scanner. Its intent is taken from the started activities and answered
        // with RESULT_OK and the text under the scan result key. The looper is then idled, so the
        // screen handles the answer before the helper returns.
        safety.findViewById(R.id.right_chick_area).performClick();
        Intent capture = AppTestSupport.startedActivity(safety, CaptureActivity.class);
        shadowOf(safety).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static String code(String secret) throws CodeGenerationException {
        // Computes the code for this Base32 secret at the current test clock, so it matches the
        // screen only while that clock has not moved.
        return new DefaultCodeGenerator().generate(secret);
    }

    @Test
    public void addTwoAccountsFromTheGridSeeTheCodesRollDeleteOne() throws Exception {
        MainActivity main = AppTestSupport.logIn("13800000003");
        ScreenTaps.tapHome(main, "安全码");
        SafetyCodeActivity safety = ScreenTaps.open(main, SafetyCodeActivity.class);
        scan(safety, CAMPUS);
        scan(safety, MAIL);

        ListView list = safety.findViewById(R.id.safety_list);
        // Rows keep the scan order, with the campus account first.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Campus", row(list, 0, R.id.safety_issuer));
        assertEquals("zhangwei", row(list, 0, R.id.safety_remark));
        assertEquals("zw@campus.example", row(list, 1, R.id.safety_remark));
        String campus = row(list, 0, R.id.safety_code);
        String mail = row(list, 1, R.id.safety_code);
        assertEquals(code("JBFHX9CSUMMI2IFV"), campus);
        assertEquals(code("GEZDGNBVGY3TQOJQ"), mail);
        // Codes are six digits.
        assertTrue(campus.matches("\\d{6}"));

        // the countdown runs out with the period: new codes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(code("JBFHX9CSUMMI2IFV"), row(list, 0, R.id.safety_code));
        assertNotEquals(campus, row(list, 0, R.id.safety_code));
        assertNotEquals(mail, row(list, 1, R.id.safety_code));

        // a long press asks, 确认 deletes; the accounts are kept in the prefs
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        // The prefs entry 2FA_CODE holds the accounts as text in which each issuer appears in
        // quotes.
        String kept = PublicUtil.getUserData(safety, "2FA_CODE");
        assertTrue(kept.contains("\"Mail\""));
        assertFalse(kept.contains("Campus"));

        // the next start reads them back
        SafetyCodeActivity again = Robolectric.buildActivity(SafetyCodeActivity.class).setup().get();
        assertEquals(1, ((ListView) again.findViewById(R.id.safety_list)).getAdapter().getCount());
    }

    @Test
    public void aQrThatIsNotAnOtpauthUrlShowsTheError() {
        SafetyCodeActivity safety = Robolectric.buildActivity(SafetyCodeActivity.class).setup().get();
        // A link that is not otpauth is refused with a toast: nothing is listed, and nothing is
        // written to the prefs.
        scan(safety, "https://campus.example/app/download");
        assertEquals("错误的两步认证信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) safety.findViewById(R.id.safety_list)).getAdapter().getCount());
        assertEquals("", PublicUtil.getUserData(safety, "2FA_CODE"));
    }

    @Test
    public void aSecondAccountOfTheSameIssuerIsRefused() {
        SafetyCodeActivity safety = Robolectric.buildActivity(SafetyCodeActivity.class).setup().get();
        scan(safety, CAMPUS);
        // This link differs in account name and secret but shares the Campus issuer, and it is
        // still refused.
        scan(safety, "otpauth://totp/Campus:lina?secret=KRSXG5CTMVRXEZLU&issuer=Campus");
        assertEquals("已存在相同的账号的动态口令,请删除后添加", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ListView) safety.findViewById(R.id.safety_list)).getAdapter().getCount());
    }

    @Test
    public void aLinkWithTheIssuerFirstShowsTheCodeOfItsSecret() throws Exception {
        SafetyCodeActivity safety = Robolectric.buildActivity(SafetyCodeActivity.class).setup().get();
        // The secret is found whatever the parameter order.
        scan(safety, "otpauth://totp/Mail:zw%40campus.example?issuer=Mail&secret=GEZDGNBVGY3TQOJQ");
        ListView list = safety.findViewById(R.id.safety_list);
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1);
        assertEquals(code("GEZDGNBVGY3TQOJQ"), row(list, 0, R.id.safety_code));
    }

    @Test
    public void codesMatchRfc6238ForSha512() throws Exception {
        // RFC 6238 appendix B: the SHA-512 key is "1234567890" repeated to 64 bytes; 6 digits are
        // the last 6 of the published 8 (the test clock stops short of the table's year 2603)
        String secret = new Base32().encodeAsString(
                "1234567890123456789012345678901234567890123456789012345678901234".getBytes(StandardCharsets.US_ASCII));
        // Each setCurrentTimeMillis is asserted to succeed, and the times are given in rising
        // order, so the clock is only ever moved forward.
        long[] times = {59L, 1111111109L, 1111111111L, 1234567890L, 2000000000L};
        String[] codes = {"693936", "091201", "943326", "441116", "618901"};
        for (int i = 0; i < times.length; i++) {
            assertTrue(SystemClock.setCurrentTimeMillis(times[i] * 1000));
            // The message names the time, so a failure shows which row of the table it was.
            assertEquals("T=" + times[i], codes[i], code(secret));
        }
    }

    @Test
    public void theUrlParserRefusesIncompleteUrls() {
        DefaultCodeGenerator generator = new DefaultCodeGenerator();
        // parseUrl returns null for a bare scheme, an empty secret or an hotp type, while a totp
        // link without an issuer still yields its secret.
        assertNull(generator.parseUrl("otpauth"));
        assertEquals("JBFHX9CSUMMI2IFV", generator.parseUrl("otpauth://totp/Campus:zhangwei?secret=JBFHX9CSUMMI2IFV").getSecret());
        assertNull(generator.parseUrl("otpauth://totp/Campus:zhangwei?secret=&issuer=Campus"));
        assertNull(generator.parseUrl("otpauth://hotp/Campus:zhangwei?secret=JBFHX9CSUMMI2IFV&issuer=Campus"));
        assertEquals("JBFHX9CSUMMI2IFV", generator.parseUrl(CAMPUS).getSecret());
    }
}
