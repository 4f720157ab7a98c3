package brinoria.matrimony_lib.Activity

import android.content.ContentValues
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imagepicker.SeekBarRangedView
import java.util.Locale

/**
 * The search filter: the age range kept in the filter table the caller names ("via"), which the filter list
 * (Mat_Filter_profile) sends with its request. Save writes the row and goes back to the list.
 */
class Mat_Filter : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        via = intent.getStringExtra("via") ?: "profileFilterTable"
        val db = openOrCreateDatabase("matrimony", MODE_PRIVATE, null)
        val userId = Mat_SharedPreference().getString(this, "user_id")
        var from = "18"
        var to = "60"
        db.rawQuery("select age_from, age_to from $via where ID=?", arrayOf(userId)).use {
            if (it.moveToFirst()) {
                from = it.getString(0) ?: from
                to = it.getString(1) ?: to
            }
        }
        val label = TextView(this)
        label.text = "$from - $to"
        val range = SeekBarRangedView(this)
        range.setActionCallback(object : SeekBarRangedView.SeekBarRangedChangeCallback {
            override fun onChanged(leftValue: Float, rightValue: Float) {
                from = String.format(Locale.getDefault(), "%.0f", leftValue)
                to = String.format(Locale.getDefault(), "%.0f", rightValue)
                label.text = "$from - $to"
            }

            override fun onChanging(leftValue: Float, rightValue: Float) = onChanged(leftValue, rightValue)
        })
        val save = Button(this)
        save.setText(R.string.save)
        save.setOnClickListener {
            val values = ContentValues()
            values.put("age_from", from)
            values.put("age_to", to)
            if (db.update(via, values, "ID=?", arrayOf(userId)) == 0) {
                values.put("ID", userId)
                db.insert(via, null, values)
            }
            finish()
        }
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(48, 48, 48, 48)
        content.addView(label)
        content.addView(range)
        content.addView(save)
        setContentView(content)
    }

    companion object {
        /** The filter table being edited, which the filter list reads. */
        @JvmField
        var via = "profileFilterTable"
    }
}
