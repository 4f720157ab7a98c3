package brinoria.matrimony_lib.Activity

import android.app.ProgressDialog
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.delegate.Util
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import java.util.Locale

/**
 * The search filter over the filter table the caller names ("via"), which the filter list (Mat_Filter_profile)
 * sends with its request. Each label shows one of the columns it sends; a tap asks the server for that label's
 * values (AssignDataArrayCallback) and opens the end drawer: the age range in From/To spinners (third), whose picks
 * FromSpinnerSelectCallback/ToSpinnerSelectCallback store, or a searchable multiple-choice list (second), whose
 * checked ids Done stores. Save asks the filter list to reload and closes the screen.
 */
class Mat_Filter : AppCompatActivity(), View.OnClickListener {
    lateinit var mydatabase: SQLiteDatabase
    val sp = Mat_SharedPreference()
    lateinit var drawer: DrawerLayout
    lateinit var first: View
    lateinit var second: View
    lateinit var third: View
    lateinit var listView: ListView
    lateinit var listView1: ListView
    lateinit var search_bar1: EditText
    lateinit var no_match1: LinearLayout
    lateinit var line_extra1: LinearLayout
    lateinit var labels: LinearLayout
    lateinit var adapter_spin: ArrayAdapter<String>
    lateinit var data_adapter: ArrayAdapter<String>
    lateinit var from_spinner: Spinner
    lateinit var to_spinner: Spinner
    /** The label that opened the drawer; its tag is its index in LABELS. */
    lateinit var view_view: View
    var from_clm = "age_from"
    var from_id_clm = "age_id_from"
    var to_clmn = "age_to"
    var to_id_clm = "age_id_to"
    var geg_gen = ""
    /** The values of the label being edited, with their ids (crt_id as numbers, data_id as text) in step. */
    val data_list = ArrayList<String>()
    val data_id = ArrayList<String>()
    val crt_id = ArrayList<Int>()
    /** The ids of the rows the list shows now (a search narrows it). */
    val temp_id = ArrayList<Int>()
    /** The checked ids. */
    val active = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mat_Utils.local_lang(this)
        setContentView(R.layout.mat_filter)
        via = intent.getStringExtra("via") ?: "profileFilterTable"
        mydatabase = openOrCreateDatabase("matrimony", MODE_PRIVATE, null)
        inzilation()
        data_load()
    }

    override fun onDestroy() {
        mydatabase.close()
        super.onDestroy()
    }

    private fun inzilation() {
        drawer = findViewById(R.id.drawer_layout)
        first = findViewById(R.id.first)
        second = findViewById(R.id.second)
        third = findViewById(R.id.third)
        listView = findViewById(R.id.list)
        listView1 = findViewById(R.id.list1)
        search_bar1 = findViewById(R.id.search_bar1)
        no_match1 = findViewById(R.id.no_match1)
        line_extra1 = findViewById(R.id.line_extra1)
        from_spinner = findViewById(R.id.from_spinner)
        to_spinner = findViewById(R.id.to_spinner)
        labels = findViewById(R.id.filter_labels)
        for (i in LABELS.indices) {
            val label = TextView(this)
            label.tag = i
            label.setPadding(0, 24, 0, 24)
            label.setOnClickListener(this)
            labels.addView(label)
        }
        listView1.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listView.onItemClickListener = FilterItemClickListener(this, 0)
        listView1.onItemClickListener = FilterItemClickListener(this, 1)
        findViewById<View>(R.id.ok_filter).setOnClickListener(FilterClickListener(this, 1))
        findViewById<View>(R.id.txt_done).setOnClickListener(FilterClickListener(this, 0))
        listen(from_spinner, true)
        listen(to_spinner, false)
        search_bar1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Rows whose text contains the search (case-insensitive); temp_id follows the rows shown.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val newData = ArrayList<String>()
                temp_id.clear()
                for (i in data_list.indices) {
                    if (data_list[i].uppercase(Locale.getDefault()).contains(s.toString().uppercase(Locale.getDefault()))) {
                        newData.add(data_list[i])
                        temp_id.add(crt_id[i])
                    }
                }
                data_adapter = ArrayAdapter(this@Mat_Filter, android.R.layout.simple_list_item_multiple_choice, newData)
                listView1.adapter = data_adapter
                listView1.visibility = if (newData.isEmpty()) View.GONE else View.VISIBLE
                no_match1.visibility = if (newData.isEmpty()) View.VISIBLE else View.GONE
                for (i in temp_id.indices) listView1.setItemChecked(i, active.contains(temp_id[i]))
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /** Shows each label with its stored value, the age as "from - to". */
    fun data_load() {
        val titles = resources.getStringArray(R.array.filter_titles)
        mydatabase.rawQuery("select * from $via where ID=?", arrayOf(sp.getString(this, "user_id"))).use {
            if (!it.moveToFirst()) return
            for (i in LABELS.indices) {
                val column = LABELS[i][1]
                val value = if (column == "age") it.getString(it.getColumnIndexOrThrow("age_from")) + " - " + it.getString(it.getColumnIndexOrThrow("age_to")) else it.getString(it.getColumnIndexOrThrow(column))
                (labels.getChildAt(i) as TextView).text = titles[i] + ": " + value
            }
        }
    }

    /** A tap on a label loads its values; districts are asked for the states stored beside them. */
    override fun onClick(v: View) {
        view_view = v
        v.isClickable = false
        val action = LABELS[v.tag as Int][0]
        val column = LABELS[v.tag as Int][1]
        data_list.clear()
        data_id.clear()
        crt_id.clear()
        temp_id.clear()
        active.clear()
        val pd = ProgressDialog(this)
        pd.setCancelable(false)
        pd.setMessage(resources.getString(R.string.loading))
        pd.show()
        val map = hashMapOf("action" to action, "user_id" to "" + sp.getString(this, "user_id"))
        if (action == "district") {
            mydatabase.rawQuery("select " + column.replace("city", "state") + "_id from $via where ID=?", arrayOf(sp.getString(this, "user_id"))).use {
                if (it.moveToFirst()) map["stateid"] = it.getString(0).replace("[", "").replace("]", "").replace(" ", "")
            }
        }
        getFiled(map).enqueue(AssignDataArrayCallback(action, this, pd, column + "_id"))
    }

    /** The server's values for the action the map names. */
    private fun getFiled(map: HashMap<String, String>): retrofit2.Call<Any?> {
        val api = Util.createService(Mat_ServerInstance, Get_Details_Api::class.java) as Get_Details_Api
        @Suppress("UNCHECKED_CAST")
        return api.getFiled(13, Mat_Utils.lang_code, map) as retrofit2.Call<Any?>
    }

    /** A new pick asks the server for the "age" values, and the spinner's callback stores the pick. */
    private fun listen(spinner: Spinner, from: Boolean) {
        var picked = spinner.selectedItemPosition
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == picked) return
                picked = position
                val map = hashMapOf("action" to "age", "user_id" to "" + sp.getString(this@Mat_Filter, "user_id"))
                val store = if (from) FromSpinnerSelectCallback(data_list, temp_id, this@Mat_Filter, position) else ToSpinnerSelectCallback(data_list, temp_id, this@Mat_Filter, position)
                // The answer stores the pick, so the database stays open for it past onDestroy's close.
                mydatabase.acquireReference()
                getFiled(map).enqueue(object : retrofit2.Callback<Any?> {
                    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) = try { store.onResponse(call, response) } finally { mydatabase.releaseReference() }
                    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) = try { store.onFailure(call, t) } finally { mydatabase.releaseReference() }
                })
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Done: a list's checked ids are stored as "[1, 3]" with their names; none or all checked is stored as
     * "[0]" with Any, which the filter list sends as "0". Then the drawer closes and the labels show the row.
     */
    private fun done() {
        if (second.visibility == View.VISIBLE) {
            val column = LABELS[view_view.tag as Int][1]
            val ids = crt_id.filter { active.contains(it) }
            val all = ids.isEmpty() || ids.size == crt_id.size
            val values = ContentValues()
            values.put(column, if (all) resources.getString(R.string.any) else ids.joinToString(", ") { data_list[crt_id.indexOf(it)] })
            values.put(column + "_id", if (all) "[0]" else "" + ids)
            mydatabase.update(via, values, "ID=?", arrayOf(sp.getString(this, "user_id")))
        }
        drawer.closeDrawer(GravityCompat.END)
        data_load()
    }

    companion object {
        /** The filter table being edited, which the filter list reads. */
        @JvmField
        var via = "profileFilterTable"

        /** Each label's server action and table column (the id column adds "_id"): the columns Mat_Filter_profile sends. */
        val LABELS = arrayOf(
            arrayOf("age", "age"), arrayOf("mother_tongue", "mother_tongue"), arrayOf("marital_status", "marital_status"),
            arrayOf("is_child", "child"), arrayOf("body_type", "body_type"), arrayOf("complexion", "complexion"),
            arrayOf("disability", "disability"), arrayOf("rasi", "rasi"), arrayOf("star", "star"),
            arrayOf("having_dosham_filter", "filter_having_dosham"), arrayOf("dosham", "dhosam"),
            arrayOf("country", "country"), arrayOf("state", "state"), arrayOf("district", "city"),
            arrayOf("country", "work_country"), arrayOf("state", "work_state"), arrayOf("district", "work_city"),
            arrayOf("eating_habits", "eating_habits"), arrayOf("qualification_grouping", "qualification_grouping"),
            arrayOf("occupation", "occupation"), arrayOf("employed_in", "employed_in"), arrayOf("annual_income", "annual_income"),
            arrayOf("family_status", "family_status"), arrayOf("family_type", "family_type"), arrayOf("family_value", "family_value"),
            arrayOf("father_status", "father_status"), arrayOf("mother_status", "mother_status"),
        )

        /** Save: the filter list reloads with the stored filter when it shows again. */
        @JvmStatic
        fun dispatchInzilationClickOne(filter: Mat_Filter, view: View?) {
            filter.sp.putString(filter, "profile_reload_filter", "yes")
            filter.finish()
        }

        @JvmStatic
        fun dispatchInzilationClickTwo(filter: Mat_Filter, view: View?) = filter.done()

        @JvmStatic
        fun dispatchFirstItemSelected(filter: Mat_Filter, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            filter.drawer.closeDrawer(GravityCompat.END)
        }

        /** A row's tick adds its id to the checked ids or takes it out. */
        @JvmStatic
        fun dispatchSecondItemSelected(filter: Mat_Filter, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val rowId = filter.temp_id[position]
            if (!filter.listView1.isItemChecked(position)) filter.active.remove(rowId) else if (!filter.active.contains(rowId)) filter.active.add(rowId)
        }
    }
}
