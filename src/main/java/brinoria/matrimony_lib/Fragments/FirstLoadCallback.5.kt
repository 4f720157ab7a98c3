package brinoria.matrimony_lib.Fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import com.bumptech.glide.Glide
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Match_List_New.Companion.get_fragments
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.Companion.get_match_profiles
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that fills the full-view fragment from the first element of the profile list.
 * Every field it reads comes from index 0, so a successful response is expected to carry at least
 * one element.
 */
class FirstLoadCallback(private val fragment: Mat_Match_full_view_fragment) :
    Callback<List<Mat_Get_Fullview_Profile>> {

    override fun onResponse(
        call: Call<List<Mat_Get_Fullview_Profile>>,
        response: Response<List<Mat_Get_Fullview_Profile>>
    ) {
        // requireActivity() throws when the fragment is no longer attached. A response that
        // arrives late then returns here instead of touching views that are gone.
        try {
            fragment.requireActivity()
        } catch (e: java.lang.Exception) {
            return
        }
        fragment.avLoadingIndicatorView.visibility = View.GONE
        fragment.no_data.visibility = View.VISIBLE
        fragment.retry.visibility = View.GONE
        // A null field becomes the string "null" through toString(). That never equals "1", so the
        // call buttons fall through to pay_dia_log.
        fragment.call_time = response.body()?.get(0)?.call_time.toString()
        fragment.call_time_message = response.body()?.get(0)?.call_time_message.toString()
        // Writes the server's request state back into the cached entry at pos, so the shared list
        // agrees with this screen. isrequest is reset to "0" and the server value goes into
        // intrest_request.
        Mat_Matched_profile.get_match_profiles[fragment.pos].also {
            it?.isrequest = "0"
            it?.intrest_request = response.body()?.get(0)?.isrequest.toString()
            it?.showprofile_plan = response.body()?.get(0)?.showprofile_plan.toString()
            it?.store_time = response.body()?.get(0)?.store_time.toString()
        }

        if (Mat_Utils.is_english()) {
            fragment.pro_id.text = response.body()?.get(0)?.code
            // Only the first word of the name is shown, so "First Last" becomes "First".
            fragment.pro_name.text = response.body()?.get(0)?.username.toString().split(" ")[0]
        } else {
            fragment.pro_id.text = response.body()?.get(0)?.code_tamil
            fragment.pro_name.text = response.body()?.get(0)?.username_tamil.toString().split(" ")[0]
        }

        // The gender icon comes from the cached list entry at pos, not from the response.
        fragment.pro_gender.setCompoundDrawablesWithIntrinsicBounds(
            if (get_fragments.get(fragment.pos).gender == "Male") R.drawable.ic_male else R.drawable.ic_female,
            0,
            0,
            0
        )

        // user_gender must be a numeric string, because toInt() throws on anything else.
        Mat_Utils.setTxt(
            fragment.requireContext(),
            response.body()?.get(0)?.user_gender.toString().toInt(),
            fragment.txt_gender
        )
        fragment.txt_age.text = response.body()?.get(0)?.age
        // Only "1" takes the male branch. Any other value, including null, gets the female label.
        if (response.body()?.get(0)?.user_gender == "1") {
            fragment.asf_age.text =
                "${fragment.requireContext().getString(R.string.age)} : ${response.body()?.get(0)?.age} ${
                    fragment.requireContext().getString(
                        R.string.years
                    )
                }"
            fragment.asf_gender.text = fragment.requireContext().getString(R.string.male)

        } else {
            fragment.asf_age.text = fragment.requireContext()
                .getString(R.string.age) + ": " + response.body()?.get(0)?.age + " " + fragment.requireContext()
                .getString(R.string.years)
            fragment.asf_gender.text = fragment.requireContext().getString(R.string.female)
        }

        // height_id must parse as an int, for the same reason as user_gender.
        fragment.asf_height.text = Mat_Utils.getHeightTxt(
            fragment.requireContext(),
            response.body()?.get(0)?.height_id.toString().toInt()
        )

        fragment.asf_id.text = response.body()?.get(0)?.code
        Mat_Utils.getMaritalTxt(
            fragment.requireContext(),
            response.body()?.get(0)?.marital_status_id.toString().toInt(),
            fragment.txt_marital
        )
        if (Mat_Utils.is_english()) {
            fragment.txt_address.text = response.body()?.get(0)?.addres
        } else {
            fragment.txt_address.text = response.body()?.get(0)?.addres_tamil
        }

        fragment.pro_mobile.text = response.body()?.get(0)?.mobile
        fragment.pro_alter_mobile.text = response.body()?.get(0)?.alter_mobile
        // Only photo_protect "1" tints the status icon amber; every other value leaves it white.
        if (get_fragments.get(fragment.pos).photo_protect == "1") {
            fragment.imgStatus.imageTintList = ColorStateList.valueOf(fragment.amber)
        } else {
            fragment.imgStatus.imageTintList = ColorStateList.valueOf(Color.WHITE)
        }
        Glide.with(fragment).load(get_match_profiles[fragment.pos]?.pro_img)
            .placeholder(R.drawable.default_circle)
            .error(R.drawable.default_circle)
            .circleCrop().into(fragment.pro_img)


        // The dummy-image layer shows only when neither plan flag is "1" and user_gender is "0".
        if (get_fragments.get(fragment.pos).showprofile_plan != "1" && get_fragments.get(fragment.pos).livePlan != "1" && response.body()?.get(0)?.user_gender == "0") {
            fragment.dummyImgLay!!.visibility = View.VISIBLE
        } else {
            fragment.dummyImgLay!!.visibility = View.GONE
        }


        // With plan_available or livePlan set to "1", the real profile photo goes into dummyImg.
        // Otherwise the server's dummy_image is loaded.
        if (response.body()?.get(0)?.user_gender == "1") {
            if (get_fragments.get(fragment.pos).plan_available == "1" || get_fragments.get(fragment.pos).livePlan == "1") {
                Glide.with(fragment)
                    .load(get_match_profiles[fragment.pos]?.pro_img)
                    .placeholder(R.drawable.default_circle)
                    .error(R.drawable.default_circle).into(fragment.dummyImg!!)
            } else {
                Glide.with(fragment)
                    .load(response.body()?.get(0)?.dummy_image)
                    .placeholder(R.drawable.default_circle).error(R.drawable.default_circle)
                    .into(fragment.dummyImg!!)
            }

            // For dummy_image_access, "1" tints green and hides the reason. "2" tints red and
            // shows dummy_image_reason. Any other value, including null, resets to white with the
            // reason hidden.
            when (response.body()?.get(0)?.dummy_image_access) {
                "1" -> {
                    fragment.dimg.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#09c90c"))
                    fragment.dtext.setTextColor(Color.parseColor("#09c90c"))
                    fragment.dResion.visibility = View.GONE
                }

                "2" -> {
                    fragment.dimg.imageTintList = ColorStateList.valueOf(Color.parseColor("#e50a0a"))
                    fragment.dtext.setTextColor(Color.parseColor("#e50a0a"))
                    fragment.dResion.visibility = View.VISIBLE
                    fragment.dResion.text = response.body()?.get(0)?.dummy_image_reason
                }

                else -> {
                    fragment.dimg.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    fragment.dtext.setTextColor(Color.WHITE)
                    fragment.dResion.visibility = View.GONE
                }
            }

        } else {
            if (get_fragments.get(fragment.pos).plan_available == "1" || get_fragments.get(fragment.pos).livePlan == "1") {
                Glide.with(fragment)
                    .load(get_match_profiles[fragment.pos]?.pro_img)
                    .placeholder(R.drawable.default_circle)
                    .error(R.drawable.default_circle).into(fragment.dummyImg!!)
            } else {
                Glide.with(fragment)
                    .load(response.body()?.get(0)?.dummy_image)
                    .placeholder(R.drawable.default_circle).error(R.drawable.default_circle)
                    .into(fragment.dummyImg!!)
            }
            when (response.body()?.get(0)?.dummy_image_access) {
                "1" -> {
                    fragment.dimg.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#09c90c"))
                    fragment.dtext.setTextColor(Color.parseColor("#09c90c"))
                    fragment.dResion.visibility = View.GONE
                }

                "2" -> {
                    fragment.dimg.imageTintList = ColorStateList.valueOf(Color.parseColor("#e50a0a"))
                    fragment.dtext.setTextColor(Color.parseColor("#e50a0a"))
                    fragment.dResion.visibility = View.VISIBLE
                    fragment.dResion.text = response.body()?.get(0)?.dummy_image_reason
                }

                else -> {
                    fragment.dimg.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    fragment.dtext.setTextColor(Color.WHITE)
                    fragment.dResion.visibility = View.GONE
                }
            }

        }

        fragment.native_lay.visibility = View.GONE

        // Link data is fetched when apt_max is below 20 or pos is among the last two entries. For
        // example, with size 10 this fires at pos 8 and 9. apt_max must parse as an int.
        if (get_match_profiles[fragment.pos]?.apt_max.toString()
                .toInt() < 20 || fragment.pos > get_match_profiles.size - 3
        ) {
            Mat_Utils.link_data_get(fragment.requireContext(), fragment.resend)
            fragment.resend_img.setBackgroundResource(R.drawable.mat_ic_empty_empty)
        }

        // The offline toast comes after rendering and does not stop it.
        if (!Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
            Mat_Utils.toast_bottom(
                fragment.requireContext(),
                fragment.requireContext().getString(R.string.internet)
            )
        }

    }

    /**
     * When the mobile tag is "Show" and the network is up, marital_status_id "1" opens confirm_dia
     * and any other value opens back_dia. Otherwise, if the label reads the call text in English,
     * Tamil or Telugu, the number is dialled.
     */
    private fun onMobileClick(response: Response<List<Mat_Get_Fullview_Profile>>, v: View) {
        if (fragment.pro_mobile.tag.equals("Show")) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                if (response.body()!![0].marital_status_id == "1") {
                    fragment.confirm_dia("")
                } else {
                    fragment.back_dia("")
                }
            } else {
                ToastHelper.makeResToastAlt(
                    fragment.requireContext(),
                    R.string.internet_toast
                ).show()
            }
        } else if (fragment.mobile_show.text.equals(
                "CALL"
            ) || fragment.mobile_show.text.equals(
                "அழைக்க"
            ) || fragment.mobile_show.text.equals("కాల్ చేయండి")
        ) {
            // Dialling happens only when call_time is "1". Any other value shows call_time_message
            // in the pay dialog.
            if (fragment.call_time == "1") {
                if (fragment.pro_alter_mobile.text.toString() == "") {
                    Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                } else {
                    // When an alternate number is present, both numbers are joined with a comma
                    // into one string for call_number.
                    Mat_Utils.call_number(
                        fragment.pro_mobile.text.toString() + "," + fragment.pro_alter_mobile.text.toString(),
                        fragment.requireContext()
                    )
                }
            } else {
                fragment.pay_dia_log(fragment.call_time_message)
            }

        }
    }

    /**
     * The interest action runs only when both isrequest and user_intrest_request are "0". The plan
     * flags come from entry 0 of get_fragments, not from pos.
     */
    private fun onInterestClick(response: Response<List<Mat_Get_Fullview_Profile>>, v: View) {
        //Check Interest Request is sent or not
        if (response.body()!![0].isrequest == "0" && response.body()!![0].user_intrest_request == "0") {
            if (get_fragments.get(0).plan_available == "1" || get_fragments.get(0).livePlan == "1") {
                fragment.interest_fun()
            } else {
                Mat_Utils.pay_dia(fragment.requireContext(), "1")
            }
        }
    }

    private fun onInterestClickAlt(response: Response<List<Mat_Get_Fullview_Profile>>, v: View) {
        if (response.body()!![0].isrequest == "0" && response.body()!![0].user_intrest_request == "0") {
            if (get_fragments.get(0).plan_available == "1" || get_fragments.get(0).livePlan == "1") {
                fragment.interest_fun()
            } else {
                Mat_Utils.pay_dia(fragment.requireContext(), "1")
            }
        }
    }

    /**
     * Action code "2" accepts the request at pos.
     */
    private fun onAcceptClick(v: View) {
        if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
            Mat_Match_List_New.photo_accept(
                fragment.requireContext(),
                "intrest_request_action",
                "view_id",
                get_match_profiles[fragment.pos].id!!,
                "2"
            ) {
                Mat_Utils.toast_bottom(
                    fragment.requireContext(),
                    fragment.requireContext().getString(R.string.request_has_been_accept)
                )
                fragment.no_data.visibility = View.GONE
                fragment.no_data_request.visibility = View.GONE
                // After the server confirms, pos advances to the next profile. The next profile is
                // fetched only while pos is still inside get_match_profiles, and mlaypos is kept
                // equal to pos.
                fragment.pos++
                if (fragment.pos < get_match_profiles.size) {
                    fragment.mlaypos = fragment.pos
                    fragment.get_profiles_fn()
                }
            }
        } else {
            ToastHelper.makeResToastAlt(
                fragment.requireContext(),
                R.string.internet_toast
            ).show()
        }

    }

    /**
     * Same flow as accept, with action code "3".
     */
    private fun onDeclineClick(v: View) {
        if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
            Mat_Match_List_New.photo_accept(
                fragment.requireContext(),
                "intrest_request_action",
                "view_id",
                get_match_profiles[fragment.pos].id!!,
                "3"
            ) {
                Mat_Utils.toast_bottom(
                    fragment.requireContext(),
                    fragment.requireContext().getString(R.string.request_has_been_decline)
                )
                fragment.no_data.visibility = View.GONE
                fragment.no_data_request.visibility =
                    View.GONE
                fragment.pos++
                if (fragment.pos < get_match_profiles.size) {
                    fragment.mlaypos = fragment.pos
                    fragment.get_profiles_fn()
                }
            }

        } else {
            ToastHelper.makeResToastAlt(
                fragment.requireContext(),
                R.string.internet_toast
            ).show()
        }
    }

    private fun onShowMobileClick(response: Response<List<Mat_Get_Fullview_Profile>>, v: View) {
        if (fragment.pro_mobile.tag.equals("Show")) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                if (response.body()!![0].marital_status_id == "1") {
                    fragment.confirm_dia("")
                } else {
                    fragment.back_dia("")
                }
            } else {
                ToastHelper.makeResToastAlt(
                    fragment.requireContext(),
                    R.string.internet_toast
                ).show()
            }
        }
    }

    private fun onJathagamClick(v: View) {
        // On API 23 through 28, storage permission is checked before any download. Below 23, and
        // from 29 on, the download starts directly once the network is available.
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29) {
            fragment.storagePermissionCheck()
        } else {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                fragment.down_jathagam()
            } else {
                ToastHelper.makeResToastAlt(
                    fragment.requireContext(),
                    R.string.internet_toast
                ).show()
            }
        }
    }

    /**
     * Same branching as onMobileClick: reveal the number through the dialogs first, then dial or
     * show the pay dialog.
     */
    private fun onMobileClickFull(response: Response<List<Mat_Get_Fullview_Profile>>, v: View) {
        if (fragment.pro_mobile.tag.equals("Show")) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                if (response.body()!![0].marital_status_id == "1") {
                    fragment.confirm_dia("")
                } else {
                    fragment.back_dia("")
                }
            } else {
                ToastHelper.makeResToastAlt(
                    fragment.requireContext(),
                    R.string.internet_toast
                ).show()
            }
        } else if (fragment.mobile_show.text.equals("CALL") || fragment.mobile_show.text.equals("அழைக்க") || fragment.mobile_show.text.equals(
                "కాల్ చేయండి"
            )
        ) {
            if (fragment.call_time == "1") {
                if (fragment.pro_alter_mobile.text.toString() == "") {
                    Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                } else {
                    Mat_Utils.call_number(
                        fragment.pro_mobile.text.toString() + "," + fragment.pro_alter_mobile.text.toString(),
                        fragment.requireContext()
                    )
                }
            } else {
                fragment.pay_dia_log(fragment.call_time_message)
            }

        }
    }

    /**
     * After the same detach guard, a failed request shows retry alongside the empty view and still
     * fetches link data.
     */
    override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>>, t: Throwable) {
        try {
            fragment.requireActivity()
        } catch (e: java.lang.Exception) {
            return
        }
        fragment.avLoadingIndicatorView.visibility = View.GONE
        fragment.no_data.visibility = View.VISIBLE
        fragment.retry.visibility = View.VISIBLE
        Mat_Utils.link_data_get(fragment.requireContext(), fragment.resend)
        fragment.resend_img.setBackgroundResource(R.drawable.mat_ic_empty_empty)
    }
}
