/*
 * Handles taps on a weight-to-price screen: action 0 clears the form and restores the default
 * unit, and any other action computes a total from a price per kilogram and a weight. The
 * calculate path hides the keyboard first, checks price and then weight, maps the activity's
 * selectedUnitId to a unit, and writes the formatted total into the result card. Both paths reach
 * their views through activity.getBinding().
 */
package nl

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.WeightToPrice

/**
 * An action of 0 resets the form; every other value calculates.
 */
class WeightToPriceClickListener(
    private val activity: WeightToPrice,
    private val action: Int
) : View.OnClickListener {

    /**
     * Silences the lint warning for building the total text by concatenation in code rather than
     * from a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        when (action) {
            // Reset the form
            0 -> {
                (activity.getBinding().priceInput as EditText).text?.clear()
                (activity.getBinding().weightInput as EditText).text?.clear()
                (activity.getBinding().resultCard as CardView).visibility = View.GONE
                (activity.getBinding().priceInput as EditText).requestFocus()
                (activity.getBinding().defaultUnitRadio as RadioButton).isChecked = true
            }

            // Calculate the total price for the weight
            else -> {
                // The keyboard is hidden before any check, so it also closes when a toast is
                // shown.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)

                val price = (activity.getBinding().priceInput as EditText).text.toString()
                val weight = (activity.getBinding().weightInput as EditText).text.toString()

                // An id matching neither radio button yields an empty unit, which is only caught
                // once both field checks have passed.
                val g = when (activity.selectedUnitId) {
                    R.id.radio_kg -> "kg"
                    R.id.radio_g -> "g"
                    else -> ""
                }

                // Checks stop at the first failure; unlike the price-to-weight listener, a price
                // or weight of 0 passes here and produces a total of 0.00.
                if (price.isEmpty()) {
                    Toast.makeText(
                        activity.applicationContext,
                        "Enter Price",
                        Toast.LENGTH_SHORT
                    ).show()

                } else if (price == "." || price.startsWith(".") || price.endsWith(".")) {
                    Toast.makeText(
                        activity.applicationContext,
                        "Enter Valid Price",
                        Toast.LENGTH_SHORT
                    ).show()

                } else if (weight.isEmpty()) {
                    Toast.makeText(
                        activity.applicationContext,
                        "Enter Weight",
                        Toast.LENGTH_SHORT
                    ).show()

                } else if (weight == "." || weight.startsWith(".") || weight.endsWith(".")) {
                    Toast.makeText(
                        activity.applicationContext,
                        "Enter Valid Weight",
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    // The price is per kilogram. For example, price 80 with weight 2 kg gives
                    // 160.00, and with 500 g gives 80 × 500 / 1000 = 40.00.
                    val total = when (g) {
                        "kg" -> price.toDouble() * weight.toDouble()
                        "g" -> price.toDouble() * weight.toDouble() / 1000
                        else -> {
                            Toast.makeText(
                                activity.applicationContext,
                                "Invalid Input",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Leaves onClick without touching the result card or its text, so any
                            // earlier total stays on screen.
                            return
                        }
                    }
                    (activity.getBinding().totalPriceText as TextView).text = "Total Price: Rs. ${"%.2f".format(total)}"
                    (activity.getBinding().resultCard as CardView).visibility = View.VISIBLE
                }
            }
        }
    }
}
