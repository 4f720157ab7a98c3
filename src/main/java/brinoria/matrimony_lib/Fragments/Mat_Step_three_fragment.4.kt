package brinoria.matrimony_lib.Fragments

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import brinoria.matrimony_lib.Activity.Mat_My_Profile
import brinoria.matrimony_lib.Activity.Mat_Registration_New
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_My_Profile
import brinoria.matrimony_lib.R

public class Mat_Step_three_fragment : Fragment(), View.OnClickListener {
    private var step_view: View? = null
    private var view_view: View? = null
    /**
     * Translates a list row into the id stored in a field's tag.
     */
    private var temp_id = ArrayList<Int>()
    private var crt_id = ArrayList<Int>()

    companion object {
        // These lists live in the companion, so selections outlast a single fragment instance
        // until they are cleared.
        private var hod_inter = ArrayList<Int>()
        private var hod_edu = ArrayList<Int>()
        private var load = 0
        private var edit: String = ""
        private var mydatabase: SQLiteDatabase? = null

        // These views are held statically and outlive the fragment view they came from. Reading
        // any of them before it is assigned throws UninitializedPropertyAccessException.
        @SuppressLint("StaticFieldLeak")
        lateinit var education: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var occupation: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var employed: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var annual_income: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var family_status: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var family_type: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var family_value: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var father_status: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var mother_status: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var brother_unmarried: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var sister_married: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var sister_unmarried: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var work_country: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var work_state: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var work_city: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var close_govt: TextView
        lateinit var sp: Mat_SharedPreference

        // Uses view_view, the field that opened the list, to decide which field gets the
        // selection. Hobby and education are multi-choice and keep the drawer open. Every other
        // field takes one value and then closes the drawer.
        fun onListItemSelected(Fragment : Mat_Step_three_fragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.hobby_interest)) {
                val builder = StringBuilder()
                val check = Fragment.listView.checkedItemPositions
                // checkedItemPositions holds both checked and unchecked rows. A checked row adds
                // its id once, with no duplicates. An unchecked row removes that id. Ids picked in
                // earlier openings of the list survive unless their row is unchecked here.
                for (i in 0 until check.size()) {
                    val key = check.keyAt(i)

                    if (check[key]) {
                        if (hod_inter.contains(Fragment.temp_id[key])) {

                        } else {
                            hod_inter.add(Fragment.temp_id[key])
                        }
                    } else {
                        hod_inter.remove(Fragment.temp_id[key])
                    }
                }
                var yeaa = ""
                // Ids are treated as 1-based positions in data_list: id i is shown as data_list[i
                // - 1]. The text therefore follows id order, not tap order. For example, ids [3,
                // 1] over [A, B, C] give "A, C".
                for (i in 0..Fragment.data_list.size) {
                    if (hod_inter.contains(i)) {
                        builder.append(yeaa).append(Fragment.data_list[i - 1])
                        yeaa = ", "
                    }
                }
                hobby_interests.text = builder
            } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.education)) {
                val builder = StringBuilder()
                val check = Fragment.listView.checkedItemPositions
                for (i in 0 until check.size()) {
                    val key = check.keyAt(i)

                    if (check[key]) {
                        if (hod_edu.contains(Fragment.temp_id[key])) {

                        } else {
                            hod_edu.add(Fragment.temp_id[key])
                        }
                    } else {
                        hod_edu.remove(Fragment.temp_id[key])
                    }
                }
                var emptyStr = Mat_Step_three_fragment.remove_array(hod_edu.toString())
                // The IN list comes from the text form of hod_edu. With no ORDER BY, names appear
                // in whatever order SQLite returns them, not in selection order.
                val selectQuery = "select education from education where ed_id IN(" + emptyStr + ")"
                val c = mydatabase!!.rawQuery(selectQuery, null)
                // moveToFirst is only called when rows exist. If no rows match, the builder stays
                // empty and the education text is cleared.
                if (c.count != 0) {
                    c.moveToFirst()
                    var yeaa = ""
                    while (true) {
                        builder.append(yeaa).append(
                            c.getString(
                                c.getColumnIndexOrThrow(
                                    "education"
                                )
                            )
                        )
                        // The separator is set only after the first name is appended, so the names
                        // are joined by ", " with none leading or trailing.
                        c.moveToNext()
                        if (c.isAfterLast) {
                            break
                        }
                        yeaa = ", "
                    }
                }
                c.close()
                education.text = builder
            } else {
                if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.eating_habits)) {
                    // The tag is taken from temp_id using the adapter's item id rather than the
                    // raw click position.
                    eating_habit.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    eating_habit.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.occupation)) {
                    occupation.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    occupation.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.employed)) {
                    employed.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    employed.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                    // Tag "6" hides the income, occupation, work-location and government-proof
                    // sections. It also clears their texts, tags and the "img_path_govt"
                    // preference, so hidden fields keep no earlier value. Any other tag shows
                    // these sections again, and the proof line appears only for "1".
                    if (employed.tag.toString() == "6") {
                        anual_main.visibility = View.GONE
                        annual_income.setText("")
                        annual_income.tag = ""
                        occupation_main.visibility = View.GONE
                        Mat_Step_three_fragment.occupation.setText("")
                        Mat_Step_three_fragment.occupation.tag = ""
                        occupation_remarks.setText("")
                        work_main.visibility = View.GONE
                        Mat_Step_three_fragment.work_country.setText("")
                        Mat_Step_three_fragment.work_country.tag = ""
                        Mat_Step_three_fragment.work_state.setText("")
                        Mat_Step_three_fragment.work_state.tag = ""
                        Mat_Step_three_fragment.work_city.setText("")
                        Mat_Step_three_fragment.work_city.tag = ""
                        edt_work_state.setText("")
                        edt_work_city.setText("")
                        line_govt.visibility = View.GONE
                        sp.putString(Fragment.requireContext(), "img_path_govt", "")
                    } else {
                        if (employed.tag.toString() == "1") {
                            line_govt.visibility = View.VISIBLE
                        } else {
                            line_govt.visibility = View.GONE
                        }
                        anual_main.visibility = View.VISIBLE
                        occupation_main.visibility = View.VISIBLE
                        work_main.visibility = View.VISIBLE
                    }
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.annual_income)) {
                    annual_income.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    annual_income.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.family_status)) {
                    family_status.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    family_status.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.family_type)) {
                    family_type.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    family_type.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.family_value)) {
                    family_value.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    family_value.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.father_status)) {
                    // The father, mother and sibling fields map rows through crt_id. The other
                    // single-choice fields use temp_id.
                    father_status.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    father_status.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.mother_status)) {
                    mother_status.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    mother_status.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.broter_married)) {
                    brother_married.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    brother_married.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.brother_unmarried)) {
                    brother_unmarried.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    brother_unmarried.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.sister_married)) {
                    sister_married.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    sister_married.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.sister_unmarried)) {
                    sister_unmarried.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    sister_unmarried.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.work_country)) {
                    work_country.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    work_country.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                    // Country tag "1" uses the state and city lists. Any other country uses the
                    // free-text fields. Both branches clear the typed state and city, and the
                    // second also clears the list values and tags.
                    if (work_country.tag.toString() == "1") {
                        edt_work_state.visibility = View.GONE
                        edt_work_city.visibility = View.GONE
                        edt_work_state.setText("")
                        edt_work_city.setText("")
                        work_state.visibility = View.VISIBLE
                        work_city.visibility = View.VISIBLE
                    } else {
                        edt_work_state.visibility = View.VISIBLE
                        edt_work_city.visibility = View.VISIBLE
                        work_state.visibility = View.GONE
                        work_city.visibility = View.GONE
                        edt_work_state.setText("")
                        edt_work_city.setText("")
                        work_state.setText("")
                        work_city.setText("")
                        work_state.tag = ""
                        work_city.tag = ""
                    }
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.work_state)) {
                    work_state.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    work_state.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                    // States 1, 3 and 30 pick the city from a list. Other states take a typed
                    // city.
                    if (work_state.tag.toString() == "1"
                        || work_state.tag.toString() == "3" ||
                        work_state.tag.toString() == "30"
                    ) {
                        edt_work_city.visibility = View.GONE
                        work_city.visibility = View.VISIBLE
                    } else {
                        edt_work_city.visibility = View.VISIBLE
                        work_city.visibility = View.GONE
                    }
                    // Changing the state always clears the city, so a city from the previous state
                    // never remains.
                    work_city.text = ""
                    edt_work_city.setText("")
                    work_city.tag = ""
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.work_city)) {
                    work_city.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    work_city.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                }
                // Single-choice lists close the drawer once a value is picked
                drawer.closeDrawer(GravityCompat.END)
            }
            // This runs after every pick, multi-choice or single-choice, so the keyboard is hidden
            // either way.
            Mat_Utils.hideKeyboardFrom(Fragment.requireContext(), Fragment.listView)
        }
    }

    private fun phots_down() {
        if (img_govt != null) {
            // An edit value of "no" reads Mat_Registration_New.list. Every other value, including
            // "", reads Mat_My_Profile.list.
            val get: List<Mat_Get_My_Profile>? = when (edit) {
                "no" -> {
                    Mat_Registration_New.list
                }
                else -> {
                    Mat_My_Profile.list
                }
            }

            if (get != null) {

                // Only index 0 is displayed. Later proofs are walked but never shown. The get[0]
                // and govtProof!! accesses need a non-empty list with a non-null govtProof.
                for (i in 0 until (get[0].govtProof!!.size)) {


                    if (get[0].govtProof!![i].imgstatus == "yes") {

                        if (get[0].govtProof!![i].imgstatus == "yes") {
                            if (i == 0) {
                                if (get[0].govtProof!![i].imgstatus == "yes") {
                                    Picasso.get().load(get[0].govtProof!![i].img)
                                        .into(img_govt)
                                    close_govt.visibility = View.VISIBLE
                                    // The tag keeps the URL of the image now shown.
                                    close_govt.tag = get[0].govtProof!![i].img
                                } else {
                                    img_govt.setImageResource(R.drawable.mat_pick_img)
                                }
                            }

                        } else {
                            img_govt.setImageResource(R.drawable.mat_pick_img)
                        }
                    }
                }

            }
        }

    }

}
