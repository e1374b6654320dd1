/*
 * Drives the reception statistics screens through the signed-in app and checks what they show for
 * a chosen date range. Each test signs in, opens a statistics screen and sets the start and end
 * dates through pick, which taps a date row and answers its date dialog. It then polls with
 * waitUntil until the reply has reached the views. The list screen and the chart screen are
 * checked against the same range, so the same records must yield the same totals in text rows and
 * in bar entries.
 */
package com.telsaro.education.view.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reception statistics (接待统计) for a date range, from the stand-in's reception
 * records: 2024-03-01..2024-04-30 holds 校办 2 (860 + 1200), 教务处 2 (420.5 + 650), 后勤处 1 (300).
 */
@RunWith(RobolectricTestRunner.class)
public class ReceptionStatisticsTest {

    /** Taps the date field of this row and picks the date in the chooser. */
    private static void pick(Activity screen, int row, int year, int month, int day) {
        // The tap posts the dialog, so the main looper is idled before the latest alert dialog is
        // read. The picker is taken as the first child of the dialog's content view.
        screen.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker date = (DatePicker) ((ViewGroup) shadowOf(chooser).getView()).getChildAt(0);
        // DatePicker months count from zero, so the month given from 1 is lowered by one: March,
        // 3, becomes 2.
        date.updateDate(year, month - 1, day);
        // Confirming and then idling again lets the screen write the date into its row and act on
        // it before the helper returns.
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String cell(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void totalsAndDepartmentsOfTheChosenRange() {
        // The screen is reached the way a user reaches it, through the reception grid of the 应用
        // tab, so it gets the intent the app started it with.
        MainActivity main = AppTestSupport.logIn("13800000001");
        ScreenTaps.tapApp(main, R.id.reception_management_list, "接待统计");
        ReceptionStatisticsTestActivity stats = ScreenTaps.open(main, ReceptionStatisticsTestActivity.class);
        ListView list = stats.findViewById(R.id.list);

        // today: no receptions
        AppTestSupport.waitUntil(() -> stats.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // meet_type sets the start, shown in meet_shaixuan, and time_type sets the end, shown in
        // type_text.
        pick(stats, R.id.meet_type, 2024, 3, 1);
        pick(stats, R.id.time_type, 2024, 4, 30);
        assertEquals("2024-03-01", text(stats, R.id.meet_shaixuan));
        assertEquals("2024-04-30", text(stats, R.id.type_text));
        // The count is printed as a decimal, 5.0. The wait needs both the text and three list
        // rows, because the two views may be filled at different moments.
        AppTestSupport.waitUntil(() -> "接待次数：5.0次".equals(text(stats, R.id.tv_number)) && list.getChildCount() == 3);
        // The total is 860 + 1200 + 420.5 + 650 + 300 = 3430.5.
        assertEquals("总金额：3430.5元", text(stats, R.id.tv_money));
        assertEquals(View.GONE, stats.findViewById(R.id.iv_no_data).getVisibility());
        assertEquals("校办", cell(list, 0, R.id.tv_department));
        // Shares are taken of the range's totals: 2 of 5 receptions is 40.0%, and 2060 of 3430.5
        // yuan is 0.6005, shown as 60.0%.
        assertEquals("2次 (40.0%)", cell(list, 0, R.id.tv_cishu));
        assertEquals("2060.0元 (60.0%)", cell(list, 0, R.id.tv_zonghe));
        assertEquals("教务处", cell(list, 1, R.id.tv_department));
        // 1070.5 / 3430.5 = 0.31205, rounded to one decimal as 31.2%.
        assertEquals("1070.5元 (31.2%)", cell(list, 1, R.id.tv_zonghe));
        assertEquals("后勤处", cell(list, 2, R.id.tv_department));
        assertEquals("1次 (20.0%)", cell(list, 2, R.id.tv_cishu));
    }

    @Test
    public void aStartAfterTheEndKeepsTheFiguresShown() {
        AppTestSupport.logIn("13800000001");
        // The screen is built directly with no starting intent; only its date rows are used here.
        ReceptionStatisticsTestActivity stats = Robolectric.buildActivity(ReceptionStatisticsTestActivity.class).setup().get();
        // The end is picked before the start here; the count of 3 awaited below is that of
        // 2024-03-01..2024-03-31.
        pick(stats, R.id.time_type, 2024, 3, 31);
        pick(stats, R.id.meet_type, 2024, 3, 1);
        AppTestSupport.waitUntil(() -> "接待次数：3.0次".equals(text(stats, R.id.tv_number)));

        // the end before the start: the server refuses the range, the figures stay
        pick(stats, R.id.time_type, 2024, 2, 1);
        assertEquals("2024-02-01", text(stats, R.id.type_text));
        // The latest dialog right after the pick is awaited until it closes, so the unchanged
        // figures are read after the refused query has been handled rather than before it.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppTestSupport.waitUntil(() -> !loading.isShowing());
        assertEquals("接待次数：3.0次", text(stats, R.id.tv_number));
        assertEquals(View.VISIBLE, stats.findViewById(R.id.list).getVisibility());
    }

    @Test
    public void theChartScreenShowsTheCountsAndAmountsPerDepartment() {
        AppTestSupport.logIn("13800000001");
        // The chart screen starts on today's range, which has no records, so the chart is hidden
        // behind the no-data image.
        ReceptionStatisticsActivity screen = Robolectric.buildActivity(ReceptionStatisticsActivity.class).setup().get();
        HorizontalBarChart chart = screen.findViewById(R.id.bar_chart);
        AppTestSupport.waitUntil(() -> screen.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chart.getVisibility());

        pick(screen, R.id.meet_type, 2024, 3, 1);
        pick(screen, R.id.time_type, 2024, 4, 30);
        // Chart labels use an ASCII colon, unlike the full-width colon of the list screen. The
        // first data set's label carries the count.
        AppTestSupport.waitUntil(() -> chart.getBarData() != null && chart.getVisibility() == View.VISIBLE
                && chart.getBarData().getDataSets().get(0).getLabel().equals("接待次数:5.0次"));
        BarData data = chart.getBarData();
        // There are two data sets, counts then amounts, each with one entry per department in the
        // list's order. Entry 0 is 校办 with 2 receptions, and entry 1 is 教务处 with 1070.5 yuan.
        assertEquals(2, data.getDataSetCount());
        IBarDataSet counts = data.getDataSets().get(0);
        IBarDataSet amounts = data.getDataSets().get(1);
        assertEquals("总金额:3430.5元", amounts.getLabel());
        assertEquals(3, counts.getEntryCount());
        assertEquals(2f, counts.getEntryForIndex(0).getY(), 0f);
        assertEquals(1070.5f, amounts.getEntryForIndex(1).getY(), 0f);
        assertEquals(screen.getResources().getColor(R.color.gallery_green), counts.getColor());
        assertEquals(screen.getResources().getColor(R.color.blue), amounts.getColor());
        // The x-axis formatter turns an entry's x value back into its department name.
        assertEquals("教务处", chart.getXAxis().getValueFormatter().getFormattedValue(counts.getEntryForIndex(1).getX()));
    }
}
