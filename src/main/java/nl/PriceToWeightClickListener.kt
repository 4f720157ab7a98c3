/*
 * Handles taps on a price-to-weight screen, where the action code fixed at construction picks one
 * of three behaviours: work out a weight from the price per kilogram and the amount paid, clear
 * the form, or open the WeightToPrice screen. Every path reaches its views through
 * activity.getBinding(), so the binding must exist before the first tap. The calculate path checks
 * both fields in turn, fills the result card only when every check passes, and then hides the
 * keyboard whatever the outcome.
 */
package nl

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.PriceToWeight
import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.WeightToPrice

/**
 * An action of 0 calculates and 1 resets; any other value starts WeightToPrice.
 */
class PriceToWeightClickListener(
    private val activity: PriceToWeight,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Calculate the weight for the amount paid
            0 -> {
                // Both inputs are read as raw strings so that the checks below can test for empty
                // text and dots before anything is parsed.
                val price = (activity.getBinding().priceInput as EditText).text.toString()
                val paid = (activity.getBinding().amountPaidInput as EditText).text.toString()

                // The checks run in order and stop at the first failure, so only one toast shows
                // per tap. Only an empty field, a leading or trailing dot, or a zero price is
                // rejected here.
                if (price.isEmpty()) {
                    Toast.makeText(activity.applicationContext, "Enter Price", Toast.LENGTH_SHORT)
                        .show()
                } else if (price == "." || price.startsWith(".") || price.endsWith(".") ||
                    price.toDoubleOrNull() == 0.0
                ) {
                    Toast.makeText(
                        activity.applicationContext,
                        "Enter Valid Price",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (paid.isEmpty()) {
                    Toast.makeText(
                        activity.applicationContext,
                        "Enter Amount Paid",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (paid == "." || paid.startsWith(".") || paid.endsWith(".")) {
                    Toast.makeText(
                        activity.applicationContext,
                        "Enter Valid Amount Paid",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    (activity.getBinding().resultCard as CardView).visibility = View.VISIBLE

                    // Amount paid divided by price per kilogram gives kilograms; for example, paid
                    // 50 at price 40 gives w = 1.25 kg and ww = 1250 grams.
                    val w = paid.toDouble() / price.toDouble()
                    val ww = w * 1000.0
                    val txt = "Weight in Gram(s): %.2f\n\n" +
                            "Weight in Kilogram(s): %.2f\n\n" +
                            "Amount per KG: %s\n\n" +
                            "Amount paid (Rs.): %s\n\n"
                    // Only the two weights are rounded to two decimals, so the example gives
                    // 1250.00 and 1.25, while price and paid appear exactly as typed;
                    // String.format uses the default locale, which sets the decimal separator.
                    val text = String.format(
                        txt, ww, ww / 1000.0, price, paid
                    )
                    (activity.getBinding().resultText as TextView).text = text
                }

                // This step runs after every branch, including a failed check, so each tap of
                // calculate closes the keyboard.
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
            }

            // Reset the form
            1 -> {
                (activity.getBinding().priceInput as EditText).text.clear()
                (activity.getBinding().amountPaidInput as EditText).text.clear()
                (activity.getBinding().resultText as TextView).text = ""
                (activity.getBinding().resultCard as CardView).visibility = View.GONE
                (activity.getBinding().priceInput as EditText).requestFocus()
            }

            else -> activity.startActivity(Intent(activity, WeightToPrice::class.java))
        }
    }

}
