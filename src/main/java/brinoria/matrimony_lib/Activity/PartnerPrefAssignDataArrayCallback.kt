/*
 * Turns a server reply for one partner-preference field into a choice list shown in the end-side
 * drawer. For "age" the reply body is not used: the ages come from a number range, chosen by the
 * user's gender_id in the local profile table. For other fields, each returned item's display text
 * and id are appended. Everything is appended to the activity's shared lists (data_list, crt_id,
 * temp_id, data_id, active), so those lists need clearing before each request. The items whose ids
 * appear in the tapped field's tag are then checked, or all items when the tag holds no selection,
 * and the drawer is toggled.
 */
package brinoria.matrimony_lib.Activity

import android.app.ProgressDialog
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import brinoria.matrimony_lib.Model.Mat_Get_Filed_Values
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Fills the partner preference choice list (age range or server values) and marks the saved selections.
class PartnerPrefAssignDataArrayCallback(
    private val localName: String,
    private val localCon: Mat_Partnerprefrence,
    private val pd1: ProgressDialog
) : Callback<Any?> {

    /**
     * On failure only the progress dialog is closed and a generic message is shown, so the lists,
     * the ListView and the drawer stay as they were.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        pd1.dismiss()
        Toast.makeText(localCon, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // This is an unchecked cast: the body is treated as a list of Mat_Get_Filed_Values, and a
        // null body gives null.
        val getFileds = response.body() as List<Mat_Get_Filed_Values>?
        if (localName == "age") {
            // Reads the current user's gender_id from the local profile row. If there is no row,
            // geg_gen keeps its earlier value.
            var ccursor = localCon.mydatabase!!.rawQuery("select * from profile where userid='" + localCon.sp!!.getString(localCon, "user_id") + "'", null)
            if (ccursor.count != 0) {
                ccursor.moveToFirst()
                localCon.geg_gen = "" + ccursor.getString(ccursor.getColumnIndexOrThrow("gender_id"))
            }
            ccursor.close()
            // Copies this user's age_from from the preference table into val_val.
            ccursor = localCon.mydatabase!!.rawQuery("select * from " + localCon.table + " where ID='" + localCon.sp!!.getString(localCon, "user_id") + "'", null)
            if (ccursor.count != 0) {
                ccursor.moveToFirst()
                localCon.val_val = ccursor.getInt(ccursor.getColumnIndexOrThrow("age_from"))
            }
            ccursor.close()
            // A gender_id of "1" gives ages 18 to 60 (43 entries), and any other value gives 21 to
            // 60 (40 entries). The display text and the id are the same number, and data_id gets
            // nothing for age.
            if (localCon.geg_gen == "1") {
                for (i in 18..60) {
                    localCon.data_list.add("" + i)
                    localCon.crt_id.add(i)
                    localCon.temp_id.add(i)
                }
            } else {
                for (i in 21..60) {
                    localCon.data_list.add("" + i)
                    localCon.crt_id.add(i)
                    localCon.temp_id.add(i)
                }
            }
        } else {
            // Only the first element's status is checked. A null, empty or failed reply adds
            // nothing, so the list shows only what the shared lists already held.
            if (getFileds != null && getFileds.isNotEmpty() && getFileds[0].status == "success") {
                val gFileds = getFileds.size
                for (j in 0 until gFileds) {
                    // The !! on display throws if any item has no display text.
                    localCon.data_list.add(getFileds[j].display!!)
                    localCon.crt_id.add(getFileds[j].id)
                    localCon.temp_id.add(getFileds[j].id)
                    localCon.data_id.add("" + getFileds[j].id)
                }
            }
        }
        pd1.cancel()
        localCon.first.visibility = View.GONE
        localCon.third.visibility = View.GONE
        localCon.second.visibility = View.VISIBLE
        // Country and state use a dropdown row layout and do not set choiceMode here, so the list
        // keeps its previous mode. All other fields get checkbox rows with multiple choice.
        if (localName == "country" || localName == "state") {
            localCon.data_adapter = ArrayAdapter(localCon, android.R.layout.simple_spinner_dropdown_item, localCon.data_list)
        } else {
            localCon.data_adapter = ArrayAdapter(localCon, android.R.layout.simple_list_item_multiple_choice, localCon.data_list)
            localCon.listView1.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        }
        localCon.listView1.adapter = localCon.data_adapter
        localCon.listView1.visibility = View.VISIBLE
        localCon.no_match1.visibility = View.GONE
        localCon.line_extra1.visibility = View.GONE
        localCon.search_bar1.setText("")
        // The tapped field (view_view) decides which text view's tag holds the saved ids. If none
        // match, filtertext stays empty and every item is later checked.
        var filtertext = ""
        if (localCon.view_view == localCon.findViewById<View>(R.id.marital_status_txt)) {
            filtertext = localCon.marital_status_txt.tag.toString()
        } else if (localCon.view_view == localCon.findViewById<View>(R.id.disability_txt)) {
            filtertext = localCon.disability_txt.tag.toString()
        } else if (localCon.view_view == localCon.findViewById<View>(R.id.having_dosam_txt)) {
            filtertext = localCon.having_dosam_txt.tag.toString()
        } else if (localCon.view_view == localCon.findViewById<View>(R.id.education_txt)) {
            filtertext = localCon.education_txt.tag.toString()
        } else if (localCon.view_view == localCon.findViewById<View>(R.id.employed_txt)) {
            filtertext = localCon.employed_txt.tag.toString()
        } else if (localCon.view_view == localCon.findViewById<View>(R.id.pref_country)) {
            filtertext = localCon.pre_country.tag.toString()
        } else if (localCon.view_view == localCon.findViewById<View>(R.id.pre_state)) {
            filtertext = localCon.pre_state.tag.toString()
        } else if (localCon.view_view == localCon.findViewById<View>(R.id.pre_district)) {
            filtertext = localCon.pre_district.tag.toString()
        } else if (localCon.view_view == localCon.findViewById<View>(R.id.dosam_txt)) {
            filtertext = localCon.pre_dhosam.tag.toString()
        }
        // Example: a tag of "[3, 7]" becomes "3,7", so 3 and 7 are added to active and the rows
        // whose temp_id is 3 or 7 are checked. A non-numeric part makes parseInt throw.
        val filter1 = filtertext.replace(" ", "").replace("[", "").replace("]", "")
        // "0" or an empty tag means nothing was saved. Every row is then checked and all ids go
        // into active.
        if ((filter1 != "0") && (filter1 != "")) {
            for (s in filter1.split(",".toRegex()).toTypedArray()) {
                localCon.active.add(Integer.parseInt(s))
            }
            if (localCon.active.size != 0) {
                // Row position i is matched to temp_id[i], so temp_id must line up with data_list
                // from index 0.
                for (i in localCon.temp_id.indices) {
                    localCon.listView1.setItemChecked(i, false)
                    if (localCon.active.contains(localCon.temp_id[i])) {
                        localCon.listView1.setItemChecked(i, true)
                    }
                }
            }
        } else {
            for (i in localCon.temp_id.indices) {
                localCon.listView1.setItemChecked(i, true)
                localCon.active.add(localCon.temp_id[i])
            }
        }
        // Closes the end drawer if it is open, otherwise opens it.
        if (localCon.drawer.isDrawerOpen(Gravity.END)) {
            localCon.drawer.closeDrawer(Gravity.END)
        } else {
            localCon.drawer.openDrawer(Gravity.END)
        }
        // Makes the tapped field clickable again once the list is in place.
        localCon.view_view.isClickable = true
    }
}
