/*
 * Handles the server's reply to a filter-field request and prepares the filter drawer in
 * `Mat_Filter` for that field. It fills the filter's shared lists: `data_list`, `crt_id` and
 * `temp_id` for every field, plus `data_id` for fields taken from the server. For "age" the values
 * come from the stored profile's birth year rather than from the reply. It then shows the spinner
 * panel or the multi-choice list panel and restores the saved choices from the user's row in the
 * table named by `Mat_Filter.via`. Finally it toggles the drawer and makes `view_view` clickable
 * again.
 */
package brinoria.matrimony_lib.Activity

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.GravityCompat
import brinoria.matrimony_lib.R

/**
 * `name` chooses the branch taken. `columnName` is the filter-table column holding saved choices
 * and is read only for multi-choice fields.
 */
class AssignDataArrayCallback(
    private val name: kotlin.String,
    private val filter: Mat_Filter,
    private val dialog: android.app.ProgressDialog,
    private val columnName: kotlin.String,
) : retrofit2.Callback<Any?> {

    /**
     * A failure leaves the lists untouched; it only makes `view_view` clickable again so the user
     * can retry.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        filter.view_view.isClickable = true
        dialog.dismiss()
        Toast.makeText(filter, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {

        // The body is cast without a check. A null body fills no lists but still builds the panels
        // below.
        val temp: List<brinoria.matrimony_lib.Model.Mat_Get_Filed_Values>? = (response.body() as List<brinoria.matrimony_lib.Model.Mat_Get_Filed_Values>?)

        // The column names set here are read by the restore code below and by the from and to
        // spinner callbacks when they save a choice.
        if (name == "height" || name == "weight" || name == "age") {
            if (name == "height") {
                filter.to_clmn = "height_to"
                filter.from_clm = "height_from"
                filter.from_id_clm = "height_id_from"
                filter.to_id_clm = "height_id_to"
            } else if (name == "weight") {
                filter.to_clmn = "weight_to"
                filter.from_clm = "weight_from"
                filter.from_id_clm = "weight_id_from"
                filter.to_id_clm = "weight_id_to"
            } else {
                filter.to_clmn = "age_to"
                filter.from_clm = "age_from"
                filter.from_id_clm = "age_id_from"
                filter.to_id_clm = "age_id_to"
            }
        }

        if (name == "age") {
            // Reads the logged-in user's profile row; its gender id and birth year decide the
            // offered age range.
            val c = filter.mydatabase.rawQuery("select * from profile where userid='" + filter.sp.getString(filter, "user_id") + "'", null)
            if (c.count != 0) {
                c.moveToFirst()
                filter.geg_gen = "" + c.getString(c.getColumnIndexOrThrow("gender_id"))
                val crryear = java.util.Calendar.getInstance()[java.util.Calendar.YEAR]
                val bool = c.getString(c.getColumnIndexOrThrow("year"))
                // `min` is the user's age by calendar year, the current year minus the stored
                // year.
                val min = crryear - Integer.parseInt(bool)
                // Offer ages up to 9 years younger (gender "1") or up to 9 years older, within 18..60
                if (filter.geg_gen == "1") {
                    // Example: with `min` 30 the list is 21..30. If `min` is below 18 the range is
                    // empty, because `max` exceeds `min`.
                    val max = Math.max(min - 9, 18)
                    for (i in max..min) {
                        filter.data_list.add("" + i)
                        filter.crt_id.add(i)
                        filter.temp_id.add(i)
                    }
                } else {
                    // Example: with `min` 30 the list is 30..39, and with `min` 55 it is 55..60.
                    val max = Math.min(min + 9, 60)
                    for (i in min..max) {
                        filter.data_list.add("" + i)
                        filter.crt_id.add(i)
                        filter.temp_id.add(i)
                    }
                }
            }
            c.close()
        } else {

            // Only the first element's status is checked before every element is added.
            if (temp != null && temp.isNotEmpty() && temp[0].status == "success") {
                for (i in temp.indices) {
                    // The lists stay parallel, so position i in `data_list` matches `temp_id[i]`.
                    // The check-state restore below depends on this.
                    filter.data_list.add(temp[i].display!!)
                    filter.crt_id.add(temp[i].id)
                    filter.temp_id.add(temp[i].id)
                    filter.data_id.add("" + temp[i].id)
                    if (name == "qualification") {
                        // Qualification values are also written to the local education table, one
                        // row for each item received.
                        filter.mydatabase.execSQL("INSERT INTO education(ed_id,education,education_key) values (?,?,?);", arrayOf<Any?>("" + temp[i].id, "" + temp[i].display, "" + temp[i].result))
                    }
                }
            }
        }
        dialog.cancel()



        if (name == "age") {
            filter.second.visibility = View.GONE
            filter.first.visibility = View.GONE
            filter.third.visibility = View.VISIBLE
            filter.adapter_spin = ArrayAdapter(filter, android.R.layout.simple_spinner_item, filter.data_list)
            filter.adapter_spin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            filter.from_spinner.adapter = filter.adapter_spin
            filter.to_spinner.adapter = filter.adapter_spin
            // Loads the user's saved filter row so that earlier choices can be reselected.
            val cursor = filter.mydatabase.rawQuery("select * from " + Mat_Filter.via + " where ID='" + filter.sp.getString(filter, "user_id") + "'", null)
            if (cursor.count != 0) {
                cursor.moveToFirst()

                // Age is restored by matching the stored display text against the adapter entries.
                filter.from_spinner.setSelection(filter.adapter_spin.getPosition(cursor.getString(cursor.getColumnIndexOrThrow(filter.from_clm))))
                filter.to_spinner.setSelection(filter.adapter_spin.getPosition(cursor.getString(cursor.getColumnIndexOrThrow(filter.to_clmn))))
            }
            cursor.close()
        } else if (name == "height" || name == "weight") {
            filter.second.visibility = View.GONE
            filter.first.visibility = View.GONE
            filter.third.visibility = View.VISIBLE
            filter.adapter_spin = ArrayAdapter(filter, android.R.layout.simple_spinner_item, filter.data_list)
            filter.adapter_spin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            filter.from_spinner.adapter = filter.adapter_spin
            filter.to_spinner.adapter = filter.adapter_spin
            val cursor = filter.mydatabase.rawQuery("select * from " + Mat_Filter.via + " where ID='" + filter.sp.getString(filter, "user_id") + "'", null)
            if (cursor.count != 0) {
                cursor.moveToFirst()

                // A null column becomes "", so `toIntOrNull` below skips the selection instead of
                // throwing.
                val from_id: kotlin.String = (cursor.getString(cursor.getColumnIndexOrThrow(filter.from_id_clm)) ?: "")
                val to_id: kotlin.String = (cursor.getString(cursor.getColumnIndexOrThrow(filter.to_id_clm)) ?: "")

                // Ids are taken as 1-based list positions, so a stored id of 5 selects position 4.
                from_id.toIntOrNull()?.let { filter.from_spinner.setSelection(it - 1) }
                to_id.toIntOrNull()?.let { filter.to_spinner.setSelection(it - 1) }
            }
            cursor.close()

        } else {

            // Any other field uses the multi-choice list panel.
            filter.first.visibility = View.GONE
            filter.third.visibility = View.GONE
            filter.second.visibility = View.VISIBLE

            filter.data_adapter = ArrayAdapter(filter, android.R.layout.simple_list_item_multiple_choice, filter.data_list)
            filter.listView1.adapter = filter.data_adapter
            filter.listView1.visibility = View.VISIBLE
            filter.no_match1.visibility = View.GONE
            filter.line_extra1.visibility = View.GONE
            // Clears any earlier search so that the list shows all the new entries.
            filter.search_bar1.setText("")

            val cursor = filter.mydatabase.rawQuery("select * from " + Mat_Filter.via + " where ID='" + filter.sp.getString(filter, "user_id") + "'", null)
            if (cursor.count != 0) {
                cursor.moveToFirst()
                // A stored value such as "[3, 7]" loses its brackets and then its spaces, giving
                // "3,7".
                val update: kotlin.String = if (cursor.getString(cursor.getColumnIndexOrThrow(columnName)).contains("[")) {
                    cursor.getString(cursor.getColumnIndexOrThrow(columnName)).substring(1, cursor.getString(cursor.getColumnIndexOrThrow(columnName)).length - 1)
                } else {
                    cursor.getString(cursor.getColumnIndexOrThrow(columnName))
                }
                val convert_st: kotlin.String = update.replace(" ".toRegex(), "")
                // "0" or an empty value means no restriction: every row is checked and every id is
                // added to `active`.
                if (convert_st == "0" || convert_st == "") {
                    for (i in filter.temp_id.indices) {
                        filter.listView1.setItemChecked(i, true)
                        filter.active.add(filter.temp_id[i])
                    }
                } else {
                    // Each stored id must parse as an int. Rows whose `temp_id` is in `active` are
                    // checked and all other rows are unchecked, so "3,7" checks only the rows for
                    // ids 3 and 7.
                    val items: List<kotlin.String> = convert_st.split(",".toRegex())
                    for (i in items) {
                        filter.active.add(i.toInt())
                    }
                    if (filter.active.size != 0) {
                        for (i in filter.temp_id.indices) {
                            filter.listView1.setItemChecked(i, false)
                            if (filter.active.contains(filter.temp_id[i])) {
                                filter.listView1.setItemChecked(i, true)
                            }
                        }
                    }
                }
            }
            cursor.close()
        }

        // Opens the end drawer if it is closed and closes it if it is open.
        if (filter.drawer.isDrawerOpen(GravityCompat.END)) {
            filter.drawer.closeDrawer(GravityCompat.END)
        } else {
            filter.drawer.openDrawer(GravityCompat.END)
        }
        filter.view_view.isClickable = true

    }
}
