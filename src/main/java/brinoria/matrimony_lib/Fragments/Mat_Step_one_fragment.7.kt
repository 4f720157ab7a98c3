package brinoria.matrimony_lib.Fragments

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R
import java.util.Locale

class Mat_Step_one_fragment : Fragment() ,View.OnClickListener {

    lateinit var data_adapter: ArrayAdapter<String>
    lateinit var data_list: java.util.ArrayList<String>
    lateinit var first: RelativeLayout
    lateinit var listView: ListView
    lateinit var nav_title: TextView
    lateinit var second: RelativeLayout
    private lateinit var step_view: View
    lateinit var view_view: View

    var temp_id: MutableList<Int> = java.util.ArrayList()
    var crt_id: MutableList<Int> = java.util.ArrayList()


    public companion object {
        public lateinit var alter_mobile: EditText
        public lateinit var caste: TextView
        public lateinit var child_details: TextView
        public lateinit var creator_name: EditText
        public lateinit var date: TextView
        public lateinit var division: TextView
        public var drawer: DrawerLayout? = null
        public lateinit var gender: TextView
        public lateinit var is_child: TextView
        public var mydatabase: SQLiteDatabase? = null
        private var search_bar: EditText? = null

        public var edit_status:String?=null
        public lateinit var email:TextView
        public lateinit var con:TextView


        public var edit:String? = ""
        public var via: String? = ""
        public var extra_filed: String? = ""


        // Upserts the current user's step-one answers into profile, profile_extra, profile_other
        // and, for one religion id only, profile_division. Every row is keyed by the "user_id"
        // preference, so each table holds at most one row per user from this path.
        private fun local_data_save(context: Context) {


            val c1_other = mydatabase!!.rawQuery(
                "select * from profile where userid='" + sp.getString(
                    context,
                    "user_id"
                ) + "'", null
            )

            // No row for this user yet, so insert. Otherwise the else branch updates the existing
            // row in place.
            if (c1_other.count == 0) {
                c1_other.moveToFirst()


                // Name and email drop every hyphen, plus, caret, colon, comma, single quote and
                // digit, so "O'Neil, 2" is stored as "ONeil ". Removing the quote keeps the quoted
                // SQL literal intact.
                mydatabase!!.execSQL(
                    "INSERT INTO profile(userid,profile,name,gender,date,month,year,mother_tongue,religion," +
                            "caste,mobile,mail,marital_status,gender_id,mother_tongue_id,religion_id,caste_id," +
                            "marital_status_id,profile_id,mobile2) values ('" + sp.getString(
                        context,
                        "user_id"
                    ) +
                            "','" + profile.text + "','" + name.text.toString()
                        .replace("[-+^:,'0-9]".toRegex(), "") + "','" +
                            gender.text + "','" + date.text + "','" + month.text + "','" +
                            year.text + "','" +
                            mother.text + "','" + religin.text + "','" + caste.text + "','" +
                            mobile.text + "','" + email.text.toString()
                        .replace("[-+^:,'0-9]".toRegex(), "") + "','" +
                            marital_status.text + "','" + gender.tag + "','" + mother.tag + "','" +
                            religin.tag + "','" + caste.tag + "','" + marital_status.tag + "','" +
                            profile.tag +
                            "','" + alter_mobile.text + "');"
                )
            } else {


                mydatabase!!.execSQL(
                    "Update profile set profile='" + profile.text + "',name='" +
                            name.text.toString().replace("[-+^:,'0-9]".toRegex(), "") + "'," +
                            "gender='" +
                            gender.text + "',date='" + date.text + "',month='" + month.text + "'," +
                            "year='" + year.text + "',mother_tongue='" +
                            mother.text + "',religion='" + religin.text + "',caste='" + caste.text + "'" +
                            "," +
                            "mobile='" +
                            mobile.text + "',mail='" + email.text.toString()
                        .replace("[-+^:,'0-9]".toRegex(), "") + "',marital_status='" +
                            marital_status.text + "'," +
                            "gender_id='" + gender.tag + "',mother_tongue_id='" + mother.tag + "',religion_id='" +
                            religin.tag + "'," +
                            "caste_id='" + caste.tag + "',marital_status_id='" + marital_status.tag + "'," +
                            "profile_id='" +
                            profile.tag + "',mobile2='" + alter_mobile.text +
                            "' where userid='" + sp.getString(context, "user_id") + "'"
                )

            }

            c1_other.close()

            val c1 = mydatabase!!.rawQuery(
                "select * from profile_extra where userid='" + sp.getString(
                    context,
                    "user_id"
                ) + "'", null
            )

            if (c1.count == 0) {
                mydatabase!!.execSQL(
                    "INSERT INTO profile_extra(userid,creator_name) values ('" + sp.getString(
                        context,
                        "user_id"
                    ) +
                            "','" + creator_name.text.toString()
                        .replace("[-+^:,'0-9]".toRegex(), "") + "');"
                )
            } else {


                mydatabase!!.execSQL(
                    "Update profile_extra set creator_name='" + creator_name.text.toString()
                        .replace("[-+^:,'0-9]".toRegex(), "") +
                            "' where userid='" + sp.getString(context, "user_id") + "'"
                )

            }

            c1.close()

            val c1_1 = mydatabase!!.rawQuery(
                "select * from profile_other where userid='" + sp.getString(
                    context,
                    "user_id"
                ) + "'", null
            )

            // Unlike the name fields, child_details keeps its digits; only the punctuation set is
            // stripped.
            if (c1_1.count == 0) {
                mydatabase!!.execSQL(
                    "INSERT INTO profile_other(userid,is_child_id,is_child,child_details) values ('" + sp.getString(
                        context,
                        "user_id"
                    ) +
                            "','" + is_child.tag + "','" + is_child.text + "','" + child_details.text.toString()
                        .replace("[-+^:,']".toRegex(), "") + "');"
                )
            } else {


                mydatabase!!.execSQL(
                    "Update profile_other set is_child_id='" + is_child.tag + "',is_child='" + is_child.text +
                            "',child_details='" + child_details.text.toString()
                        .replace("[-+^:,']".toRegex(), "") +
                            "' where userid='" + sp.getString(context, "user_id") + "'"
                )

            }

            c1_1.close()


            // Division rows are written only when the religion tag is "18". For any other
            // religion, an existing profile_division row is left as it was, not removed.
            if (religin.tag.toString() == "18") {

                val c1_1_1 = mydatabase!!.rawQuery(
                    "select * from profile_division where userid='" + sp.getString(
                        context,
                        "user_id"
                    ) + "'", null
                )

                if (c1_1_1.count == 0) {
                    if (division.tag.toString() != null) {
                        mydatabase!!.execSQL(
                            "INSERT INTO profile_division(userid,division_id,division) values ('" + sp.getString(
                                context,
                                "user_id"
                            ) +
                                    "','" + division.tag + "','" + division.text + "');"
                        )
                    }
                } else {

                    if (division.tag.toString() != null) {
                        mydatabase!!.execSQL(
                            "Update profile_division set division_id='" + division.tag +
                                    "',division='" + division.text +
                                    "' where userid='" + sp.getString(context, "user_id") + "'"
                        )
                    }

                }
                c1_1_1.close()

            }


        }
    }


