package brinoria.matrimony_lib.Fragments

import android.database.sqlite.SQLiteDatabase
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import java.util.regex.Pattern
import brinoria.matrimony_lib.R

/**
 * Step three of the profile form. It fills its views from this user's profile_three and
 * profile_extra rows, checks the work location when Continue is tapped, then passes every field to
 * saveData.
 */
class Mat_Step_three_fragment : Fragment(),View.OnClickListener{

    /**
     * These fields live in the companion object, so every instance of this fragment shares them.
     * inisiation reassigns the views each time it runs.
     */
    companion object{
        private var mydatabase: SQLiteDatabase? = null
        private var hod_edu = ArrayList<Int>()
        private var hod_inter = ArrayList<Int>()
        /**
         * Only the value "show" turns on the extra rows for the default language.
         */
        private var extra_filed: String? = ""

        lateinit var search_bar: EditText
        lateinit var no_match:LinearLayout
        lateinit var work_country:TextView
        lateinit var work_state:TextView

        lateinit var occupation_main : LinearLayout
        lateinit var work_city:TextView
        lateinit var education:TextView
        lateinit var occupation:TextView
        lateinit var employed:TextView
        lateinit var occupation_remarks:EditText
        lateinit var annual_income:TextView
        lateinit var anual_main : LinearLayout
        lateinit var family_status:TextView
        lateinit var family_type:TextView
        lateinit var family_value:TextView
        lateinit var father_name:EditText
        lateinit var father_status:TextView
        lateinit var mother_name:EditText
        lateinit var mother_status:TextView
        lateinit var brother_unmarried:TextView
        lateinit var sister_married:TextView
        lateinit var sister_unmarried:TextView
        lateinit var skip:TextView
        lateinit var extra_data:EditText
        lateinit var extra_data1:EditText
        lateinit var txt_send:TextView
        lateinit var txt_send1:TextView
        lateinit var line_extra:LinearLayout
        lateinit var edt_work_city:EditText
        lateinit var edt_work_state:EditText
        lateinit var img_govt : ImageView
        lateinit var close_govt : TextView
        lateinit var line_govt : LinearLayout
        lateinit var line_show_extra: LinearLayout
        lateinit var line_show_extra_one: LinearLayout
    }

    lateinit var first : RelativeLayout
    private var step_view: View? = null


