/*
 * Handles the reply to a send-interest request for one match. On "success" it switches the pressed
 * view to the star icon and sets the label to the interest-sent text. It confirms with a toast and
 * marks the shared entry's isrequest as "1". Otherwise an error toast shows. Both the pressed view
 * and main are made clickable again either way.
 */
package brinoria.matrimony_lib.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class InterestSentCallback(
    private val view: View,
    private val txt: View?,
    private val context: Context,
    private val position: Int,
    private val main: View,
) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        val dv = value[0]
        if (dv.status == "success") {
            // txt must be a non-null TextView, or the cast on the next line throws.
            view.setBackgroundResource(R.drawable.mat_ic_fav_star)
            (txt as TextView).setText(context.getResources().getString(R.string.interest_sent))
            ToastHelper.makeResToastAlt(context, R.string.add_success).show()
            Mat_Match_Adapter.match_list[position].isrequest = "1"
            view.setClickable(true)
            main.setClickable(true)
        } else {
            ToastHelper.makeResToast(R.string.some_think, context).show()
        }
        view.setClickable(true)
        main.setClickable(true)
    }
}
