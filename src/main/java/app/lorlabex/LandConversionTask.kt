/*
 * Converts one typed number, tagged with a unit label chosen in a spinner, into a list of titled
 * results and shows them on the LandMeasurement screen. The run method reads the input field and
 * the spinner through m.views(). It clears and refills the shared m.results list with TitledResult
 * entries whose numbers come from m.formatter, then builds a new ItemAdapter over that list and
 * attaches it to the recycler view. Mode 0 does this whole conversion and ends by showing the
 * result card and dismissing CalendarUtils.progressDialog, while any other mode only re-enables
 * the convert button. Because it writes to views, it has to run on the thread that owns them.
 */
package app.lorlabex

import app.billing.ItemAdapter
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.calendar.util.CalendarUtils
import brinoria.telugu.calendar.modules.smart_tools.LandMeasurement
import numberutil.NumberText
import textutil.TextUtils2

/**
 * Holds the screen whose views, unit labels, formatter, result list and adapter field it reads and
 * writes, and the mode that run switches on. Both are read-only properties, so neither changes
 * after construction.
 */
class LandConversionTask(
    val landMeasurement: LandMeasurement,
    val mode: Int
) : Runnable {

    /**
     * Reads landMeasurement's state when run executes, not when the task is built, so the
     * conversion uses whatever the input and spinner hold at that moment. Mode 0 has four
     * outcomes. Empty input leaves results empty. A lone dot returns early. A label with no branch
     * also leaves results empty. Any other text fills results through the matching branch. All
     * four show the result card and dismiss the progress dialog.
     */
    override fun run() {
        // Short alias only: every view lookup below still calls m.views() again at each use.
        val m = landMeasurement
        // Only the value 0 is handled specially, and every other value, negative or positive,
        // takes the else branch.
        when (mode) {
            // Each early or normal exit of this branch shows the result card and dismisses the
            // progress dialog.
            0 -> {
                // Sets the heading to the raw input text, a space and the unit label at the
                // spinner's selected position. This happens before any check, so empty or lone-dot
                // input still gets a heading such as " label" or ". label". The selected position
                // must index into m.units, because an index outside it throws here and again in
                // the when below.
                m.views().resultText.text =
                    (m.views().input.text.toString() + " " + m.units[m.views().unitSpinner.selectedItemPosition])

                // Cleared first so entries from an earlier run never mix with this one. On the
                // empty, lone-dot and no-match paths the list stays empty.
                m.results.clear()

                (m.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    m.views().unitSpinner.windowToken, 0
                )

                // Empty input skips parsing and every branch. The code then falls through with
                // results empty and no new adapter, and only the card is shown and the dialog
                // dismissed.
                if (m.views().input.length() > 0) {
                    // A lone decimal point is the only non-empty text turned away before parsing.
                    // Any other text, such as "1." or "-", still goes to TextUtils2.parseFloat.
                    if (m.views().input.length() == 1 && (m.views().input.text.toString() == ".")) {
                        // The early exit repeats the normal ending of mode 0 but skips the adapter
                        // step, so the recycler keeps whatever adapter it had before, over the
                        // just-cleared list.
                        m.views().resultCard.visibility = View.VISIBLE
                        CalendarUtils.progressDialog.dismiss()
                        return
                    }

                    // Parsed once here. Each branch widens it to Double as d before applying its
                    // factors.
                    val value = TextUtils2.parseFloat(m.views().input)
                    // The label of the selected unit picks the conversion factors
                    when (m.units[m.views().unitSpinner.selectedItemPosition]) {
                        "\u0c2e\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c1f\u0c30\u0c4d" -> {
                            // Each branch adds one TitledResult per title, formats every number
                            // with m.formatter.format using 6 as the second argument, and wraps it
                            // with NumberText.of. The entry whose title equals the branch's own
                            // label holds d unchanged, and each other entry scales d by a fixed
                            // constant, by multiplying or dividing.
                            val d = value.toDouble()
                            // Own-label entry: d itself, so 500 stays 500.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d, 6))
                                )
                            )
                            // Divides by 100, so an input of 500 gives 5.0.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c40\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 100.0, 6))
                                )
                            )
                            // Scales by one millionth, so 500 gives 0.0005.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format((value / 1000000).toDouble(), 6))
                                )
                            )
                            // Multiplies by 0.00155, so 1000 gives 1.55. The branch for the
                            // seventh label divides by the same constant, so the two directions
                            // undo each other.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c02\u0c17\u0c41\u0c33\u0c02",
                                    NumberText.of(m.formatter.format(0.00155 * d, 6))
                                )
                            )
                            // Multiplies by 1.076391e-05, so 1,000,000 gives 10.76391. The branch
                            // for the second label divides by this same constant.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c21\u0c41\u0c17\u0c41",
                                    NumberText.of(m.formatter.format(1.076391e-05 * d, 6))
                                )
                            )
                            // Multiplies by 2.4710537999999997e-08, so 1e8 gives about 2.471.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c41",
                                    NumberText.of(m.formatter.format(2.4710537999999997e-08 * d, 6))
                                )
                            )
                            // Its factor is about one hundredth of the previous entry's, so for
                            // the same d this result is about 100 times smaller.
                            m.results.add(
                                TitledResult(
                                    "\u0c0e\u0c15\u0c30\u0c3e",
                                    NumberText.of(m.formatter.format(2.4710538e-10 * d, 6))
                                )
                            )
                            // Multiplies by 1e-10, so 5e9 gives 0.5. The branch for the last label
                            // multiplies by 1e10 for the reverse.
                            m.results.add(
                                TitledResult(
                                    "\u0c39\u0c46\u0c15\u0c4d\u0c1f\u0c3e\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 1e-10, 6))
                                )
                            )
                        }

                        "\u0c05\u0c21\u0c41\u0c17\u0c41" -> {
                            // Same layout as the first branch: eight entries in the same title
                            // order, with the own-label entry in fifth place.
                            val d = value.toDouble()
                            // Dividing by 1.076391e-05 undoes the first branch's fifth entry, so
                            // 10.76391 gives about 1,000,000.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 1.076391e-05, 6))
                                )
                            )
                            // Divides by 0.0010764, so 10.764 gives 10000.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c40\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 0.0010764, 6))
                                )
                            )
                            // Divides by 10.764, so 10.764 gives 1.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 10.764, 6))
                                )
                            )
                            // Multiplies by 144, so 2 gives 288.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c02\u0c17\u0c41\u0c33\u0c02",
                                    NumberText.of(m.formatter.format(144.0 * d, 6))
                                )
                            )
                            // Own-label entry, d unchanged.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c21\u0c41\u0c17\u0c41",
                                    NumberText.of(m.formatter.format(d, 6))
                                )
                            )
                            // The factors here and in the next entry differ by exactly 100, so
                            // 1000 gives 2.295684 here and 0.02295684 next.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c41",
                                    NumberText.of(m.formatter.format(0.002295684 * d, 6))
                                )
                            )
                            m.results.add(
                                TitledResult(
                                    "\u0c0e\u0c15\u0c30\u0c3e",
                                    NumberText.of(m.formatter.format(2.295684e-05 * d, 6))
                                )
                            )
                            // Multiplies by 9.290304e-06, so 100000 gives 0.9290304.
                            m.results.add(
                                TitledResult(
                                    "\u0c39\u0c46\u0c15\u0c4d\u0c1f\u0c3e\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 9.290304e-06, 6))
                                )
                            )
                        }

                        "\u0c2e\u0c40\u0c1f\u0c30\u0c4d" -> {
                            // Same eight titles in the same order, with the own-label entry in
                            // third place.
                            val d = value.toDouble()
                            // Dividing by 1e-06 equals multiplying by a million, so 2 gives
                            // 2,000,000.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 1e-06, 6))
                                )
                            )
                            // Dividing by 0.0001 equals multiplying by 10000, so 2 gives 20000.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c40\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 0.0001, 6))
                                )
                            )
                            // Own-label entry, d unchanged.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d, 6))
                                )
                            )
                            // Multiplies by 1550.002592001659, so 2 gives about 3100.005.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c02\u0c17\u0c41\u0c33\u0c02",
                                    NumberText.of(m.formatter.format(1550.002592001659 * d, 6))
                                )
                            )
                            // Multiplies by 10.76391, so 2 gives 21.52782.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c21\u0c41\u0c17\u0c41",
                                    NumberText.of(m.formatter.format(10.76391 * d, 6))
                                )
                            )
                            // This factor is exactly 100 times the next entry's, so 1000 gives
                            // 24.71054 here and 0.2471054 next.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c41",
                                    NumberText.of(m.formatter.format(0.02471054 * d, 6))
                                )
                            )
                            m.results.add(
                                TitledResult(
                                    "\u0c0e\u0c15\u0c30\u0c3e",
                                    NumberText.of(m.formatter.format(0.0002471054 * d, 6))
                                )
                            )
                            // Multiplies by 0.0001, so 2 gives 0.0002.
                            m.results.add(
                                TitledResult(
                                    "\u0c39\u0c46\u0c15\u0c4d\u0c1f\u0c3e\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 0.0001, 6))
                                )
                            )
                        }

                        "\u0c38\u0c46\u0c02\u0c1f\u0c41" -> {
                            // This branch adds ten entries, two more than each other branch, so
                            // the list it produces is longer. Its sixth and seventh titles appear
                            // in no other branch.
                            val d = value.toDouble()
                            // Multiplies by 4.04685642E7, so 1 gives 40468564.2.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 4.04685642E7, 6))
                                )
                            )
                            // Multiplies by 404685.642, so 1 gives 404685.642.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c40\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(404685.642 * d, 6))
                                )
                            )
                            // Multiplies by 40.4685642, so 2 gives 80.9371284.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(40.4685642 * d, 6))
                                )
                            )
                            // Multiplies by 62726.4, so 2 gives 125452.8.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c02\u0c17\u0c41\u0c33\u0c02",
                                    NumberText.of(m.formatter.format(62726.4 * d, 6))
                                )
                            )
                            // Multiplies by 435.6, so 2 gives 871.2.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c21\u0c41\u0c17\u0c41",
                                    NumberText.of(m.formatter.format(435.6 * d, 6))
                                )
                            )
                            // Multiplies by 48.4, so 10 gives 484.
                            m.results.add(
                                TitledResult(
                                    "\u0b9a\u0ba4\u0bc1\u0bb0 \u0bae\u0bc1\u0bb1\u0bcd\u0bb1\u0bae\u0bcd",
                                    NumberText.of(m.formatter.format(48.4 * d, 6))
                                )
                            )
                            // Multiplies by 4.046856e-05, so 1000 gives 0.04046856.
                            m.results.add(
                                TitledResult(
                                    "\u0b9a\u0ba4\u0bc1\u0bb0 \u0b95\u0bbf\u0bb2\u0bcb\u0bae\u0bc0\u0b9f\u0bcd\u0b9f\u0bb0\u0bcd",
                                    NumberText.of(m.formatter.format(4.046856e-05 * d, 6))
                                )
                            )
                            // Own-label entry, d unchanged.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c41",
                                    NumberText.of(m.formatter.format(d, 6))
                                )
                            )
                            // Multiplies by 0.01, so 200 gives 2. The branch for the sixth label
                            // multiplies by 100 for the reverse.
                            m.results.add(
                                TitledResult(
                                    "\u0c0e\u0c15\u0c30\u0c3e",
                                    NumberText.of(m.formatter.format(d * 0.01, 6))
                                )
                            )
                            // Multiplies by 0.004046856, so 100 gives 0.4046856.
                            m.results.add(
                                TitledResult(
                                    "\u0c39\u0c46\u0c15\u0c4d\u0c1f\u0c3e\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 0.004046856, 6))
                                )
                            )
                        }

                        "\u0c38\u0c46\u0c02\u0c1f\u0c40\u0c2e\u0c40\u0c1f\u0c30\u0c4d" -> {
                            // Same eight titles as the first branch, with the own-label entry in
                            // second place.
                            val d = value.toDouble()
                            // Dividing by 0.01 equals multiplying by 100, so 3 gives 300.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 0.01, 6))
                                )
                            )
                            // Own-label entry, d unchanged.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c40\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d, 6))
                                )
                            )
                            // Divides by 10000, so 5000 gives 0.5.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 10000.0, 6))
                                )
                            )
                            // Multiplies by 0.155003, so 100 gives 15.5003.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c02\u0c17\u0c41\u0c33\u0c02",
                                    NumberText.of(m.formatter.format(0.155003 * d, 6))
                                )
                            )
                            // Multiplies by 0.001076391, so 1000 gives 1.076391.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c21\u0c41\u0c17\u0c41",
                                    NumberText.of(m.formatter.format(0.001076391 * d, 6))
                                )
                            )
                            // Multiplies by 2.4710538e-06, so 1e6 gives 2.4710538.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c41",
                                    NumberText.of(m.formatter.format(2.4710538e-06 * d, 6))
                                )
                            )
                            // Multiplies by 2.4710514233241506e-08, so 1e8 gives about 2.471.
                            m.results.add(
                                TitledResult(
                                    "\u0c0e\u0c15\u0c30\u0c3e",
                                    NumberText.of(m.formatter.format(2.4710514233241506e-08 * d, 6))
                                )
                            )
                            // Multiplies by 1e-08, so 1e8 gives 1.
                            m.results.add(
                                TitledResult(
                                    "\u0c39\u0c46\u0c15\u0c4d\u0c1f\u0c3e\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 1e-08, 6))
                                )
                            )
                        }

                        "\u0c0e\u0c15\u0c30\u0c3e" -> {
                            // Same eight titles, with the own-label entry in seventh place.
                            val d = value.toDouble()
                            // Multiplies by 4.0468564224E9, so 1 gives 4046856422.4.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 4.0468564224E9, 6))
                                )
                            )
                            // Multiplies by 4.0468564224E7, so 1 gives 40468564.224.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c40\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(4.0468564224E7 * d, 6))
                                )
                            )
                            // Multiplies by 4046.85642, so 2 gives 8093.71284.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(4046.85642 * d, 6))
                                )
                            )
                            // Multiplies value by 6272640 before widening, so 1 gives 6272640.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c02\u0c17\u0c41\u0c33\u0c02",
                                    NumberText.of(m.formatter.format((6272640 * value).toDouble(), 6))
                                )
                            )
                            // Multiplies value by 43560 before widening, so 2 gives 87120.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c21\u0c41\u0c17\u0c41",
                                    NumberText.of(m.formatter.format((value * 43560).toDouble(), 6))
                                )
                            )
                            // Multiplies by 100, so 2 gives 200. This undoes the 0.01 factor in
                            // the fourth label's branch.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c41",
                                    NumberText.of(m.formatter.format(100.0 * d, 6))
                                )
                            )
                            // Own-label entry, d unchanged.
                            m.results.add(
                                TitledResult(
                                    "\u0c0e\u0c15\u0c30\u0c3e",
                                    NumberText.of(m.formatter.format(d, 6))
                                )
                            )
                            // Multiplies by 0.404685642, so 10 gives 4.04685642.
                            m.results.add(
                                TitledResult(
                                    "\u0c39\u0c46\u0c15\u0c4d\u0c1f\u0c3e\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 0.404685642, 6))
                                )
                            )
                        }

                        "\u0c05\u0c02\u0c17\u0c41\u0c33\u0c02" -> {
                            // Same eight titles, with the own-label entry in fourth place.
                            val d = value.toDouble()
                            // Divides by 0.00155, so 1.55 gives 1000. This undoes the first
                            // branch's fourth entry.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 0.00155, 6))
                                )
                            )
                            // Divides by 0.155, so 1.55 gives 10.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c40\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 0.155, 6))
                                )
                            )
                            // Divides by 1550, so 3100 gives 2.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d / 1550.0, 6))
                                )
                            )
                            // Own-label entry, d unchanged.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c02\u0c17\u0c41\u0c33\u0c02",
                                    NumberText.of(m.formatter.format(d, 6))
                                )
                            )
                            // Multiplies by 0.006944444, so 144 gives 0.999999936.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c21\u0c41\u0c17\u0c41",
                                    NumberText.of(m.formatter.format(0.006944444 * d, 6))
                                )
                            )
                            // The factors here and in the next entry differ by exactly 100, so 1e6
                            // gives 15.94225 here and 0.1594225 next.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c41",
                                    NumberText.of(m.formatter.format(1.594225e-05 * d, 6))
                                )
                            )
                            m.results.add(
                                TitledResult(
                                    "\u0c0e\u0c15\u0c30\u0c3e",
                                    NumberText.of(m.formatter.format(1.594225e-07 * d, 6))
                                )
                            )
                            // Multiplies by 6.4516e-08, so 1e6 gives 0.064516.
                            m.results.add(
                                TitledResult(
                                    "\u0c39\u0c46\u0c15\u0c4d\u0c1f\u0c3e\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 6.4516e-08, 6))
                                )
                            )
                        }

                        "\u0c39\u0c46\u0c15\u0c4d\u0c1f\u0c3e\u0c30\u0c4d" -> {
                            // Same eight titles, with the own-label entry last.
                            val d = value.toDouble()
                            // Multiplies by 1E10, so 0.5 gives 5e9. This undoes the first branch's
                            // last entry.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 1E10, 6))
                                )
                            )
                            // Multiplies by 1E8, so 2 gives 2e8.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c40\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(1E8 * d, 6))
                                )
                            )
                            // Multiplies by 10000, so 3 gives 30000.
                            m.results.add(
                                TitledResult(
                                    "\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d * 10000.0, 6))
                                )
                            )
                            // Multiplies by 1.5500031E7, so 2 gives 31000062.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c02\u0c17\u0c41\u0c33\u0c02",
                                    NumberText.of(m.formatter.format(1.5500031E7 * d, 6))
                                )
                            )
                            // Multiplies by 107639.104, so 2 gives 215278.208.
                            m.results.add(
                                TitledResult(
                                    "\u0c05\u0c21\u0c41\u0c17\u0c41",
                                    NumberText.of(m.formatter.format(107639.104 * d, 6))
                                )
                            )
                            // This factor is exactly 100 times the next entry's, so 2 gives
                            // 494.210762 here and 4.94210762 next.
                            m.results.add(
                                TitledResult(
                                    "\u0c38\u0c46\u0c02\u0c1f\u0c41",
                                    NumberText.of(m.formatter.format(247.105381 * d, 6))
                                )
                            )
                            m.results.add(
                                TitledResult(
                                    "\u0c0e\u0c15\u0c30\u0c3e",
                                    NumberText.of(m.formatter.format(2.47105381 * d, 6))
                                )
                            )
                            // Own-label entry, d unchanged.
                            m.results.add(
                                TitledResult(
                                    "\u0c39\u0c46\u0c15\u0c4d\u0c1f\u0c3e\u0c30\u0c4d",
                                    NumberText.of(m.formatter.format(d, 6))
                                )
                            )
                        }
                    }
                }
                // Only a list filled by a matching branch gets a new adapter. Empty input or a
                // label with no branch leaves the recycler's current adapter in place.
                if (m.results.size != 0) {
                    // Drops cached view holders before the swap, so none kept from an earlier
                    // adapter gets reused for the new one.
                    m.views().recyclerView.recycledViewPool.clear()
                    // A new ItemAdapter is built on each run from m, the results list and the
                    // recycler. It is stored on m.recyclerViewAdapter before being attached, so m
                    // holds the adapter that ends up on screen.
                    m.recyclerViewAdapter = ItemAdapter(
                        m, m.results, m.views().recyclerView
                    )

                    // Attaching the adapter here is what makes the freshly filled list appear.
                    m.views().recyclerView.adapter = m.recyclerViewAdapter
                }
                // Reached from every mode-0 path except the lone-dot return, which does these same
                // two steps itself.
                m.views().resultCard.visibility = View.VISIBLE
                // The dialog is held by CalendarUtils. Mode 0 dismisses it on each exit, while the
                // else branch leaves it untouched.
                CalendarUtils.progressDialog.dismiss()
            }

            else -> {
                // Any mode other than 0 only re-enables the convert button. It leaves results, the
                // heading, the card and the dialog as they are.
                m.views().convertButton.isEnabled = true
            }
        }
    }

}
