/*
 * Turns a Retrofit list response for one matched profile into the fragment's full-profile screen,
 * reading every value from the body's first element. onResponse sorts the reply by its status,
 * then fills each section of rows. It hides every row whose value is empty and every section
 * header whose rows are all hidden. It attaches click handlers, then builds the partner-preference
 * rows and their matched/total score. It also writes fragment fields such as call_time, mob1 and
 * jathagam_List and the pro_mobile tag, which the click methods below read later, so those methods
 * act as intended only after a successful response. Shared state comes from the fragment's
 * preference helper sp, the static list Mat_Matched_profile.get_match_profiles indexed by
 * fragment.pos, and Mat_Match_List_New.get_fragments[0].
 */
package brinoria.matrimony_lib.Fragments

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import textutil.TextConcat
import lm.ToastHelper
import jp.wasabeef.picasso.transformations.BlurTransformation
import android.content.Intent
import brinoria.matrimony_lib.Activity.Mat_Image_show
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import com.bumptech.glide.Glide
import brinoria.matrimony_lib.Activity.Mat_Match_List_New.Companion.get_fragments
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.get_match_profiles

/**
 * Holds only the fragment it feeds, and reaches every view, field and helper through that
 * reference. onResponse and onFailure return early once the fragment has lost its context or
 * activity, while the click methods call requireContext directly.
 */
