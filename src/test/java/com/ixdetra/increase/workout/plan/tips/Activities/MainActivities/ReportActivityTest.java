/*
 * Tests the report screen through Robolectric: charting stored progress, and entering a height in
 * feet and inches through a confirm dialog that saves it once per day. Each test seeds and reads
 * the screen's preference keys through a TinyDB, types into the two fields, taps the OK button and
 * then the dialog's save or cancel button. enterHeight, points and today wrap those steps so each
 * test stays short.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.MainActivities;

import static com.ixdetra.increase.workout.plan.tips.testing.Screens.idle;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.format.DateFormat;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdetra.increase.workout.plan.tips.Model.TinyDB;
import com.ixdetra.increase.workout.plan.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    /**
     * Built on the application context, so it reads and writes the default SharedPreferences that
     * the screen's stored values are checked in.
     */
    private final TinyDB tinyDB = new TinyDB(RuntimeEnvironment.getApplication());

    private static ReportActivity openReport() {
        return open(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)).get();
    }

    /** Types the height as a user would: feet, then digits after the inches field's ".". */
    private static AlertDialog enterHeight(ReportActivity report, String feet, String inches) {
        ((EditText) report.findViewById(R.id.editText_Feet)).setText(feet);
        ((EditText) report.findViewById(R.id.editText_incs)).setText("." + inches);
        // Clearing the shadow's last dialog lets a click that opens none leave getLatestDialog
        // null.
        ShadowAlertDialog.reset();
        report.findViewById(R.id.button4).performClick();
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static List<Float> points(ReportActivity report, int chart) {
        List<Float> values = new ArrayList<>();
        // Reads the Y values of the chart's first line, in order.
        for (PointValue point : ((LineChartView) report.findViewById(chart)).getLineChartData().getLines().get(0).getValues()) {
            values.add(point.getY());
        }
        return values;
    }

    private static String today() {
        Date now = new Date();
        // Month abbreviation then two-digit day, the form in which the saved date entries are
        // compared.
        return DateFormat.format("MMM", now).toString() + DateFormat.format("dd", now);
    }

    @Test
    public void reportChartsTheStoredProgressAndSavesATypedHeight() {
        // Written before the screen opens, so its first load charts these values as given.
        tinyDB.putListInt("Progress30Days", new ArrayList<>(Arrays.asList(14, 28, 100)));
        ReportActivity report = openReport();
        assertEquals(Arrays.asList(14f, 28f, 100f), points(report, R.id.linechart_daysProgress));
        assertEquals(".", ((EditText) report.findViewById(R.id.editText_incs)).getText().toString());

        // Five feet eleven inches.
        AlertDialog dialog = enterHeight(report, "5", "11");
        // Eleven inches is 11 / 12 = 0.9167 ft, so 5 ft 11 in is 5.9167 ft, shown to two decimals
        // as 5.92.
        assertEquals("5.92 ft", ((TextView) dialog.findViewById(R.id.textView20)).getText().toString());
        // The inches field is back to just "." once the dialog is up.
        assertEquals(".", ((EditText) report.findViewById(R.id.editText_incs)).getText().toString());
        // imageButton is the dialog's save button; imageButton2 below dismisses it without saving.
        dialog.findViewById(R.id.imageButton).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(today()), tinyDB.getListString("date_wise_hight_improvment"));
        assertEquals(Arrays.asList(5.92), tinyDB.getListDouble("weight_array_list"));
        assertEquals(Arrays.asList(5.92f), points(report, R.id.linechart_hight));
    }

    @Test
    public void aSaveOnTheSameDayReplacesTheDaysHeightAndAnotherDayAddsOne() {
        // A date string that is never today, so today's entry must be added after it rather than
        // replace it.
        tinyDB.putListString("date_wise_hight_improvment", new ArrayList<>(Arrays.asList("Feb30")));
        tinyDB.putListDouble("weight_array_list", new ArrayList<>(Arrays.asList(5.2)));
        ReportActivity report = openReport();
        assertEquals(Arrays.asList(5.2f), points(report, R.id.linechart_hight));

        enterHeight(report, "5", "4").findViewById(R.id.imageButton).performClick();
        // 5 ft 4 in saves about 5.33, then 5 ft 6 in (5 + 6 / 12 = 5.5) on the same day replaces
        // it, leaving one entry for today.
        enterHeight(report, "5", "6").findViewById(R.id.imageButton).performClick();
        AlertDialog declined = enterHeight(report, "6", "1");
        // Declining 6 ft 1 in closes the dialog but stores nothing.
        declined.findViewById(R.id.imageButton2).performClick();

        assertFalse(declined.isShowing());
        assertEquals(Arrays.asList("Feb30", today()), tinyDB.getListString("date_wise_hight_improvment"));
        assertEquals(Arrays.asList(5.2, 5.5), tinyDB.getListDouble("weight_array_list"));
        assertEquals(Arrays.asList(5.2f, 5.5f), points(report, R.id.linechart_hight));
    }

    @Test
    public void okWithoutAValueAsksForOne() {
        ReportActivity report = openReport();
        // An empty feet field shows a toast instead of a dialog, so no dialog is returned.
        assertNull(enterHeight(report, "", "5"));
        assertEquals("Please enter values then press", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // An inches field holding only "." counts as empty too.
        assertNull(enterHeight(report, "5", ""));
        assertEquals("Please enter values then press", ShadowToast.getTextOfLatestToast());
    }
}
