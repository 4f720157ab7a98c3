/*
 * Turns a full-profile network response into the screen state of a Mat_Filter_full_view_fragment.
 * onResponse first makes sure the fragment is still attached. It then reads only the first list
 * element and, for the four accepted statuses, writes its fields into the fragment's views row by
 * row, hiding each section once all of its rows are hidden, so the row steps have to run before
 * the section checks. Along the way it marks the profile as viewed in shared preferences and in
 * the static lists of Mat_Match_List_New and Mat_Matched_profile. It also stores fields such as
 * mob1, call_time, img_List and jathagam_List on the fragment, which the companion click functions
 * read later, and it rebuilds the partner-match rows with their score. onFailure switches the
 * screen to the retry state instead.
 */
package brinoria.matrimony_lib.Fragments

import labels.TextUtils2
import jp.wasabeef.picasso.transformations.BlurTransformation
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.os.Build
import brinoria.matrimony_lib.Activity.ActivityHelpers
import android.content.Intent
import brinoria.matrimony_lib.Activity.Mat_Image_show

// Handles the full-view profile response: fills the views and sets their click handlers.
class FirstLoadCallback(private val fragment: Mat_Filter_full_view_fragment) : Callback<List<Mat_Get_Fullview_Profile>> {
    /**
     * Runs on the main thread once Retrofit has a response, whether or not the HTTP status is a
     * success. A null body, an empty list or an unlisted status all fall into the final else
     * branch, which shows the no-data state. Any !! on a missing field throws out of this method
     * before the loading indicator is hidden.
     */
    override fun onResponse(call: Call<List<Mat_Get_Fullview_Profile>>, response: Response<List<Mat_Get_Fullview_Profile>>) {
        // requireContext throws IllegalStateException when the fragment has no context, so a
        // response that arrives after the fragment was detached stops here before any view is
        // touched.
        try {
            fragment.requireContext()
        } catch (ignored: java.lang.Exception) {
            return
        }
        // Only element 0 of the body is checked. "payment", "upload_photo" and
        // "photo_not_verified" each open their dialog below, but they still go on to fill the
        // whole profile. Only "success" records the view and shows the message toast.
        if (!response.body().isNullOrEmpty() && (response.body()!![0].status == "success" || response.body()!![0].status == "payment"|| response.body()!![0].status == "photo_not_verified"|| response.body()!![0].status == "upload_photo")) {
            if (response.body()!![0].status == "payment") {
                fragment.dia_log(response.body()!![0].msg)
            } else if (response.body()!![0].status == "upload_photo") {
                fragment.dia_log_photo(response.body()!![0].msg)
            } else if (response.body()!![0].status == "photo_not_verified") {
                fragment.dia_log_photo_not(response.body()!![0].msg)
            } else {
                // The preference "profile_viewed_by_me" is a comma-separated id list. It is
                // searched for ",id," so that an id is only found when commas surround it. For
                // example, ",12,34," contains ",34," but not ",3,". The new id is appended
                // followed by a comma, and getString must not return null because of the !!.
                if (!fragment.sp.getString(fragment.requireContext(),"profile_viewed_by_me")!!.contains("," + Mat_Match_List_New.get_filter_profiles[fragment.pos].id!! + ",")) {
                    fragment.sp.putString(fragment.requireContext(),"profile_viewed_by_me", fragment.sp.getString(fragment.requireContext(),"profile_viewed_by_me") + Mat_Match_List_New.get_filter_profiles[fragment.pos].id + ",")
                }
                // Marks the same profile as viewed in the static filter list at the fragment's
                // pos, then refreshes that list's adapter so its row shows the change.
                Mat_Match_List_New.get_filter_profiles[fragment.pos].viewed = "1"
                Mat_Filter_profile.adapter.notifyDataChanged()
                // The matched-profile list may hold the same person under the same id. Each entry
                // with a matching id is marked viewed, and the adapter is notified once for each
                // match; entries with a null id are skipped.
                for (i in Mat_Matched_profile.get_match_profiles.indices) {
                    if (Mat_Matched_profile.get_match_profiles[i].id != null) {
                        if (Mat_Matched_profile.get_match_profiles[i].id == Mat_Match_List_New.get_filter_profiles[fragment.pos].id) {
                            Mat_Matched_profile.get_match_profiles[i].viewed = "1"
                            Mat_Matched_profile.adapter.notifyDataChanged()
                        }
                    }
                }
                if (response.body()!![0].msg != "") {
                    ToastHelper.makeToastWithDuration(1,fragment.requireContext(), "" + response.body()!![0].msg).show()
                }
            }
            // From here on every accepted status fills the views. The share button gets a
            // FilterFullViewClickHandler with code 16.
            fragment.share_whats.setOnClickListener(FilterFullViewClickHandler(fragment, 16))
            // toString turns a null field into the text "null", so marri_status, mob1 and mob2 are
            // never null but may hold that text. The click functions later pass them on as intent
            // extras.
            fragment.marri_status = response.body()!![0].marital_status_id.toString()
            fragment.mob1 = response.body()!![0].mobile1.toString()
            fragment.mob2 = response.body()!![0].mobileNumberSecond.toString()
            // These handlers receive the whole response object, so later clicks read the same
            // first element that is rendered here.
            fragment.line_action_call_btn.setOnClickListener(FilterFullViewResponseClickHandler(fragment,response,2))
            fragment.line_call.setOnClickListener(FilterFullViewResponseClickHandler(fragment,response,3))
            // lastLoginTime, call_timing and call_timing_msg are forced non-null. call_time is
            // compared with "1" by the share and call actions, and call_time_message is the text
            // passed to pay_dia_log when that check fails.
            fragment.last_log = response.body()!![0].lastLoginTime!!
            fragment.pro_profile_date.text=response.body()!![0].verify_date
            fragment.call_time = response.body()!![0].call_timing!!
            fragment.call_time_message = response.body()!![0].call_timing_msg!!
            fragment.main_name.text=response.body()!![0].name
            fragment.pro_name.text=response.body()!![0].name
            fragment.pro_profile.text=response.body()!![0].profileFor
            // An empty available_count hides the badge. Any other value, including null, makes it
            // visible with that text.
            if (response.body()!![0].available_count == "") {
                fragment.available_count.visibility = View.GONE
            } else {
                fragment.available_count.visibility = View.VISIBLE
                fragment.available_count.text=response.body()!![0].available_count
            }
            // gid picks the label prefix handed to TextUtils2.setLabelId together with the profile
            // id. The profile-for row is shown only when gid is "2"; "1" and every other value
            // hide it.
            if (response.body()!![0].gid == "1") {
                TextUtils2.setLabelId("NMM", response.body()!![0].id, fragment.pro_profile_id)
                fragment.line_profile_for.visibility = View.GONE
            } else if (response.body()!![0].gid == "2") {
                TextUtils2.setLabelId("NMF", response.body()!![0].id, fragment.pro_profile_id)
                fragment.line_profile_for.visibility = View.VISIBLE
            } else {
                TextUtils2.setLabelId("NMO", response.body()!![0].id, fragment.pro_profile_id)
                fragment.line_profile_for.visibility = View.GONE
            }
            // The photo request button carries the profile id as its tag, prefixed with "" so that
            // a null id becomes the text "null" instead of a null tag.
            fragment.photo_req_btn.tag =""+ response.body()!![0].id
            // verifiedPhoto is split on commas and appended to img_List, so "a.jpg,b.jpg" gives
            // two entries and "" gives one empty entry. img_List[0] is read below whenever
            // blurred_photo is empty. addAll appends, so entries from an earlier response stay
            // unless the list is cleared elsewhere.
            fragment.img_List.addAll(response.body()!![0].verifiedPhoto.toString().split(",".toRegex()).toTypedArray().toList())
            // This first pass sets the request button from photoShow alone. Several branches of
            // the chain below overwrite both its visibility and its text.
            if (response.body()!![0].photoShow == "0"){
                fragment.photo_req_btn.visibility = View.GONE
            } else {
                fragment.photo_req_btn.visibility = View.VISIBLE
            }
            // The branches are checked in order: request state "1", "3" or "2" paired with
            // photoShow, then an empty blurred_photo, then photoShow "0", then the blurred
            // default. For example, is_photo_request "1" with photoShow "0" matches none of the
            // request branches, so it falls to the empty-photo check or the photoShow "0" branch.
            // While a photo is shown blurred, full_view_image is set not clickable.
            if (response.body()!![0].is_photo_request == "1" && response.body()!![0].photoShow == "1") {
                fragment.photo_req_btn.text = "Photo requested - pending"
                if (fragment.requireContext() != null) {
                    Picasso.get().load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .transform(BlurTransformation(fragment.requireContext()))
                        .into(fragment.profile_image)
                }
                fragment.photo_req_btn.visibility = View.VISIBLE
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = false
            } else if (response.body()!![0].is_photo_request == "3" && response.body()!![0].photoShow == "1") {
                fragment.photo_req_btn.text = "Photo request canceled"
                fragment.photo_req_btn.visibility = View.VISIBLE
                if (fragment.requireContext() != null) {
                    Picasso.get().load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .transform(BlurTransformation(fragment.requireContext()))
                        .into(fragment.profile_image)
                }
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = false
            } else if (response.body()!![0].is_photo_request == "3" && response.body()!![0].photoShow == "0") {
                fragment.photo_req_btn.text = "Photo request canceled"
                fragment.photo_req_btn.visibility = View.VISIBLE
                if (fragment.requireContext() != null) {
                    Picasso.get().load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .transform(BlurTransformation(fragment.requireContext()))
                        .into(fragment.profile_image)
                }
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = false
            } else if (response.body()!![0].is_photo_request == "2" && response.body()!![0].photoShow == "1") {
                // Once the request is approved, the same blurred_photo URL is loaded without
                // BlurTransformation, and the full view becomes clickable.
                fragment.photo_req_btn.text = "Photo request - approved"
                if (fragment.requireContext() != null) {
                    Picasso.get().load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .into(fragment.profile_image)
                }
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = true
            } else if (response.body()!![0].is_photo_request == "2" && response.body()!![0].photoShow == "0") {
                fragment.photo_req_btn.text = "Photo request - approved"
                fragment.photo_req_btn.visibility = View.VISIBLE
                if (fragment.requireContext() != null) {
                    Picasso.get().load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .into(fragment.profile_image)
                }
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = true
            } else if (response.body()!![0].blurred_photo == "") {
                Picasso.get().load(fragment.img_List[0])
                    .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                    .into(fragment.profile_image)
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = true
                fragment.photo_req_btn.visibility = View.VISIBLE
                if (response.body()!![0].is_photo_request == "1") {
                    fragment.photo_req_btn.text = "Photo requested - pending"
                } else {
                    fragment.photo_req_btn.text = "Request to Photo"
                }
            } else if (response.body()!![0].photoShow == "0") {
                Picasso.get().load(response.body()!![0].blurred_photo)
                    .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                    .into(fragment.profile_image)
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = true
            } else {
                // This default branch checks activity and isAdded before building a
                // BlurTransformation from requireContext, and leaves the image untouched when
                // either check fails.
                if (fragment.activity != null && fragment.isAdded) {
                    Picasso.get().load(response.body()!![0].blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .transform(BlurTransformation(fragment.requireContext()))
                        .into(fragment.profile_image)
                }
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = false
            }
            fragment.pro_gender.text=response.body()!![0].gender
            fragment.pro_date_of_birth.text=response.body()!![0].dob
            // The alternative-number row is hidden only for an exact empty string. Its text,
            // pro_alter_mobile, is later read by the call actions to decide whether to dial one
            // number or two.
            if (response.body()!![0].mobile2 == "") {
                fragment.line_alternative.visibility = View.GONE
            } else {
                fragment.pro_alter_mobile.text=response.body()!![0].mobile2
                fragment.line_alternative.visibility = View.VISIBLE
            }
            // A non-empty temmobile puts the tag "Show" on pro_mobile. Every call and photo action
            // checks that tag first and, when it is set, opens a confirm dialog instead of
            // dialling. The share button is hidden in that state.
            if (response.body()!![0].temmobile != "") {
                fragment.pro_mobile.tag ="Show"
                fragment.pro_mobile.text =response.body()!![0].temmobile
                fragment.mobile_show.setText(R.string.parkka)
                fragment.action_call_btn.setText(R.string.contact_this_number)
                fragment.share_whats.visibility = View.GONE
            } else {
                fragment.pro_mobile.tag =""
                fragment.pro_mobile.text = response.body()!![0].mobile1
                fragment.mobile_show.setText(R.string.call)
                fragment.action_call_btn.setText(R.string.varanai_alaikk)
                // The share button is only considered when at least one of the two messaging
                // package names is installed. When neither is installed, or the stored share text
                // is empty, share_whats keeps whatever visibility it already had.
                if (!Mat_Utils.appInstalledOrNot(fragment.requireContext(), "com.whatsapp") &&
                    !Mat_Utils.appInstalledOrNot(fragment.requireContext(), "com.whatsapp.w4b")
                ) {
                } else {
                    if (!fragment.sp.getString(fragment.requireContext(),"share_profile_text").equals("")) {
                        // Sharing is also limited by call_time: "1" shows the button and any other
                        // value hides it.
                        if (fragment.call_time == "1") {
                            fragment.share_whats.visibility = View.VISIBLE
                        } else {
                            fragment.share_whats.visibility = View.GONE
                        }
                    }
                }
            }
            // The premium banner follows isPremium, with any value other than "1" counting as not
            // premium.
            if (response.body()!![0].isPremium == "1") {
                fragment.relay_premium.visibility = View.VISIBLE
            } else {
                fragment.relay_premium.visibility = View.GONE
            }
            fragment.pro_maritai_status.text=response.body()!![0].maritalStatus
            // The marital status id is kept as the tag of its text view as well as in
            // marri_status.
            fragment.pro_maritai_status.tag =response.body()!![0].marital_status_id
                // Status id "1" hides both child rows. For any other status the child row is
                // shown, and the details row appears only when isChild is exactly "Yes", compared
                // against the text just set on pro_is_child.
                if (response.body()!![0].marital_status_id == "1") {
                    fragment.line_child_details.visibility = View.GONE
                    fragment.line_is_child.visibility = View.GONE
                } else {
                    fragment.line_is_child.visibility = View.VISIBLE
                    fragment.pro_is_child.text =response.body()!![0].isChild
                    if (fragment.pro_is_child.text.toString() == "Yes") {
                        fragment.line_child_details.visibility = View.VISIBLE
                        fragment.pro_child_details.text =response.body()!![0].childInfo
                    } else {
                        fragment.line_child_details.visibility = View.GONE
                    }
                }
                fragment.pro_mother_tounge.text =  response.body()!![0].motherTongue
            fragment.pro_religion.text =  response.body()!![0].religion_name
            fragment.pro_caste.text =  response.body()!![0].caste
            // Unlike img_List, jathagam_List is only extended when jathakamProof is not empty. A
            // null value still passes this test and adds the single entry "null", and its size
            // later decides how the horoscope images are shown.
            if (response.body()!![0].jathakamProof != "") {
                fragment.jathagam_List.addAll(response.body()!![0].jathakamProof.toString().split(",".toRegex()).toTypedArray().toList())
            }
            // Religion "1" shows the sub-caste, gothram and horoscope rows. Any other religion
            // hides them, along with main_horo, and religion "18" additionally shows the division
            // row. The sub-caste and gothram checks just below then override this by their own
            // values, so a non-empty subCaste is shown for every religion.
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
                    fragment.pro_division.text =  response.body()!![0].division
                } else {
                    fragment.line_devision.visibility = View.GONE
                }
            }
            // Each optional row here follows one pattern: a non-empty value is written and the row
            // shown, and an empty value hides the row. A null value counts as non-empty and is
            // written as a null text.
            if (response.body()!![0].subCaste != "") {
                fragment.pro_subcaste.text =  response.body()!![0].subCaste
                fragment.line_sub_caste.visibility = View.VISIBLE
            } else {
                fragment.line_sub_caste.visibility = View.GONE
            }
            if (response.body()!![0].gothram != "") {
                fragment.pro_gothram.text =  response.body()!![0].gothram
                fragment.line_gothram.visibility = View.VISIBLE
            } else {
                fragment.line_gothram.visibility = View.GONE
            }
            if (response.body()!![0].height != "") {
                fragment.pro_height.text =  response.body()!![0].height
                fragment.line_height.visibility = View.VISIBLE
            } else {
                fragment.line_height.visibility = View.GONE
            }
            if (response.body()!![0].weight != "") {
                fragment.pro_weight.text =  response.body()!![0].weight
                fragment.line_wight.visibility = View.VISIBLE
            } else {
                fragment.line_wight.visibility = View.GONE
            }
            if (response.body()!![0].bodyType != "") {
                fragment.pro_body_type.text =  response.body()!![0].bodyType
                fragment.line_body_type.visibility = View.VISIBLE
            } else {
                fragment.line_body_type.visibility = View.GONE
            }
            if (response.body()!![0].complexion != "") {
                fragment.pro_complexsion.text =  response.body()!![0].complexion
                fragment.line_cmplexion.visibility = View.VISIBLE
            } else {
                fragment.line_cmplexion.visibility = View.GONE
            }
            if (response.body()!![0].disability != "") {
                fragment.pro_any_disability.text =  response.body()!![0].disability
                fragment.line_any_disability.visibility = View.VISIBLE
            } else {
                fragment.line_any_disability.visibility = View.GONE
            }
            // Basic information is hidden only when all seven of its rows ended up GONE above. For
            // example, a profile with only a height value keeps the section visible, showing just
            // that row.
            if (fragment.line_sub_caste.visibility == View.GONE && fragment.line_gothram.visibility == View.GONE && fragment.line_height.visibility == View.GONE && fragment.line_wight.visibility == View.GONE && fragment.line_body_type.visibility == View.GONE && fragment.line_cmplexion.visibility == View.GONE && fragment.line_any_disability.visibility == View.GONE) {
                fragment.basic_information_layout.visibility = View.GONE
            } else {
                fragment.basic_information_layout.visibility = View.VISIBLE
            }
            if (response.body()!![0].rasi != "") {
                fragment.pro_rasi.text =  response.body()!![0].rasi
                fragment.line_zodiac.visibility = View.VISIBLE
            } else {
                fragment.line_zodiac.visibility = View.GONE
            }
            if (response.body()!![0].star != "") {
                fragment.pro_star.text =  response.body()!![0].star
                fragment.line_star.visibility = View.VISIBLE
            } else {
                fragment.line_star.visibility = View.GONE
            }
            if (response.body()!![0].havingDosham != "") {
                fragment.pro_having_dosham.text =  response.body()!![0].havingDosham
                fragment.line_having_dosam.visibility = View.VISIBLE
            } else {
                fragment.line_having_dosam.visibility = View.GONE
            }
            // The compatibility check runs only for religion "1". With the language preference
            // empty it calls porutham_check, which needs non-null rasi and star; with "Telugu" it
            // calls porutham_check_telugu, which takes them as they are. Any other language skips
            // both.
            if (response.body()!![0].religion == "1") {
                if (fragment.sp.getString(fragment.requireContext(),"what_lang") == "") {
                    fragment.porutham_check(response.body()!![0].rasi!!, response.body()!![0].star!!)
                } else if (fragment.sp.getString(fragment.requireContext(),"what_lang") == "Telugu") {
                    fragment.porutham_check_telugu(response.body()!![0].rasi, response.body()!![0].star)
                }
            }
            // The dosham detail block is shown only for havingDoshamId "2", and its remark text is
            // filled only in that case.
            if (response.body()!![0].havingDoshamId == "2") {
                fragment.full_dosham.visibility = View.VISIBLE
                fragment.pro_dosham.text =  response.body()!![0].dosham
                fragment.pro_dosham_remark.text =  response.body()!![0].dosham_remark
            } else {
                fragment.full_dosham.visibility = View.GONE
            }
            // The horoscope section also takes into account matching_lay, whose visibility is not
            // set in this method, so its current state decides whether the section stays visible
            // when the four dosham and zodiac rows are all hidden.
            if (fragment.line_zodiac.visibility == View.GONE && fragment.line_star.visibility == View.GONE && fragment.line_having_dosam.visibility == View.GONE && fragment.full_dosham.visibility == View.GONE && fragment.matching_lay.visibility == View.GONE) {
                fragment.horoscope_information_layout.visibility = View.GONE
            } else {
                fragment.horoscope_information_layout.visibility = View.VISIBLE
            }
            if (response.body()!![0].country != "") {
                fragment.pro_country.text =  response.body()!![0].country
                fragment.line_contry_layout.visibility = View.VISIBLE
            } else {
                fragment.line_contry_layout.visibility = View.GONE
            }
            if (response.body()!![0].state != "") {
                fragment.pro_state.text =  response.body()!![0].state
                fragment.line_state_layout.visibility = View.VISIBLE
            } else {
                fragment.line_state_layout.visibility = View.GONE
            }
            if (response.body()!![0].district != "") {
                fragment.pro_district.text =  response.body()!![0].district
                fragment.line_district_layout.visibility = View.VISIBLE
            } else {
                fragment.line_district_layout.visibility = View.GONE
            }
            if (response.body()!![0].city != "") {
                fragment.pro_city.text =  response.body()!![0].city
                fragment.line_city_layout.visibility = View.VISIBLE
            } else {
                fragment.line_city_layout.visibility = View.GONE
            }
            // Location is hidden only when country, state, district and city are all empty.
            if (fragment.line_contry_layout.visibility == View.GONE && fragment.line_state_layout.visibility == View.GONE && fragment.line_district_layout.visibility == View.GONE && fragment.line_city_layout.visibility == View.GONE) {
                fragment.location_information_layout.visibility = View.GONE
            } else {
                fragment.location_information_layout.visibility = View.VISIBLE
            }
            if (response.body()!![0].eatingHabits != "") {
                fragment.pro_eating.text =  response.body()!![0].eatingHabits
                fragment.line_eating_habit.visibility = View.VISIBLE
            } else {
                fragment.line_eating_habit.visibility = View.GONE
            }
            if (response.body()!![0].hobby != "") {
                fragment.pro_hobby_interests.text =  response.body()!![0].hobby
                fragment.line_hobbies_interests.visibility = View.VISIBLE
            } else {
                fragment.line_hobbies_interests.visibility = View.GONE
            }
            // Lifestyle depends only on eating habits and hobbies.
            if (fragment.line_eating_habit.visibility == View.GONE && fragment.line_hobbies_interests.visibility == View.GONE) {
                fragment.line_lifestyle_information.visibility = View.GONE
            } else {
                fragment.line_lifestyle_information.visibility = View.VISIBLE
            }
            // The rows set here are all set again below. line_employed, line_occupation and
            // line_occupation_remarks follow their own fields, shown only when employedInId is not
            // 6, and main_work_location follows the work-location rows.
            if (response.body()!![0].employedInId == "6") {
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
            // The professional rows below apply the employedInId "6" rule again, together with
            // each row's own value, and so decide the final state of the rows set above.
            if (response.body()!![0].qualification != "") {
                fragment.pro_education.text =  response.body()!![0].qualification
                fragment.line_education.visibility = View.VISIBLE
            } else {
                fragment.line_education.visibility = View.GONE
            }
            // Occupation is shown only when it is non-empty and employedInId is not "6".
            if (response.body()!![0].occupation != "" && response.body()!![0].employedInId != "6") {
                fragment.pro_occupation.text =  response.body()!![0].occupation
                fragment.line_occupation.visibility = View.VISIBLE
            } else {
                fragment.line_occupation.visibility = View.GONE
            }
            // The employed-in row is not affected by employedInId; it depends only on the
            // employedIn text being non-empty.
            if (response.body()!![0].employedIn != "") {
                fragment.pro_employed.text =  response.body()!![0].employedIn
                fragment.line_employed_professional.visibility = View.VISIBLE
            } else {
                fragment.line_employed_professional.visibility = View.GONE
            }
            // line_employed holds the annual income. It is shown only with a non-empty income and
            // employedInId other than "6".
            if (response.body()!![0].annualIncome != "" && response.body()!![0].employedInId != "6") {
                fragment.pro_annual_income.text =  response.body()!![0].annualIncome
                fragment.line_employed.visibility = View.VISIBLE
            } else {
                fragment.line_employed.visibility = View.GONE
            }
            if (response.body()!![0].occupationRemark != "" && response.body()!![0].employedInId != "6") {
                fragment.pro_occupation_remarks.text =  response.body()!![0].occupationRemark
                fragment.line_occupation_remarks.visibility = View.VISIBLE
            } else {
                fragment.line_occupation_remarks.visibility = View.GONE
            }
            // The professional section is hidden only when education, occupation, employed-in,
            // income and remarks are all hidden.
            if (fragment.line_education.visibility == View.GONE && fragment.line_occupation.visibility == View.GONE && fragment.line_employed_professional.visibility == View.GONE && fragment.line_employed.visibility == View.GONE && fragment.line_occupation_remarks.visibility == View.GONE) {
                fragment.line_professional_information.visibility = View.GONE
            } else {
                fragment.line_professional_information.visibility = View.VISIBLE
            }
            // The family rows are only ever set to GONE here and never back to VISIBLE. A row
            // hidden while a previous response was shown therefore stays hidden even when this
            // response has a value for it.
            if (response.body()!![0].familyStatus != "") {
                fragment.pro_family_status.text =  response.body()!![0].familyStatus
            } else {
                fragment.line_family_status.visibility = View.GONE
            }
            if (response.body()!![0].familyType != "") {
                fragment.pro_family_type.text =  response.body()!![0].familyType
            } else {
                fragment.line_family_type.visibility = View.GONE
            }
            if (response.body()!![0].familyValue != "") {
                fragment.pro_family_value.text =  response.body()!![0].familyValue
            } else {
                fragment.line_family_value.visibility = View.GONE
            }
            if (response.body()!![0].fatherName != "") {
                fragment.pro_father_name.text =  response.body()!![0].fatherName
            } else {
                fragment.line_father_name.visibility = View.GONE
            }
            if (response.body()!![0].fatherStatus != "") {
                fragment.pro_father_status.text =  response.body()!![0].fatherStatus
            } else {
                fragment.line_father_status.visibility = View.GONE
            }
            if (response.body()!![0].motherName != "") {
                fragment.pro_mother_name.text =  response.body()!![0].motherName
            } else {
                fragment.line_mother_name.visibility = View.GONE
            }
            if (response.body()!![0].motherStatus != "") {
                fragment.pro_mother_status.text =  response.body()!![0].motherStatus
            } else {
                fragment.line_mother_status.visibility = View.GONE
            }
            // Family information is hidden only when all seven family rows are GONE.
            if (fragment.line_family_status.visibility == View.GONE && fragment.line_family_type.visibility == View.GONE && fragment.line_family_value.visibility == View.GONE && fragment.line_father_name.visibility == View.GONE && fragment.line_father_status.visibility == View.GONE && fragment.line_mother_name.visibility == View.GONE && fragment.line_mother_status.visibility == View.GONE) {
                fragment.line_family_information.visibility = View.GONE
            } else {
                fragment.line_family_information.visibility = View.VISIBLE
            }
            // The sibling counts are written without checks. Their visibility is decided further
            // down, once both the raw values and the resulting texts are known.
            fragment.pro_brother_married.text =  response.body()!![0].marriedBrothers
            fragment.pro_brother_unmarried.text =  response.body()!![0].unmarriedBrothers
            fragment.pro_sister_married.text =  response.body()!![0].marriedSisters
            fragment.pro_sister_unmarried.text =  response.body()!![0].unmarriedSisters
            fragment.pro_about.text =  response.body()!![0].aboutus
            fragment.pro_txt.text =  response.body()!![0].viewtext
            // Asset, address verification, preference and urgency rows follow the same pattern,
            // with isvaddress compared against "1" instead of empty.
            if (response.body()!![0].assetsnetworth != "") {
                fragment.asset_net_worth.text =  response.body()!![0].assetsnetworth
                fragment.line_asset_net_worth.visibility = View.VISIBLE
            } else {
                fragment.line_asset_net_worth.visibility = View.GONE
            }
            if (response.body()!![0].assetsInfo != "") {
                fragment.pro_assets.text =  response.body()!![0].assetsInfo
                fragment.line_asset_detail.visibility = View.VISIBLE
            } else {
                fragment.line_asset_detail.visibility = View.GONE
            }
            if (response.body()!![0].isvaddress == "1") {
                fragment.line_id_verify.visibility = View.VISIBLE
            } else {
                fragment.line_id_verify.visibility = View.GONE
            }
            if (response.body()!![0].districtpreference != "") {
                fragment.pro_district_prefrence.text =  response.body()!![0].districtpreference
                fragment.line_district_pref_details.visibility = View.VISIBLE
            } else {
                fragment.line_district_pref_details.visibility = View.GONE
            }
            if (response.body()!![0].expectationsInfo != "") {
                fragment.pro_expect.text =  response.body()!![0].expectationsInfo
                fragment.line_expectation_details.visibility = View.VISIBLE
            } else {
                fragment.line_expectation_details.visibility = View.GONE
            }
            if (response.body()!![0].marraigeUrgency != "") {
                fragment.pro_marraige.text =  response.body()!![0].marraigeUrgency
                fragment.line_marraige.visibility = View.VISIBLE
            } else {
                fragment.line_marraige.visibility = View.GONE
            }
            // The other-information section considers only the asset, net-worth and
            // marriage-urgency rows. The district-preference and expectation rows do not keep it
            // visible on their own.
            if (fragment.line_asset_detail.visibility == View.GONE && fragment.line_marraige.visibility == View.GONE && fragment.line_asset_net_worth.visibility == View.GONE) {
                fragment.line_other_information.visibility = View.GONE
            } else {
                fragment.line_other_information.visibility = View.VISIBLE
            }
            // The work-location rows decide the final visibility of main_work_location at the end
            // of this group, replacing the value set by the employedInId check earlier.
            if (response.body()!![0].workCountry != "") {
                fragment.pro_work_country.text =  response.body()!![0].workCountry
                fragment.line_mainwork_country.visibility = View.VISIBLE
            } else {
                fragment.line_mainwork_country.visibility = View.GONE
            }
            if (response.body()!![0].workState != "") {
                fragment.pro_work_state.text =  response.body()!![0].workState
                fragment.line_mainwork_state.visibility = View.VISIBLE
            } else {
                fragment.line_mainwork_state.visibility = View.GONE
            }
            if (response.body()!![0].workCity != "") {
                fragment.pro_work_city.text =  response.body()!![0].workCity
                fragment.line_mainwork_city.visibility = View.VISIBLE
            } else {
                fragment.line_mainwork_city.visibility = View.GONE
            }
            if (fragment.line_mainwork_country.visibility == View.GONE && fragment.line_mainwork_state.visibility == View.GONE && fragment.line_mainwork_city.visibility == View.GONE) {
                fragment.main_work_location.visibility = View.GONE
            } else {
                fragment.main_work_location.visibility = View.VISIBLE
            }
            // Each sibling row is hidden when its own value is empty. The check below hides the
            // whole sibling block when all four texts are empty.
            if (response.body()!![0].marriedBrothers == "") {
                fragment.bro_one.visibility = View.GONE
            }
            if (response.body()!![0].unmarriedBrothers == "") {
                fragment.bro_two.visibility = View.GONE
            }
            if (response.body()!![0].marriedSisters == "") {
                fragment.bro_three.visibility = View.GONE
            }
            if (response.body()!![0].unmarriedSisters == "") {
                fragment.bro_four.visibility = View.GONE
            }
            // This compares the TextView texts rather than the response fields. TextView shows
            // null as empty text, so four null counts also hide the block, while four "" values
            // hide it through both checks.
            if (fragment.pro_brother_married.text.toString() == "" && fragment.pro_brother_unmarried.text.toString() == "" && fragment.pro_sister_married.text.toString() == "" && fragment.pro_sister_unmarried.text.toString() == "") {
                fragment.bro_one.visibility = View.GONE
                fragment.bro_two.visibility = View.GONE
                fragment.bro_three.visibility = View.GONE
                fragment.bro_four.visibility = View.GONE
                fragment.sibling.visibility = View.GONE
            }
            // The fav tag holds "1" or "0" to mirror the favourite state. The note views appear
            // only for a favourite with a non-empty remark, and note_message is set only in that
            // case.
            if (response.body()!![0].isfavorite == "1") {
                fragment.fav.setBackgroundResource(R.drawable.mat_ic_fave_heart)
                fragment.txt_favorite.setText(R.string.favorite_send)
                fragment.fav.tag ="1"
                if (response.body()!![0].fremark != "") {
                    fragment.note_message = response.body()!![0].fremark!!
                    fragment.notes.visibility = View.VISIBLE
                    fragment.notes_view.visibility = View.VISIBLE
                } else {
                    fragment.notes.visibility = View.GONE
                    fragment.notes_view.visibility = View.GONE
                }
            } else {
                fragment.fav.setBackgroundResource(R.drawable.mat_ic_heart)
                fragment.fav.tag ="0"
                fragment.notes.visibility = View.GONE
                fragment.notes_view.visibility = View.GONE
                fragment.txt_favorite.setText(R.string.favorite)
            }
            // The interest handlers take the response first and the fragment second, the reverse
            // of the handlers used for the call buttons.
            fragment.intrest.setOnClickListener(FilterFullViewResponseClickHandler(response,fragment,4))
            fragment.line_intrest.setOnClickListener(FilterFullViewResponseClickHandler(response,fragment,5))
            // In the first pass, isrequest "1" shows the sent label and user_intrest_request "1"
            // the received label, and received wins when both are "1". A "3" on either side then
            // beats a "2". For example, isrequest "2" with user_intrest_request "3" ends as
            // declined.
            if (response.body()!![0].isrequest == "0" && response.body()!![0].user_intrest_request == "0") {
                fragment.intrest.setBackgroundResource(R.drawable.mat_ic_star)
                fragment.intrest.tag ="0"
                fragment.txt_intrest.setText(R.string.interested)
            } else {
                fragment.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
                fragment.intrest.tag ="1"
                if (response.body()!![0].isrequest == "1") {
                    fragment.txt_intrest.setText(R.string.interest_sent)
                }
                if (response.body()!![0].user_intrest_request == "1") {
                    fragment.txt_intrest.setText(R.string.interest_received)
                }
                if (response.body()!![0].isrequest == "3" || response.body()!![0].user_intrest_request == "3") {
                    fragment.intrest_msg.setText(R.string.int_deny)
                    fragment.line_bot_intrest.visibility = View.VISIBLE
                    fragment.line_int_accept.visibility = View.GONE
                    fragment.line_int_deny.visibility = View.GONE
                    fragment.intrest_msg.setPadding(3, 20, 3, 20)
                    fragment.txt_intrest.setText(R.string.interested_decline)
                } else if (response.body()!![0].isrequest == "2" || response.body()!![0].user_intrest_request == "2") {
                    fragment.intrest_msg.setText(R.string.int_accept)
                    fragment.line_bot_intrest.visibility = View.VISIBLE
                    fragment.line_int_accept.visibility = View.GONE
                    fragment.line_int_deny.visibility = View.GONE
                    fragment.intrest_msg.setPadding(3, 20, 3, 20)
                    fragment.txt_intrest.setText(R.string.interested_accept)
                }
            }
            // This second pass looks only at user_intrest_request. "1" shows the accept and
            // decline buttons with the int_sure message. When only isrequest is set, for example
            // isrequest "3" with user_intrest_request "0", no branch matches and the first pass's
            // result stands.
            if (response.body()!![0].isrequest == "0" && response.body()!![0].user_intrest_request == "0") {
                fragment.line_bot_intrest.visibility = View.GONE
            } else {
                when (response.body()!![0].user_intrest_request) {
                    "3" -> {
                        fragment.line_bot_intrest.visibility = View.VISIBLE
                        fragment.line_int_accept.visibility = View.GONE
                        fragment.line_int_deny.visibility = View.GONE
                        fragment.intrest_msg.setText(R.string.int_deny)
                        fragment.txt_intrest.setText(R.string.interested_decline)
                        fragment.intrest_msg.setPadding(3, 20, 3, 20)
                    }
                    "2" -> {
                        fragment.line_bot_intrest.visibility = View.VISIBLE
                        fragment.line_int_accept.visibility = View.GONE
                        fragment.line_int_deny.visibility = View.GONE
                        fragment.intrest_msg.setText(R.string.int_accept)
                        fragment.txt_intrest.setText(R.string.interested_accept)
                        fragment.intrest_msg.setPadding(3, 20, 3, 20)
                    }
                    "1" -> {
                        fragment.line_bot_intrest.visibility = View.VISIBLE
                        fragment.line_int_accept.visibility = View.VISIBLE
                        fragment.line_int_deny.visibility = View.VISIBLE
                        fragment.intrest_msg.setText(R.string.int_sure)
                    }
                }
            }
            // The accept and decline buttons get FilterFullViewClickHandler codes 17 and 18.
            fragment.line_int_accept.setOnClickListener(FilterFullViewClickHandler(fragment,17))
            fragment.line_int_deny.setOnClickListener(FilterFullViewClickHandler(fragment,18))
            // Both horoscope images are cleared first, so an earlier profile's images never
            // remain. An empty jathagam_List hides the whole horoscope block.
            if (fragment.jathagam_List.size == 0) {
                fragment.main_horo.visibility = View.GONE
                fragment.horo_front.setImageResource(0)
                fragment.horo_back.setImageResource(0)
            } else {
                fragment.main_horo.visibility = View.VISIBLE
                fragment.horo_front.setImageResource(0)
                fragment.horo_back.setImageResource(0)
                fragment.horo_download.visibility = View.VISIBLE
                // With a masked number (temmobile set), placeholder drawables replace the real
                // images and the view button replaces download. Otherwise the first two URLs are
                // loaded, and any further entries are ignored.
                if (fragment.jathagam_List.size >= 2) {
                    if (response.body()!![0].temmobile != "") {
                        fragment.horo_front.setImageResource(R.drawable.mat_jathagam_show)
                        fragment.horo_back.setImageResource(R.drawable.mat_jathagam_show)
                        fragment.horo_download.visibility = View.GONE
                        fragment.horo_view.visibility = View.VISIBLE
                    } else {
                        Picasso.get().load(fragment.jathagam_List[0])
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(fragment.horo_front)
                        Picasso.get().load(fragment.jathagam_List[1])
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(fragment.horo_back)
                        fragment.horo_view.visibility = View.GONE
                    }
                } else if (fragment.jathagam_List.size == 1) {
                    fragment.horo_back.visibility = View.GONE
                    if (response.body()!![0].temmobile != "") {
                        fragment.horo_front.setImageResource(R.drawable.mat_jathagam_show)
                        fragment.horo_download.visibility = View.GONE
                        fragment.horo_view.visibility = View.VISIBLE
                    } else {
                        Picasso.get().load(fragment.jathagam_List[0])
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(fragment.horo_front)
                        fragment.horo_view.visibility = View.GONE
                    }
                }
            }
            // The horoscope and number views get their FilterFullViewResponseClickHandler and
            // FilterFullViewClickHandler codes here, after their images and tags are final.
            fragment.horo_view.setOnClickListener(FilterFullViewResponseClickHandler(fragment,response,6))
            fragment.horo_download.setOnClickListener(FilterFullViewClickHandler(fragment,19))
            fragment.mobile_show.setOnClickListener(FilterFullViewResponseClickHandler(fragment,response,7))
            fragment.horo_front.setOnClickListener(FilterFullViewResponseClickHandler(fragment,response,0))
            fragment.horo_back.setOnClickListener(FilterFullViewResponseClickHandler(fragment,response,1))
            // The profile content becomes visible here; everything after this line only concerns
            // the photo thumbnails and the partner-match rows.
            fragment.full_view.visibility = View.VISIBLE
            // Only the Telugu setting makes the match content and partner preference layouts
            // visible here. In other languages their visibility is left as it was, although their
            // rows are still built below.
            if (fragment.sp.getString(fragment.requireContext(),"what_lang") == "Telugu") {
                fragment.content_lay.visibility = View.VISIBLE
                fragment.partner_pref_lay_relay.visibility = View.VISIBLE
            }
            // Clearing the match rows first keeps rows from an earlier response from piling up
            // when this callback runs again.
            fragment.content_lay.removeAllViews()
            val layoutInflater = fragment.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var count = 0
            // The second thumbnail shows load_view_photo from the first entry of
            // Mat_Match_List_New.get_fragments, when that list is non-empty and the value is not
            // an empty string.
            if (!Mat_Match_List_New.Companion.get_fragments.isEmpty() && !Mat_Match_List_New.Companion.get_fragments[0].load_view_photo.equals("")) {
                Picasso.get().load(Mat_Match_List_New.Companion.get_fragments[0].load_view_photo).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(fragment.appCompatImageView2)
            }
            // The first thumbnail uses a shorter form of the profile photo rule. An empty
            // blurred_photo loads img_List[0]; photoShow "0" or an approved request with photoShow
            // "1" loads the photo unblurred; every other case, such as a pending or cancelled
            // request, loads it blurred. blurred_photo must not be null because of the !!.
            if (response.body()!![0].blurred_photo!!.equals("")) {
                Picasso.get().load(fragment.img_List[0]).into(fragment.appCompatImageView1)
            } else {
                if (response.body()!![0].photoShow == "0") {
                    Picasso.get().load(response.body()!![0].blurred_photo!!).into(fragment.appCompatImageView1)
                } else {
                    if (response.body()!![0].is_photo_request.equals("2") && response.body()!![0].photoShow == "1") {
                        Picasso.get().load(response.body()!![0].blurred_photo!!).into(fragment.appCompatImageView1)
                    } else {
                        Picasso.get()
                            .load(response.body()!![0].blurred_photo!!)
                            .transform(BlurTransformation(fragment.requireActivity()))
                            .into(fragment.appCompatImageView1)
                    }
                }
            }
            // Each match row is inflated from mat_partner_calculation_inflate without a parent and
            // gets a title, a tick or cross image, and the partner value as second text. count
            // goes up once for each tick and later becomes the numerator of the score.
            val partner_calculation_inflate = layoutInflater.inflate(R.layout.mat_partner_calculation_inflate, null)
            val partner_title = partner_calculation_inflate.findViewById<TextView>(R.id.title)
            val tick_img = partner_calculation_inflate.findViewById<AppCompatImageView>(R.id.tick_img)
            val second_title = partner_calculation_inflate.findViewById<TextView>(R.id.title_second)
            partner_title.text = fragment.context!!.resources.getString(R.string.maritial_status)
            // filterDetails must be present. calculatePartner receives the partner id list, a
            // field key and a group name, and a true result counts as a match for that row.
            if (fragment.calculatePartner(response.body()!![0].filterDetails!!.maritalstatusIdPartner, "marital_status_id", "profile")) {
                tick_img.setImageResource(R.drawable.mat_partner_cal_wright)
                count++
            } else {
                tick_img.setImageResource(R.drawable.mat_partner_cal_wrong)
            }
            second_title.text = fragment.getCalNameValue(response.body()!![0].filterDetails!!.maritalstatusPartner)
            fragment.content_lay.addView(partner_calculation_inflate)

            val partner_calculation_Education = layoutInflater.inflate(R.layout.mat_partner_calculation_inflate, null)
            val edu_title = partner_calculation_Education.findViewById<TextView>(R.id.title)
            val edu_img = partner_calculation_Education.findViewById<AppCompatImageView>(R.id.tick_img)
            val edu_secont_text = partner_calculation_Education.findViewById<TextView>(R.id.title_second)
            edu_title.text = fragment.context!!.resources.getString(R.string.education)
            // Education is scored by calculatePartner_education against the stored
            // "educationGroupId" preference instead of calculatePartner.
            if (fragment.calculatePartner_education(response.body()!![0].filterDetails!!.qualificationGroupingIdPartner, fragment.sp.getString(fragment.context!!, "educationGroupId"))) {
                edu_img.setImageResource(R.drawable.mat_partner_cal_wright)
                count++
            } else {
                edu_img.setImageResource(R.drawable.mat_partner_cal_wrong)
            }
            edu_secont_text.text = fragment.getCalNameValue(response.body()!![0].filterDetails!!.qualificationGroupingPartner)
            fragment.content_lay.addView(partner_calculation_Education)

            val partner_calculation_employeInProfession = layoutInflater.inflate(R.layout.mat_partner_calculation_inflate, null)
            val pro_title = partner_calculation_employeInProfession.findViewById<TextView>(R.id.title)
            val pro_img = partner_calculation_employeInProfession.findViewById<AppCompatImageView>(R.id.tick_img)
            val pro_secont_text = partner_calculation_employeInProfession.findViewById<TextView>(R.id.title_second)
            pro_title.text = fragment.context!!.resources.getString(R.string.employed)
            if (fragment.calculatePartner(response.body()!![0].filterDetails!!.employedInIdPartner, "employed_id", "profile_three")) {
                pro_img.setImageResource(R.drawable.mat_partner_cal_wright)
                count++
            } else {
                pro_img.setImageResource(R.drawable.mat_partner_cal_wrong)
            }
            pro_secont_text.text = fragment.getCalNameValue(response.body()!![0].filterDetails!!.employedInPartner)
            fragment.content_lay.addView(partner_calculation_employeInProfession)

            val partner_calculation_Country = layoutInflater.inflate(R.layout.mat_partner_calculation_inflate, null)
            val profile_partner_title = partner_calculation_Country.findViewById<TextView>(R.id.title)
            val profile_tick_img = partner_calculation_Country.findViewById<AppCompatImageView>(R.id.tick_img)
            val secont_text = partner_calculation_Country.findViewById<TextView>(R.id.title_second)
            profile_partner_title.text = fragment.context!!.resources.getString(R.string.country)
            if (fragment.calculatePartner(response.body()!![0].filterDetails!!.countryIdPartner, "country_id", "profile_two")) {
                profile_tick_img.setImageResource(R.drawable.mat_partner_cal_wright)
                count++
            } else {
                profile_tick_img.setImageResource(R.drawable.mat_partner_cal_wrong)
            }
            secont_text.text = fragment.getCalNameValue(response.body()!![0].filterDetails!!.countryPartner)
            fragment.content_lay.addView(partner_calculation_Country)

            // Rows added so far; the state and district rows add two more.
            var rowCount = 4
            // The state and district rows are added only when getCalNameValue of the partner
            // country ids gives "1", "0" or "Any". For every other result the score keeps only the
            // four base rows.
            val calNameValue = fragment.getCalNameValue(response.body()!![0].filterDetails!!.countryIdPartner)
            if (calNameValue.equals("1")
                || calNameValue.equals("0")
                || calNameValue.equals("Any")) {

                val partner_calculation_state = layoutInflater.inflate(R.layout.mat_partner_calculation_inflate, null)
                val state_partner_title = partner_calculation_state.findViewById<TextView>(R.id.title)
                val state_tick_img = partner_calculation_state.findViewById<AppCompatImageView>(R.id.tick_img)
                val state_secont_text_value = partner_calculation_state.findViewById<TextView>(R.id.title_second)
                state_partner_title.text = fragment.context!!.resources.getString(R.string.state)
                // A state tick needs both the country and the state to match. A district tick
                // needs the country, state and district checks to all pass, so a country mismatch
                // marks all three rows as crosses.
                if (fragment.calculatePartner(response.body()!![0].filterDetails!!.countryIdPartner, "country_id", "profile_two")) {
                    if (fragment.calculatePartner(response.body()!![0].filterDetails!!.stateIdPartner, "state_id", "profile_two")) {
                        state_tick_img.setImageResource(R.drawable.mat_partner_cal_wright)
                        count++
                    } else {
                        state_tick_img.setImageResource(R.drawable.mat_partner_cal_wrong)
                    }
                } else {
                    state_tick_img.setImageResource(R.drawable.mat_partner_cal_wrong)
                }
                state_secont_text_value.text = fragment.getCalNameValue(response.body()!![0].filterDetails!!.statePartner)
                fragment.content_lay.addView(partner_calculation_state)

                val partner_calculation_district = layoutInflater.inflate(R.layout.mat_partner_calculation_inflate, null)
                val district_partner_title = partner_calculation_district.findViewById<TextView>(R.id.title)
                val district_tick_img = partner_calculation_district.findViewById<AppCompatImageView>(R.id.tick_img)
                val district_secont_text_value = partner_calculation_district.findViewById<TextView>(R.id.title_second)
                district_partner_title.text = fragment.context!!.resources.getString(R.string.district)
                if (fragment.calculatePartner(response.body()!![0].filterDetails!!.countryIdPartner, "country_id", "profile_two")) {
                    if (fragment.calculatePartner(response.body()!![0].filterDetails!!.stateIdPartner, "state_id", "profile_two")) {
                        if (fragment.calculatePartner(response.body()!![0].filterDetails!!.districtIdPartner, "district_id", "district")) {
                            district_tick_img.setImageResource(R.drawable.mat_partner_cal_wright)
                            count++
                        } else {
                            district_tick_img.setImageResource(R.drawable.mat_partner_cal_wrong)
                        }
                    } else {
                        district_tick_img.setImageResource(R.drawable.mat_partner_cal_wrong)
                    }
                } else {
                    district_tick_img.setImageResource(R.drawable.mat_partner_cal_wrong)
                }
                district_secont_text_value.text = fragment.getCalNameValue(response.body()!![0].filterDetails!!.districtPartner)
                fragment.content_lay.addView(partner_calculation_district)
                // Set only inside this branch, so the denominator counts the two extra rows only
                // when they were actually added.
                rowCount = 6
            }

            // The first dosham row is always added. Its dashed marker, img_write_dash, is kept as
            // a reference so it can be hidden below when no second dosham row follows.
            val layout_dosham = layoutInflater.inflate(R.layout.mat_partner_calculation_inflate, null)
            val img_title = layout_dosham.findViewById<TextView>(R.id.title)
            val img_tick = layout_dosham.findViewById<AppCompatImageView>(R.id.tick_img)
            val second_Text = layout_dosham.findViewById<TextView>(R.id.title_second)
            val img_write_dash = layout_dosham.findViewById<RelativeLayout>(R.id.img_write_dash)
            img_title.text = fragment.context!!.resources.getString(R.string.dosam)
            if (fragment.calculatePartner(response.body()!![0].filterDetails!!.havingDoshamIdPartner, "having_dhosam_id", "profile_two")) {
                img_tick.setImageResource(R.drawable.mat_partner_cal_wright)
                count++
            } else {
                img_tick.setImageResource(R.drawable.mat_partner_cal_wrong)
            }
            second_Text.text = fragment.getCalNameValue(response.body()!![0].filterDetails!!.havingDoshamPartner)
            fragment.content_lay.addView(layout_dosham)
            // The dosham row adds one to the denominator: 4 + 1 = 5 without state and district, 6
            // + 1 = 7 with them.
            var totalcount = rowCount + 1

            // When the partner's dosham value is "2" and the first dosham check matched, a second
            // dosham row is added without the dashed marker and the denominator rises by one more.
            // If that check failed, the first row's marker is hidden instead and the denominator
            // stays at rowCount + 1. The names inside this block shadow those of the first row.
            if (fragment.getCalNameValue(response.body()!![0].filterDetails!!.havingDoshamIdPartner) == "2") {
                if (fragment.calculatePartner(response.body()!![0].filterDetails!!.havingDoshamIdPartner, "having_dhosam_id", "profile_two")) {
                    val layout_dosham = layoutInflater.inflate(R.layout.mat_partner_calculation_inflate, null)
                    val img_title = layout_dosham.findViewById<TextView>(R.id.title)
                    val img_tick = layout_dosham.findViewById<AppCompatImageView>(R.id.tick_img)
                    val second_Text = layout_dosham.findViewById<TextView>(R.id.title_second)
                    layout_dosham.findViewById<RelativeLayout>(R.id.img_write_dash).visibility = View.INVISIBLE
                    img_title.text = fragment.context!!.resources.getString(R.string.dosam)
                    if (fragment.calculatePartner(response.body()!![0].filterDetails!!.doshamIdPartner, "dhosam_id", "profile_two")) {
                        img_tick.setImageResource(R.drawable.mat_partner_cal_wright)
                        count++
                    } else {
                        img_tick.setImageResource(R.drawable.mat_partner_cal_wrong)
                    }
                    second_Text.text = fragment.getCalNameValue(response.body()!![0].filterDetails!!.doshamPartner)
                    totalcount = rowCount + 2
                    fragment.content_lay.addView(layout_dosham)
                } else {
                    img_write_dash.visibility = View.INVISIBLE
                }
            }
            // The score is shown as matches over rows. For example, ticks on marital status,
            // education and country out of four base rows plus one dosham row gives "3/5", and
            // with state, district and both dosham rows the largest possible score is "8/8".
            fragment.text_calculate.text = "" + count + "/" + totalcount
        } else {
            // A "failed" status shows the server's message and no retry button. Every other case,
            // meaning a null or empty body or an unknown status, shows the retry button without
            // changing the message.
            if (!response.body().isNullOrEmpty() && response.body()!![0].status == "failed") {
                fragment.no_data.visibility = View.VISIBLE
                fragment.retry.visibility = View.GONE
                fragment.resend.text=response.body()?.get(0)?.msg
            } else {
                fragment.no_data.visibility = View.VISIBLE
                fragment.retry.visibility = View.VISIBLE
            }
        }
        // These two lines run after both the success and the no-data branches. They are skipped
        // only by the early return or by an exception thrown above.
        fragment.avLoadingIndicatorView.visibility = View.GONE
        fragment.app_bar.visibility = View.VISIBLE
    }