class MatchFirstLoadCallback(
    private val fragment: Mat_Match_full_view_fragment,
) : Callback<List<Mat_Get_Fullview_Profile>> {

    /**
     * Status success, payment, photo_not_verified or upload_photo fills the whole screen. The last
     * three first open their own dialog, and only success records the view and shows a toast.
     * Status failed shows the server message without a retry. Anything else, including a null or
     * empty body, shows the retry view. Elements after index 0 are never read.
     */
    override fun onResponse(call: Call<List<Mat_Get_Fullview_Profile>>, response: Response<List<Mat_Get_Fullview_Profile>>) {
        // requireContext throws IllegalStateException when the fragment is no longer attached.
        // Catching it and returning stops a reply that arrives after the user has left from
        // touching views of a detached fragment.
        try {
            fragment.requireContext()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            return
        }
        // Serialises the parsed body back to JSON with Gson for the log, so what is logged is the
        // model's fields rather than the raw bytes the server sent.
        Log.e("Response", Gson().toJson(response.body()))
        // isNullOrEmpty is checked first, so the !! on body() and the index 0 that follow cannot
        // fail for an empty or missing list. Every later !! on body() in this branch relies on
        // this check.
        if (!response.body().isNullOrEmpty() && (response.body()!![0].status == "success" || response.body()!![0].status == "payment" || response.body()!![0].status == "photo_not_verified" || response.body()!![0].status == "upload_photo")) {
            // The three non-success statuses each hand the server message to a different dialog on
            // the fragment. They do not return, so the profile below is still filled behind the
            // dialog.
            if (response.body()!![0].status == "payment") {
                fragment.dia_log(response.body()!![0].msg)
            } else if (response.body()!![0].status == "upload_photo") {
                fragment.dia_log_photo(response.body()!![0].msg)
            } else if (response.body()!![0].status == "photo_not_verified") {
                fragment.dia_log_photo_not(response.body()!![0].msg)
            } else {
                when {
                    // profile_viewed_by_me is a comma-delimited id list, and wrapping the id in
                    // commas stops partial hits, so id 4 does not match inside ,14,. With a stored
                    // ,12,34, and id 56, the value read back through getMatchPreference gets 56,
                    // appended and becomes ,12,34,56,. The !! on getString makes a null stored
                    // value throw here. A fragment.pos outside the shared list throws
                    // IndexOutOfBoundsException.
                    !fragment.sp.getString(fragment.requireContext(), "profile_viewed_by_me")!!.contains("," + Mat_Matched_profile.get_match_profiles[fragment.pos].id!! + ",") -> {
                        fragment.sp.putString(
                            fragment.requireContext(),
                            "profile_viewed_by_me",
                            ActivityHelpers.getMatchPreference(fragment, "requireContext()",
                                fragment.sp,
                                "profile_viewed_by_me"
                            ) + Mat_Matched_profile.get_match_profiles[fragment.pos].id + ","
                        )
                    }
                }

                // Prints the preference as it stands after the possible append above, read through
                // the same helper used to build it.
                println("println  :  " + ActivityHelpers.getMatchPreference(fragment, "requireContext()",
                    fragment.sp,
                    "profile_viewed_by_me"
                ))


                // Marks the shared list entry at fragment.pos as viewed with the string 1 and asks
                // the shared adapter to redraw from that list. This happens only for status
                // success.
                Mat_Matched_profile.get_match_profiles[fragment.pos].viewed = "1"
                Mat_Matched_profile.adapter.notifyDataChanged()

                // An empty message skips the toast. Any other value is shown as a long toast with
                // the fragment's context.
                if (response.body()!![0].msg != "") {
                    ToastHelper.makeToastWithDuration(Toast.LENGTH_LONG, fragment.requireContext(), "" + response.body()!![0].msg).show()
                }


            }
            // Attaches the share button's handler with argument 16 for every accepted status.
            // Whether the button is visible is decided further down, from temmobile, the installed
            // apps and call_time.
            fragment.share_whats.setOnClickListener(MatchFullViewClickHandler(fragment,16))



            // These fields keep raw values for later use by the call flow and the image-viewer
            // intent. Calling toString on a null field yields the text null rather than throwing.
            fragment.marri_status = response.body()!![0].marital_status_id.toString()
            fragment.mob1 = response.body()!![0].mobile1.toString()
            fragment.mob2 = response.body()!![0].mobileNumberSecond.toString()


            //******************** Fetching and Set All The Details ***********

            fragment.line_call.setOnClickListener(MatchFullViewResponseClickHandler(fragment,response,2))
            // Both call rows get handlers that keep this same response, so when they are clicked
            // later they read this body rather than fetching the profile again.
            fragment.line_action_call_btn.setOnClickListener(MatchFullViewResponseClickHandler(fragment,response,3))
            // The !! makes lastLoginTime, call_timing and call_timing_msg required, and a null in
            // any of them throws inside the callback. call_time equal to 1 later allows calling
            // and sharing, and call_time_message is what pay_dia_log shows otherwise.
            fragment.last_log = response.body()!![0].lastLoginTime!!
            fragment.pro_profile_date.text = response.body()!![0].verify_date
            fragment.call_time = response.body()!![0].call_timing!!
            fragment.call_time_message = response.body()!![0].call_timing_msg!!

            fragment.main_name.text = response.body()!![0].name

            fragment.pro_name.text = response.body()!![0].name

            fragment.pro_profile.text = response.body()!![0].profileFor
            // Replaces the image list with the comma-split verifiedPhoto. a.jpg,b.jpg gives
            // [a.jpg, b.jpg], and an empty string gives one empty entry, so index 0 exists
            // whenever verifiedPhoto is not null. A null verifiedPhoto throws on the !!.
            fragment.img_List.clear()
            fragment.img_List.addAll(
                response.body()!![0].verifiedPhoto!!.split(",").toTypedArray().toList()
            )
            Log.e("Response see frag hh ", fragment.img_List.toString())
            println("Response see frag hh " + fragment.img_List)

            // An empty available_count hides the counter. Any other value, including one the
            // server sends as null, shows it with that text.
            if ((response.body() as List<Mat_Get_Fullview_Profile>?)!![0].available_count == "") fragment.available_count.visibility =
                View.GONE else {
                fragment.available_count.visibility = View.VISIBLE
                fragment.available_count.text = response.body()!![0].available_count
            }

            // photoShow 0 hides the photo-request button at first. Several branches of the photo
            // selection below set it visible again, so this is only the starting state.
            if (response.body()!![0].photoShow == "0") fragment.photo_req_btn.visibility =
                View.GONE else fragment.photo_req_btn.visibility = View.VISIBLE

            // Stores the profile id on the button's tag as a string, so it can be read back from
            // the view itself when the button is used.
            fragment.photo_req_btn.tag = "" + response.body()!![0].id



            // The branches are tried in order and the first match wins, so is_photo_request 1 with
            // photoShow 0 skips the pending branch. For example, is_photo_request 1, photoShow 0
            // and blurred_photo x.jpg reaches the photoShow 0 branch: x.jpg is loaded unblurred
            // and the image is clickable.
            when {
                // A pending request with photoShow 1 loads blurred_photo through
                // BlurTransformation. It also disables clicks on the full-view image, so the
                // blurred picture cannot be opened.
                response.body()!![0].is_photo_request.equals("1") && response.body()!![0].photoShow == "1" -> {
                    fragment.photo_req_btn.text = "Photo requested - pending"

                    Picasso.get()
                        .load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .transform(BlurTransformation(fragment.requireContext()))
                        .into(fragment.profile_image)
                    fragment.photo_req_btn.visibility = View.VISIBLE
                    fragment.lock_img.visibility = View.GONE
                    fragment.full_view_image.isClickable = false
                }

                // Requests with status 3 get the same treatment whether photoShow is 1 or 0: the
                // canceled label, a visible button, a blurred load and no click. The two branches
                // differ only in the photoShow value they test.
                response.body()!![0].is_photo_request.equals("3") && response.body()!![0].photoShow == "1" -> {
                    fragment.photo_req_btn.text = "Photo request canceled"
                    fragment.photo_req_btn.visibility = View.VISIBLE
                    Picasso.get()
                        .load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .transform(BlurTransformation(fragment.requireContext()))
                        .into(fragment.profile_image)
                    fragment.lock_img.visibility = View.GONE
                    fragment.full_view_image.isClickable = false
                }

                response.body()!![0].is_photo_request.equals("3") && response.body()!![0].photoShow == "0" -> {
                    fragment.photo_req_btn.text = "Photo request canceled"
                    fragment.photo_req_btn.visibility = View.VISIBLE
                    Picasso.get()
                        .load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .transform(BlurTransformation(fragment.requireContext()))
                        .into(fragment.profile_image)
                    fragment.lock_img.visibility = View.GONE
                    fragment.full_view_image.isClickable = false
                }

                // An approved request loads the photo without blur and allows clicks. This branch
                // leaves the button's visibility alone because photoShow 1 already made it visible
                // above.
                response.body()!![0].is_photo_request.equals("2") && response.body()!![0].photoShow == "1" -> {
                    fragment.photo_req_btn.text = "Photo request - approved"
                    Picasso.get()
                        .load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .into(fragment.profile_image)
                    fragment.lock_img.visibility = View.GONE
                    fragment.full_view_image.isClickable = true
                }

                // With photoShow 0 the button was hidden above, so this approved branch makes it
                // visible again itself.
                response.body()!![0].is_photo_request.equals("2") && response.body()!![0].photoShow == "0" -> {
                    fragment.photo_req_btn.text = "Photo request - approved"
                    fragment.photo_req_btn.visibility = View.VISIBLE
                    Picasso.get()
                        .load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .into(fragment.profile_image)
                    fragment.lock_img.visibility = View.GONE
                    fragment.full_view_image.isClickable = true
                }

                // This branch is reached only when is_photo_request is not 2 or 3 and, if it is 1,
                // photoShow is not 1. It then falls back to the first verified photo, unblurred
                // and clickable, with a label showing whether a request is pending.
                response.body()!![0].blurred_photo == "" -> {
                    Picasso.get()
                        .load(fragment.img_List[0])
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .into(fragment.profile_image)
                    fragment.lock_img.visibility = View.GONE
                    fragment.full_view_image.isClickable = true
                    fragment.photo_req_btn.visibility = View.VISIBLE

                    when {
                        response.body()!![0].is_photo_request.equals("1") -> {
                            fragment.photo_req_btn.text = "Photo requested - pending"
                        }

                        else -> {
                            fragment.photo_req_btn.text = "Request to Photo"
                        }
                    }
                }
                // A non-empty blurred_photo with photoShow 0 and no request state caught above is
                // shown unblurred. The request button keeps the hidden state set earlier.
                response.body()!![0].photoShow == "0" -> {
                    Picasso.get()
                        .load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .into(fragment.profile_image)
                    fragment.lock_img.visibility = View.GONE
                    fragment.full_view_image.isClickable = true
                }
                else -> {
                    // Every remaining case, for example is_photo_request 0 with photoShow 1, is
                    // shown blurred and not clickable. The load is skipped when the fragment has
                    // no activity or is not added, because BlurTransformation is built from
                    // requireActivity, which throws in that state.
                    if (fragment.activity != null && fragment.isAdded) {
                        Picasso.get().load(response.body()!![0].blurred_photo).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).transform(
                            BlurTransformation(
                                fragment.requireActivity())
                        ).into(fragment.profile_image)
                    }
                    fragment.lock_img.visibility = View.GONE
                    fragment.full_view_image.isClickable = false
                }
            }

            // gid chooses which literal prefix TextConcat joins with the id into pro_profile_id.
            // gid 2 is the only value that shows line_profile_for; 1 and every other value hide
            // it.
            if (response.body()!![0].gid == "1") {
                TextConcat.setJoinedText("NMM", response.body()!![0].id, fragment.pro_profile_id)
                fragment.line_profile_for.visibility = View.GONE
            } else if (response.body()!![0].gid == "2") {
                TextConcat.setJoinedText("NMF", response.body()!![0].id, fragment.pro_profile_id)
                fragment.line_profile_for.visibility = View.VISIBLE
            } else {
                TextConcat.setJoinedText("NMO", response.body()!![0].id, fragment.pro_profile_id)
                fragment.line_profile_for.visibility = View.GONE
            }


            fragment.pro_gender.text = response.body()!![0].gender
            fragment.pro_date_of_birth.text = response.body()!![0].dob

            // An empty mobile2 hides the alternative row without setting its text. The call
            // handlers below read pro_alter_mobile's text to decide whether to dial one number or
            // two.
            if (response.body()!![0].mobile2 == "") fragment.line_alternative.visibility =
                View.GONE else {
                fragment.pro_alter_mobile.text = response.body()!![0].mobile2
                fragment.line_alternative.visibility = View.VISIBLE
            }

            when {
                // A non-empty temmobile puts that number on screen and sets the pro_mobile tag to
                // Show. Every click method below tests that tag first and sends such profiles to
                // confirm_dia or back_dia instead of dialing. WhatsApp sharing is hidden in that
                // case.
                response.body()!![0].temmobile != "" -> {
                    fragment.pro_mobile.tag = "Show"
                    fragment.pro_mobile.text = response.body()!![0].temmobile
                    fragment.mobile_show.setText(R.string.parkka)
                    fragment.action_call_btn.setText(R.string.contact_this_number)
                    fragment.share_whats.visibility = View.GONE
                }
                else -> {
                    fragment.pro_mobile.tag = ""
                    // The empty tag set above keeps pro_mobile out of the Show path, so a click on
                    // mobile_show reaches the call-label check in the click methods.
                    fragment.pro_mobile.text = response.body()!![0].mobile1

                    fragment.mobile_show.setText(R.string.call)
                    fragment.action_call_btn.setText(R.string.varanai_alaikk)
                    // The share button is considered only when WhatsApp or WhatsApp Business is
                    // installed, and is then shown only when call_time is 1. If share_profile_text
                    // is empty, the button's visibility is left as it was.
                    if (Mat_Utils.appInstalledOrNot(fragment.requireContext(), "com.whatsapp") || Mat_Utils.appInstalledOrNot(fragment.requireContext(),"com.whatsapp.w4b")) {
                        if (!fragment.sp.getString(fragment.requireContext(),
                                "share_profile_text").equals("")
                        ) {
                            if (fragment.call_time == "1") {
                                fragment.share_whats.visibility = View.VISIBLE
                            } else {
                                fragment.share_whats.visibility = View.GONE
                            }
                        }
                    }
                }
            }



            fragment.pro_maritai_status.text = response.body()!![0].maritalStatus
            fragment.pro_maritai_status.tag = response.body()!![0].marital_status_id


            // marital_status_id 1 hides both child rows. Any other value shows the is-child row,
            // and the child details appear only when the text just placed in pro_is_child equals
            // Yes.
            if (response.body()!![0].marital_status_id == "1") {
                fragment.line_child_details.visibility = View.GONE
                fragment.line_is_child.visibility = View.GONE
            } else {
                fragment.line_is_child.visibility = View.VISIBLE
                fragment.pro_is_child.text = response.body()!![0].isChild

                if (ActivityHelpers.textEquals(fragment.pro_is_child, "Yes")) {
                    fragment.line_child_details.visibility = View.VISIBLE
                    fragment.pro_child_details.text = response.body()!![0].childInfo
                } else fragment.line_child_details.visibility = View.GONE
            }

            fragment.pro_mother_tounge.text = response.body()!![0].motherTongue
            fragment.pro_religion.text = response.body()!![0].religion_name
            fragment.pro_caste.text = response.body()!![0].caste

            // Only isPremium 1 shows the premium badge. A null value or any other value hides it.
            if (response.body()!![0].isPremium.equals("1")) {
                fragment.relay_premium.visibility = View.VISIBLE
            } else {
                fragment.relay_premium.visibility = View.GONE
            }

            // An empty jathakamProof adds nothing. Otherwise its comma-separated entries are added
            // to jathagam_List, whose size later decides how many horoscope images are shown.
            if (response.body()!![0].jathakamProof != "") {
                fragment.jathagam_List.addAll(
                    response.body()!![0].jathakamProof!!.split(",").toTypedArray().toList()
                )
            }

            // religion 1 shows the sub-caste, gothram and horoscope rows. Other values hide them
            // and main_horo as well, and religion 18 alone also shows the division row. The
            // sub-caste and gothram checks below then set those two rows again from their own
            // data, so a non-empty value shows them for any religion.
            if (response.body()!![0].religion == "1") {
                fragment.line_sub_caste.visibility = View.VISIBLE
                fragment.line_gothram.visibility = View.VISIBLE
                fragment.line_horo_one.visibility = View.VISIBLE
                fragment.txt_horo.visibility = View.VISIBLE
            } else {
                fragment.line_sub_caste.visibility = View.GONE
                fragment.line_gothram.visibility = View.GONE
                fragment.line_horo_one.visibility = View.GONE
                fragment.txt_horo.visibility = View.GONE
                fragment.main_horo.visibility = View.GONE
                if (response.body()!![0].religion == "18") {
                    fragment.line_devision.visibility = View.VISIBLE
                    fragment.pro_division.text = response.body()!![0].division
                } else {
                    fragment.line_devision.visibility = View.GONE
                }
            }

            // This visibility overrides the one set in the religion block above, because it runs
            // afterwards.
            if (response.body()!![0].subCaste != "") {
                fragment.pro_subcaste.text = response.body()!![0].subCaste
                fragment.line_sub_caste.visibility = View.VISIBLE
            } else fragment.line_sub_caste.visibility = View.GONE

            if (response.body()!![0].gothram != "") {
                fragment.pro_gothram.text = response.body()!![0].gothram
                fragment.line_gothram.visibility = View.VISIBLE
            } else fragment.line_gothram.visibility = View.GONE

            if (response.body()!![0].height != "") {
                fragment.pro_height.text = response.body()!![0].height
                fragment.line_height.visibility = View.VISIBLE
            } else fragment.line_height.visibility = View.GONE

            if (response.body()!![0].weight != "") {
                fragment.pro_weight.text = response.body()!![0].weight
                fragment.line_wight.visibility = View.VISIBLE
            } else fragment.line_wight.visibility = View.GONE

            if (response.body()!![0].bodyType != "") {
                fragment.pro_body_type.text = response.body()!![0].bodyType
                fragment.line_body_type.visibility = View.VISIBLE
            } else fragment.line_body_type.visibility = View.GONE

            if (response.body()!![0].complexion != "") {
                fragment.pro_complexsion.text = response.body()!![0].complexion
                fragment.line_cmplexion.visibility = View.VISIBLE
            } else fragment.line_cmplexion.visibility = View.GONE

            if (response.body()!![0].disability != "") {
                fragment.pro_any_disability.text = response.body()!![0].disability
                fragment.line_any_disability.visibility = View.VISIBLE
            } else fragment.line_any_disability.visibility = View.GONE

            // The basic-information header is hidden only when all seven of its rows ended up
            // hidden. It has to run after every row above has been decided.
            if (fragment.line_sub_caste.visibility == View.GONE && fragment.line_gothram.visibility == View.GONE && fragment.line_height.visibility == View.GONE && fragment.line_wight.visibility == View.GONE && fragment.line_body_type.visibility == View.GONE && fragment.line_cmplexion.visibility == View.GONE && fragment.line_any_disability.visibility == View.GONE) {
                fragment.basic_information_layout.visibility = View.GONE
            } else {
                fragment.basic_information_layout.visibility = View.VISIBLE
            }

            if (response.body()!![0].rasi != "") {
                fragment.pro_rasi.text = response.body()!![0].rasi
                fragment.line_zodiac.visibility = View.VISIBLE
            } else {
                fragment.line_zodiac.visibility = View.GONE
            }

            if (response.body()!![0].star != "") {
                fragment.pro_star.text = response.body()!![0].star
                fragment.line_star.visibility = View.VISIBLE
            } else {
                fragment.line_star.visibility = View.GONE
            }

            if (response.body()!![0].havingDosham != "") {
                fragment.pro_having_dosham.text = response.body()!![0].havingDosham
                fragment.line_having_dosam.visibility = View.VISIBLE
            } else {
                fragment.line_having_dosam.visibility = View.GONE
            }

            if (response.body()!![0].religion == "1") {
                // The compatibility check runs only for religion 1. An empty what_lang preference
                // picks the default check and Telugu picks the Telugu one, while any other
                // language value runs neither. It runs before the horoscope header test below,
                // which reads matching_lay's visibility.
                if (fragment.sp.getString(fragment.requireContext(), "what_lang") == "") {
                    fragment.porutham_check(response.body()!![0].rasi, response.body()!![0].star)
                } else if (fragment.sp.getString(fragment.requireContext(), "what_lang") == "Telugu") {
                    fragment.porutham_check_telugu(response.body()!![0].rasi, response.body()!![0].star)
                }
            }

            // Dosham details are shown only when havingDoshamId is exactly 2.
            if (response.body()!![0].havingDoshamId == ("2")) {
                fragment.full_dosham.visibility = View.VISIBLE
                fragment.pro_dosham.text = response.body()!![0].dosham
                fragment.pro_dosham_remark.text = response.body()!![0].dosham_remark
            } else {
                fragment.full_dosham.visibility = View.GONE
            }

            // The horoscope header depends on four data rows plus matching_lay. matching_lay's
            // state is whatever the layout or the compatibility check left it as.
            if (fragment.line_zodiac.visibility == View.GONE && fragment.line_star.visibility == View.GONE && fragment.line_having_dosam.visibility == View.GONE && fragment.full_dosham.visibility == View.GONE && fragment.matching_lay.visibility == View.GONE) {
                fragment.horoscope_information_layout.visibility = View.GONE
            } else {
                fragment.horoscope_information_layout.visibility = View.VISIBLE
            }

            //Location Information

            if (response.body()!![0].country != "") {
                fragment.pro_country.text = response.body()!![0].country
                fragment.line_contry_layout.visibility = View.VISIBLE
            } else {
                fragment.line_contry_layout.visibility = View.GONE
            }

            if (response.body()!![0].state != "") {
                fragment.pro_state.text = response.body()!![0].state
                fragment.line_state_layout.visibility = View.VISIBLE
            } else {
                fragment.line_state_layout.visibility = View.GONE
            }

            if (response.body()!![0].district != "") {
                fragment.pro_district.text = response.body()!![0].district
                fragment.line_district_layout.visibility = View.VISIBLE
            } else {
                fragment.line_district_layout.visibility = View.GONE
            }

            if (response.body()!![0].city != "") {
                fragment.pro_city.text = response.body()!![0].city
                fragment.line_city_layout.visibility = View.VISIBLE
            } else {
                fragment.line_city_layout.visibility = View.GONE
            }

            // Each location row was shown or hidden above by its own empty check. The section
            // header disappears only when all four rows are gone.
            if (fragment.line_contry_layout.visibility == View.GONE && fragment.line_state_layout.visibility == View.GONE && fragment.line_district_layout.visibility == View.GONE && fragment.line_city_layout.visibility == View.GONE) {
                fragment.location_information_layout.visibility = View.GONE
            } else {
                fragment.location_information_layout.visibility = View.VISIBLE
            }


            //             *** Life Style Information *** //

            if (response.body()!![0].eatingHabits != "") {
                fragment.pro_eating.text = response.body()!![0].eatingHabits
                fragment.line_eating_habit.visibility = View.VISIBLE
            } else {
                fragment.line_eating_habit.visibility = View.GONE
            }

            if (response.body()!![0].hobby != "") {
                fragment.pro_hobby_interests.text = response.body()!![0].hobby
                fragment.line_hobbies_interests.visibility = View.VISIBLE
            } else {
                fragment.line_hobbies_interests.visibility = View.GONE
            }

            // The lifestyle header follows the same rule: it stays only if at least one of its two
            // rows is visible.
            if (fragment.line_eating_habit.visibility == View.GONE && fragment.line_hobbies_interests.visibility == View.GONE) {
                fragment.line_lifestyle_information.visibility = View.GONE
            } else {
                fragment.line_lifestyle_information.visibility = View.VISIBLE
            }


            //             *** Employe details *** //

            if (response.body()!![0].employedInId == ("6")) {
                // employedInId 6 hides four employment-related rows at once. The occupation,
                // income and remarks checks below repeat the 6 test, so those rows stay hidden.
                // main_work_location is decided again by the work-location check further down,
                // which replaces the value set here.
                fragment.line_employed.visibility = View.GONE
                fragment.line_occupation_remarks.visibility = View.GONE
                fragment.line_occupation.visibility = View.GONE
                fragment.main_work_location.visibility = View.GONE
            } else {
                fragment.line_employed.visibility = View.VISIBLE
                fragment.line_occupation_remarks.visibility = View.VISIBLE
                fragment.line_occupation.visibility = View.VISIBLE
                fragment.main_work_location.visibility = View.VISIBLE
            }

            if (response.body()!![0].qualification != "") {
                fragment.pro_education.text = response.body()!![0].qualification
                fragment.line_education.visibility = View.VISIBLE
            } else {
                fragment.line_education.visibility = View.GONE
            }

            // The occupation row needs both a non-empty occupation and an employedInId other than
            // 6.
            if (response.body()!![0].occupation != "" && response.body()!![0].employedInId != "6") {
                fragment.pro_occupation.text = response.body()!![0].occupation
                fragment.line_occupation.visibility = View.VISIBLE
            } else {
                fragment.line_occupation.visibility = View.GONE
            }

            // The employed-in row has no 6 test, so it shows whenever employedIn is non-empty,
            // even when the related rows were hidden for 6.
            if (response.body()!![0].employedIn != "") {
                fragment.pro_employed.text = response.body()!![0].employedIn
                fragment.line_employed_professional.visibility = View.VISIBLE
            } else {
                fragment.line_employed_professional.visibility = View.GONE
            }

            if (response.body()!![0].annualIncome != "" && response.body()!![0].employedInId != "6") {
                fragment.pro_annual_income.text = response.body()!![0].annualIncome
                fragment.line_employed.visibility = View.VISIBLE
            } else {
                fragment.line_employed.visibility = View.GONE
            }

            if (response.body()!![0].occupationRemark != "" && response.body()!![0].employedInId != "6") {
                fragment.pro_occupation_remarks.text = response.body()!![0].occupationRemark
                fragment.line_occupation_remarks.visibility = View.VISIBLE
            } else {
                fragment.line_occupation_remarks.visibility = View.GONE
            }

            // The professional header hides only when all five rows are hidden, and it must follow
            // all of their individual checks.
            if (fragment.line_education.visibility == View.GONE && fragment.line_occupation.visibility == View.GONE && fragment.line_employed_professional.visibility == View.GONE && fragment.line_employed.visibility == View.GONE && fragment.line_occupation_remarks.visibility == View.GONE) {
                fragment.line_professional_information.visibility = View.GONE
            } else {
                fragment.line_professional_information.visibility = View.VISIBLE
            }

            // Family rows are only ever hidden here, never set visible, so a row with data keeps
            // the visibility it already had. The family header test below reads the results.
            if (response.body()!![0].familyStatus != "") {
                fragment.pro_family_status.text = response.body()!![0].familyStatus
            } else {
                fragment.line_family_status.visibility = View.GONE
            }

            if (response.body()!![0].familyType != "") {
                fragment.pro_family_type.text = response.body()!![0].familyType
            } else {
                fragment.line_family_type.visibility = View.GONE
            }

            if (response.body()!![0].familyValue != "") {
                fragment.pro_family_value.text = response.body()!![0].familyValue
            } else {
                fragment.line_family_value.visibility = View.GONE
            }

            if (response.body()!![0].fatherName != "") {
                fragment.pro_father_name.text = response.body()!![0].fatherName
            } else {
                fragment.line_father_name.visibility = View.GONE
            }

            if (response.body()!![0].fatherStatus != "") {
                fragment.pro_father_status.text = response.body()!![0].fatherStatus
            } else {
                fragment.line_father_status.visibility = View.GONE
            }

            if (response.body()!![0].motherName != "") {
                fragment.pro_mother_name.text = response.body()!![0].motherName
            } else {
                fragment.line_mother_name.visibility = View.GONE
            }

            if (response.body()!![0].motherStatus != "") {
                fragment.pro_mother_status.text = response.body()!![0].motherStatus
            } else {
                fragment.line_mother_status.visibility = View.GONE
            }

            if (fragment.line_family_status.visibility == View.GONE && fragment.line_family_type.visibility == View.GONE && fragment.line_family_value.visibility == View.GONE && fragment.line_father_name.visibility == View.GONE && fragment.line_father_status.visibility == View.GONE && fragment.line_mother_name.visibility == View.GONE && fragment.line_mother_status.visibility == View.GONE) {
                fragment.line_family_information.visibility = View.GONE
            } else {
                fragment.line_family_information.visibility = View.VISIBLE
            }

            // The four sibling texts are set unconditionally, and a null field clears the text.
            // The blocks further down hide the matching rows.
            fragment.pro_brother_married.text = response.body()!![0].marriedBrothers
            fragment.pro_brother_unmarried.text = response.body()!![0].unmarriedBrothers
            fragment.pro_sister_married.text = response.body()!![0].marriedSisters
            fragment.pro_sister_unmarried.text = response.body()!![0].unmarriedSisters



            fragment.pro_about.text = response.body()!![0].aboutus

            fragment.pro_txt.text = response.body()!![0].viewtext

            //****** Asset Info Setup ******\\

            if (response.body()!![0].assetsnetworth != "") {
                fragment.asset_net_worth.text = response.body()!![0].assetsnetworth
                fragment.line_asset_net_worth.visibility = View.VISIBLE
            } else {
                fragment.line_asset_net_worth.visibility = View.GONE
            }

            if (response.body()!![0].assetsInfo != "") {
                fragment.pro_assets.text = response.body()!![0].assetsInfo
                fragment.line_asset_detail.visibility = View.VISIBLE
            } else {
                fragment.line_asset_detail.visibility = View.GONE
            }


            //****** Ot Info Setup ******\\

            if (response.body()!![0].isvaddress == ("1")) {
                fragment.line_id_verify.visibility = View.VISIBLE
            } else {
                fragment.line_id_verify.visibility = View.GONE
            }

            if (response.body()!![0].districtpreference != "") {
                fragment.pro_district_prefrence.text = response.body()!![0].districtpreference
                fragment.line_district_pref_details.visibility = View.VISIBLE
            } else {
                fragment.line_district_pref_details.visibility = View.GONE
            }

            if (response.body()!![0].expectationsInfo != "") {
                fragment.pro_expect.text = response.body()!![0].expectationsInfo
                fragment.line_expectation_details.visibility = View.VISIBLE
            } else {
                fragment.line_expectation_details.visibility = View.GONE
            }

            if (response.body()!![0].marraigeUrgency != "") {
                fragment.pro_marraige.text = response.body()!![0].marraigeUrgency
                fragment.line_marraige.visibility = View.VISIBLE
            } else {
                fragment.line_marraige.visibility = View.GONE

            }

            // The other-information header is decided only by the asset, net-worth and
            // marriage-urgency rows. The ID-verification, district-preference and expectation rows
            // above do not affect it.
            if (fragment.line_asset_detail.visibility == View.GONE && fragment.line_marraige.visibility == View.GONE && fragment.line_asset_net_worth.visibility == View.GONE) {
                fragment.line_other_information.visibility = View.GONE
            } else {
                fragment.line_other_information.visibility = View.VISIBLE
            }



            //****** Work Location Info Setup ******\\

            if (response.body()!![0].workCountry != "") {
                fragment.pro_work_country.text = response.body()!![0].workCountry
                fragment.line_mainwork_country.visibility = View.VISIBLE
            } else {
                fragment.line_mainwork_country.visibility = View.GONE
            }

            if (response.body()!![0].workState != "") {
                fragment.pro_work_state.text = response.body()!![0].workState
                fragment.line_mainwork_state.visibility = View.VISIBLE
            } else {
                fragment.line_mainwork_state.visibility = View.GONE
            }

            if (response.body()!![0].workCity != "") {
                fragment.pro_work_city.text = response.body()!![0].workCity
                fragment.line_mainwork_city.visibility = View.VISIBLE
            } else {
                fragment.line_mainwork_city.visibility = View.GONE
            }

            // Recomputes main_work_location from its three rows. This replaces the visibility set
            // in the employedInId block above, so the work location follows the data even when
            // employedInId is 6.
            if (fragment.line_mainwork_country.visibility == View.GONE && fragment.line_mainwork_state.visibility == View.GONE && fragment.line_mainwork_city.visibility == View.GONE) {
                fragment.main_work_location.visibility = View.GONE
            } else {
                fragment.main_work_location.visibility = View.VISIBLE
            }

            // Each sibling row is hidden on its own when its raw field is empty, before the
            // all-empty test below hides the whole block.
            if (response.body()!![0].marriedBrothers == "") fragment.bro_one.visibility =
                View.GONE
            if (response.body()!![0].unmarriedBrothers == "") fragment.bro_two.visibility =
                View.GONE
            if (response.body()!![0].marriedSisters == "") fragment.bro_three.visibility =
                View.GONE
            if (response.body()!![0].unmarriedSisters == "") fragment.bro_four.visibility =
                View.GONE

            // The four nested ifs have the same effect as one AND. Only when all four sibling
            // texts are empty are the rows and the sibling header hidden together. A single
            // non-empty count keeps the header.
            if (ActivityHelpers.textEquals(fragment.pro_brother_married, "")) if (ActivityHelpers.textEquals(
                    fragment.pro_brother_unmarried,
                    ""
                )
            ) if (ActivityHelpers.textEquals(fragment.pro_sister_married, "")) if (ActivityHelpers.textEquals(
                    fragment.pro_sister_unmarried,
                    ""
                )
            ) {
                fragment.bro_one.visibility = View.GONE
                fragment.bro_two.visibility = View.GONE
                fragment.bro_three.visibility = View.GONE
                fragment.bro_four.visibility = View.GONE
                fragment.sibling.visibility = View.GONE
            }

            // Favourite 1 shows the filled heart and tags fav with 1, and any other value resets
            // it to 0. The tag records the state on the view itself.
            if (response.body()!![0].isfavorite == "1") {
                fragment.fav.setBackgroundResource(R.drawable.mat_ic_fave_heart)
                fragment.txt_favorite.setText(R.string.favorite_send)
                fragment.fav.tag = ("1")
                // The note views appear only for a favourite with a non-empty fremark. The remark
                // is stored in note_message rather than written to a view here.
                if (response.body()!![0].fremark != "") {
                    val remark = response.body()!![0].fremark
                    fragment.note_message = remark!!
                    fragment.notes.visibility = View.VISIBLE
                    fragment.notes_view.visibility = View.VISIBLE
                } else {
                    fragment.notes.visibility = View.GONE
                    fragment.notes_view.visibility = View.GONE
                }
            } else {
                fragment.fav.setBackgroundResource(R.drawable.mat_ic_heart)
                fragment.fav.tag = ("0")
                fragment.txt_favorite.setText(R.string.favorite)
                fragment.notes.visibility = View.GONE
                fragment.notes_view.visibility = View.GONE
            }

            // These two handlers are built with the response first and the fragment second, the
            // reverse of the other response handlers. Both keep this body for use when clicked.
            fragment.intrest.setOnClickListener(MatchFullViewResponseClickHandler(response,fragment,4))
            fragment.line_intrest.setOnClickListener(MatchFullViewResponseClickHandler(response,fragment,5))

            // When neither side has sent an interest request, the plain star is shown. Otherwise
            // the filled star is shown and the label is set in order: sent, then received, then
            // declined or accepted. A later assignment replaces an earlier one, so isrequest 1
            // with user_intrest_request 1 ends on interest_received.
            if (response.body()!![0].isrequest == "0" && response.body()!![0].user_intrest_request == "0") {
                fragment.intrest.setBackgroundResource(R.drawable.mat_ic_star)
                fragment.intrest.tag = ("0")
                fragment.txt_intrest.setText(R.string.interested)
            } else {
                fragment.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
                fragment.intrest.tag = ("1")
                if (response.body()!![0].isrequest == "1") {
                    fragment.txt_intrest.setText(R.string.interest_sent)
                }
                if (response.body()!![0].user_intrest_request == "1") {
                    fragment.txt_intrest.setText(R.string.interest_received)
                }
                // A 3 on either side counts as declined even if the other side is 2. Only when
                // neither field is 3 does a 2 produce the accepted message. Both outcomes hide the
                // accept and deny buttons.
                if (response.body()!![0].isrequest == "3" || response.body()!![0].user_intrest_request == "3" || response.body()!![0].isrequest == "2" || response.body()!![0].user_intrest_request == "2") {
                    if (response.body()!![0].isrequest == "3" || response.body()!![0].user_intrest_request == "3") {
                        fragment.intrest_msg.setText(R.string.int_deny)
                        fragment.line_bot_intrest.visibility = View.VISIBLE
                        fragment.line_int_accept.visibility = View.GONE
                        fragment.line_int_deny.visibility = View.GONE
                        fragment.intrest_msg.setPadding(3, 20, 3, 20)
                        fragment.txt_intrest.setText(R.string.interested_decline)
                    } else {
                        fragment.intrest_msg.setText(R.string.int_accept)
                        fragment.line_bot_intrest.visibility = View.VISIBLE
                        fragment.line_int_accept.visibility = View.GONE
                        fragment.line_int_deny.visibility = View.GONE
                        fragment.intrest_msg.setPadding(3, 20, 3, 20)
                        fragment.txt_intrest.setText(R.string.interested_accept)
                    }
                }
            }

            // A second pass driven only by user_intrest_request. Its value 1 shows the accept and
            // deny buttons with the int_sure message. Values 2 and 3 repeat the accepted or
            // declined state. Other values, for example 0 when isrequest is 2, match no case and
            // leave the state set above.
            if (response.body()!![0].isrequest == "0" && response.body()!![0].user_intrest_request == "0") {
                fragment.line_bot_intrest.visibility = View.GONE
            } else {
                if (response.body()!![0].user_intrest_request != null) {
                    when (response.body()!![0].user_intrest_request) {
                        "1" -> {
                            fragment.line_bot_intrest.visibility = View.VISIBLE
                            fragment.line_int_accept.visibility = View.VISIBLE
                            fragment.line_int_deny.visibility = View.VISIBLE
                            fragment.intrest_msg.setText(R.string.int_sure)
                        }

                        "2" -> {
                            fragment.line_bot_intrest.visibility = View.VISIBLE
                            fragment.line_int_accept.visibility = View.GONE
                            fragment.line_int_deny.visibility = View.GONE
                            fragment.intrest_msg.setText(R.string.int_accept)
                            fragment.txt_intrest.setText(R.string.interested_accept)
                            fragment.intrest_msg.setPadding(3, 20, 3, 20)
                        }

                        "3" -> {
                            fragment.line_bot_intrest.visibility = View.VISIBLE
                            fragment.line_int_accept.visibility = View.GONE
                            fragment.line_int_deny.visibility = View.GONE
                            fragment.intrest_msg.setText(R.string.int_deny)
                            fragment.txt_intrest.setText(R.string.interested_decline)
                            fragment.intrest_msg.setPadding(3, 20, 3, 20)
                        }

                    }
                }
            }


            // The accept and deny handlers, with arguments 17 and 18, are attached on every
            // response. Whether they can be clicked depends only on the visibility set above.
            fragment.line_int_accept.setOnClickListener(MatchFullViewClickHandler(fragment,17))



            fragment.line_int_deny.setOnClickListener(MatchFullViewClickHandler(fragment,18))


            // The image slots are first reset to no drawable, so a previous profile's image is not
            // left behind. An empty list hides the whole horoscope block.
            if (fragment.jathagam_List.size == 0) {
                fragment.main_horo.visibility = View.GONE
                fragment.horo_front.setImageResource(0)
                fragment.horo_back.setImageResource(0)
            } else {
                fragment.main_horo.visibility = View.VISIBLE
                fragment.horo_front.setImageResource(0)
                fragment.horo_back.setImageResource(0)
                // With two or more entries, only the first two are used. When temmobile is set,
                // both slots show a fixed drawable and the view button replaces the download
                // button. Otherwise both URLs load and the download button shows. For example,
                // f.jpg,b.jpg loads f into front and b into back.
                if (fragment.jathagam_List.size >= 2) {
                    if (response.body()!![0].temmobile != "") {
                        fragment.horo_front.setImageResource(R.drawable.mat_jathagam_show)
                        fragment.horo_back.setImageResource(R.drawable.mat_jathagam_show)
                        fragment.horo_download.visibility = View.GONE
                        fragment.horo_view.visibility = View.VISIBLE
                    } else {
                        Picasso.get().load(fragment.jathagam_List[0]).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(
                            fragment.horo_front)
                        Picasso.get().load(fragment.jathagam_List[1]).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(
                            fragment.horo_back)
                        fragment.horo_download.visibility = View.VISIBLE
                        fragment.horo_view.visibility = View.GONE
                    }
                }
                // With exactly one entry, the back slot is hidden and only the front is filled,
                // following the same temmobile rule as above.
                if (fragment.jathagam_List.size == 1) {
                    fragment.horo_back.visibility = View.GONE
                    if (response.body()!![0].temmobile != "") {
                        fragment.horo_front.setImageResource(R.drawable.mat_jathagam_show)
                        fragment.horo_download.visibility = View.GONE
                        fragment.horo_view.visibility = View.VISIBLE
                    } else {
                        Picasso.get().load(fragment.jathagam_List[0]).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(
                            fragment.horo_front)
                        fragment.horo_download.visibility = View.VISIBLE
                        fragment.horo_view.visibility = View.GONE
                    }
                }
            }

            // Each button gets its handler with a fixed argument: horo_view 6, horo_download 19,
            // mobile_show 7, front 0 and back 1. The response-based handlers keep this body.
            fragment.horo_view.setOnClickListener(MatchFullViewResponseClickHandler(fragment,response,6))


            fragment.horo_download.setOnClickListener(MatchFullViewClickHandler(fragment,19))

            fragment.mobile_show.setOnClickListener(MatchFullViewResponseClickHandler(fragment,response,7))


            fragment.horo_front.setOnClickListener(MatchFullViewResponseClickHandler(fragment,response,0))


            fragment.horo_back.setOnClickListener(MatchFullViewResponseClickHandler(fragment,response,1))



            // The full view is made visible only after every section has been filled, so partly
            // filled sections are not shown.
            fragment.full_view.visibility = View.VISIBLE

//************************************** Partner Calculation **********************************************\\

            if (Mat_Matched_profile.get_match_profiles.size > 0) {

                // The Telugu language setting forces the partner-preference container and its
                // wrapper visible. For other languages they keep their current visibility.
                if (fragment.sp.getString(fragment.requireContext(), "what_lang") == "Telugu") {
                    fragment.content_lay.visibility = View.VISIBLE
                    fragment.partner_pref_lay_relay.visibility = View.VISIBLE
                }


                // Clears the rows from any earlier response before new ones are added, so
                // reloading a profile does not stack duplicate rows.
                fragment.content_lay.removeAllViews()

                // The inflater used for every partner row below. getContext()!! throws if the
                // fragment has no context at this point.
                val sp = fragment.getContext()!!
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


                // A photo from the first entry of get_fragments goes into appCompatImageView2, and
                // only when that list has entries and the value is non-empty.
                if (Mat_Match_List_New.get_fragments.isNotEmpty() && !Mat_Match_List_New.get_fragments[0].load_view_photo.equals(
                        ""
                    )
                ) {

                    Picasso.get()
                        .load(Mat_Match_List_New.get_fragments[0].load_view_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .into(fragment.appCompatImageView2)

                }



                // appCompatImageView1 follows the main photo rules in a shorter form. An empty
                // blurred_photo uses the first verified photo. photoShow 0 or an approved request
                // loads without blur, and everything else is blurred. A null blurred_photo throws
                // on the !!.
                if (response.body()!![0].blurred_photo!! == "") {
                    Picasso.get().load(fragment.img_List[0]).into(fragment.appCompatImageView1)

                } else {
                    if (response.body()!![0].photoShow == "0") {
                        Picasso.get().load(response.body()!![0].blurred_photo!!)
                            .into(fragment.appCompatImageView1)

                    } else {
                        if (response.body()!![0].is_photo_request.equals("2") && response.body()!![0].photoShow == "1"
                        ) {
                            Picasso.get().load(response.body()!![0].blurred_photo!!)
                                .into(fragment.appCompatImageView1)

                        } else {

                            Picasso.get().load(response.body()!![0].blurred_photo!!)
                                .transform(BlurTransformation(fragment.requireActivity()))
                                .into(fragment.appCompatImageView1)

                        }
                    }

                }

                // Runs a parameterised query against the local profile table for the stored
                // user_id. The cursor is moved to its first row and closed straight away.
                val current =
                    fragment.mydatabase.rawQuery(
                        "select marital_status_id from profile where userid = ?",
                        arrayOf(ActivityHelpers.getMatchPreference(fragment, "requireContext()",
                            fragment.sp,
                            "user_id"
                        ).toString())
                    )

                current.moveToFirst()
                current.close()





                // matchedCount counts rows whose preference check passed. totalCount is assigned
                // in both branches of the country check before the dosham row increments it, which
                // Kotlin's definite-assignment rule requires.
                var matchedCount = 0
                var totalCount: Int
                // Every row follows one pattern: inflate the row layout, set its title, run the
                // check, pick the tick or cross drawable and increment matchedCount on a pass,
                // show the partner value through getCalNameValue, then append the row.
                run {
                    val convertView = sp.inflate(
                        R.layout.mat_partner_calculation_inflate,
                        null
                    )
                    (convertView.findViewById(R.id.title) as TextView).text =
                        fragment.getContext()!!.resources
                            .getString(R.string.maritial_status)
                    // calculatePartner takes a partner-preference value, a column name and a table
                    // name. Its boolean alone decides the tick and whether matchedCount rises.
                    if (fragment.calculatePartner(
                            response.body()!![0].filterDetails!!.maritalstatusIdPartner,
                            "marital_status_id",
                            "profile"
                        )
                    ) {
                        matchedCount++
                        (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                            R.drawable.mat_partner_cal_wright
                        )
                    } else {
                        (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                            R.drawable.mat_partner_cal_wrong
                        )
                    }
                    (convertView.findViewById(R.id.title_second) as TextView).text =
                        fragment.getCalNameValue(response.body()!![0].filterDetails!!.maritalstatusPartner)
                    fragment.content_lay.addView(convertView)
                }
                run {
                    val convertView = sp.inflate(
                        R.layout.mat_partner_calculation_inflate,
                        null
                    )
                    (convertView.findViewById(R.id.title) as TextView).text =
                        fragment.getContext()!!.resources
                            .getString(R.string.education)
                    // Education uses its own check against the educationGroupId preference rather
                    // than a column and table.
                    if (fragment.calculatePartner_education(
                            response.body()!![0].filterDetails!!.qualificationGroupingIdPartner,
                            fragment.sp.getString(
                                fragment.getContext()!!,
                                "educationGroupId"
                            )
                        )
                    ) {
                        matchedCount++
                        (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                            R.drawable.mat_partner_cal_wright
                        )
                    } else {
                        (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                            R.drawable.mat_partner_cal_wrong
                        )
                    }
                    (convertView.findViewById(R.id.title_second) as TextView).text =
                        fragment.getCalNameValue(response.body()!![0].filterDetails!!.qualificationGroupingPartner)
                    fragment.content_lay.addView(convertView)
                }
                run {
                    val convertView = sp.inflate(
                        R.layout.mat_partner_calculation_inflate,
                        null
                    )
                    (convertView.findViewById(R.id.title) as TextView).text =
                        fragment.getContext()!!.resources
                            .getString(R.string.employed)
                    if (fragment.calculatePartner(
                            response.body()!![0].filterDetails!!.employedInIdPartner,
                            "employed_id",
                            "profile_three"
                        )
                    ) {
                        matchedCount++
                        (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                            R.drawable.mat_partner_cal_wright
                        )
                    } else {
                        (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                            R.drawable.mat_partner_cal_wrong
                        )
                    }
                    (convertView.findViewById(R.id.title_second) as TextView).text =
                        fragment.getCalNameValue(response.body()!![0].filterDetails!!.employedInPartner)
                    fragment.content_lay.addView(convertView)
                }
                run {
                    val convertView = sp.inflate(
                        R.layout.mat_partner_calculation_inflate,
                        null
                    )
                    (convertView.findViewById(R.id.title) as TextView).text =
                        fragment.getContext()!!.resources
                            .getString(R.string.country)
                    // The country row is always added. Its result is also a precondition for the
                    // state and district rows below.
                    if (fragment.calculatePartner(response.body()!![0].filterDetails!!.countryIdPartner, "country_id", "profile_two")) {
                        matchedCount++
                        (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                            R.drawable.mat_partner_cal_wright
                        )
                    } else {
                        (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                            R.drawable.mat_partner_cal_wrong
                        )
                    }
                    (convertView.findViewById(R.id.title_second) as TextView).text =
                        fragment.getCalNameValue(response.body()!![0].filterDetails!!.countryPartner)
                    fragment.content_lay.addView(convertView)
                }

                // The country preference decides how many location rows count. Any value other
                // than 1, 0 or Any stops at four rows, so totalCount becomes 4. For 1, 0 or Any,
                // state and district are added and totalCount becomes 6.
                val country_cal_id = fragment.getCalNameValue(response.body()!![0].filterDetails!!.countryIdPartner)
                if ((country_cal_id != "1") && (country_cal_id != "0") && (country_cal_id != "Any")) {
                    totalCount = 4
                } else {
                    // State and district rows are only shown for these country values
                    run {
                        val convertView = sp.inflate(
                            R.layout.mat_partner_calculation_inflate,
                            null
                        )
                        (convertView.findViewById(R.id.title) as TextView).text =
                            fragment.getContext()!!.resources
                                .getString(R.string.state)
                        // The state row passes only when country and state both pass. A country
                        // failure gives a cross without running the state check.
                        if (fragment.calculatePartner(
                                response.body()!![0].filterDetails!!.countryIdPartner,
                                "country_id",
                                "profile_two"
                            )
                        ) {
                            if (fragment.calculatePartner(
                                    response.body()!![0].filterDetails!!.stateIdPartner,
                                    "state_id",
                                    "profile_two"
                                )
                            ) {
                                matchedCount++
                                (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                                    R.drawable.mat_partner_cal_wright
                                )
                            } else {
                                (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                                    R.drawable.mat_partner_cal_wrong
                                )
                            }
                        } else {
                            (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                                R.drawable.mat_partner_cal_wrong
                            )
                        }
                        (convertView.findViewById(R.id.title_second) as TextView).text =
                            fragment.getCalNameValue(response.body()!![0].filterDetails!!.statePartner)
                        fragment.content_lay.addView(convertView)
                    }



                    run {
                        val convertView = sp.inflate(
                            R.layout.mat_partner_calculation_inflate,
                            null
                        )
                        (convertView.findViewById(R.id.title) as TextView).text =
                            fragment.getContext()!!.resources
                                .getString(R.string.district)
                        // The district row needs country, state and district to pass in that
                        // order. Any failure on the way gives a cross.
                        if (fragment.calculatePartner(
                                response.body()!![0].filterDetails!!.countryIdPartner,
                                "country_id",
                                "profile_two"
                            )
                        ) {
                            if (fragment.calculatePartner(
                                    response.body()!![0].filterDetails!!.stateIdPartner,
                                    "state_id",
                                    "profile_two"
                                )
                            ) {
                                if (fragment.calculatePartner(
                                        response.body()!![0].filterDetails!!.districtIdPartner,
                                        "district_id",
                                        "district"
                                    )
                                ) {
                                    matchedCount++
                                    (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                                        R.drawable.mat_partner_cal_wright
                                    )
                                } else {
                                    (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                                        R.drawable.mat_partner_cal_wrong
                                    )
                                }
                            } else {
                                (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                                    R.drawable.mat_partner_cal_wrong
                                )
                            }
                        } else {
                            (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                                R.drawable.mat_partner_cal_wrong
                            )
                        }
                        (convertView.findViewById(R.id.title_second) as TextView).text =
                            fragment.getCalNameValue(response.body()!![0].filterDetails!!.districtPartner)
                        fragment.content_lay.addView(convertView)
                    }
                    totalCount = 6
                }

                run {
                    val convertView = sp.inflate(
                        R.layout.mat_partner_calculation_inflate,
                        null
                    )
                    // Holds the first dosham row's img_write_dash view. It is hidden further down
                    // when the partner wants dosham id 2 but the first dosham check fails.
                    val sibling_lay: View =
                        convertView.findViewById(R.id.img_write_dash) as RelativeLayout
                    (convertView.findViewById(R.id.title) as TextView).text =
                        fragment.getContext()!!.resources
                            .getString(R.string.dosam)
                    // The dosham row always counts toward the total. For example, a country value
                    // of Any gives 6 before this row and 7 after it.
                    if (fragment.calculatePartner(
                            response.body()!![0].filterDetails!!.havingDoshamIdPartner,
                            "having_dhosam_id",
                            "profile_two"
                        )
                    ) {
                        matchedCount++
                        (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                            R.drawable.mat_partner_cal_wright
                        )
                    } else {
                        (convertView.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                            R.drawable.mat_partner_cal_wrong
                        )
                    }
                    (convertView.findViewById(R.id.title_second) as TextView).text =
                        fragment.getCalNameValue(response.body()!![0].filterDetails!!.havingDoshamPartner)
                    totalCount++
                    fragment.content_lay.addView(convertView)
                    // A preference value of 2 opens a second dosham row, but only when the first
                    // dosham check also passed. That row checks dhosam_id, hides its own
                    // img_write_dash, and raises both counters as it applies.
                    if (fragment.getCalNameValue(response.body()!![0].filterDetails!!.havingDoshamIdPartner) == "2") {
                        if (fragment.calculatePartner(
                                response.body()!![0].filterDetails!!.havingDoshamIdPartner,
                                "having_dhosam_id",
                                "profile_two"
                            )
                        ) {
                            val convertView2 = sp.inflate(
                                R.layout.mat_partner_calculation_inflate,
                                null
                            )
                            (convertView2.findViewById(R.id.img_write_dash) as RelativeLayout).visibility = View.INVISIBLE
                            (convertView2.findViewById(R.id.title) as TextView).text =
                                fragment.getContext()!!.resources
                                    .getString(R.string.dosam)
                            if (fragment.calculatePartner(
                                    response.body()!![0].filterDetails!!.doshamIdPartner,
                                    "dhosam_id",
                                    "profile_two"
                                )
                            ) {
                                matchedCount++
                                (convertView2.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                                    R.drawable.mat_partner_cal_wright
                                )
                            } else {
                                (convertView2.findViewById(R.id.tick_img) as AppCompatImageView).setImageResource(
                                    R.drawable.mat_partner_cal_wrong
                                )
                            }
                            (convertView2.findViewById(R.id.title_second) as TextView).text =
                                fragment.getCalNameValue(response.body()!![0].filterDetails!!.doshamPartner)
                            fragment.content_lay.addView(convertView2)
                            totalCount++
                        } else {
                            // When the first check fails, no second row is added and totalCount is
                            // not raised. Only the first row's img_write_dash is hidden.
                            sibling_lay.visibility = View.INVISIBLE
                        }
                    }
                }


                // Shows the score as matched over total. Four passes out of seven rows display
                // 4/7, and the total can range from 5 to 8 depending on the country and dosham
                // branches above.
                fragment.text_calculate.text = "" + matchedCount + "/" + totalCount

            }

        } else if (!response.body().isNullOrEmpty() && response.body()!![0].status == "failed") {
            // A failed status shows the server message in the resend view and hides retry, so this
            // case offers no reload.
            fragment.no_data.visibility = View.VISIBLE
            fragment.retry.visibility = View.GONE
            fragment.resend.text = response.body()?.get(0)?.msg
        } else {
            // Reached for a null or empty body and for any status not handled above. Retry is
            // offered, and resend keeps its current text.
            fragment.no_data.visibility = View.VISIBLE
            fragment.retry.visibility = View.VISIBLE

        }
        // Runs after every branch except the early return for a detached fragment, so the loading
        // indicator is cleared and the app bar returns in each case.
        fragment.avLoadingIndicatorView.visibility = View.GONE
        fragment.app_bar.visibility = View.VISIBLE

    }

    /**
     * A profile tagged Show goes through a dialog chosen by marital_status_id, and only when
     * online. Otherwise, if mobile_show carries one of the three call labels, the number is dialed
     * when call_time allows it.
     */
    fun onMobileClick(response: Response<List<Mat_Get_Fullview_Profile>>, v: View) {
        // The tag compared here is the one set in onResponse from temmobile, so this method
        // depends on a prior successful response.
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
            // call_time 1 allows the call. Any other value opens the pay dialog with the message
            // stored from the response.
            if (fragment.call_time == "1") {
                if (fragment.pro_alter_mobile.text.toString() == "") {
                    Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                } else {
                    // With a main number A and an alternative B, Mat_Utils.call_number receives
                    // A,B. With no alternative it receives just A.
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
     * Acts only when neither side has requested interest yet, the same condition that shows the
     * plain star in onResponse. get_fragments must be non-empty, or the index 0 throws.
     */
    fun onInterestClick(response: Response<List<Mat_Get_Fullview_Profile>>, v: View) {
        //Check Interest Request is sent or not
        if (response.body()!![0].isrequest == "0" && response.body()!![0].user_intrest_request == "0") {
            // plan_available or livePlan equal to 1 on the first get_fragments entry lets
            // interest_fun run. Otherwise the pay dialog opens with the literal 1.
            if (get_fragments.get(0).plan_available == "1" || get_fragments.get(0).livePlan == "1") {
                fragment.interest_fun()
            } else {
                Mat_Utils.pay_dia(fragment.requireContext(), "1")
            }
        }
    }

    /**
     * Same check and outcome as onInterestClick. It takes the same response, so either method can
     * back a button.
     */
    fun onInterestClickAlt(response: Response<List<Mat_Get_Fullview_Profile>>, v: View) {
        if (response.body()!![0].isrequest == "0" && response.body()!![0].user_intrest_request == "0") {
            if (get_fragments.get(0).plan_available == "1" || get_fragments.get(0).livePlan == "1") {
                fragment.interest_fun()
            } else {
                Mat_Utils.pay_dia(fragment.requireContext(), "1")
            }
        }
    }

    /**
     * Sends the accept action for the current profile's id, with the value 2 that onResponse shows
     * as accepted. The trailing lambda shows a toast and moves to the next profile.
     */
    fun onAcceptClick(v: View) {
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
                // Advances to the next match. With pos 3 and five profiles, pos becomes 4 and the
                // next profile loads. From pos 4 it becomes 5 and nothing loads, although pos
                // stays incremented.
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
     * Same flow as onAcceptClick, but sends 3, the value onResponse shows as declined.
     */
    fun onDeclineClick(v: View) {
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

    /**
     * Handles only the Show-tag path of onMobileClick. For an untagged profile a click does
     * nothing.
     */
    fun onShowMobileClick(response: Response<List<Mat_Get_Fullview_Profile>>, v: View) {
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

    /**
     * On API levels 23 through 28 the storage permission check runs first. On every other level
     * the download starts directly when the network is available.
     */
    fun onJathagamClick(v: View) {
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
     * Same behaviour as onMobileClick: a dialog for Show-tagged profiles, and a call or pay dialog
     * when mobile_show holds one of the three call labels.
     */
    fun onMobileClickFull(response: Response<List<Mat_Get_Fullview_Profile>>, v: View) {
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
     * On a network or conversion failure the retry view is shown, and the resend text is filled
     * through Mat_Utils.link_data_get. Unlike onResponse, this leaves the app bar's visibility
     * unchanged.
     */
    override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>>, t: Throwable) {
        // requireActivity throws when the fragment is detached, and returning here keeps the
        // failure from touching its views.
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

    /**
     * Static click bodies that receive the fragment and, where needed, the response as parameters,
     * exposed through JvmStatic.
     */
    companion object {
        /**
         * Shares share_profile_text to WhatsApp for the on-screen number, prefixed with the
         * literal 91, when call_time is 1. Otherwise the pay dialog opens.
         */
        @JvmStatic
        fun onResponseLambda0(fragment: Mat_Match_full_view_fragment, view: View) {
            if (fragment.call_time == "1") {
                Mat_Utils.share_whatsapp("91" + fragment.pro_mobile.text, ActivityHelpers.getMatchPreference(fragment, "requireContext()", fragment.sp, "share_profile_text"), fragment.requireContext())
            } else {
                fragment.pay_dia_log(fragment.call_time_message)
            }
        }
        /**
         * Same flow as onMobileClick, except that the dialogs receive call instead of an empty
         * string. The response is typed Response<Any> and cast to the profile list, so a body of
         * another type throws ClassCastException.
         */
        @JvmStatic
        fun onResponseLambda1(fragment: Mat_Match_full_view_fragment, response: Response<Any>, view: View) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") {
                        fragment.confirm_dia("call")
                    } else {
                        fragment.back_dia("call")
                    }
                } else {
                    ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else if (ActivityHelpers.textEquals(fragment.mobile_show, "CALL") || ActivityHelpers.textEquals(fragment.mobile_show, "\u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95") || ActivityHelpers.textEquals(fragment.mobile_show, "\u0c15\u0c3e\u0c32\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")) {
                if (fragment.call_time == "1") {
                    if (fragment.pro_alter_mobile.text.toString() == "") {
                        Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                    } else {
                        Mat_Utils.call_number(fragment.pro_mobile.text.toString() + "," + fragment.pro_alter_mobile.text, fragment.requireContext())
                    }
                } else {
                    fragment.pay_dia_log(fragment.call_time_message)
                }
            }
        }
        /**
         * A Show-tagged profile gets the confirm or back dialog. Otherwise, when online,
         * Mat_Image_show opens on the first horoscope image, with the profile details it needs
         * passed as string extras.
         */
        @JvmStatic
        fun onResponseLambda10(fragment: Mat_Match_full_view_fragment, response: Response<Any>, view: View) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                val intent = Intent(fragment.requireContext(), Mat_Image_show::class.java)
                // The image list is passed as its toString form, so two entries arrive as one
                // string such as [f.jpg, b.jpg], not as an array.
                intent.putExtra("img", "" + fragment.jathagam_List)
                intent.putExtra("name", "" + fragment.pro_name.text)
                // pos is the starting index in that list. This method opens at 0 and
                // onResponseLambda11 opens at 1.
                intent.putExtra("pos", 0)
                intent.putExtra("via", "ja")
                intent.putExtra("loadid", "" + Mat_Matched_profile.get_match_profiles[fragment.pos].id)
                intent.putExtra("marital", "" + fragment.marri_status)
                intent.putExtra("mari_name", "" + fragment.pro_maritai_status.text)
                intent.putExtra("call_time", "" + fragment.call_time)
                intent.putExtra("call_time_message", "" + fragment.call_time_message)
                intent.putExtra("mob", "" + fragment.mob1)
                intent.putExtra("mob_one", "" + fragment.mob2)
                intent.putExtra("tag", "" + fragment.pro_mobile.tag)
                intent.putExtra("show", "yes")
                // age holds the date of birth and the height joined by a spaced bar when a height
                // is shown. Otherwise it holds the date of birth alone, written through
                // putTextExtra.
                if (!ActivityHelpers.textEquals(fragment.pro_height, "")) {
                    intent.putExtra("age", fragment.pro_date_of_birth.text.toString() + " | " + fragment.pro_height.text.toString())
                } else {
                    ActivityHelpers.putTextExtra(fragment.pro_date_of_birth.text, intent, "age")
                }
                fragment.startActivity(intent)
            } else {
                ToastHelper.makeResToast(R.string.internet_toast, fragment.requireContext()).show()
            }
        }
        /**
         * Identical to onResponseLambda10 except that the viewer starts on the second horoscope
         * image, so it relies on jathagam_List having at least two entries to match what is shown.
         */
        @JvmStatic
        fun onResponseLambda11(fragment: Mat_Match_full_view_fragment, response: Response<Any>, view: View) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                val intent = Intent(fragment.requireContext(), Mat_Image_show::class.java)
                intent.putExtra("img", "" + fragment.jathagam_List)
                intent.putExtra("name", "" + fragment.pro_name.text)
                intent.putExtra("pos", 1)
                intent.putExtra("via", "ja")
                intent.putExtra("loadid", "" + Mat_Matched_profile.get_match_profiles[fragment.pos].id)
                intent.putExtra("marital", "" + fragment.marri_status)
                intent.putExtra("mari_name", "" + fragment.pro_maritai_status.text)
                intent.putExtra("call_time", "" + fragment.call_time)
                intent.putExtra("call_time_message", "" + fragment.call_time_message)
                intent.putExtra("mob", "" + fragment.mob1)
                intent.putExtra("mob_one", "" + fragment.mob2)
                intent.putExtra("tag", "" + fragment.pro_mobile.tag)
                intent.putExtra("show", "yes")
                if (!ActivityHelpers.textEquals(fragment.pro_height, "")) {
                    intent.putExtra("age", fragment.pro_date_of_birth.text.toString() + " | " + fragment.pro_height.text.toString())
                } else {
                    ActivityHelpers.putTextExtra(fragment.pro_date_of_birth.text, intent, "age")
                }
                fragment.startActivity(intent)
            } else {
                ToastHelper.makeResToast(R.string.internet_toast, fragment.requireContext()).show()
            }
        }
    
    }
}
