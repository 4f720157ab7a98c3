/*
 * Runs a job search screen with a text box that filters an in-memory item list as the user types,
 * a history of up to three recent searches and voice input. A submitted word is URL-encoded, added
 * to the comma-joined preference "JOB_SEARCH_KEYS", and passed with a key name to
 * Job_lib_JobsMainActivity. onResume rebuilds the history rows from that preference whenever the
 * screen returns, so a search made in performSearch appears after navigating back. Voice results
 * arrive in onActivityResult and are written into the edit text, which drives the same filter as
 * typing.
 */
package brinoria.jobs.career.placement.activity

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import startup.FirebaseAppHolder
import app.ui2.ClickHandler
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import androidx.core.content.ContextCompat
import jobs.listeners.SearchClickListener
import brinoria.diya_library.activity.SearchActionListener
import brinoria.jobs.career.placement.Job_lib_SharedPreference
import brinoria.jobs.career.placement.R
import brinoria.jobs.career.placement.adapter.Job_lib_Job_Search_Adapter
import brinoria.jobs.career.placement.interface_.Job_lib_My_Click_Listener
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper
import brinoria.jobs.career.placement.pojo.Job_lib_Firebase_Item

/**
 * Implements Job_lib_My_Click_Listener itself, so the adapter it is given can report a chosen item
 * back through onItemSelected.
 */
class Job_lib_Job_Search_Activity : AppCompatActivity(), Job_lib_My_Click_Listener {

