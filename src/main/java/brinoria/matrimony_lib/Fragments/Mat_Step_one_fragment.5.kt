package brinoria.matrimony_lib.Fragments

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.delegate.Util
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Customer_Care
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Step one of profile entry. click_function checks the fields in a fixed order and stops at the
 * first one that fails, so each call shows at most one toast. When every check passes it saves
 * locally if needed and then uploads.
 */
class Mat_Step_one_fragment : Fragment(), View.OnClickListener {

    lateinit var data_adapter: ArrayAdapter<String>
    lateinit var data_list: ArrayList<String>

    /**
     * These views sit in the companion, so every instance of this fragment shares them and sees
     * whichever views were assigned last. click_function reads them directly instead of taking
     * them as parameters.
     */
    companion object {
        var sp: SharedPreferences? = null
        lateinit var profile: TextView
        lateinit var creator_name: EditText
        lateinit var name: EditText
        lateinit var gender: TextView
        lateinit var date: TextView
        lateinit var month: TextView
        lateinit var year: TextView
        lateinit var marital_status: TextView
        lateinit var mother: TextView
        lateinit var alter_mobile: EditText
        lateinit var mobile: TextView
        lateinit var is_child: TextView
        lateinit var child_details: TextView
        lateinit var religin: TextView
        lateinit var division: TextView
        lateinit var caste: TextView
    }


    /**
     * The s parameter decides local saving. local_data_save runs before upload only when s is
     * non-null and not "yes". When s is null or "yes", the code uploads without saving. The view
     * must be non-null because its window token is used to hide the keyboard.
     */
    fun click_function(context: Context, s: String?, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If view is null, this throws NullPointerException before any field is checked.
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)