    /**
     * Retrofit calls this for network errors and for problems turning the body into the list type.
     * The Throwable itself is not inspected.
     */
    override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>>, t: Throwable) {
        // The fragment may already be detached from its activity.
        try {
            // requireActivity throws when the fragment is detached. The exception is only printed
            // and the method returns without touching views.
            fragment.requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        fragment.avLoadingIndicatorView.visibility = View.GONE
        fragment.no_data.visibility = View.VISIBLE
        fragment.retry.visibility = View.VISIBLE
        // The resend view is filled by Mat_Utils.link_data_get rather than with a server message,
        // because no body exists on this path.
        Mat_Utils.link_data_get(fragment.requireContext(), fragment.resend)
        fragment.resend_img.setBackgroundResource(R.drawable.mat_ic_empty_empty)
    }
    /**
     * These static actions are called by the click handlers with the fragment, and some with the
     * rendered response. The call and image actions first check whether pro_mobile has the tag
     * "Show", which onResponse sets when temmobile is present. In that case they need a network
     * connection and open confirm_dia for marital status id "1", or back_dia for any other status.
     */
    companion object {
        // Reveals the hidden number, or calls it when the call button is showing and call time is left.
        @JvmStatic
        fun onEighthResponseClick(fragment: Mat_Filter_full_view_fragment, response: Response<List<Mat_Get_Fullview_Profile>>, view: View?) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if (response.body()!![0].marital_status_id == "1") {
                        fragment.confirm_dia("call")
                    } else {
                        fragment.back_dia("call")
                    }
                } else {
                    ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else {
                // Dialling goes ahead only when mobile_show's text equals one of the three
                // accepted labels; any other text ends the click with nothing done.
                if (!ActivityHelpers.textEquals(fragment.mobile_show, "CALL")
                    && !ActivityHelpers.textEquals(fragment.mobile_show, "\u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95")
                    && !ActivityHelpers.textEquals(fragment.mobile_show, "\u0c15\u0c3e\u0c32\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                ) {
                    return
                }
                // With call time "1", a non-empty alternative number is joined to the main number
                // with a comma, so numbers A and B are passed as "A,B" to call_number. Any other
                // call_time opens the payment dialog with the stored message.
                if (fragment.call_time == "1") {
                    if (fragment.pro_alter_mobile.text.toString() == "") {
                        Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                    } else {
                        Mat_Utils.call_number("${fragment.pro_mobile.text},${fragment.pro_alter_mobile.text}", fragment.requireContext())
                    }
                } else {
                    fragment.pay_dia_log(fragment.call_time_message)
                }
            }
        }

        // Sends an interest request when none is pending; without a plan the payment dialog opens instead.
        @JvmStatic
        fun onFifthResponseClick(fragment: Mat_Filter_full_view_fragment, response: Response<List<Mat_Get_Fullview_Profile>>, view: View?) {
            // Nothing happens once either side already has a request state other than "0".
            // Mat_Match_List_New.get_fragments must hold at least one entry, because entry 0
            // supplies the plan flags.
            if (response.body()!![0].isrequest == "0") {
                if (response.body()!![0].user_intrest_request == "0") {
                    // The payment dialog opens only when neither plan_available nor livePlan is
                    // "1"; either flag alone allows interest_fun.
                    if (Mat_Match_List_New.get_fragments[0].plan_available != "1"
                        && Mat_Match_List_New.get_fragments[0].livePlan != "1"
                    ) {
                        Mat_Utils.pay_dia(fragment.requireContext(), "1")
                    } else {
                        fragment.interest_fun()
                    }
                }
            }
        }

        /**
         * Runs the same checks as onFifthResponseClick: a request only when both states are "0",
         * and a plan required.
         */
        @JvmStatic
        fun onSixthResponseClick(fragment: Mat_Filter_full_view_fragment, response: Response<List<Mat_Get_Fullview_Profile>>, view: View?) {
            if (response.body()!![0].isrequest == "0") {
                if (response.body()!![0].user_intrest_request == "0") {
                    if (Mat_Match_List_New.get_fragments[0].plan_available != "1"
                        && Mat_Match_List_New.get_fragments[0].livePlan != "1"
                    ) {
                        Mat_Utils.pay_dia(fragment.requireContext(), "1")
                    } else {
                        fragment.interest_fun()
                    }
                }
            }
        }

        // Accepts the received interest request ("2").
        @JvmStatic
        fun onSecondViewClick(fragment: Mat_Filter_full_view_fragment, view: View?) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                // Sends the request action for the profile id at the fragment's pos, which must
                // not be null. The result is handled by AcceptInterestCallback.
                Mat_Match_List_New.photo_accept(
                    fragment.requireContext(), "intrest_request_action", "view_id",
                    Mat_Match_List_New.get_filter_profiles[fragment.pos].id!!, "2", AcceptInterestCallback(fragment)
                )
            } else {
                ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
            }
        }

        // Declines the received interest request ("3").
        @JvmStatic
        fun onThirdViewClick(fragment: Mat_Filter_full_view_fragment, view: View?) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                // Same call as the accept action, with the decline value and
                // DeclineInterestCallback.
                Mat_Match_List_New.photo_accept(
                    fragment.requireContext(), "intrest_request_action", "view_id",
                    Mat_Match_List_New.get_filter_profiles[fragment.pos].id!!, "3", DeclineInterestCallback(fragment)
                )
            } else {
                ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
            }
        }

        /**
         * Acts only on a masked number and then passes an empty argument to the dialog. Without
         * the "Show" tag the click does nothing.
         */
        @JvmStatic
        fun onSeventhResponseClick(fragment: Mat_Filter_full_view_fragment, response: Response<List<Mat_Get_Fullview_Profile>>, view: View?) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if (response.body()!![0].marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
                }
            }
        }

        // Storage permission is only requested on API 23 to 28.
        @JvmStatic
        fun onFourthViewClick(fragment: Mat_Filter_full_view_fragment, view: View?) {
            val sdk = Build.VERSION.SDK_INT
            // On API 23 to 28 the permission check is called without any network check here. On
            // all other levels the download starts only when a network is available.
            if (sdk >= 23 && sdk < 29) {
                fragment.storagePermissionCheck()
            } else if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                fragment.down_jathagam()
            } else {
                ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
            }
        }

        /**
         * Follows onEighthResponseClick, except that the masked-number dialogs receive an empty
         * argument instead of "call".
         */
        @JvmStatic
        fun onFourthResponseClick(fragment: Mat_Filter_full_view_fragment, response: Response<List<Mat_Get_Fullview_Profile>>, view: View?) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if (response.body()!![0].marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else {
                if (!ActivityHelpers.textEquals(fragment.mobile_show, "CALL")
                    && !ActivityHelpers.textEquals(fragment.mobile_show, "\u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95")
                    && !ActivityHelpers.textEquals(fragment.mobile_show, "\u0c15\u0c3e\u0c32\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                ) {
                    return
                }
                if (fragment.call_time == "1") {
                    if (fragment.pro_alter_mobile.text.toString() == "") {
                        Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                    } else {
                        Mat_Utils.call_number("${fragment.pro_mobile.text},${fragment.pro_alter_mobile.text}", fragment.requireContext())
                    }
                } else {
                    fragment.pay_dia_log(fragment.call_time_message)
                }
            }
        }

        /**
         * Shares the stored profile text to the shown number with "91" put in front of it. Without
         * call time "1" the payment dialog opens instead.
         */
        @JvmStatic fun onFirstViewClick(
            fragment: Mat_Filter_full_view_fragment,
            view: View?
        ) {
            if (fragment.call_time == "1") {
                Mat_Utils.share_whatsapp(
                    "91" + fragment.pro_mobile.text,
                    ActivityHelpers.getFilterPreference(fragment, "requireContext()", fragment.sp, "share_profile_text"),
                    fragment.requireContext()
                )
            } else {
                fragment.pay_dia_log(fragment.call_time_message)
            }
        }

        /**
         * The response arrives as Response<Any?>, so its body is cast to a list and the first
         * element to Mat_Get_Fullview_Profile. Any other body type throws ClassCastException when
         * the number is masked.
         */
        @JvmStatic fun onThirdResponseClick(
            fragment: Mat_Filter_full_view_fragment,
            response: Response<Any?>,
            view: View?
        ) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if ((response.body()!! as List<*>)[0].let { it as Mat_Get_Fullview_Profile }.marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else {
                // Only call when the button shows a call label (English, Tamil or Telugu)
                if (!ActivityHelpers.textEquals(fragment.mobile_show, "CALL")
                    && !ActivityHelpers.textEquals(fragment.mobile_show, "\u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95")
                    && !ActivityHelpers.textEquals(
                        fragment.mobile_show,
                        "\u0c15\u0c3e\u0c32\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f"
                    )
                ) {
                    return
                }
                if (fragment.call_time == "1") {
                    if (fragment.pro_alter_mobile.text.toString() == "") {
                        Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                    } else {
                        Mat_Utils.call_number(
                            "${fragment.pro_mobile.text},${fragment.pro_alter_mobile.text}",
                            fragment.requireContext()
                        )
                    }
                } else {
                    fragment.pay_dia_log(fragment.call_time_message)
                }
            }
        }

        /**
         * Without a masked number, this opens Mat_Image_show at horoscope image 0. The list is
         * sent as its toString text, so ["x.jpg", "y.jpg"] arrives as "[x.jpg, y.jpg]", alongside
         * the call state and number fields read from the fragment.
         */
        @JvmStatic fun onFirstResponseClick(
            fragment: Mat_Filter_full_view_fragment,
            response: Response<Any?>,
            view: View?
        ) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if ((response.body()!! as List<*>)[0].let { it as Mat_Get_Fullview_Profile }.marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                val i = Intent(fragment.requireContext(), Mat_Image_show::class.java)
                i.putExtra("img", "" + fragment.jathagam_List)
                i.putExtra("name", "" + fragment.pro_name.text)
                i.putExtra("pos", 0)
                i.putExtra("via", "ja")
                i.putExtra("loadid", "" + Mat_Match_List_New.get_filter_profiles[fragment.pos].id)
                i.putExtra("marital", "" + fragment.marri_status)
                i.putExtra("mari_name", "" + fragment.pro_maritai_status.text)
                i.putExtra("call_time", "" + fragment.call_time)
                i.putExtra("call_time_message", "" + fragment.call_time_message)
                i.putExtra("mob", "" + fragment.mob1)
                i.putExtra("tag", "" + fragment.pro_mobile.tag)
                i.putExtra("mob_one", "" + fragment.mob2)
                i.putExtra("show", "yes")
                // The age extra joins date of birth and height with " | " when height text is
                // present, for example "dob | height". With no height it holds the date of birth
                // alone.
                if (!ActivityHelpers.textEquals(fragment.pro_height, "")) {
                    i.putExtra("age", "${fragment.pro_date_of_birth.text} | ${fragment.pro_height.text}")
                } else {
                    ActivityHelpers.putTextExtra(fragment.pro_date_of_birth.text, i, "age")
                }
                fragment.startActivity(i)
            } else {
                ToastHelper.createToast(R.string.internet_toast, fragment.requireContext()).show()
            }
        }

        /**
         * Matches onFirstResponseClick in every step except that the image viewer opens at
         * position 1, the back horoscope image.
         */
        @JvmStatic fun onSecondResponseClick(
            fragment: Mat_Filter_full_view_fragment,
            response: Response<Any?>,
            view: View?
        ) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if ((response.body()!! as List<*>)[0].let { it as Mat_Get_Fullview_Profile }.marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                // Opens the image viewer at the second image
                val i = Intent(fragment.requireContext(), Mat_Image_show::class.java)
                i.putExtra("img", "" + fragment.jathagam_List)
                i.putExtra("name", "" + fragment.pro_name.text)
                i.putExtra("pos", 1)
                i.putExtra("via", "ja")
                i.putExtra("loadid", "" + Mat_Match_List_New.get_filter_profiles[fragment.pos].id)
                i.putExtra("marital", "" + fragment.marri_status)
                i.putExtra("mari_name", "" + fragment.pro_maritai_status.text)
                i.putExtra("call_time", "" + fragment.call_time)
                i.putExtra("call_time_message", "" + fragment.call_time_message)
                i.putExtra("mob", "" + fragment.mob1)
                i.putExtra("tag", "" + fragment.pro_mobile.tag)
                i.putExtra("mob_one", "" + fragment.mob2)
                i.putExtra("show", "yes")
                if (!ActivityHelpers.textEquals(fragment.pro_height, "")) {
                    i.putExtra("age", "${fragment.pro_date_of_birth.text} | ${fragment.pro_height.text}")
                } else {
                    ActivityHelpers.putTextExtra(fragment.pro_date_of_birth.text, i, "age")
                }
                fragment.startActivity(i)
            } else {
                ToastHelper.createToast(R.string.internet_toast, fragment.requireContext()).show()
            }
        }
    }
}