    lateinit var recyclerView: RecyclerView
    lateinit var searchHistoryLayout: RelativeLayout
    lateinit var recentSearchHistory: LinearLayout
    lateinit var textSearch: TextView
    lateinit var searchEditText: EditText
    lateinit var clearText: ImageView
    lateinit var voiceSearch: ImageView
    /**
     * Master list the text filter reads from; the first adapter wraps it directly, while later
     * text changes give the view an adapter over a filtered copy instead.
     */
    private val searchItems = ArrayList<Job_lib_Firebase_Item>()
    lateinit var sharedPreference: Job_lib_SharedPreference
    /**
     * Nullable and mutable because afterTextChanged replaces it with a new adapter on every edit.
     */
    var adapter: Job_lib_Job_Search_Adapter? = null
    lateinit var layoutManager: LinearLayoutManager
    lateinit var toolbar: Toolbar

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.job_lib_activity_job_search)

        recyclerView = findViewById(R.id.recyclerView)
        textSearch = findViewById(R.id.text_search)
        searchEditText = findViewById(R.id.edSearch)
        clearText = findViewById(R.id.clear_text)
        searchHistoryLayout = findViewById(R.id.search_history_lay)
        recentSearchHistory = findViewById(R.id.recent_search_history)
        voiceSearch = findViewById(R.id.voice_search)
        toolbar = findViewById(R.id.toolbar)
        findViewById<RelativeLayout>(R.id.listlay).visibility=View.GONE

        setSupportActionBar(toolbar)
        // The non-null assertions hold only because setSupportActionBar was called on the line
        // before.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener(SearchClickListener(this, 0))
        sharedPreference = Job_lib_SharedPreference()
        FirebaseAppHolder.initialize(this)
        layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = Job_lib_Job_Search_Adapter(searchItems, this)
        recyclerView.adapter = adapter

        voiceSearch.setOnClickListener(SearchClickListener(this, 1))

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString().lowercase(Locale.getDefault())
                val itemFilter = ArrayList<Job_lib_Firebase_Item>()
                itemFilter.clear()
                // Empty or whitespace-only input hides the list rather than showing every item.
                if (text.trim().isEmpty()) {
                    itemFilter.addAll(searchItems)
                    recyclerView.visibility = View.GONE
                } else {
                    for (i in searchItems) {
                        // The match is a case-insensitive substring test against the untrimmed
                        // text, so "dev " with a trailing space does not match "developer".
                        if (i.item.toString().lowercase(Locale.getDefault()).contains(editable.toString().lowercase(
                                Locale.getDefault()))) {
                            itemFilter.add(i)
                        }
                    }
                    recyclerView.visibility = View.VISIBLE
                }
                // A fresh adapter is built on each edit instead of updating the existing one's
                // data.
                adapter = Job_lib_Job_Search_Adapter(itemFilter, this@Job_lib_Job_Search_Activity)
                recyclerView.adapter = adapter
                adapter?.notifyDataSetChanged()
            }
        })
        clearText.setOnClickListener(SearchClickListener(this, 2))
        searchEditText.setOnEditorActionListener(SearchActionListener(this,1))
        textSearch.setOnClickListener(SearchClickListener(this,3))
        recyclerView.visibility = View.GONE

        // The flag is written before the dialog is shown, so the dialog appears only on the first
        // visit recorded in preferences.
        if (!sharedPreference.getBoolean(this, "IS_SEARCH_FIRST_VISIT")) {
            sharedPreference.putBoolean(this, "IS_SEARCH_FIRST_VISIT", true)
            Job_lib_Helper.showInfoDialog(this, " <b><meta charset=\"utf-8\"><font color=purple size=2>\n" + "వినియోగదారులకు సులభంగా ఉపయోగించేందుకు శోధన విభాగం మెరుగుపరచబడుతోంది. మెరుగుపరుస్తూనే ఉంటుంది.<br><br></font></b>")
        }
    }

    fun performSearch(type: Int, searchWord: String) {
        try {
            // Encoding turns commas into %2C and spaces into +, so a search word can never break
            // the comma-joined history when it is split later.
            val search = URLEncoder.encode(searchWord, "UTF-8")
            val key = if (type == 1) "firebase_key" else "key"
            // With no stored history, the encoded word becomes the whole value and no splitting is
            // needed.
            if (sharedPreference.getString(this, "JOB_SEARCH_KEYS").equals("", false)) {
                sharedPreference.putString(this, "JOB_SEARCH_KEYS", search.trim().toString())
            } else {
                val array =
                    sharedPreference.getString(this, "JOB_SEARCH_KEYS")!!.split(",").toList().toTypedArray()
                val list = ArrayList(array.toList())
                // Keep at most three recent search keys, dropping the oldest
                if (list.size == 3) {
                    // A repeated word is ignored rather than moved to the end. For example,
                    // ["a","b","c"] plus "d" becomes ["b","c","d"], while ["a","b","c"] plus "b"
                    // stays unchanged.
                    if (!list.contains(search.trim().toString())) {
                        list.removeAt(0)
                        list.add(search.trim().toString())
                    }
                } else {
                    if (!list.contains(search.trim().toString())) {
                        list.add(search.trim().toString())
                    }
                }
                var joined = ""
                for (i in list.indices) {
                    joined += list[i].toString() + ","
                }
                // Removes the trailing comma. Splitting a non-empty stored string always gives at
                // least one entry, so joined is never empty before this cut.
                joined = joined.substring(0, joined.length - 1)
                if (joined.isNotEmpty()) {
                    sharedPreference.putString(this, "JOB_SEARCH_KEYS", joined)
                } else {
                    sharedPreference.putString(this, "JOB_SEARCH_KEYS", "")
                }
            }
            // The target activity receives the URL-encoded word, not the raw text, together with
            // the key name chosen from type.
            val intent = Intent(this, Job_lib_JobsMainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("key", key)
            bundle.putString("search", search)
            intent.putExtras(bundle)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun onItemSelected(string: String) {
        // The search runs before setText; setting the text then fires afterTextChanged, which
        // refilters the list for the chosen word.
        performSearch(1, string)
        searchEditText.setText(string)
        searchEditText.setSelection(string.length)
    }

    override fun onRefresh() {}
    override fun onActionClick(key: String, string: String) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the voice search
            3366 -> if (resultCode == RESULT_OK && null != data) {
                // Only the first recognition result is used. A null or missing extra leaves the
                // edit text untouched.
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null) {
                    searchEditText.setText(result[0])
                    searchEditText.setSelection(result[0].length)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        if (!sharedPreference.getString(this, "JOB_SEARCH_KEYS").equals("", false)) {
            searchHistoryLayout.visibility = View.VISIBLE
            var hist = ""
            try {
                // The stored string is split on commas first, then each entry is decoded.
                hist = sharedPreference.getString(this, "JOB_SEARCH_KEYS") ?: ""
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // Each stored entry is URL-decoded after splitting, turning encoded commas and + signs
            // back into their characters.
            val array = hist.split(",").map { URLDecoder.decode(it, "UTF-8") }.toTypedArray()
            val list = ArrayList(array.toList())
            // Old rows are cleared because onResume runs on every return to the screen and would
            // otherwise add the history again.
            recentSearchHistory.removeAllViews()
            // Newest search first
            for (i in list.size downTo 1) {
                val textView = TextView(this)
                // Entries were stored in oldest-to-newest order, so walking the indices backwards
                // shows ["b","c","d"] as d, c, b.
                textView.text = " " + list[i - 1].replace("+", " ")
                textView.textSize = 15F
                textView.setPadding(5, 15, 5, 5)
                textView.setTextColor(ContextCompat.getColor(this, R.color.jobs_lib_black))
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.job_lib_ic_history), null, null, null)
                textView.setOnClickListener(ClickHandler(this, textView, 21))
                recentSearchHistory.addView(textView)
            }
        } else {
            searchHistoryLayout.visibility = View.GONE
        }
        super.onResume()
    }
}
