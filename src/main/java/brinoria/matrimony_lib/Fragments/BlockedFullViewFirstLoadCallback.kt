/*
 * Fills a blocked-profile full-view fragment from a Retrofit response and provides static click
 * handlers for that fragment. onResponse reads only the first profile in the list and branches on
 * its status. A success writes texts, images, tags and row visibility into the fragment's views
 * and fields. Payment, failed and any other result show the no-data state, each with different
 * retry options. onFailure shows the no-data state with retry. Both callbacks first check that the
 * fragment is attached and return without touching views if it is not, and
 * handleDeleteAccountClick depends on the pro_mobile tag that a success response sets.
 */
package brinoria.matrimony_lib.Fragments

import jp.wasabeef.picasso.transformations.BlurTransformation as PhotoBlurTransformation
import com.squareup.picasso.Picasso
import lm.ToastHelper
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.view.View

/**
 * Every view, list and field this callback writes is a member of the fragment passed in; the
 * callback keeps no state of its own between responses.
 */
class BlockedFullViewFirstLoadCallback(
    private val fragment: Mat_Blocked_full_view_fragment,
) : Callback<List<Mat_Get_Fullview_Profile>> {

    /**
     * Retrofit calls this for every HTTP response, including error codes; for those, body() is
     * null, so they end in the final retry branch rather than any status branch.
     */
    override fun onResponse(call: Call<List<Mat_Get_Fullview_Profile>>, response: Response<List<Mat_Get_Fullview_Profile>>) {
        try {
            // requireContext throws IllegalStateException when the fragment is not attached;
            // catching it and returning keeps a late response from writing into a detached
            // fragment's views.
            fragment.requireContext()
        } catch (e: Exception) {
            return
        }
        // Only the first element of the list is read: its status picks one of four outcomes, and
        // any later elements are ignored. A null body or an empty list takes the retry branch.
        if (!response.body().isNullOrEmpty() && response.body()!![0].status == "success") {
            val blocked_full_view_fragment = fragment
            // lastLoginTime, call_timing and call_timing_msg are unwrapped with !!, so a success
            // response must carry all three as non-null values or the method throws at these
            // assignments before any later view is filled.
            blocked_full_view_fragment.last_log = response.body()!![0].lastLoginTime!!
            fragment.pro_profile_date.text = response.body()!![0].verify_date
            fragment.call_time = response.body()!![0].call_timing!!
            fragment.call_time_message = response.body()!![0].call_timing_msg!!
            fragment.main_name.text = response.body()!![0].name
            fragment.pro_name.text = response.body()!![0].name
            fragment.pro_profile.text = response.body()!![0].profileFor
            // The profile id gets a prefix chosen by gid: id "42" with gid "1" becomes "NMM42" and
            // hides line_profile_for, while with gid "2" it becomes "NMF42" and shows it. Any
            // other gid leaves both views as they were.
            if ((response.body()!![0].gid == "1")) {
                fragment.pro_profile_id.text = "NMM" + response.body()!![0].id
                fragment.line_profile_for.visibility = View.GONE
            } else if ((response.body()!![0].gid == "2")) {
                fragment.pro_profile_id.text = "NMF" + response.body()!![0].id
                fragment.line_profile_for.visibility = View.VISIBLE
            }
            fragment.pro_gender.text = response.body()!![0].gender
            fragment.pro_date_of_birth.text = response.body()!![0].dob
            // The profile id is written into the request button's tag here and again in the photo
            // section below, with the same value both times.
            fragment.photo_req_btn.tag = "" + response.body()!![0].id
            // Guard so that reading the stored "Fragmentid" through requireContext only happens
            // while the fragment still has an activity and is added.
            if (fragment.activity != null && fragment.isAdded) {
                // When the stored "Fragmentid" is "13", the button reflects user_photo_request;
                // otherwise it reflects photoShow and is_photo_request. In the "13" case a value
                // of "1", "2" or "3" changes only the text and keeps the current visibility, and
                // any other value or null hides the button.
                if ((fragment.sp.getString(fragment.requireContext(), "Fragmentid") == "13")) {
                    if (response.body()!![0].user_photo_request != null) {
                        when (response.body()!![0].user_photo_request) {
                            "1" -> fragment.photo_req_btn.text =
                                "Approve photo request"
                            "2" -> fragment.photo_req_btn.text =
                                "Photo request approved"
                            "3" -> fragment.photo_req_btn.text =
                                "Photo request declined"
                            else -> fragment.photo_req_btn.visibility = View.GONE
                        }
                    } else {
                        fragment.photo_req_btn.visibility = View.GONE
                    }
                } else {
                    // photoShow "0" hides the button and any other value shows it. Then
                    // is_photo_request "1" or "3" sets the text, "2" hides the button again, and
                    // other values, including null, leave the text unchanged.
                    if (response.body()!![0].photoShow == "0") {
                        fragment.photo_req_btn.visibility = View.GONE
                    } else {
                        fragment.photo_req_btn.visibility = View.VISIBLE
                    }
                    if (response.body()!![0].is_photo_request != null) {
                        when (response.body()!![0].is_photo_request) {
                            "1" -> fragment.photo_req_btn.text =
                                "Photo request pending"
                            "2" -> fragment.photo_req_btn.visibility = View.GONE
                            "3" ->
                                fragment.photo_req_btn.text =
                                    "Photo request canceled"
                        }
                    }
                }
            }

            //mobile code
            if (response.body()!![0].mobile2 == "") {
                fragment.line_alternative.visibility = View.GONE
            } else {
                fragment.pro_alter_mobile.text = response.body()!![0].mobile2
                fragment.line_alternative.visibility = View.VISIBLE
            }
            // A non-empty temmobile is shown in place of mobile1 and tags pro_mobile with "Show",
            // the tag handleDeleteAccountClick checks. With an empty temmobile the tag is "" and
            // mobile_show is hidden. Only the exact empty string counts as empty here.
            if (response.body()!![0].temmobile != "") {
                fragment.pro_mobile.tag = "Show"
                fragment.pro_mobile.text = response.body()!![0].temmobile
            } else {
                fragment.pro_mobile.tag = ""
                fragment.pro_mobile.text = response.body()!![0].mobile1
                fragment.mobile_show.visibility = View.GONE
            }
            fragment.pro_maritai_status.text = response.body()!![0].maritalStatus
            // marital_status_id "1" hides both child rows. For any other id the is-child row
            // shows, and the details row follows the text just placed in pro_is_child, so only the
            // exact text "Yes" reveals childInfo.
            if (response.body()!![0].marital_status_id == "1") {
                fragment.line_child_details.visibility = View.GONE
                fragment.line_is_child.visibility = View.GONE
            } else {
                fragment.line_is_child.visibility = View.VISIBLE
                fragment.pro_is_child.text = response.body()!![0].isChild
                if (fragment.pro_is_child.text.toString() == "Yes") {
                    fragment.line_child_details.visibility = View.VISIBLE
                    fragment.pro_child_details.text = response.body()!![0].childInfo
                } else {
                    fragment.line_child_details.visibility = View.GONE
                }
            }
            fragment.pro_mother_tounge.text = response.body()!![0].motherTongue
            fragment.pro_religion.text = response.body()!![0].religion_name
            fragment.pro_caste.text = response.body()!![0].caste

            //image code
            fragment.img_List.addAll(listOf(*response.body()!![0].verifiedPhoto.split(",".toRegex()).toTypedArray()))
            // verifiedPhoto was split on commas and appended above, so "a.jpg,b.jpg" adds two
            // entries and an empty string adds one empty entry. jathakamProof is split only when
            // non-empty, so an empty proof adds nothing, and jathagam_List's size later decides
            // the horoscope images.
            if (response.body()!![0].jathakamProof != "") {
                fragment.jathagam_List.addAll(listOf(*response.body()!![0].jathakamProof.split(",".toRegex()).toTypedArray())
                )
            }
            if (response.body()!![0].available_count == "") {
                fragment.available_count.visibility = View.GONE
            } else {
                fragment.available_count.visibility = View.VISIBLE
                fragment.available_count.text = response.body()!![0].available_count
            }

            //photo controll
            if (response.body()!![0].photoShow == "0") {
                fragment.photo_req_btn.visibility = View.GONE
            } else {
                fragment.photo_req_btn.visibility = View.VISIBLE
            }
            fragment.photo_req_btn.tag = "" + response.body()!![0].id
            // Photo display follows the pair (is_photo_request, photoShow). ("1","1"), ("3","1")
            // and ("3","0") load blurred_photo with a blur transform and make the full image
            // non-clickable. ("2","1") and ("2","0") load it without the transform and make it
            // clickable. Any other pair, such as ("1","0"), falls through to the last branch.
            if ((response.body()!![0].is_photo_request == "1") && (response.body()!![0].photoShow == "1")) {
                fragment.photo_req_btn.text = "Photo requested - pending"
                // Picasso loads asynchronously into profile_image and shows the loading drawable
                // until the image arrives; the blur transformation needs a Context, which
                // requireContext supplies here.
                Picasso.get().load(response.body()!![0].blurred_photo)
                    .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                    .transform(PhotoBlurTransformation(fragment.requireContext()))
                    .into(fragment.profile_image)
                fragment.photo_req_btn.visibility = View.VISIBLE
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = false
            } else if ((response.body()!![0].is_photo_request == "3") && (response.body()!![0].photoShow == "1")) {
                fragment.photo_req_btn.text = "Photo request canceled"
                fragment.photo_req_btn.visibility = View.VISIBLE
                Picasso.get().load(response.body()!![0].blurred_photo).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).transform(PhotoBlurTransformation(fragment.requireContext())).into(fragment.profile_image)
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = false
            } else if ((response.body()!![0].is_photo_request == "3") && (response.body()!![0].photoShow == "0")) {
                fragment.photo_req_btn.text = "Photo request canceled"
                fragment.photo_req_btn.visibility = View.VISIBLE
                Picasso.get().load(response.body()!![0].blurred_photo).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).transform(PhotoBlurTransformation(fragment.requireContext())).into(fragment.profile_image)
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = false
            } else if ((response.body()!![0].is_photo_request == "2") && (response.body()!![0].photoShow == "1")) {
                fragment.photo_req_btn.text = "Photo request - approved"
                Picasso.get().load(response.body()!![0].blurred_photo)
                    .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                    .into(fragment.profile_image)
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = true
            } else if ((response.body()!![0].is_photo_request == "2") && (response.body()!![0].photoShow == "0")) {
                fragment.photo_req_btn.text = "Photo request - approved"
                fragment.photo_req_btn.visibility = View.VISIBLE
                Picasso.get().load(response.body()!![0].blurred_photo)
                    .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                    .into(fragment.profile_image)
                fragment.lock_img.visibility = View.GONE
                fragment.full_view_image.isClickable = true
            } else {
                // With no blurred_photo, the first entry of img_List is loaded unblurred and made
                // clickable. The list is never empty at this point because the split above always
                // appends at least one entry, but entries from this response sit after any the
                // list already held.
                if (response.body()!![0].blurred_photo == "") {
                    Picasso.get().load(fragment.img_List[0]).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(fragment.profile_image)
                    fragment.lock_img.visibility = View.GONE
                    fragment.full_view_image.isClickable = true
                    fragment.photo_req_btn.visibility = View.VISIBLE
                    if (response.body()!![0].is_photo_request == "1") {
                        fragment.photo_req_btn.text = "Photo requested - pending"
                    } else {
                        fragment.photo_req_btn.text = "Request to Photo"
                    }
                } else {
                    // When blurred_photo is present, photoShow "0" shows it unblurred and
                    // clickable. Any other photoShow shows it blurred and non-clickable, and the
                    // load itself is skipped if the fragment has lost its activity.
                    if (response.body()!![0].photoShow == "0") {
                        Picasso.get().load(response.body()!![0].blurred_photo)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .into(fragment.profile_image)
                        fragment.lock_img.visibility = View.GONE
                        fragment.full_view_image.isClickable = true
                    } else {
                        if (fragment.activity != null && fragment.isAdded) {
                            Picasso.get()
                                .load(response.body()!![0].blurred_photo)
                                .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                .transform(
                                    PhotoBlurTransformation(
                                        fragment.requireActivity()
                                    )
                                )
                                .into(fragment.profile_image)
                        }
                        fragment.lock_img.visibility = View.GONE
                        fragment.full_view_image.isClickable = false
                    }
                }
            }

            //photo controll
            fragment.photo_req_btn.visibility = View.GONE
            // Together with the line before it, this ends the photo section with the request
            // button hidden and the full image not clickable, whatever the branches above set;
            // only the loaded image, the button text and the lock icon keep their branch values.
            fragment.full_view_image.isClickable = false
            // isPremium "1" shows relay_premium; any other value, including null, hides it.
            if (response.body()!![0].isPremium == "1") {
                fragment.relay_premium.visibility = View.VISIBLE
            } else {
                fragment.relay_premium.visibility = View.GONE
            }
            // religion "1" shows the sub-caste, gothram and horoscope rows. Any other religion
            // hides them and main_horo, and religion "18" alone shows the division row. These are
            // starting values: the sub-caste and gothram checks below and the jathagam_List size
            // check near the end set those rows again from the data.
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
            // This overrides the religion-based visibility above. A non-empty subCaste shows its
            // row even when religion is not "1", and an empty one hides it even when religion is
            // "1". The gothram check below works the same way.
            if (response.body()!![0].subCaste != "") {
                fragment.pro_subcaste.text = response.body()!![0].subCaste
                fragment.line_sub_caste.visibility = View.VISIBLE
            } else {
                fragment.line_sub_caste.visibility = View.GONE
            }
            if (response.body()!![0].gothram != "") {
                fragment.pro_gothram.text = response.body()!![0].gothram
                fragment.line_gothram.visibility = View.VISIBLE
            } else {
                fragment.line_gothram.visibility = View.GONE
            }
            // Each attribute row shows when its value is not the exact empty string and hides
            // otherwise. Height, weight, body type, complexion and disability all follow this
            // pattern.
            if (response.body()!![0].height != "") {
                fragment.pro_height.text = response.body()!![0].height
                fragment.line_height.visibility = View.VISIBLE
            } else {
                fragment.line_height.visibility = View.GONE
            }
            if (response.body()!![0].weight != "") {
                fragment.pro_weight.text = response.body()!![0].weight
                fragment.line_wight.visibility = View.VISIBLE
            } else {
                fragment.line_wight.visibility = View.GONE
            }
            if (response.body()!![0].bodyType != "") {
                fragment.pro_body_type.text = response.body()!![0].bodyType
                fragment.line_body_type.visibility = View.VISIBLE
            } else {
                fragment.line_body_type.visibility = View.GONE
            }
            if (response.body()!![0].complexion != "") {
                fragment.pro_complexsion.text = response.body()!![0].complexion
                fragment.line_cmplexion.visibility = View.VISIBLE
            } else {
                fragment.line_cmplexion.visibility = View.GONE
            }
            if (response.body()!![0].disability != "") {
                fragment.pro_any_disability.text = response.body()!![0].disability
                fragment.line_any_disability.visibility = View.VISIBLE
            } else {
                fragment.line_any_disability.visibility = View.GONE
            }
            // The basic information block is hidden only when all seven of its rows ended up GONE.
            // This check reads the visibility just set above, so it must stay after every one of
            // those row updates or it would see stale values.
            if ((fragment.line_sub_caste.visibility == View.GONE) && (fragment.line_gothram.visibility == View.GONE) && (fragment.line_height.visibility == View.GONE) && (fragment.line_wight.visibility == View.GONE) && (fragment.line_body_type.visibility == View.GONE) && (fragment.line_cmplexion.visibility == View.GONE) && (fragment.line_any_disability.visibility == View.GONE)) {
                fragment.basic_information_layout.visibility = View.GONE
            } else {
                fragment.basic_information_layout.visibility = View.VISIBLE
            }

            // Horoscope
            if (response.body()!![0].rasi != "") {
                // Zodiac, star and dosham rows follow the same empty-string rule as the basic
                // attribute rows.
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
                // porutham_check runs only for religion "1", and rasi and star are unwrapped with
                // !!, so both must be non-null for such a profile.
                fragment.porutham_check(response.body()!![0].rasi!!, response.body()!![0].star!!)
            }
            // havingDoshamId "2" shows the full dosham panel with its type and remark; any other
            // id hides it.
            if (response.body()!![0].havingDoshamId == "2") {
                fragment.full_dosham.visibility = View.VISIBLE
                fragment.pro_dosham.text = response.body()!![0].dosham
                fragment.pro_dosham_remark.text = response.body()!![0].dosham_remark
            } else {
                fragment.full_dosham.visibility = View.GONE
            }
            // matching_lay is not set by this method, yet its current visibility also decides
            // whether the horoscope block shows; the block hides only when that view and all four
            // rows are GONE.
            if ((fragment.line_zodiac.visibility == View.GONE) && (fragment.line_star.visibility == View.GONE) && (fragment.line_having_dosam.visibility == View.GONE) && (fragment.full_dosham.visibility == View.GONE) && (fragment.matching_lay.visibility == View.GONE)) {
                fragment.horoscope_information_layout.visibility = View.GONE
            } else {
                fragment.horoscope_information_layout.visibility = View.VISIBLE
            }

            // Location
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
            // The location block is hidden only when all four location rows are hidden.
            if ((fragment.line_contry_layout.visibility == View.GONE) && (fragment.line_state_layout.visibility == View.GONE) && (fragment.line_district_layout.visibility == View.GONE) && (fragment.line_city_layout.visibility == View.GONE)) {
                fragment.location_information_layout.visibility = View.GONE
            } else {
                fragment.location_information_layout.visibility = View.VISIBLE
            }

            // Lifestyle information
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
            // The lifestyle block hides only when both the eating-habit and hobby rows are GONE.
            if ((fragment.line_eating_habit.visibility == View.GONE) && (fragment.line_hobbies_interests.visibility == View.GONE)) {
                fragment.line_lifestyle_information.visibility = View.GONE
            } else {
                fragment.line_lifestyle_information.visibility = View.VISIBLE
            }

            //Professional Information
            if ((response.body()!![0].employedInId == "6")) {
                // employedInId "6" hides the employment rows and the work location block, and
                // other ids show them. These are starting values: the occupation, income and
                // remark checks below recompute their rows, each still requiring an id other than
                // "6", and main_work_location is recomputed further down from the work country,
                // state and city.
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
            if (response.body()!![0].occupation != "" && response.body()!![0].employedInId != "6") {
                fragment.pro_occupation.text = response.body()!![0].occupation
                fragment.line_occupation.visibility = View.VISIBLE
            } else {
                fragment.line_occupation.visibility = View.GONE
            }
            if (response.body()!![0].employedIn != "") {
                fragment.pro_employed.text = response.body()!![0].employedIn
                fragment.line_employed_professional.visibility = View.VISIBLE
            } else {
                fragment.line_employed_professional.visibility = View.GONE
            }
            // The annual income is shown in line_employed, while employedIn has its own row,
            // line_employed_professional, which does not depend on employedInId.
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
            // The professional block hides only when all five of its rows are GONE, so it must
            // stay after the five checks above.
            if ((fragment.line_education.visibility == View.GONE) && (fragment.line_occupation.visibility == View.GONE) && (fragment.line_employed_professional.visibility == View.GONE) && (fragment.line_employed.visibility == View.GONE) && (fragment.line_occupation_remarks.visibility == View.GONE)) {
                fragment.line_professional_information.visibility = View.GONE
            } else {
                fragment.line_professional_information.visibility = View.VISIBLE
            }

            //Family information
            if (response.body()!![0].familyStatus != "") {
                // In the family rows an empty value hides the row, but a non-empty one only sets
                // the text and leaves the row's current visibility unchanged. All seven family
                // checks follow this pattern.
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
            // The same all-GONE rule decides the family block, over the seven rows just handled.
            if ((fragment.line_family_status.visibility == View.GONE) && (fragment.line_family_type.visibility == View.GONE) && (fragment.line_family_value.visibility == View.GONE) && (fragment.line_father_name.visibility == View.GONE) && (fragment.line_father_status.visibility == View.GONE) && (fragment.line_mother_name.visibility == View.GONE) && (fragment.line_mother_status.visibility == View.GONE)) {
                fragment.line_family_information.visibility = View.GONE
            } else {
                fragment.line_family_information.visibility = View.VISIBLE
            }
            // Sibling counts go straight into their texts without an empty check. The rows are
            // hidden further down, where both the raw values and these texts are tested.
            fragment.pro_brother_married.text = response.body()!![0].marriedBrothers
            fragment.pro_brother_unmarried.text = response.body()!![0].unmarriedBrothers
            fragment.pro_sister_married.text = response.body()!![0].marriedSisters
            fragment.pro_sister_unmarried.text = response.body()!![0].unmarriedSisters
            fragment.pro_about.text = response.body()!![0].aboutus
            fragment.pro_txt.text = response.body()!![0].viewtext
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
            // isvaddress "1" shows the id verification row; any other value hides it.
            if ((response.body()!![0].isvaddress == "1")) {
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
            // The other-information block counts only the asset and marriage urgency rows. The
            // district preference and expectation rows set just above do not affect it.
            if ((fragment.line_asset_detail.visibility == View.GONE) && (fragment.line_marraige.visibility == View.GONE) && (fragment.line_asset_net_worth.visibility == View.GONE)) {
                fragment.line_other_information.visibility = View.GONE
            } else {
                fragment.line_other_information.visibility = View.VISIBLE
            }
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

            // This recomputes main_work_location from its three rows and overrides the value set
            // earlier from employedInId, so with id "6" the block still shows if any work country,
            // state or city is present.
            if ((fragment.line_mainwork_country.visibility == View.GONE)
                && (fragment.line_mainwork_state.visibility == View.GONE)
                && (fragment.line_mainwork_city.visibility == View.GONE)
            ) {
                fragment.main_work_location.visibility = View.GONE
            } else {
                fragment.main_work_location.visibility = View.VISIBLE
            }
            // Each sibling row hides when its raw value is the exact empty string. The nested
            // check below tests the displayed texts instead, and only when all four are empty does
            // it also hide the sibling header.
            if ((response.body()!![0].marriedBrothers == "")) {
                fragment.bro_one.visibility = View.GONE
            }
            if ((response.body()!![0].unmarriedBrothers == "")) {
                fragment.bro_two.visibility = View.GONE
            }
            if ((response.body()!![0].marriedSisters == "")) {
                fragment.bro_three.visibility = View.GONE
            }
            if ((response.body()!![0].unmarriedSisters == "")) {
                fragment.bro_four.visibility = View.GONE
            }
            if (fragment.pro_brother_married.text.toString() == "") {
                if (fragment.pro_brother_unmarried.text.toString() == "") {
                    if (fragment.pro_sister_married.text.toString() == "") {
                        if (fragment.pro_sister_unmarried.text.toString() == "") {
                            fragment.bro_one.visibility = View.GONE
                            fragment.bro_two.visibility = View.GONE
                            fragment.bro_three.visibility = View.GONE
                            fragment.bro_four.visibility = View.GONE
                            fragment.sibling.visibility = View.GONE
                        }
                    }
                }
            }
            // isfavorite "1" shows the filled heart and tags fav "1". It keeps fremark in
            // note_message and shows the note views only when the remark is non-empty. Any other
            // value shows the plain heart, tags "0" and hides the notes.
            if ((response.body()!![0].isfavorite == "1")) {
                fragment.fav.setBackgroundResource(R.drawable.mat_ic_fave_heart)
                fragment.fav.tag = "1"
                run {
                    if (response.body()!![0].fremark != "") {
                        val blocked_full_view_fragment = fragment
                        blocked_full_view_fragment.note_message = response.body()!![0].fremark!!
                        fragment.notes.visibility = View.VISIBLE
                        fragment.notes_view.visibility = View.VISIBLE
                    } else {
                        fragment.notes.visibility = View.GONE
                        fragment.notes_view.visibility = View.GONE
                    }
                }
            } else {
                fragment.fav.setBackgroundResource(R.drawable.mat_ic_heart)
                fragment.fav.tag = "0"
                fragment.notes.visibility = View.GONE
                fragment.notes_view.visibility = View.GONE
            }
            // isrequest "1" shows the filled star and tags intrest "1"; anything else shows the
            // plain star and tags "0".
            if ((response.body()!![0].isrequest == "1")) {
                fragment.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
                fragment.intrest.tag = "1"
            } else {
                fragment.intrest.setBackgroundResource(R.drawable.mat_ic_star)
                fragment.intrest.tag = "0"
            }


            //photo horoscope
            if (fragment.jathagam_List.size == 0) {
                // An empty jathagam_List hides main_horo and clears both images. Because main_horo
                // is set in both branches here, this decision replaces the earlier hiding done for
                // religions other than "1".
                fragment.main_horo.visibility = View.GONE
                fragment.horo_front.setImageResource(0)
                fragment.horo_back.setImageResource(0)
            } else {
                fragment.main_horo.visibility = View.VISIBLE
                fragment.horo_front.setImageResource(0)
                fragment.horo_back.setImageResource(0)
                // Two or more entries fill the front and back from entries 0 and 1, and exactly
                // one fills only the front. A non-empty temmobile puts the mat_jathagam_show
                // drawable in place of the remote images. For example, "f.jpg,b.jpg" gives size 2
                // and loads both.
                if (fragment.jathagam_List.size >= 2) {
                    if (response.body()!![0].temmobile != "") {
                        fragment.horo_front.setImageResource(R.drawable.mat_jathagam_show)
                        fragment.horo_back.setImageResource(R.drawable.mat_jathagam_show)
                    } else {
                        Picasso.get().load(fragment.jathagam_List[0]).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(fragment.horo_front)
                        Picasso.get().load(fragment.jathagam_List[1]).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(fragment.horo_back)
                    }
                }
                if (fragment.jathagam_List.size == 1) {
                    if (response.body()!![0].temmobile != "") {
                        fragment.horo_front.setImageResource(R.drawable.mat_jathagam_show)
                    } else {
                        Picasso.get().load(fragment.jathagam_List[0]).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(fragment.horo_front)
                    }
                }
            }
            // horo_download is hidden on every success response. The click listeners below are
            // attached only on this path, so after a payment, failed or other result these views
            // keep whatever listeners they already had.
            fragment.horo_download.visibility = View.GONE
            fragment.mobile_show.setOnClickListener(BlockedViewClickListener(fragment, 5))
            fragment.horo_front.setOnClickListener(BlockedViewClickListener(fragment, 6))
            fragment.horo_back.setOnClickListener(BlockedViewClickListener(fragment, 7))
            fragment.full_view.visibility = View.VISIBLE
            // The server message is toasted only when it is not the exact empty string, after the
            // full view has already been made visible.
            if (response.body()!![0].msg != "") {
                ToastHelper.TOAST(1, fragment.requireContext(), "" + response.body()!![0].msg).show()
            }
            // Hiding the loader and showing the app bar come last, so the spinner stays until
            // every view above has been filled.
            fragment.avLoadingIndicatorView.visibility = View.GONE
            fragment.app_bar.visibility = View.VISIBLE
        } else if (!response.body().isNullOrEmpty() && response.body()!![0].status == "payment") {
            fragment.reson.text = response.body()!![0].msg
            fragment.retry_txt.setText(R.string.pay_now)
            fragment.no_data.visibility = View.VISIBLE
            fragment.retry.visibility = View.VISIBLE
            fragment.avLoadingIndicatorView.visibility = View.GONE
            fragment.app_bar.visibility = View.VISIBLE
        } else if (!response.body().isNullOrEmpty() && response.body()!![0].status == "failed") {
            fragment.no_data.visibility = View.VISIBLE
            fragment.retry.visibility = View.GONE
            fragment.resend.text = response.body()?.let { if (it[0] != null) it[0].msg else null }
            fragment.avLoadingIndicatorView.visibility = View.GONE
            fragment.app_bar.visibility = View.VISIBLE
        } else {
            // Any other outcome, including a null body, an empty list, an HTTP error or an unknown
            // status, shows the no-data screen with retry available.
            fragment.no_data.visibility = View.VISIBLE
            fragment.retry.visibility = View.VISIBLE
            fragment.avLoadingIndicatorView.visibility = View.GONE
            fragment.app_bar.visibility = View.VISIBLE
        }
    }

    /**
     * Retrofit calls this when the request could not complete, such as on a network error or a
     * failure while processing the response; the no-data screen with retry is shown.
     */
    override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>>, t: Throwable) {
        try {
            // requireActivity throws when the fragment is detached; the stack trace is printed and
            // nothing else runs.
            fragment.requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        fragment.avLoadingIndicatorView.visibility = View.GONE
        fragment.no_data.visibility = View.VISIBLE
        fragment.retry.visibility = View.VISIBLE
        // The resend view is handed to Mat_Utils.link_data_get together with the context. Unlike
        // the failed-status path, retry stays visible here.
        Mat_Utils.link_data_get(fragment.requireContext(), fragment.resend)
        fragment.resend_img.setBackgroundResource(R.drawable.mat_ic_empty_empty)
    }

    companion object {
        @JvmStatic
        fun handleDeleteAccountClick(fragment: Mat_Blocked_full_view_fragment, v: View?) {
            // Only acts when the mobile number is currently shown
            if (fragment.pro_mobile.tag == "Show") {
                // Deletion proceeds only with a network connection; otherwise an error toast with
                // internet_toast is shown. The "Show" tag is set by onResponse only when temmobile
                // is non-empty, so before a successful load, or with an empty temmobile, a tap
                // does nothing.
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    fragment.delete_account()
                } else {
                    ToastHelper.errorToast(fragment.requireContext(), R.string.internet_toast).show()
                }
            }
        }

        /**
         * handleUnhideClick and handleUnhideInfoClick behave identically: each shows the
         * unhide_message info toast using the fragment's context.
         */
        @JvmStatic
        fun handleUnhideClick(fragment: Mat_Blocked_full_view_fragment, v: View?) {
            ToastHelper.infoToast(R.string.unhide_message, fragment.requireContext()).show()
        }

        @JvmStatic
        fun handleUnhideInfoClick(fragment: Mat_Blocked_full_view_fragment, v: View?) {
            ToastHelper.infoToast(R.string.unhide_message, fragment.requireContext()).show()
        }
    }
}
