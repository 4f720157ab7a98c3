/*
 * Reloads the options for the "from" range spinner from a server reply and appends them to the
 * caller's lists. It reselects `position` and saves that entry's text and id to the user's filter
 * row. The columns it writes are `from_clm` and `from_id_clm`, set earlier by
 * `AssignDataArrayCallback`.
 */
package brinoria.matrimony_lib.Activity

import android.widget.ArrayAdapter
import android.widget.Toast
import brinoria.matrimony_lib.R

class FromSpinnerSelectCallback(
    private val dataList: ArrayList<String>,
    private val tempId: ArrayList<Int>,
    private val filter: Mat_Filter,
    private val position: Int,
) : retrofit2.Callback<Any?> {

    /**
     * A failure shows only a message; the adapter and the stored row stay unchanged.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        Toast.makeText(filter, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {

        val temp: List<brinoria.matrimony_lib.Model.Mat_Get_Filed_Values>? = (response.body() as List<brinoria.matrimony_lib.Model.Mat_Get_Filed_Values>?)

        // Entries are appended, so they add to whatever the caller's lists already hold.
        if (temp != null) {
            if (temp[0].status == "success") {
                for (i in temp.indices) {
                    dataList.add(temp[i].display!!)
                    tempId.add(temp[i].id)
                }
            }
        }

        filter.adapter_spin = ArrayAdapter(filter, android.R.layout.simple_spinner_item, dataList)
        filter.adapter_spin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        filter.from_spinner.adapter = filter.adapter_spin
        filter.from_spinner.setSelection(position)
        // `position` indexes both lists, so the stored text and id always come from the same
        // entry.
        filter.mydatabase.execSQL("Update " + Mat_Filter.via + " set " + filter.from_clm + "=?, " + filter.from_id_clm + "=? where ID='" + filter.sp.getString(filter, "user_id") + "'", arrayOf<Any?>(dataList[position], "" + tempId[position]))

    }
}