    // Looks up the step views, wires their click listeners and fills them from the saved profile rows.
    private fun inisiation(){
        anual_main=step_view!!.findViewById(R.id.anual_main)
        work_main=step_view!!.findViewById(R.id.main_work_location)
        occupation_main=step_view!!.findViewById(R.id.occupation_main)
        drawer=step_view!!.findViewById(R.id.drawer_layout)
        // The user cannot swipe the drawer open. Code can still open it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        first = step_view!!.findViewById(R.id.first)
        nav_title=step_view!!.findViewById(R.id.nav_titile)
        con=step_view!!.findViewById(R.id.buttonContinue)
        listView=step_view!!.findViewById(R.id.list)
        search_bar=step_view!!.findViewById(R.id.search_bar)
        eating_habit=step_view!!.findViewById(R.id.eating_habits)
        drinking_habit=step_view!!.findViewById(R.id.drinking_habits)
        smoking_habit=step_view!!.findViewById(R.id.smoking_habits)
        education=step_view!!.findViewById(R.id.education)
        occupation=step_view!!.findViewById(R.id.occupation)
        employed=step_view!!.findViewById(R.id.employed)
        occupation_remarks=step_view!!.findViewById(R.id.occupation_remarks)
        annual_income=step_view!!.findViewById(R.id.annual_income)
        family_status=step_view!!.findViewById(R.id.family_status)
        family_type=step_view!!.findViewById(R.id.family_type)
        family_value=step_view!!.findViewById(R.id.family_value)
        father_name=step_view!!.findViewById(R.id.father_name)
        father_status=step_view!!.findViewById(R.id.father_status)
        mother_name=step_view!!.findViewById(R.id.mother_name)
        mother_status=step_view!!.findViewById(R.id.mother_status)
        brother_married=step_view!!.findViewById(R.id.broter_married)
        brother_unmarried=step_view!!.findViewById(R.id.brother_unmarried)
        sister_married=step_view!!.findViewById(R.id.sister_married)
        sister_unmarried=step_view!!.findViewById(R.id.sister_unmarried)
        skip=step_view!!.findViewById(R.id.skip)
        hobby_interests=step_view!!.findViewById(R.id.hobby_interest)
        no_match=step_view!!.findViewById(R.id.no_match)
        extra_data=step_view!!.findViewById(R.id.extra_data)
        extra_data1=step_view!!.findViewById(R.id.extra_data1)
        txt_send=step_view!!.findViewById(R.id.txt_send)
        txt_send1=step_view!!.findViewById(R.id.txt_send1)
        line_extra=step_view!!.findViewById(R.id.line_extra)
        work_country=step_view!!.findViewById(R.id.work_country)
        work_state=step_view!!.findViewById(R.id.work_state)
        work_city=step_view!!.findViewById(R.id.work_city)
        edt_work_city=step_view!!.findViewById(R.id.edt_work_city)
        edt_work_state=step_view!!.findViewById(R.id.edt_work_state)
        img_govt=step_view!!.findViewById(R.id.img_govt)
        close_govt=step_view!!.findViewById(R.id.close_govt)
        line_govt=step_view!!.findViewById(R.id.line_govt)
        line_show_extra_one=step_view!!.findViewById(R.id.line_show_extra_one)
        line_show_extra=step_view!!.findViewById(R.id.line_show_extra)

        // With no language set, the extra rows appear only when extra_filed is "show". Telugu
        // always shows them. Any other language leaves the visibility from the layout.
        if (sp.getString(requireContext(), "what_lang") == "") {
            if (extra_filed != null && extra_filed == "show") {
                line_show_extra_one.visibility=View.VISIBLE
                line_show_extra.visibility=View.VISIBLE
            } else {
                line_show_extra_one.visibility=View.GONE
                line_show_extra.visibility=View.GONE
            }
        } else if (sp.getString(requireContext(), "what_lang") == "Telugu") {
            line_show_extra_one.visibility=View.VISIBLE
            line_show_extra.visibility=View.VISIBLE
        }

        // Text that is blank after trimming gets the empty error, and extra_data_add is not
        // called. The two send buttons differ only in their field and the key they pass.
        txt_send.setOnClickListener{
            var name=extra_data.text.toString().trim()
            if (name=="")
                extra_data.error=Mat_Constant2.empty_err
            else
                extra_data_add("Other_remarks")
        }
        txt_send1.setOnClickListener{
            var name=extra_data1.text.toString().trim()
            if (name=="")
                extra_data1.error=Mat_Constant2.empty_err
            else
                extra_data_add("Special_remarks")
        }

        img_govt.setOnClickListener {
            USBCamera(requireActivity()).launchAttachinment()
        }
        // An empty string under img_path_govt means no govt image is attached, as the check at 259
        // shows.
        close_govt.setOnClickListener {
            sp.putString(requireContext(),"img_path_govt","")
            close_govt.visibility=View.GONE
        }

        // A fresh empty list replaces any earlier contents every time the views are set up.
        data_list= ArrayList<Any>()
        eating_habit.setOnClickListener(this)
        hobby_interests.setOnClickListener(this)
        education.setOnClickListener(this)
        occupation.setOnClickListener(this)
        employed.setOnClickListener(this)
        annual_income.setOnClickListener(this)
        family_status.setOnClickListener(this)
        family_type.setOnClickListener(this)
        family_value.setOnClickListener(this)
        father_status.setOnClickListener(this)
        mother_status.setOnClickListener(this)
        brother_married.setOnClickListener(this)
        brother_unmarried.setOnClickListener(this)
        sister_married.setOnClickListener(this)
        sister_unmarried.setOnClickListener(this)
        work_country.setOnClickListener(this)
        work_state.setOnClickListener(this)
        work_city.setOnClickListener(this)

        var c =mydatabase!!.rawQuery("select * from profile_three where userid=?", arrayOf(sp.getString(requireContext(), "user_id").toString()))
        // When no row exists, the views keep their layout defaults and the id lists are left as
        // they are.
        if (c.count!=0){
            c.moveToFirst()
            eating_habit.text=c.getString(c.getColumnIndexOrThrow("eating_habit"))
            education.text=c.getString(c.getColumnIndexOrThrow("education"))
            occupation.text=c.getString(c.getColumnIndexOrThrow("occupation"))
            employed.text=c.getString(c.getColumnIndexOrThrow("employed"))
            occupation_remarks.setText(c.getString(c.getColumnIndexOrThrow("occupation_remark")))
            annual_income.text=c.getString(c.getColumnIndexOrThrow("annual_income"))
            family_status.text=c.getString(c.getColumnIndexOrThrow("family_status"))
            family_type.text=c.getString(c.getColumnIndexOrThrow("family_type"))
            family_value.text=c.getString(c.getColumnIndexOrThrow("family_value"))
            father_name.setText(c.getString(c.getColumnIndexOrThrow("father_name")))
            father_status.text=c.getString(c.getColumnIndexOrThrow("father_status"))
            mother_name.setText(c.getString(c.getColumnIndexOrThrow("mother_name")))
            mother_status.text=c.getString(c.getColumnIndexOrThrow("mother_status"))
            brother_married.text=c.getString(c.getColumnIndexOrThrow("married_brothers"))
            brother_unmarried.text=c.getString(c.getColumnIndexOrThrow("unmarried_brothers"))
            sister_married.text=c.getString(c.getColumnIndexOrThrow("married_sisters"))
            sister_unmarried.text=c.getString(c.getColumnIndexOrThrow("unmarried_sisters"))
            eating_habit.tag =c.getString(c.getColumnIndexOrThrow("eating_habit_id"))
            // Education ids are parsed only when the education text has a non-whitespace
            // character. The trim predicate also drops control characters below space.
            if (education.text.toString().trim { it <= ' ' }.length!=0) {

                var select_education_id=""

                // Stored ids may be wrapped in brackets, e.g. "[1, 2]"
                if (c.getString(c.getColumnIndexOrThrow("education_id")).startsWith("[")) {
                    // This drops the first and last characters and all spaces, so "[1, 2]" becomes
                    // "1,2".
                    select_education_id=c.getString(c.getColumnIndexOrThrow("education_id")).substring(1,c.getString(c.getColumnIndexOrThrow("education_id")).length-1).replace(" ","")
                } else {
                    select_education_id=c.getString(c.getColumnIndexOrThrow("education_id"))
                }
                // Spaces are also removed from the unbracketed form, so "3, 4" becomes "3,4"
                // before splitting.
                select_education_id=select_education_id.replace(" ","")

                val regex = ","
                val p = Pattern.compile(regex)
                val m = p.matcher(select_education_id)
                // This splits on commas by hand. Input with no comma gives a single item. "1,2"
                // gives ["1","2"], and empty pieces are kept, so "1," gives ["1",""].
                val items = if (!m.find()) listOf(select_education_id.toString()) else run {
                    var lastStart = 0
                    val list = ArrayList<String?>(10)
                    do {
                        list.add(select_education_id.subSequence(lastStart, m.start()).toString())
                        lastStart = m.end()
                    } while (m.find())
                    list.add(select_education_id.subSequence(lastStart, select_education_id.length).toString())
                    list
                }

                for (s in items) {
                    // Each piece must be a decimal integer. Integer.valueOf throws
                    // NumberFormatException for anything else, including the empty piece left by a
                    // trailing comma.
                    hod_edu.add(Integer.valueOf(s!!))
                }
            }
            occupation.tag =c.getString(c.getColumnIndexOrThrow("occupation_id"))
            employed.tag =c.getString(c.getColumnIndexOrThrow("employed_id"))
            annual_income.tag =c.getString(c.getColumnIndexOrThrow("annual_income_id"))
            family_status.tag =c.getString(c.getColumnIndexOrThrow("family_status_id"))
            family_type.tag =c.getString(c.getColumnIndexOrThrow("family_type_id"))
            family_value.tag =c.getString(c.getColumnIndexOrThrow("family_value_id"))
            father_status.tag =c.getString(c.getColumnIndexOrThrow("father_status_id"))
            mother_status.tag =c.getString(c.getColumnIndexOrThrow("mother_status_id"))
            brother_married.tag =c.getString(c.getColumnIndexOrThrow("married_brothers_id"))
            brother_unmarried.tag =c.getString(c.getColumnIndexOrThrow("unmarried_brothers_id"))
            sister_married.tag =c.getString(c.getColumnIndexOrThrow("married_sisters_id"))
            sister_unmarried.tag =c.getString(c.getColumnIndexOrThrow("unmarried_sisters_id"))

            // Employment id "6" hides the income, occupation, work location and govt image
            // sections. It also blanks their text, tags and the stored govt image path, so
            // saveData receives empty values for them. The Continue check then skips the work
            // block, because work_main is GONE.
            if (employed.tag.toString().equals("6")) {
                anual_main.visibility = View.GONE
                annual_income.tag = ""
                annual_income.text = ""
                occupation_main.visibility = View.GONE
                occupation.tag = ""
                occupation.text = ""
                occupation_remarks.setText("")
                work_main.visibility = View.GONE
                work_country.text = ""
                work_country.tag = ""
                work_state.text = ""
                work_state.tag = ""
                work_city.text = ""
                work_city.tag = ""
                edt_work_state.setText("")
                edt_work_city.setText("")
                line_govt.visibility = View.GONE
                sp.putString(requireContext(), "img_path_govt", "")
            } else {
                // Employment id "1" shows the govt image row. Its close button appears only while
                // a path is stored under img_path_govt.
                if (employed.tag.toString().equals("1")) {
                    line_govt.visibility = View.VISIBLE
                    if(sp.getString(requireContext(), "img_path_govt")!=""){
                        close_govt.visibility=View.VISIBLE
                    }else{
                        close_govt.visibility=View.GONE
                    }
                } else
                    line_govt.visibility = View.GONE
                anual_main.visibility = View.VISIBLE
                occupation_main.visibility = View.VISIBLE
                work_main.visibility = View.VISIBLE
            }


        }
        c.close()
        c =mydatabase!!.rawQuery("select * from profile_extra where userid=?", arrayOf(sp.getString(requireContext(), "user_id").toString()))
        if (c.count!=0){
            c.moveToFirst()
            hobby_interests.text=c.getString(c.getColumnIndexOrThrow("hobby"))
            // Hobby ids are parsed only when the hobby text is non-empty. Unlike education, no
            // trimming is done first.
            if (hobby_interests.text.toString().length!=0){
                val regex = ","
                val p = Pattern.compile(regex)
                // hobby_id is always treated as bracketed: the first and last characters are
                // dropped without checking, so "[4, 7]" becomes "4,7". A value shorter than two
                // characters makes substring throw.
                val m = p.matcher(""+c.getString(c.getColumnIndexOrThrow("hobby_id")).substring(1,c.getString(c.getColumnIndexOrThrow("hobby_id")).length-1).replace(" ",""))
                val items = if (!m.find()) listOf(""+c.getString(c.getColumnIndexOrThrow("hobby_id")).substring(1,c.getString(c.getColumnIndexOrThrow("hobby_id")).length-1).replace(" ","").toString()) else run {
                    var lastStart = 0
                    val list = ArrayList<String?>(10)
                    do {
                        list.add(""+c.getString(c.getColumnIndexOrThrow("hobby_id")).substring(1,c.getString(c.getColumnIndexOrThrow("hobby_id")).length-1).replace(" ","").subSequence(lastStart, m.start()).toString())
                        lastStart = m.end()
                    } while (m.find())
                    list.add(""+c.getString(c.getColumnIndexOrThrow("hobby_id")).substring(1,c.getString(c.getColumnIndexOrThrow("hobby_id")).length-1).replace(" ","").subSequence(lastStart, ""+c.getString(c.getColumnIndexOrThrow("hobby_id")).substring(1,c.getString(c.getColumnIndexOrThrow("hobby_id")).length-1).replace(" ","").length).toString())
                    list
                }

                for (s in items) {
                    hod_inter.add(Integer.valueOf(s!!))
                }
            }
            work_country.tag =c.getString(c.getColumnIndexOrThrow("work_country_id"))
            work_country.text=c.getString(c.getColumnIndexOrThrow("work_country"))
            // No saved country means the state and city pickers are shown and the typed fields are
            // hidden.
            if (work_country.text.toString()=="") {
                edt_work_city.visibility = View.GONE
                edt_work_state.visibility = View.GONE
                work_city.visibility = View.VISIBLE
                work_state.visibility = View.VISIBLE
            } else if (work_country.tag.toString().equals("1")) {
                edt_work_state.visibility = View.GONE
                edt_work_state.setText("")
                work_state.visibility = View.VISIBLE
                work_state.text = c.getString(c.getColumnIndexOrThrow("work_state"))
                work_state.tag =  c.getString(c.getColumnIndexOrThrow("work_state_id"))
                if (work_state.tag.toString().equals("1") || work_state.tag.toString().equals("3") || work_state.tag.toString().equals("30")) {
                    work_city.text=c.getString(c.getColumnIndexOrThrow("work_city"))
                    work_city.visibility = View.VISIBLE
                    edt_work_city.visibility = View.GONE
                    edt_work_city.setText("")
                    work_city.tag =  c.getString(c.getColumnIndexOrThrow("work_city_id"))
                } else {
                    edt_work_city.setText(c.getString(c.getColumnIndexOrThrow("work_city")))
                    edt_work_city.visibility = View.VISIBLE
                    work_city.visibility = View.GONE
                    work_city.tag = ""
                }
            } else {
                edt_work_city.visibility = View.VISIBLE
                edt_work_state.visibility = View.VISIBLE
                work_city.visibility = View.GONE
                work_state.visibility = View.GONE
                work_city.text = ""
                work_state.text = ""
                work_city.tag = null
                work_state.tag = null
                edt_work_state.setText(c.getString(c.getColumnIndexOrThrow("work_state")))
                edt_work_city.setText(c.getString(c.getColumnIndexOrThrow("work_city")))
            }

        }
        c.close()

        // Gravity is reset before validation, so it changes even when a check fails and nothing is
        // saved.
        con.setOnClickListener {
            annual_income.gravity=Gravity.START
            occupation.gravity=Gravity.START
            occupation_remarks.gravity=Gravity.START
            eating_habit.gravity=Gravity.START
            drinking_habit.gravity=Gravity.START
            smoking_habit.gravity=Gravity.START
            hobby_interests.gravity=Gravity.START

            father_status.gravity=Gravity.START
            mother_status.gravity=Gravity.START
            brother_married.gravity=Gravity.START
            brother_unmarried.gravity=Gravity.START
            sister_married.gravity=Gravity.START
            sister_unmarried.gravity=Gravity.START
            annual_income.gravity=Gravity.START
            family_status.gravity=Gravity.START
            family_type.gravity=Gravity.START
            family_value.gravity=Gravity.START
            father_status.gravity=Gravity.START
            mother_status.gravity=Gravity.START
            father_name.gravity=Gravity.START
            mother_name.gravity=Gravity.START
            education.gravity=Gravity.START
            employed.gravity=Gravity.START
            work_city.gravity=Gravity.START
            work_country.gravity=Gravity.START
            work_state.gravity=Gravity.START
            edt_work_city.gravity=Gravity.START
            edt_work_state.gravity=Gravity.START



            // The work location is checked only while its section is visible, and an empty country
            // passes. The first empty field found gets the error, and the click stops there
            // without saving. Country ids other than "1" check city before state.
            if (work_main.visibility == View.VISIBLE){
                if (work_country.text.toString()==""){
                }else if (!work_country.tag.toString().equals("1")) {
                    if (edt_work_city.text.toString().trim().length==0){
                        edt_work_city.error= Mat_Constant2.empty_err
                        return@setOnClickListener
                    }
                    if (edt_work_state.text.toString().trim().length==0){
                        edt_work_state.error=Mat_Constant2.empty_err
                        return@setOnClickListener
                    }
                }else if (work_country.tag.toString()=="1"){
                    if (work_state.text.toString().trim().length==0){
                        work_state.error=Mat_Constant2.empty_err
                        return@setOnClickListener
                    }
                    // State text alone is not enough. An empty tag means no state id was picked
                    // from the list.
                    if (work_state.tag.toString().equals("")){
                        work_state.error=Mat_Constant2.empty_err
                        return@setOnClickListener
                    }
                    // These three states need a city id from the picker. Other states need a typed
                    // city instead.
                    if (work_state.tag.toString().equals("1") || work_state.tag.toString().equals("3") || work_state.tag.toString().equals("30")){
                        if (work_city.tag.toString().equals("")){
                            work_city.error=Mat_Constant2.empty_err
                            return@setOnClickListener
                        }
                    }else{
                        if (edt_work_city.text.toString().trim().length==0){
                            edt_work_city.error=Mat_Constant2.empty_err
                            return@setOnClickListener
                        }
                    }
                }
            }

            try {
                // Smoking and drinking ids are always sent as "3", whatever the smoking_habit and
                // drinking_habit views show. Any exception from saveData is caught and dropped,
                // and no message is shown.
                saveData(
                    eat_id = eating_habit.tag.toString(),
                    hob_id = hod_inter,
                    smk_id = "3",
                    drk_id = "3",
                    edu_name = education.text.toString(),
                    edu_id = hod_edu,
                    occp = occupation.text.toString(),
                    occp_id = occupation.tag.toString(),
                    emp = employed.text.toString(),
                    emp_id = employed.tag.toString(),
                    ai = annual_income.text.toString(),
                    ai_id = annual_income.tag.toString(),
                    fanily_state = family_status.text.toString(),
                    fanily_state_id = family_status.tag.toString(),
                    family_type = family_type.text.toString(),
                    family_type_id = family_type.tag.toString(),
                    family_vaue = family_value.text.toString(),
                    family_value_id = family_value.tag.toString(),
                    f_name = father_name.text.toString(),
                    man_status = father_status.text.toString(),
                    m_name = mother_name.text.toString(),
                    wom_status = mother_status.text.toString(),
                    brother = brother_married.text.toString(),
                    brother_id = brother_married.tag.toString(),
                    brother_unm = brother_unmarried.text.toString(),
                    brother_unm_id = brother_unmarried.tag.toString(),
                    sister = sister_married.text.toString(),
                    sister_id = sister_married.tag.toString(),
                    sister_um = sister_unmarried.text.toString(),
                    sister_um_id = sister_unmarried.tag.toString(),
                    w_country = work_country.text.toString(),
                    w_country_id = work_country.tag.toString(),
                    w_state = work_state.text.toString(),
                    w_state_id = work_state.tag.toString(),
                    w_city = work_city.text.toString(),
                    w_city_id = work_city.tag.toString(),
                )
            }catch (e:Exception){}

        }

        skip.setOnClickListener(View.OnClickListener {
                // Skip reports step "3" with an empty second argument instead of saving.
                viewClickData("3","")
        })

    }

}