        if (creator_name.text.toString().trim().length != 0) {
            if (profile.text.length != 0 && profile.text != "Not Specify") {
                if (name.text.toString().trim().length != 0) {
                    if (gender.text.length != 0 && gender.text != "Not Specify") {
                        // The date of birth is checked in two stages. If all three parts are
                        // empty, the general date-of-birth prompt is shown. Otherwise each part is
                        // compared with its placeholder ("Date", "Month", "Year") so the prompt
                        // names the exact part still missing.
                        if (date.text.length != 0 || month.text.length != 0 || year.text.length != 0) {
                            if (date.text.length != 0 && date.text != "Date") {


                                if (month.text.length != 0 && month.text != "Month") {
                                    if (year.text.length != 0 && year.text != "Year") {
                                        // The alternate number is optional. It is compared only
                                        // when it holds non-blank text.
                                        if (alter_mobile.text.toString().trim().length > 0) {
                                            // Everything except digits, spaces and '+' is removed
                                            // before comparing. So "98765-43210" becomes
                                            // "9876543210" and matches a mobile shown as
                                            // "9876543210". Spaces and '+' are kept, so "+91
                                            // 9876543210" does not match. The mobile text is
                                            // compared exactly as shown.
                                            if (alter_mobile.text.toString()
                                                    .replace("[^0-9 +]".toRegex(), "") == mobile.text.toString()
                                            ) {
                                                ToastHelper.makeResToast(
                                                    R.string.same_number,
                                                    requireContext()
                                                ).show()
                                                // Returns at once, so the later mobile, marital and
                                                // religion checks are not reported in this call.
                                                return

                                            }
                                        }
                                        // The mobile field must hold exactly 10 characters. The
                                        // length counts every character, not just digits.
                                        if (mobile.length() != 0 && mobile.length() == 10) {

                                            if (marital_status.text.length != 0 && marital_status.text != "Not Specify") {
                                                // Marital tag "1" skips the children questions
                                                // entirely. Any other tag requires is_child to be
                                                // answered before mother tongue is checked.
                                                if (marital_status.tag.toString() == "1") {

                                                    if (mother.text.length != 0 && mother.text != "Not Specify") {
                                                        if (religin.text.length != 0 && religin.text != "Not Specify") {
                                                            if (caste.text.length != 0 && caste.text != "Not Specify") {
                                                                // Tag "18" is the only religion that also needs a
                                                                // division. For any other religion the division
                                                                // field is never checked.
                                                                if (religin.tag.toString() == "18") {
                                                                    if (division.text.length != 0) {
                                                                        if (s != null && s != "yes") {
                                                                            local_data_save(
                                                                                context
                                                                            )
                                                                        }
                                                                        // upload runs whether or not local_data_save ran
                                                                        // just before it.
                                                                        upload()
                                                                    } else {
                                                                        ToastHelper.makeResToast(
                                                                            R.string.choose_division,
                                                                            context
                                                                        ).show()
                                                                    }
                                                                } else {
                                                                    if (s != null && s != "yes") {
                                                                        local_data_save(
                                                                            context
                                                                        )
                                                                    }
                                                                    upload()
                                                                }
                                                            } else {
                                                                ToastHelper.makeResToast(
                                                                    R.string.choose_caste,
                                                                    context
                                                                ).show()
                                                            }
                                                        } else {
                                                            ToastHelper.makeResToast(
                                                                R.string.choose_religion,
                                                                context
                                                            ).show()
                                                        }
                                                    } else {
                                                        ToastHelper.makeResToast(
                                                            R.string.choose_mother_tongue,
                                                            context
                                                        ).show()
                                                    }
                                                } else {
                                                    // is_child must not be empty. Only the exact text
                                                    // "Yes" leads to the child-details check. Any other
                                                    // non-empty value goes straight to mother tongue.
                                                    if (is_child.text.toString() != "") {
                                                        if (is_child.text.toString() == "Yes") {
                                                            // Child details count as filled only if they contain
                                                            // at least one ASCII letter or digit. Spaces or
                                                            // punctuation alone, such as "-- ", fail.
                                                            if (child_details.text.toString()
                                                                    .replace("[^0-9a-zA-Z]".toRegex(), "")
                                                                    .trim().length != 0
                                                            ) {
                                                                if (mother.text.length != 0 && mother.text != "Not Specify") {
                                                                    if (religin.text.length != 0 && religin.text != "Not Specify") {
                                                                        if (caste.text.length != 0 && caste.text != "Not Specify") {
                                                                            // This repeats the religion and division rule from
                                                                            // the never-married path. A change to one copy must
                                                                            // be made in all three.
                                                                            if (religin.tag.toString() == "18") {
                                                                                if (division.text.length != 0) {
                                                                                    if (s != null && s != "yes") {
                                                                                        local_data_save(
                                                                                            context
                                                                                        )
                                                                                    }
                                                                                    upload()
                                                                                } else {
                                                                                    ToastHelper.makeResToast(
                                                                                        R.string.choose_division,
                                                                                        context
                                                                                    ).show()
                                                                                }
                                                                            } else {
                                                                                if (s != null && s != "yes") {
                                                                                    local_data_save(
                                                                                        context
                                                                                    )
                                                                                }
                                                                                upload()
                                                                            }
                                                                        } else {
                                                                            ToastHelper.toastS(
                                                                                context,
                                                                                "Choose Caste",
                                                                                0
                                                                            ).show()
                                                                        }
                                                                    } else {
                                                                        ToastHelper.toastS(
                                                                            context,
                                                                            "Choose Religion",
                                                                            0
                                                                        ).show()
                                                                    }
                                                                } else {
                                                                    ToastHelper.toastS(
                                                                        context,
                                                                        "Choose Mother Tongue",
                                                                        0
                                                                    ).show()
                                                                }
                                                            } else {
                                                                ToastHelper.toastS(
                                                                    context,
                                                                    "Enter Child Details",
                                                                    0
                                                                ).show()
                                                            }
                                                        } else {
                                                            if (mother.text.length != 0 && mother.text != "Not Specify"
                                                            ) {
                                                                if (religin.text.length != 0 && religin.text != "Not Specify"
                                                                ) {
                                                                    if (caste.text.length != 0 && caste.text != "Not Specify"
                                                                    ) {
                                                                        if (religin.tag.toString() == "18") {
                                                                            if (division.text.length != 0
                                                                            ) {
                                                                                if (s != null && s != "yes") {
                                                                                    local_data_save(
                                                                                        context
                                                                                    )
                                                                                }
                                                                                upload()
                                                                            } else {
                                                                                ToastHelper.makeResToast(
                                                                                    R.string.choose_division,
                                                                                    context
                                                                                ).show()
                                                                            }
                                                                        } else {
                                                                            if (s != null && s != "yes") {
                                                                                local_data_save(
                                                                                    context
                                                                                )
                                                                            }
                                                                            upload()
                                                                        }
                                                                    } else {
                                                                        ToastHelper.makeResToast(
                                                                            R.string.choose_caste,
                                                                            context
                                                                        ).show()
                                                                    }
                                                                } else {
                                                                    ToastHelper.makeResToast(
                                                                        R.string.choose_religion,
                                                                        context
                                                                    ).show()
                                                                }
                                                            } else {
                                                                ToastHelper.makeResToast(
                                                                    R.string.choose_mother_tongue,
                                                                    context
                                                                ).show()
                                                            }
                                                        }
                                                    } else {
                                                        ToastHelper.makeResToast(
                                                            R.string.choose_chaild,
                                                            context
                                                        ).show()
                                                    }
                                                }
                                            } else {
                                                ToastHelper.makeResToast(
                                                    R.string.choose_marital,
                                                    context
                                                ).show()
                                            }
                                        } else {
                                            ToastHelper.makeResToast(
                                                R.string.choose_valid_number,
                                                context
                                            ).show()
                                        }
                                    } else {
                                        ToastHelper.makeResToast(
                                            R.string.choose_year,
                                            context
                                        ).show()
                                    }
                                } else {
                                    ToastHelper.makeResToast(
                                        R.string.choose_month,
                                        context
                                    ).show()
                                }
                            } else {
                                ToastHelper.makeResToast(
                                    R.string.choose_date,
                                    context
                                ).show()
                            }
                        } else {
                            ToastHelper.makeResToast(
                                R.string.choose_date_of_birth,
                                context
                            ).show()
                        }
                    } else {
                        ToastHelper.makeResToast(
                            R.string.choose_gender,
                            context
                        ).show()
                    }
                } else {
                    // the name label shown for the chosen creator decides which prompt appears
                    if (ActivityHelpers.equalsIc(Companion, "எனது பெயர் *") || ActivityHelpers.equalsIc(Companion, "My name is *") || ActivityHelpers.equalsIc(Companion, "మీ పేరు *")) {
                        // Each prompt matches one relationship (self, son, daughter, brother,
                        // sister, relative, friend). Each relationship is listed in three language
                        // forms, and the order of the checks decides which prompt wins.
                        ToastHelper.makeResToast(
                            R.string.enter_name,
                            context
                        ).show()
                    } else if (ActivityHelpers.equalsIc(Companion, "உங்கள் மகனின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Your son`s name *"
                        ) || ActivityHelpers.equalsIc(Companion, "మీ కొడుకు పేరు *")
                    ) {
                        ToastHelper.makeResToast(
                            R.string.enter_magan,
                            context
                        ).show()
                    } else if (ActivityHelpers.equalsIc(Companion, "உங்கள் மகளின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Your daughter`s name *"
                        ) || ActivityHelpers.equalsIc(Companion, "మీ కుమార్తె పేరు *")
                    ) {
                        ToastHelper.makeResToast(
                            R.string.enter_magal,
                            context
                        ).show()

                    } else if (ActivityHelpers.equalsIc(Companion, "உங்கள் சகோதரனின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Your brother`s name *"
                        ) || ActivityHelpers.equalsIc(Companion, "మీ సోదరుడు పేరు *")
                    ) {

                        ToastHelper.makeResToast(
                            R.string.enter_sakotharan,
                            context
                        ).show()

                    } else if (ActivityHelpers.equalsIc(Companion, "உங்கள் சகோதரியின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Your sister`s name *"
                        ) || ActivityHelpers.equalsIc(Companion, "మీ సోదరి పేరు *")
                    ) {

                        ToastHelper.makeResToast(
                            R.string.enter_sakothari,
                            context
                        ).show()

                    } else if (ActivityHelpers.equalsIc(Companion, "வரன் தேடும் உறவினரின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Relative name *"
                        ) || ActivityHelpers.equalsIc(Companion, "బంధువు పేరు *")
                    ) {
                        ToastHelper.makeResToast(
                            R.string.enter_relative,
                            context
                        ).show()

                    } else if (ActivityHelpers.equalsIc(Companion, "வரன் தேடும் நண்பரின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Friend name *"
                        ) || ActivityHelpers.equalsIc(Companion, "స్నేహితుల పేరు *")
                    ) {

                        ToastHelper.makeResToast(
                            R.string.enter_frnd,
                            context
                        ).show()

                    } else {

                        // Reached when none of the listed label forms match, so a label in any
                        // other wording gets the generic prompt.
                        ToastHelper.makeResToast(
                            R.string.enter_the_name,
                            context
                        ).show()

                    }
                }
            } else {
                // An empty profile, or one still showing "Not Specify", means no creator was
                // chosen.
                ToastHelper.makeResToast(
                    R.string.choose_creator,
                    context
                ).show()
            }
        } else {

            // An empty creator name shows the same prompt as a missing self-entered name.
            ToastHelper.makeResToast(
                R.string.enter_name,
                context
            ).show()
        }
    }

    /**
     * Fetches the customer care contacts and lists them in a dialog. A progress dialog covers the
     * screen until the call finishes.
     */
    fun dia_log() {
        val progress_dia = ProgressDialog(
            requireContext()
        )
        // The user cannot dismiss it, so onResponse and onFailure must both dismiss it, or the
        // screen stays blocked.
        progress_dia.setCancelable(false)
        progress_dia.setMessage(resources.getString(R.string.loading))
        progress_dia.show()
        val loadPrams = HashMap<String, String?>()
        // The action goes in the request map, separate from the fixed arguments passed to
        // getCustomer_Care.
        loadPrams.put("action", "get_contact_details_v1")

        val ser = Util.createService(
            Mat_ServerInstance,
            Get_Details_Api::class.java
        )
        val utils = Mat_Utils

        ser.getCustomer_Care(
            13,
            utils.lang_code,
            ActivityHelpers.getStepOnePreference(
                this@Mat_Step_one_fragment,
                "requireContext()",
                sp,
                "v_code"
            ),
            utils.getOtherAppContentFromMetaData(requireContext()),
            loadPrams
        ).enqueue(object : Callback<List<Mat_Get_Customer_Care>> {
            override fun onResponse(
                call: Call<List<Mat_Get_Customer_Care>>,
                response: Response<List<Mat_Get_Customer_Care>>
            ) {
                // Dismissed before the response is inspected, so error statuses and empty bodies
                // also release the progress dialog.
                progress_dia.dismiss()
                val sub_groups = response.body()

                // Nothing is shown for a non-2xx status, a null body or an empty list, and the
                // user gets no message.
                if (response.isSuccessful && sub_groups != null && sub_groups.isNotEmpty()) {
                    val cc_dia = AlertDialog.Builder(
                        requireContext()
                    )
                    // Inflated with no parent because the dialog supplies the container. As a
                    // result, layout params on the root of customer_care_list are not applied.
                    val d_view = LayoutInflater.from(context).inflate(
                        R.layout.customer_care_list,
                        null
                    )

                    val rv = d_view.findViewById<RecyclerView>(R.id.cus_care_list)
                    // Tells RecyclerView that item changes do not resize the list itself, so it
                    // can skip re-measuring for those changes.
                    rv.setHasFixedSize(true)
                    rv.adapter = Mat_Customer_Care_Adapter(
                        requireActivity(),
                        sub_groups
                    )

                    cc_dia.setView(d_view)
                    val app_dialog = cc_dia.create()
                    app_dialog.show()
                }
            }

            override fun onFailure(
                call: Call<List<Mat_Get_Customer_Care>>,
                t: Throwable
            ) {
                // Network or conversion failures only close the progress dialog. No error message
                // is shown.
                progress_dia.dismiss()
            }
        })
    }
}
