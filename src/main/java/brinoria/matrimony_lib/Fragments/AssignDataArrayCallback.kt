/*
 * Handles the reply of a call whose body is a list of field values. On a successful reply it
 * appends each item's label and id to lists held as static members of Mat_Step_four_fragment. When
 * draw is "open", it shows those labels as a multiple-choice list in the end-side drawer, with the
 * saved choices ticked. Otherwise it records the items marked as preference and writes their
 * labels into the caste preference text.
 */
package brinoria.matrimony_lib.Fragments

import android.app.ProgressDialog
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.core.view.GravityCompat
import brinoria.matrimony_lib.Model.Mat_Get_Filed_Values
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that loads the caste list and either fills the caste preference
 * or shows the list in the side drawer.
 */
class AssignDataArrayCallback(
    private val draw: String,
    private val fragment: Mat_Step_four_fragment,
    private val dialog: ProgressDialog
) : Callback<Any> {

    /**
     * On a network or conversion failure the dialog is dismissed and a generic message is shown,
     * and the static lists are left unchanged.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        dialog.dismiss()
        Toast.makeText(fragment.requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // The body is cast without a check. A null body skips the filling step, but the draw ==
        // "open" branch below still runs.
        val response_body = response.body() as List<Mat_Get_Filed_Values>?
        if (response_body != null && response_body.isNotEmpty() && response_body[0].getStatus() == "success") {
            val hod = StringBuilder()
            val n = response_body.size
            // Items are only appended, so the static lists grow with each successful reply that
            // reaches here.
            for (i in 0..<n) {
                Mat_Step_four_fragment.data_list.add(response_body[i].getDisplay()!!)
                Mat_Step_four_fragment.crt_id.add(response_body[i].getId())
                Mat_Step_four_fragment.temp_id.add(response_body[i].getId())
                // Preferences are collected only when the drawer is not being opened. Each label
                // is prefixed with ", " so the joined text needs no trailing trim.
                if (draw != "open" && response_body[i].isPreference) {
                    Mat_Step_four_fragment.hod_inter.add(response_body[i].getId())
                    hod.append(", ").append(response_body[i].getDisplay())
                }
            }
            // A length above 2 means at least one label followed its separator, and substring(2)
            // drops the leading ", ". For example, ", A, B" becomes "A, B".
            if (draw != "open" && Mat_Step_four_fragment.hod_inter.size != 0 && hod.length > 2) {
                // The test runs on the joined text, so any preferred label containing "Any Caste"
                // replaces the whole preference text.
                if (hod.toString().contains("Any Caste")) {
                    Mat_Step_four_fragment.caste_prefrence.text = "Any Caste"
                } else {
                    Mat_Step_four_fragment.caste_prefrence.text = hod.substring(2)
                }
            }
        }
        // This branch does not depend on the success check, so an unsuccessful reply still shows
        // whatever data_list already held.
        if (draw == "open") {
            fragment.first.setVisibility(View.VISIBLE)
            fragment.listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE)
            fragment.data_adapter =
                ArrayAdapter<String?>(
                    fragment.requireContext(),
                    android.R.layout.simple_list_item_multiple_choice,
                    Mat_Step_four_fragment.data_list
                )
            fragment.listView.setAdapter(fragment.data_adapter)
            fragment.listView.setVisibility(View.VISIBLE)
            Mat_Step_four_fragment.no_match.setVisibility(View.GONE)
            Mat_Step_four_fragment.line_extra.setVisibility(View.GONE)
            Mat_Step_four_fragment.search_bar.setText("")
            // Row i is ticked when temp_id[i] matches any saved id. The adapter rows come from
            // data_list, so this relies on both lists getting one entry per item in the same
            // order.
            if (Mat_Step_four_fragment.hod_inter.size != 0) {
                for (i in Mat_Step_four_fragment.temp_id.indices) {
                    for (ii in Mat_Step_four_fragment.hod_inter.indices) {
                        if (Mat_Step_four_fragment.hod_inter.get(ii) == Mat_Step_four_fragment.temp_id.get(i)) {
                            fragment.listView.setItemChecked(i, true)
                        }
                    }
                }
            }
            val drawer = Mat_Step_four_fragment.drawer
            // The drawer is toggled, so if it is already shown, this reply closes it.
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END)
            } else {
                drawer.openDrawer(GravityCompat.END)
            }
        }
        // The dialog is cancelled on every path through onResponse that does not throw, whether or
        // not the body held data.
        dialog.cancel()
    }
}
