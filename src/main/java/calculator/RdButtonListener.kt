/*
 * Drives the recurring-deposit screen of RDCalculator. Action 0 checks the monthly deposit, the
 * rate and the period, computes the investment, interest and maturity amounts, and shows them. Any
 * other action clears the form. The checks run in a fixed order, and the first failure shows a
 * toast and stops, so the result is written only when every rule passes. After action 0 the soft
 * keyboard is hidden whatever the outcome.
 */
package calculator

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import java.text.NumberFormat
import java.util.Locale
import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.modules.smart_tools.rd_cal.RDCalculator

/**
 * The action picks between calculate (0) and reset (any other value). All input views are reached
 * through calculator.getBinding() each time.
 */
class RdButtonListener(
    val calculator: RDCalculator,
    val action: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {

            0 -> {

                // The fields are read as raw strings so that the empty and dot-form checks can run
                // before any parsing.
                var loanAmtField = (calculator.getBinding().monthlyDepositInput as EditText).text.toString()
                var interestRateField = (calculator.getBinding().interestRateInput as EditText).text.toString()
                var tenetField = (calculator.getBinding().timePeriodInput as EditText).text.toString()

                // Each field goes through an empty check, then a dot-form check, then (for deposit
                // and rate) a minimum value, and only then is the next field looked at.
                if (loanAmtField.isEmpty()) {
                    Toast.makeText(
                        calculator.applicationContext, "Enter Monthly Deposit", Toast.LENGTH_SHORT
                    ).show()
                } else if (loanAmtField == "." || loanAmtField.startsWith(".") || loanAmtField.endsWith(
                        "."
                    )
                ) {
                    // This rejects ".", ".5" and "5.", while "5.5" passes on.
                    Toast.makeText(
                        calculator.applicationContext,
                        "Enter Valid Monthly Deposit",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (loanAmtField.toDoubleOrNull()!! < 500.00) {
                    // The deposit must be at least 500, so 499.99 stops here.
                    Toast.makeText(
                        calculator.applicationContext,
                        "Monthly Deposit should be minimum Rs. 500",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (interestRateField.isEmpty()) {
                    Toast.makeText(
                        calculator.applicationContext, "Enter Rate of Interest", Toast.LENGTH_SHORT
                    ).show()
                } else if (interestRateField == "." || interestRateField.startsWith(".") || interestRateField.endsWith(
                        "."
                    )
                ) {
                    Toast.makeText(
                        calculator.applicationContext,
                        "Enter Valid Rate of Interest",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (interestRateField.toDoubleOrNull()!! < 1.0) {
                    // The rate must be at least 1 percent, so 0.5 stops here.
                    Toast.makeText(
                        calculator.applicationContext,
                        "Rate of Interest should be minimum 1%",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (tenetField.isEmpty()) {
                    Toast.makeText(
                        calculator.applicationContext, "Enter Time Period", Toast.LENGTH_SHORT
                    ).show()
                } else if (tenetField == "." || tenetField.startsWith(".") || tenetField.endsWith(".")) {
                    // The period gets no numeric minimum at this point, because its minimum
                    // depends on the unit chosen below.
                    Toast.makeText(
                        calculator.applicationContext,
                        "Enter Valid Time Period",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    // This local function captures the three validated strings and is called only
                    // once the period minimum for the chosen unit has passed.
                    fun calculate() {

                        var p = loanAmtField.toDoubleOrNull()!!
                        var r = interestRateField.toDoubleOrNull()!!
                        var t = tenetField.toDoubleOrNull()!!

                        // Years are turned into months, so t always counts monthly deposits. For
                        // example, 2 years becomes 24.
                        if (calculator.radio == R.id.radio_years) {
                            t *= 12
                        }

                        val investmentAmt = t * p

                        // Interest of all monthly deposits: r * n(n + 1) * P / 2400
                        var rdAmt = ((t + 1) * (t * p)) / 2
                        // Worked case: p = 1000, r = 6, t = 12. (13 × 12000) / 2 = 78000, then 6 ×
                        // 78000 / 1200 = 390, so the maturity amount is 12000 + 390 = 12390.
                        rdAmt = (r * rdAmt) / 1200

                        val maturityAmt = investmentAmt + rdAmt

                        // The en-IN locale supplies the grouping, and the digit limits below fix
                        // two decimals, so 390 shows as "390.00".
                        val numberFormat = NumberFormat.getInstance(Locale("en", "IN"))
                        numberFormat.minimumFractionDigits = 2
                        numberFormat.maximumFractionDigits = 2

                        val investment = numberFormat.format(investmentAmt)
                        val interest = numberFormat.format(rdAmt)
                        val maturity = numberFormat.format(maturityAmt)

                        (calculator.getBinding().resultText as TextView).text =
                            "Investment Amount: ₹ $investment \n\nInterest Earned: ₹ $interest \n\nMaturity Amount: ₹ $maturity"

                        // The result panel is made visible only on this successful path.
                        calculator.getBinding().resultLayout.visibility = View.VISIBLE

                    }

                    // The minimum depends on the unit: at least 1 when years is selected, at least
                    // 3 when months is selected.
                    if (calculator.radio == R.id.radio_years) {
                        if (tenetField.toDouble() < 1) {
                            Toast.makeText(
                                calculator.applicationContext,
                                "Time Period Years should be minimum 1",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            calculate()
                        }
                    } else if (calculator.radio == R.id.radio_months && tenetField.toDouble() < 3) {
                        Toast.makeText(
                            calculator.applicationContext,
                            "Time Period Months should be minimum 3",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // This also runs when radio matches neither id. In that case t is treated
                        // as months and no period minimum applies.
                        calculate()
                    }

                }

                // This runs after every calculate click, whether validation passed or failed.
                // currentFocus may be null, in which case a null token is passed.
                val imm = calculator.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as (InputMethodManager)
                imm.hideSoftInputFromWindow(
                    calculator.currentFocus?.windowToken,
                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                )

            }

            else -> {
                (calculator.getBinding().monthlyDepositInput as EditText).text.clear()
                (calculator.getBinding().interestRateInput as EditText).text.clear()
                (calculator.getBinding().timePeriodInput as EditText).text.clear()
                // The reset hides the results, returns focus to the deposit field and re-checks
                // the default period radio button.
                calculator.getBinding().resultLayout.visibility = View.GONE
                (calculator.getBinding().monthlyDepositInput as EditText).requestFocus()
                (calculator.getBinding().defaultPeriodRadio as RadioButton).isChecked = true
            }
        }
    }
}