    /**
     * requireArguments() throws if the fragment was created without a Bundle. "edit", "via" and
     * "extra_filed" land in companion fields that outlive this instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment

        edit = requireArguments().getString("edit")
        via= requireArguments().getString("via")
        extra_filed = requireArguments().getString("extra_filed")

        Mat_Utils.local_lang(requireContext())

        step_view = inflater.inflate(R.layout.mat_profile, container, false)

        // The handle is kept in the companion so local_data_save can reach it without a fragment
        // instance.
        mydatabase = requireActivity().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
        sp = Mat_SharedPreference()


        // The lateinit views used below must be assigned by this point. Reading one before that
        // throws UninitializedPropertyAccessException.
        inisiation()

        data_list = java.util.ArrayList()

        mobile.text = sp.getString(requireContext(), "mobile_number")

        profile.setOnClickListener(this)
        gender.setOnClickListener(this)
        mother.setOnClickListener(this)
        caste.setOnClickListener(this)
        date.setOnClickListener(this)
        month.setOnClickListener(this)
        year.setOnClickListener(this)
        religin.setOnClickListener(this)
        division.setOnClickListener(this)
        marital_status.setOnClickListener(this)
        is_child.setOnClickListener(this)

        // Step four's selection state is reset every time this view is created.
        Mat_Step_four_fragment.dispre_inter.clear()
        Mat_Step_four_fragment.temp_id_dis.clear()

        search_bar!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                arg0: CharSequence, arg1: Int, arg2: Int,
                arg3: Int
            ) {
            }

            // Rebuilds the visible list as a case-insensitive substring match. temp_id is filled
            // in the same order as the filtered items, so position n in the adapter maps to
            // temp_id[n]. For example, with data_list ["Hindu","Muslim"], crt_id [1,2] and query
            // "mus", the adapter shows ["Muslim"] and temp_id is [2]. An empty query matches every
            // item.
            override fun onTextChanged(
                cs: CharSequence, start: Int, before: Int,
                count: Int
            ) {
                val dummyListRates: MutableList<String> = java.util.ArrayList()
                dummyListRates.clear()
                temp_id.clear()

                // data_list and crt_id are read by the same index, so they must stay the same
                // length and in the same order.
                for (m in data_list.indices) {
                    if (data_list[m].uppercase(Locale.getDefault()).contains(
                            cs.toString().uppercase(Locale.getDefault()), false
                        )
                    ) {
                        dummyListRates.add(data_list[m])
                        temp_id.add(crt_id[m])
                    }
                }
                // With no match, the list is hidden and no_match is shown; the old adapter stays
                // attached but is not visible.
                if (dummyListRates.size != 0) {

                    data_adapter = ArrayAdapter<String>(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        dummyListRates
                    )
                    listView!!.setAdapter(data_adapter)
                    listView!!.setVisibility(View.VISIBLE)
                    no_match.setVisibility(View.GONE)
                } else {
                    listView!!.setVisibility(View.GONE)
                    no_match.setVisibility(View.VISIBLE)
                }
                line_extra.setVisibility(View.GONE)
            }

            override fun afterTextChanged(arg0: Editable) {
            }
        })

        // arg2 is a position in the filtered adapter, so it indexes temp_id, not crt_id.
        listView!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                arg0: AdapterView<*>?, arg1: View?, arg2: Int,
                arg3: Long
            ) {


                // Looks up the religion name in the table named by category, using both the
                // clicked title and its id.
                val c1 = mydatabase!!.rawQuery(
                    "select religion from " + category + " where id_title='" + arg0!!.getItemAtPosition(
                        arg2
                    ) + "' and religion_id='" + temp_id[arg2] + "'", null
                )
                c1.moveToFirst()


                // From step one the choice fills religin. From any other caller it fills
                // first_text of step four's row at pos.
                if (via == "step_one") {

                    religin.text = c1.getString(0)
                    religin.tag = temp_id[arg2].toString()

                } else {


                    Mat_Step_four_fragment.step_fragment_dispre.get(pos)!!.first_text.text =
                        c1.getString(0)
                    Mat_Step_four_fragment.step_fragment_dispre.get(pos)!!.first_text.tag =
                        temp_id[arg2].toString()

                    // If row i is in dispre_inter, its third_text is recomputed from that row's
                    // first and second texts.
                    if (Mat_Step_four_fragment.dispre_inter.contains(i)) {
                        var Item: String =
                            getItem(
                                Mat_Step_four_fragment.step_fragment_dispre.get(i)!!.first_text!!.text.toString(),
                                Mat_Step_four_fragment.step_fragment_dispre.get(i)!!.second_text!!.text.toString()
                            )!!

                        Mat_Step_four_fragment.step_fragment_dispre.get(i)!!.third_text.text =
                            Item


                    }


                }






                c1.close()


                // Lists are emptied so the next picker opens with fresh data and no leftover ids.
                temp_id.clear()
                crt_id.clear()
                data_list.clear()

                 // Hides the picker panel and returns to the main form panel.
                 view_view!!.setVisibility(View.GONE)
                first!!.setVisibility(View.VISIBLE)
                second!!.setVisibility(View.GONE)

            }
        }

        return step_view


    }
}
