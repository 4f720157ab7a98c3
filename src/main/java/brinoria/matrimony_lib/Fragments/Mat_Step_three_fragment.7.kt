package brinoria.matrimony_lib.Fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Locale
import lm.ToastHelper
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

class Mat_Step_three_fragment : Fragment(), View.OnClickListener

{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // requireArguments throws if the fragment was created without a bundle. A missing key only
        // gives null.
        edit = this.requireArguments().getString("edit")
        via = this.requireArguments().getString("via")
        extra_filed = this.requireArguments().getString("extra_filed")
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view1: View) {
        // view_view is kept so the list click handler and the search watcher know which field the
        // list belongs to.
        view_view = view1
        Mat_Utils.hideKeyboardFrom(requireContext(), view_view!!)
        // Each branch finds the tapped view by identity against the inflated layout. It loads that
        // field's list, sets the title, and shows the search bar only for the longer lists:
        // education, occupation, income, hobby and places.
        if (view1 === step_view!!.findViewById<View>(R.id.eating_habits)) {
            assign_data_array("eating_habits")
            nav_title.setText(R.string.eating_habit)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.education)) {
            assign_data_array("qualification")
            nav_title.setText(R.string.education)
            search_bar.visibility = View.VISIBLE
        } else if (view1 === step_view!!.findViewById<View>(R.id.occupation)) {
            assign_data_array("occupation")
            nav_title.setText(R.string.occupation)
            search_bar.visibility = View.VISIBLE
        } else if (view1 === step_view!!.findViewById<View>(R.id.employed)) {
            assign_data_array("employed_in")
            nav_title.setText(R.string.employed)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.annual_income)) {
            assign_data_array("annual_income")
            nav_title.setText(R.string.annual_income)
            search_bar.visibility = View.VISIBLE
        } else if (view1 === step_view!!.findViewById<View>(R.id.family_status)) {
            assign_data_array("family_status")
            nav_title.setText(R.string.family_status)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.family_type)) {
            assign_data_array("family_type")
            nav_title.setText(R.string.family_type)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.family_value)) {
            assign_data_array("family_value")
            nav_title.setText(R.string.family_value)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.father_status)) {
            assign_data_array("father_status")
            nav_title.setText(R.string.father_status)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.mother_status)) {
            assign_data_array("mother_status")
            nav_title.setText(R.string.mothet_status)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.broter_married)) {
            assign_data_array("married_brothers")
            nav_title.setText(R.string.married_brother)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.brother_unmarried)) {
            assign_data_array("unmarried_brothers")
            nav_title.setText(R.string.un_married_brother)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.sister_married)) {
            assign_data_array("married_sisters")
            nav_title.setText(R.string.married_sister)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.sister_unmarried)) {
            assign_data_array("unmarried_sisters")
            nav_title.setText(R.string.un_married_sister)
            search_bar.visibility = View.GONE
        } else if (view1 === step_view!!.findViewById<View>(R.id.hobby_interest)) {
            assign_data_array("hobby")
            nav_title.setText(R.string.hobby)
            search_bar.visibility = View.VISIBLE
        } else if (view1 === step_view!!.findViewById<View>(R.id.work_country)) {
            assign_data_array("country")
            nav_title.setText(R.string.country)
            search_bar.visibility = View.VISIBLE
        } else if (view1 === step_view!!.findViewById<View>(R.id.work_state)) {
            // A state can only be chosen after a country, which is checked by whether work_country
            // has any text. Without one, a toast is shown and the list is not loaded, but the
            // search bar still becomes visible.
            if (work_country.length() != 0) {
                assign_data_array("state")
                nav_title.setText(R.string.state)
            } else ToastHelper.makeToast(
                requireActivity(),
                "Please Select Country",
                Toast.LENGTH_SHORT
            ).show()
            search_bar.visibility = View.VISIBLE
        } else if (view1 === step_view!!.findViewById<View>(R.id.work_city)) {
            // A city needs a state in the same way that a state needs a country.
            if (work_state.length() != 0) {
                assign_data_array("city")
                nav_title.setText(R.string.city)
            } else ToastHelper.makeToast(
                requireActivity(),
                "Please Select State",
                Toast.LENGTH_SHORT
            ).show()
            search_bar.visibility = View.VISIBLE
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        arguments
        // edit and extra_filed are read again here, but via is set only in onCreate.
        edit = requireArguments().getString("edit")
        extra_filed = requireArguments().getString("extra_filed")
        Mat_Utils.local_lang(requireContext())
        step_view =
            inflater.inflate(R.layout.mat_profile_three, container, false)
        // The "matrimony" database is opened in private mode. It is stored in the companion, so
        // every instance shares the last handle opened.
        mydatabase = requireActivity().openOrCreateDatabase(
            "matrimony",
            Context.MODE_PRIVATE,
            null
        )
        sp = Mat_SharedPreference()
        inisiation()
        phots_down()
        // view_view is the field last tapped in onClick. It decides which field gets the chosen
        // row. For each field the text comes from data_list[i] and the id from crt_id[i]. The
        // hobby branch stores only the id and leaves any text alone.
        listView.onItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            if (view_view === step_view!!.findViewById<View>(R.id.annual_income)) {
                annual_income.text = data_list[i]
                annual_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.eating_habits)) {
                eating_habit.text = data_list[i]
                eat_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.family_status)) {
                family_status.text = data_list[i]
                family_status_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.family_type)) {
                family_type.text = data_list[i]
                family_type_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.family_value)) {
                family_value.text = data_list[i]
                family_value_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.father_status)) {
                father_status.text = data_list[i]
                father_status_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.mother_status)) {
                mother_status.text = data_list[i]
                mother_status_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.brother_unmarried)) {
                brother_unmarried.text = data_list[i]
                brother_unmarried_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.broter_married)) {
                brother_married?.text = data_list[i]
                broter_married_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.sister_married)) {
                sister_married.text = data_list[i]
                sister_married_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.sister_unmarried)) {
                sister_unmarried.text = data_list[i]
                sister_unmarried_id = crt_id[i]
            } else if (view_view === step_view!!.findViewById<View>(R.id.hobby_interest)) {
                hobby_id = crt_id[i]
            }
        }
        search_bar.addTextChangedListener(object : TextWatcher {
            @SuppressLint("NonConstantResourceId")
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                val list = ArrayList<String>()

                if (view_view === step_view!!.findViewById(R.id.education)) {

                    // drop characters that would break the LIKE query
                    val temp = ("" + cs).replace(Regex("[-+^:,']"), "")

                    // The search runs on education_key and education joined with no separator. A
                    // row matches when the typed text is in either column, or runs across the
                    // point where they join.
                    val cursorEducation =
                        mydatabase!!.rawQuery(
                            "select * from education where education_key||education like '%" + temp + "%' ",
                            null
                        )
                    if (cursorEducation.count != 0) {
                        // temp_id is refilled in the same loop as list, so each shown education
                        // name sits at the same index as its ed_id.
                        temp_id.clear()
                        cursorEducation.moveToFirst()
                        do {
                            list.add(
                                cursorEducation.getString(
                                    cursorEducation.getColumnIndexOrThrow(
                                        "education"
                                    )
                                )
                            )
                            temp_id.add(
                                cursorEducation.getInt(cursorEducation.getColumnIndexOrThrow("ed_id")))
                            cursorEducation.moveToNext()
                        } while (!cursorEducation.isAfterLast)
                    }
                    cursorEducation.close()
                } else {
                    list.clear()
                    temp_id.clear()
                    for (i in data_list.indices) {

                        // This is a case-insensitive prefix match in the default locale. An empty
                        // search string matches every item, so clearing the box brings back the
                        // whole list.
                        if (data_list[i].uppercase(Locale.getDefault()).startsWith(
                                    cs.toString().uppercase(
                                        Locale.getDefault()
                                    ), false)) {
                            list.add(data_list[i])
                            // The id from crt_id is kept with its item, so the filtered ids stay
                            // aligned with the filtered names.
                            temp_id.add(crt_id[i])
                        }
                    }
                }

                if (list.size != 0) {
                    // Hobby and education get check-box rows because they allow several values.
                    // All other fields use single-line rows.
                    data_adapter =
                        if (view_view === step_view!!.findViewById(R.id.hobby_interest) || view_view === step_view!!.findViewById(R.id.education)) {
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_list_item_multiple_choice,
                                list
                            )

                        } else {
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_spinner_dropdown_item,
                                list
                            )
                        }
                    listView.adapter = data_adapter
                    listView.visibility = View.VISIBLE
                    Companion.no_match.visibility = View.GONE
                    Companion.line_extra.visibility = View.GONE
                } else {
                    listView.visibility = View.GONE
                    Companion.no_match.visibility = View.VISIBLE
                    Companion.line_extra.visibility = View.GONE
                }
                // The hobby and education lists allow several picks. After each filter, rows whose
                // id is already in hod_inter or hod_edu are checked again. Position i of temp_id
                // is the same row as position i of list, because both were filled together.
                if (view_view === step_view!!.findViewById(R.id.hobby_interest)) {
                    for (i in temp_id.indices) {
                        for (j in Companion.hod_inter.indices) {
                            if (Companion.hod_inter[j] == temp_id[i]) {
                                listView.setItemChecked(i, true)
                            }
                        }
                    }
                }
                if (view_view === step_view!!.findViewById(R.id.education)) {
                    for (i in temp_id.indices) {
                        for (j in Companion.hod_edu.indices) {
                            if (Companion.hod_edu[j] == temp_id[i]) {
                                listView.setItemChecked(i, true)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(arg0: Editable) {

            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

        })

        return step_view!!
    }


    // temp_id holds the ids of the rows shown after the latest search filter, in the same order as
    // those rows.
    var temp_id = ArrayList<Int>()
    var view_view: View? = null
    private var step_view: View? = null
    lateinit var listView: ListView
    lateinit var first: RelativeLayout
    lateinit var mLauncher: ActivityResultLauncher<Intent>
    /*
     * Data Adapter
     */
    lateinit var data_adapter: ArrayAdapter<String>

    /*
     * All Data
     */
    lateinit var data_list: ArrayList<String>
    // crt_id holds one id per entry of data_list, at the same index.
    var crt_id = ArrayList<Int>()


    // These fields belong to the class, not to one instance. Every instance of this fragment reads
    // and writes the same views, strings and database handle.
    companion object{
        lateinit var work_country: TextView
        lateinit var work_state: TextView
        var mydatabase: SQLiteDatabase? = null
        lateinit var employed: TextView
        lateinit var occupation: TextView
        lateinit var sister_unmarried: TextView
        lateinit var sister_married: TextView
        lateinit var brother_unmarried: TextView
        lateinit var family_value: TextView
        lateinit var family_status: TextView
        lateinit var family_type: TextView
        lateinit var eating_habit: TextView
        var edit: String? = ""
        private var via: String? = ""
        lateinit var work_city: TextView
        lateinit var mother_status: TextView
        lateinit var annual_income: TextView
        lateinit var education: TextView
        lateinit var father_status: TextView
        private var extra_filed: String? = ""
    }
}
