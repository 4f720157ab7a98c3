/*
 * Follows the same flow as the caste loader, but for districts. A successful list reply is
 * appended to the district lists held on Mat_Step_four_fragment, and unless draw is "open", the
 * preferred items fill the district preference text. With "open", it binds the district labels to
 * the drawer's multiple-choice list, ticks the saved district ids and toggles the drawer. The
 * supplied context, not the fragment's, is used for the toast and the adapter.
 */
package brinoria.matrimony_lib.Fragments

import android.app.ProgressDialog
import android.content.Context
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

class AssignDataArrayDisCallback(
    private val draw: String,
    private val fragment: Mat_Step_four_fragment,
    private val context: Context,
    private val dialog: ProgressDialog
) : Callback<Any> {

    /**
     * On a failure the dialog is dismissed and a message is shown, and the district lists stay as
     * they were.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        dialog.dismiss()
        Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // The cast is unchecked, and a null or non-success body leaves the lists untouched.
        val response_body = response.body() as List<Mat_Get_Filed_Values>?
        if (response_body != null && response_body.isNotEmpty() && response_body[0].getStatus() == "success") {
            val hod = StringBuilder()
            val n = response_body.size
            for (i in 0..<n) {
                // data_list_dis is nullable on the fragment and is asserted non-null here and
                // again when it is bound to the adapter.
                Mat_Step_four_fragment.data_list_dis!!.add(response_body[i].getDisplay()!!)
                Mat_Step_four_fragment.crt_id_dis.add(response_body[i].getId())
                Mat_Step_four_fragment.temp_id_dis.add(response_body[i].getId())
                // Preferred districts are gathered only outside the "open" path, each label joined
                // after a ", " separator.
                if (draw != "open" && response_body[i].isPreference) {
                    Mat_Step_four_fragment.dispre_inter.add(response_body[i].getId())
                    hod.append(", ").append(response_body[i].getDisplay())
                }
            }
            // substring(2) removes the first separator, so ", X, Y" becomes "X, Y".
            if (draw != "open" && Mat_Step_four_fragment.dispre_inter.size != 0 && hod.length > 2) {
                // A substring match on the joined text, so any preferred label containing "Any
                // District" sets that text alone.
                if (hod.toString().contains("Any District")) {
                    Mat_Step_four_fragment.distict_prefrence.text = "Any District"
                } else {
                    Mat_Step_four_fragment.distict_prefrence.text = hod.substring(2)
                }
            }
        }
        // This branch runs even when the reply was not a success, and it lists whatever
        // data_list_dis holds.
        if (draw == "open") {
            fragment.first.setVisibility(View.VISIBLE)
            fragment.listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE)
            fragment.data_adapter =
                ArrayAdapter<String?>(
                    context,
                    android.R.layout.simple_list_item_multiple_choice,
                    Mat_Step_four_fragment.data_list_dis!!
                )
            fragment.listView.setAdapter(fragment.data_adapter)
            fragment.listView.setVisibility(View.VISIBLE)
            Mat_Step_four_fragment.no_match.setVisibility(View.GONE)
            Mat_Step_four_fragment.line_extra.setVisibility(View.GONE)
            Mat_Step_four_fragment.search_bar.setText("")
            // A row is checked when its id in temp_id_dis equals any saved district id. The row
            // positions come from data_list_dis, which is filled in the same loop.
            if (Mat_Step_four_fragment.dispre_inter.size != 0) {
                for (i in Mat_Step_four_fragment.temp_id_dis.indices) {
                    for (ii in Mat_Step_four_fragment.dispre_inter.indices) {
                        if (Mat_Step_four_fragment.dispre_inter.get(ii) == Mat_Step_four_fragment.temp_id_dis.get(i)) {
                            fragment.listView.setItemChecked(i, true)
                        }
                    }
                }
            }
            val drawer = Mat_Step_four_fragment.drawer
            // The drawer is toggled rather than only opened.
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END)
            } else {
                drawer.openDrawer(GravityCompat.END)
            }
        }
        // The dialog closes here after both branches, unless an earlier line threw.
        dialog.cancel()
    }
}
