package brinoria.matrimony_lib.Fragments

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import java.io.File
import java.util.Calendar
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

/**
 * First step of the profile form. The fields sit in the companion object so that other step
 * fragments and the shared selection handler reach them without holding this instance.
 */
class Mat_Step_one_fragment : Fragment(), View.OnClickListener {

    lateinit var data_adapter: ArrayAdapter<String>
    /**
     * One id per row of data_adapter, in the same order. Each selection stores
     * temp_id[getItemId(position)] as the field's tag. ArrayAdapter returns the position as the
     * item id, so this list must stay parallel to the adapter rows.
     */
    private var temp_id: MutableList<Int> = ArrayList()
    lateinit var view_view: View
    private lateinit var step_view: View
    lateinit var listView: ListView

    /**
     * These references are static. They point at the views most recently assigned, and reading one
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var name: EditText
        lateinit var creator_name: EditText

        lateinit var txt_chane_name: TextView

        lateinit var gender: TextView
        lateinit var date: TextView
        lateinit var month: TextView
        lateinit var year: TextView
        lateinit var profile: TextView

        lateinit var religin: TextView
        lateinit var caste: TextView
        lateinit var division: TextView
        lateinit var marital_status: TextView
        lateinit var is_child: TextView
        lateinit var mother: TextView
        lateinit var child_details: TextView
        lateinit var line_is_child: LinearLayout
        lateinit var line_child_details: LinearLayout
        lateinit var line_division: LinearLayout
        lateinit var sp: Mat_SharedPreference
        private var mydatabase: SQLiteDatabase? = null
        private var extra_filed: String? = ""
        private var search_bar: EditText? = null
        private var drawer: DrawerLayout? = null

        // Applies the item picked in the drawer list to the field that opened the list
        private fun onItemSelected(fragment: Mat_Step_one_fragment, parent: AdapterView<*>, view: View, position: Int, id: Long) {
            // view_view is the field that opened the drawer. The branch is chosen by reference
            // identity against the views in step_view, so view_view must come from this same
            // step_view.
            if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.profile)) {
                profile.setText(fragment.data_adapter.getItem(position))
                profile.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
                name.setText("")

                // The ids are compared as text. Ids 1 to 7 and 12 get a fixed name label, and 1
                // (self) leaves gender to be picked.
                if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "1") {
                    // self

                    txt_chane_name.setText(R.string.enathu_peyar)

                    gender.setText("")
                    gender.setTag("")

                    // The name was cleared just above, so for self it is always refilled from the
                    // creator's name.
                    if (name.length() == 0) {
                        name.setText(creator_name.text.toString())
                    }
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "2") {
                    // son

                    txt_chane_name.setText(R.string.magan_peyer)

                    gender.setText(fragment.resources.getString(R.string.male))
                    gender.setTag("1")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "3") {
                    // daughter

                    txt_chane_name.setText(R.string.magal_peyer)

                    gender.setText(fragment.resources.getString(R.string.female))
                    gender.setTag("2")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "4") {
                    // brother

                    txt_chane_name.setText(R.string.sakotharan_peyer)

                    gender.setText(fragment.resources.getString(R.string.male))
                    gender.setTag("1")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "5") {
                    // sister

                    txt_chane_name.setText(R.string.sakotharari_peyer)

                    gender.setText(fragment.resources.getString(R.string.female))
                    gender.setTag("2")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "6") {
                    // relative

                    txt_chane_name.setText(R.string.uravinar_peyer)

                    gender.setText("")
                    gender.setTag("")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "7") {
                    // friend

                    txt_chane_name.setText(R.string.nanbar_peyer)

                    gender.setText("")
                    gender.setTag("")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "12") {

                    // neighbour

                    txt_chane_name.setText(R.string.neighbour_peyer)

                    gender.setText("")
                    gender.setTag("")
                } else {
                    // Any other id builds the label from the picked profile text plus a suffix.
                    txt_chane_name.setText(profile.text.toString() + fragment.resources.getString(R.string.profile_name))

                    gender.setText("")
                    gender.setTag("")
                }

            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.gender)) {

                gender.setText(fragment.data_adapter.getItem(position))
                gender.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])

                // A new gender forces the date of birth to be picked again.
                date.setText("")
                month.setText("")
                year.setText("")
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.marital_status)) {

                marital_status.setText(fragment.data_adapter.getItem(position))
                marital_status.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])

                // Status id 1 hides both child questions. Any other status shows the is_child
                // question but keeps the details hidden until it is answered.
                if (marital_status.getTag().toString() == "1") {
                    line_is_child.visibility = View.GONE
                    line_child_details.visibility = View.GONE
                    child_details.setText("")
                    is_child.setText("")
                    is_child.setTag("")
                } else {
                    line_is_child.visibility = View.VISIBLE
                    line_child_details.visibility = View.GONE

                    child_details.setText("")
                    is_child.setText("")
                    is_child.setTag("")
                }
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.is_child)) {

                is_child.setText(fragment.data_adapter.getItem(position))
                is_child.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])

                // Only is_child id 1 opens the child details row. Both branches clear the details
                // so a stale entry is never kept.
                if (is_child.getTag().toString() == "1") {
                    line_child_details.visibility = View.VISIBLE
                    child_details.setText("")
                } else {
                    line_child_details.visibility = View.GONE
                    child_details.setText("")
                }

            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.mother)) {

                mother.setText(fragment.data_adapter.getItem(position))
                mother.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.caste)) {

                caste.setText(fragment.data_adapter.getItem(position))
                caste.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.date)) {

                date.setText(fragment.data_adapter.getItem(position))
                date.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.month)) {

                // The last five characters of the row text are dropped. A 12-character entry shows
                // its first 7. An entry shorter than 5 characters throws.
                month.setText(fragment.data_adapter.getItem(position)!!.substring(0, fragment.data_adapter.getItem(position)!!.length - 5))
                month.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.year)) {

                year.setText(fragment.data_adapter.getItem(position))
                year.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])

                // The other-caste section in step four is driven by age only when extra_filed is
                // not "show".
                if (extra_filed == null || extra_filed != "show") {
                    Mat_Step_four_fragment.line_other_caste.visibility = View.GONE

                    if (year != null && year.getText() != "") {
                        // Age is the current year minus the picked year. A picked year 31 years
                        // back gives 31, which is over 30 and shows the section. Exactly 30 hides
                        // it. A row that is not a number throws NumberFormatException.
                        val ym1 = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(fragment.data_adapter.getItem(position)!!)
                        if (ym1 > 30) {
                            Mat_Step_four_fragment.line_other_caste.visibility = View.VISIBLE
                            // Opening the section clears any earlier caste preference.
                            Mat_Step_four_fragment.hod_inter.clear()
                            Mat_Step_four_fragment.caste_prefrence.setText("")
                        } else {
                            Mat_Step_four_fragment.line_other_caste.visibility = View.GONE
                        }
                    }
                }
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.division)) {

                division.setText(fragment.data_adapter.getItem(position))
                division.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.religin)) {

                religin.setText(fragment.data_adapter.getItem(position))
                religin.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])

                // Caste depends on religion, so it is cleared both on screen and in the stored
                // profile row for the user id from shared preferences. mydatabase must be open
                // before this runs, or the !! throws.
                caste.setText("")
                caste.setTag("")

                var c = mydatabase!!.rawQuery("select * from profile where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))

                if (c.count != 0) {
                    mydatabase!!.execSQL("Update profile set caste='',caste_id='' where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))
                }

                c.close()

                // The stored division is cleared on every religion change, before the branch below
                // runs.
                c = mydatabase!!.rawQuery("select * from profile_division where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))

                if (c.count != 0) {
                    mydatabase!!.execSQL("Update profile_division set division='',division_id='' where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))
                }

                c.close()

                // Religion id 1 keeps the horoscope fields in step two and step four. Every other
                // id hides them and wipes their stored values. Only id 18 shows the division row.
                if (religin.getTag().toString() != "1") {
                    if (religin.getTag().toString() == "18") {
                        line_division.visibility = View.VISIBLE
                        division.setText("")
                        division.setTag("")
                    } else {
                        line_division.visibility = View.GONE
                        division.setText("")
                        division.setTag("")
                    }

                    Mat_Step_two_fragment.txt_horo.visibility = View.GONE
                    Mat_Step_two_fragment.line_sub_caste.visibility = View.GONE
                    Mat_Step_two_fragment.line_gothram.visibility = View.GONE
                    Mat_Step_two_fragment.liner_having_dosam.visibility = View.GONE
                    Mat_Step_two_fragment.line_zodic.visibility = View.GONE
                    Mat_Step_two_fragment.line_star.visibility = View.GONE
                    Mat_Step_two_fragment.line_having.visibility = View.GONE

                    Mat_Step_two_fragment.sub_caste.setText("")
                    Mat_Step_two_fragment.gothram.setText("")
                    Mat_Step_two_fragment.dhosam.setText("")
                    Mat_Step_two_fragment.dhosam.setTag("")
                    // The active list is cleared along with the dosham text so the hidden
                    // selections are not kept.
                    Mat_Step_two_fragment.active.clear()
                    Mat_Step_two_fragment.rasi.setText("")
                    Mat_Step_two_fragment.rasi.setTag("")
                    Mat_Step_two_fragment.having_dhosam.setText("")
                    Mat_Step_two_fragment.having_dhosam.setTag("")

                    // The stored horoscope columns are blanked so the hidden fields do not survive
                    // in the saved profile.
                    c = mydatabase!!.rawQuery("select * from profile_two where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))

                    if (c.count != 0) {
                        mydatabase!!.execSQL("Update profile_two set sub_caste='',gothram='',rasi='',natchathiram='',having_dhosam='',dhosam='' ,rasi_id='',natchathiram_id='',having_dhosam_id='',dhosam_id='' where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))
                    }

                    c.close()

                    Mat_Step_four_fragment.line_horo_image.visibility = View.GONE
                    Mat_Step_four_fragment.txt_horo_image.visibility = View.GONE


                    // Deletes the files directly inside the horoscope folder under the app's files
                    // directory. A non-empty subfolder is not removed, because File.delete fails
                    // on it.
                    val directory = File(fragment.requireContext().filesDir.toString() + "/Sample_App/Horoscope")

                    if (directory.isDirectory) {
                        val children = directory.list()
                        if (children != null) {
                            for (i in children.indices) {
                                File(directory, children[i]).delete()
                            }
                        }
                    }
                } else {
                    Mat_Step_four_fragment.line_horo_image.visibility = View.VISIBLE
                    Mat_Step_four_fragment.txt_horo_image.visibility = View.VISIBLE

                    Mat_Step_two_fragment.txt_horo.visibility = View.VISIBLE
                    Mat_Step_two_fragment.line_sub_caste.visibility = View.VISIBLE
                    Mat_Step_two_fragment.line_gothram.visibility = View.VISIBLE
                    Mat_Step_two_fragment.line_zodic.visibility = View.VISIBLE
                    Mat_Step_two_fragment.line_star.visibility = View.VISIBLE
                    Mat_Step_two_fragment.line_having.visibility = View.VISIBLE

                    line_division.visibility = View.GONE
                    division.setText("")
                    division.setTag("")

                    c = mydatabase!!.rawQuery("select * from profile_division where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))

                    if (c.count != 0) {
                        mydatabase!!.execSQL("Update profile_division set division='',division_id='' where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))
                    }

                    c.close()
                }
            }

            // Every selection ends the same way: the search text is reset, the drawer closes from
            // the end side and the keyboard is hidden. search_bar and drawer must be set before
            // this, or the !! throws.
            search_bar!!.setText("")
            drawer!!.closeDrawer(GravityCompat.END)

            Mat_Utils.hideKeyboardFrom(fragment.requireContext(), fragment.listView)
        }
    }
}
