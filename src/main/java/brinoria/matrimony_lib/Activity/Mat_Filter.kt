package brinoria.matrimony_lib.Activity

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import app.delegate.Util
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R

/**
 * The search filter: the age range kept in the filter table the caller names ("via"), which the filter list
 * (Mat_Filter_profile) sends with its request. A pick in the From/To spinners goes through
 * FromSpinnerSelectCallback/ToSpinnerSelectCallback, which store it; Save writes the row and goes back to the list.
 */
class Mat_Filter : AppCompatActivity() {
    lateinit var mydatabase: SQLiteDatabase
    val sp = Mat_SharedPreference()
    lateinit var adapter_spin: ArrayAdapter<String>
    lateinit var from_spinner: Spinner
    lateinit var to_spinner: Spinner
    var from_clm = "age_from"
    var from_id_clm = "age_id_from"
    var to_clmn = "age_to"
    var to_id_clm = "age_id_to"
    val data_list = ArrayList<String>()
    val temp_id = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        via = intent.getStringExtra("via") ?: "profileFilterTable"
        mydatabase = openOrCreateDatabase("matrimony", MODE_PRIVATE, null)
        val userId = sp.getString(this, "user_id")
        for (age in 18..60) {
            data_list.add("" + age)
            temp_id.add(age)
        }
        adapter_spin = ArrayAdapter(this, android.R.layout.simple_spinner_item, data_list)
        from_spinner = Spinner(this)
        to_spinner = Spinner(this)
        from_spinner.adapter = adapter_spin
        to_spinner.adapter = adapter_spin
        from_spinner.setSelection(0)
        to_spinner.setSelection(data_list.size - 1)
        mydatabase.rawQuery("select $from_clm, $to_clmn from $via where ID=?", arrayOf(userId)).use {
            if (it.moveToFirst()) {
                from_spinner.setSelection(adapter_spin.getPosition(it.getString(0)).coerceAtLeast(0))
                to_spinner.setSelection(adapter_spin.getPosition(it.getString(1)).coerceAtLeast(0))
            }
        }
        listen(from_spinner, true)
        listen(to_spinner, false)
        val save = Button(this)
        save.setText(R.string.save)
        save.setOnClickListener {
            val values = ContentValues()
            values.put(from_clm, from_spinner.selectedItem as String)
            values.put(to_clmn, to_spinner.selectedItem as String)
            if (mydatabase.update(via, values, "ID=?", arrayOf(userId)) == 0) {
                values.put("ID", userId)
                mydatabase.insert(via, null, values)
            }
            finish()
        }
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(48, 48, 48, 48)
        content.addView(from_spinner)
        content.addView(to_spinner)
        content.addView(save)
        setContentView(content)
    }

    /** A new pick asks the server for the "age" values, and the spinner's callback stores the pick. */
    private fun listen(spinner: Spinner, from: Boolean) {
        var picked = spinner.selectedItemPosition
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == picked) return
                picked = position
                val map = hashMapOf("action" to "age", "user_id" to "" + sp.getString(this@Mat_Filter, "user_id"))
                val api = Util.createService(Mat_ServerInstance, Get_Details_Api::class.java) as Get_Details_Api
                @Suppress("UNCHECKED_CAST")
                val call = api.getFiled(13, Mat_Utils.lang_code, map) as retrofit2.Call<Any?>
                call.enqueue(if (from) FromSpinnerSelectCallback(data_list, temp_id, this@Mat_Filter, position) else ToSpinnerSelectCallback(data_list, temp_id, this@Mat_Filter, position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    companion object {
        /** The filter table being edited, which the filter list reads. */
        @JvmField
        var via = "profileFilterTable"
    }
}
