/*
 * Drives each calculator screen of the smart-tools module under Robolectric by typing into its
 * input fields, clicking calculate, and checking the formatted result rows, the result text or the
 * latest toast. Two helpers are shared by the tests: type fills one EditText by id, and results
 * joins the texts of the result list. Most screens are built directly, while two tests reach
 * theirs from the home screen by expanding its tools section, tapping a tile and building the tool
 * from the intent the home started. Toast checks read only the latest toast, so each one directly
 * follows the click that raises it.
 */
package brinoria.telugu.calendar.modules.smart_tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import brinoria.simple.calculatorlib.CalculatorMainActivity;
import brinoria.telugu.calendar.HomeTest;
import brinoria.telugu.calendar.Phone;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.Fuelcost_Activity;
import brinoria.telugu.calendar.modules.smart_tools.calculator.GstCalulation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.SimpleInterestActivity;
import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.PriceToWeight;
import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.WeightToPrice;
import brinoria.telugu.calendar.modules.smart_tools.rd_cal.RDCalculator;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Setting the text still fires the field's text watchers, which emiOfALoan relies on when an
     * edit clears a shown result.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Gives one line per child of result_list, each ending in a newline, or an empty string when
     * the list has no children; every child must be a TextView or the cast fails.
     */
    static String results(Activity a) {
        StringBuilder all = new StringBuilder();
        ViewGroup list = a.findViewById(R.id.result_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            all.append(((TextView) list.getChildAt(i)).getText()).append('\n');
        }
        return all.toString();
    }

    @Test
    public void emiOfALoan() {
        EMICalulcation a = Robolectric.buildActivity(EMICalulcation.class).setup().get();
        type(a, R.id.e_principal, "100000");
        type(a, R.id.e_intrest, "12");
        type(a, R.id.e_time, "12");
        a.findViewById(R.id.calculate).performClick();
        // The joined results serve as the failure message; 100000 at 12% a year over 12 months is
        // expected to give 8,884.88 a month, with grouping commas and two decimals.
        assertTrue(results(a), results(a).contains("Monthly EMI : ₹ 8,884.88"));
        assertEquals(View.VISIBLE, a.T.getVisibility());
        // editing an input drops the shown result
        type(a, R.id.e_time, "24");
        assertEquals(View.GONE, a.T.getVisibility());
        assertEquals("", results(a));
    }

    @Test
    public void emiAtZeroRateAndMissingInput() {
        EMICalulcation a = Robolectric.buildActivity(EMICalulcation.class).setup().get();
        type(a, R.id.e_principal, "1200");
        a.findViewById(R.id.calculate).performClick();
        // With only the principal filled in, the click shows this toast instead of a result.
        assertEquals("Enter Loan Amount, Interest Rate and Tenure", ShadowToast.getTextOfLatestToast());
        type(a, R.id.e_intrest, "0");
        type(a, R.id.e_time, "12");
        a.findViewById(R.id.calculate).performClick();
        // At zero rate the expected EMI is the plain split, 1200 over 12 months = 100.00.
        assertTrue(results(a).contains("Monthly EMI : ₹ 100.00"));
    }

    @Test
    public void gstSplitsIntoCgstAndSgst() {
        GstCalulation a = Robolectric.buildActivity(GstCalulation.class).setup().get();
        type(a, R.id.e_principal, "1000");
        type(a, R.id.e_intrest, "18");
        a.findViewById(R.id.calculate).performClick();
        // The 18% is split evenly, so CGST is 9% of 1000 = 90.00, and the gross is 1000 + 180 =
        // 1,180.00.
        assertTrue(results(a).contains("CGST (9.0%) : ₹ 90.00"));
        assertTrue(results(a).contains("Gross Amount : ₹ 1,180.00"));
    }

    @Test
    public void simpleInterest() {
        SimpleInterestActivity a = Robolectric.buildActivity(SimpleInterestActivity.class).setup().get();
        type(a, R.id.e_principal, "5000");
        type(a, R.id.e_intrest, "10");
        type(a, R.id.e_time, "2");
        a.findViewById(R.id.calculate).performClick();
        // 5000 × 10% × 2 = 1,000.00 interest, and 5000 + 1000 = 6,000.00 in total.
        assertTrue(results(a).contains("Interest : ₹ 1,000.00"));
        assertTrue(results(a).contains("Total Amount : ₹ 6,000.00"));
    }

    @Test
    public void mileageAndItsReadingsRule() {
        Fuelcost_Activity a = Robolectric.buildActivity(Fuelcost_Activity.class).setup().get();
        type(a, R.id.e_start_km, "1000");
        type(a, R.id.e_end_km, "1400");
        type(a, R.id.e_fuel, "20");
        type(a, R.id.e_price, "100");
        a.findViewById(R.id.calculate).performClick();
        // 400 km on 20 litres gives 20.00 km/l; 20 litres at 100 cost 2000, which over 400 km is
        // 5.00 per km.
        assertTrue(results(a).contains("Mileage : 20.00 km/l"));
        assertTrue(results(a).contains("Cost per km : ₹ 5.00"));
        // An end reading below the start reading of 1000 is refused with a toast.
        type(a, R.id.e_end_km, "900");
        a.findViewById(R.id.calculate).performClick();
        assertEquals("End reading must be more than start reading", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recurringDepositInMonthsAndItsMinimums() {
        RDCalculator a = Robolectric.buildActivity(RDCalculator.class).setup().get();
        type(a, R.id.e_principal, "1000");
        type(a, R.id.e_intrest, "6");
        type(a, R.id.e_time, "12");
        // Choosing months makes 12 mean twelve monthly deposits of 1000, hence the 12,000.00
        // investment.
        a.findViewById(R.id.radio_months).performClick();
        a.findViewById(R.id.calculate).performClick();
        assertEquals("Investment Amount: ₹ 12,000.00 \n\nInterest Earned: ₹ 390.00 \n\nMaturity Amount: ₹ 12,390.00",
                ((TextView) a.findViewById(R.id.result_text)).getText().toString());
        // The deposit is still 1000, so only the period of 2, below the minimum of 3, is at fault.
        type(a, R.id.e_time, "2");
        a.findViewById(R.id.calculate).performClick();
        assertEquals("Time Period Months should be minimum 3", ShadowToast.getTextOfLatestToast());
        // The period stays at 2, yet the expected toast is about the deposit, so the deposit rule
        // is the one reported when both are broken.
        type(a, R.id.e_principal, "400");
        a.findViewById(R.id.calculate).performClick();
        assertEquals("Monthly Deposit should be minimum Rs. 500", ShadowToast.getTextOfLatestToast());
        // Reset hides the whole result card, not only its text.
        a.findViewById(R.id.reset).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.result_card).getVisibility());
    }

    /** From the home's Tools page: a period of one and a half years is deposited as 18 months. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void recurringDepositForAYearAndAHalf() throws Exception {
        Main_open_new home = HomeTest.launchHome();
        ((View) Phone.find(home.getWindow().getDecorView(), "స్మార్ట్ టూల్స్").getParent()).findViewById(R.id.childTwoMoreBtnLay).performClick();
        // Runs the main looper for one simulated second so the work posted by the expand click is
        // done before the tile is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Phone.tap(home, "RD Calculator");
        // Robolectric records the started intent instead of launching it, so the RD screen is
        // built from that intent to receive the same extras.
        RDCalculator a = Robolectric.buildActivity(RDCalculator.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        type(a, R.id.e_principal, "1000");
        type(a, R.id.e_intrest, "6");
        // No unit radio is clicked, so 1.5 is read in the default unit; the expected 18,000.00
        // investment is 18 deposits of 1000.
        type(a, R.id.e_time, "1.5");
        a.findViewById(R.id.calculate).performClick();
        assertEquals("Investment Amount: ₹ 18,000.00 \n\nInterest Earned: ₹ 855.00 \n\nMaturity Amount: ₹ 18,855.00",
                ((TextView) a.findViewById(R.id.result_text)).getText().toString());
    }

    @Test
    public void priceAndWeight() {
        PriceToWeight p = Robolectric.buildActivity(PriceToWeight.class).setup().get();
        type(p, R.id.e_price, "200");
        type(p, R.id.e_amount, "50");
        p.findViewById(R.id.calculate).performClick();
        // 50 spent at 200 per kg buys 50 / 200 × 1000 = 250.00 grams; startsWith lets further text
        // follow.
        assertTrue(((TextView) p.findViewById(R.id.result_text)).getText().toString().startsWith("Weight in Gram(s): 250.00"));

        WeightToPrice w = Robolectric.buildActivity(WeightToPrice.class).setup().get();
        type(w, R.id.e_price, "80");
        type(w, R.id.e_weight, "500");
        // With grams chosen, 500 g at 80 per kg costs 40.00.
        w.findViewById(R.id.radio_g).performClick();
        w.findViewById(R.id.calculate).performClick();
        assertEquals("Total Price: Rs. 40.00", ((TextView) w.findViewById(R.id.result_text)).getText().toString());
        // A weight written with a leading point is refused with a toast rather than read as half a
        // unit.
        type(w, R.id.e_weight, ".5");
        w.findViewById(R.id.calculate).performClick();
        assertEquals("Enter Valid Weight", ShadowToast.getTextOfLatestToast());
    }

    /** The tools page's calculator: 50 and percent make 0.5, whose number then takes no second point. */
    @Test
    public void simpleCalculatorRefusesASecondPointAfterPercent() throws Exception {
        Main_open_new home = HomeTest.launchHome();
        // The section header is found by its Telugu label, and its expand button lies in the
        // header's parent.
        View section = Phone.find(home.getWindow().getDecorView(), "స్మార్ట్ టూల్స్");
        ((View) section.getParent()).findViewById(R.id.childTwoMoreBtnLay).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View tile = Phone.find(home.getWindow().getDecorView(), "కాలిక్యులేటర్");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        Activity c = Robolectric.buildActivity(CalculatorMainActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // 5 and 0 make 50, percent turns it into 0.5, the point is ignored because the number
        // already has one, and the last 5 is appended, giving 0.55.
        for (int key : new int[] {R.id.btnFive, R.id.btnZero, R.id.btnPercentage, R.id.btnDot, R.id.btnFive}) {
            c.findViewById(key).performClick();
        }
        assertEquals("0.55", ((TextView) c.findViewById(R.id.txtScreen)).getText().toString());
    }
}
