/*
 * Shows customer-care entries in a RecyclerView with rows built in code instead of from a layout.
 * onCreateViewHolder makes a vertical row holding a message TextView above a number TextView.
 * onBindViewHolder fills both from the list entry at that position and makes a tap on the row dial
 * that entry's number.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Customer_Care

/** The customer-care numbers of step one's help dialog: each row shows its message and number and calls it on a tap. */
class Mat_Customer_Care_Adapter(private val activity: Activity, private val list: List<Mat_Get_Customer_Care>) :
    RecyclerView.Adapter<Mat_Customer_Care_Adapter.Holder>() {

    class Holder(val row: LinearLayout, val message: TextView, val number: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(activity)
        row.orientation = LinearLayout.VERTICAL
        row.setPadding(24, 16, 24, 16)
        val message = TextView(activity)
        val number = TextView(activity)
        row.addView(message)
        row.addView(number)
        return Holder(row, message, number)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.message.text = item.customerMsg
        holder.number.text = item.customerCare
        // The "" prefix turns a null customerCare into the text "null" instead of passing null to
        // call_number.
        holder.row.setOnClickListener { Mat_Utils.call_number("" + item.customerCare, activity) }
    }

    override fun getItemCount(): Int = list.size
}
