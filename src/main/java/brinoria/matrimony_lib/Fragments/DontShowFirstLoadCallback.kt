/*
 * Retrofit callback that fills a Mat_Dontshow_full_view_fragment from a list of
 * Mat_Get_Fullview_Profile, reading only element 0. It also has static click helpers that take the
 * fragment as an argument. onResponse branches on that element's status. On "success" it binds
 * every profile section, shows or hides each detail line by whether its field is empty, then hides
 * a section header when all of its lines are GONE. "payment", "failed" and any other reply each
 * show the no-data view with a different retry setup, and onFailure shows it with retry. Both
 * callbacks first check that the fragment is attached and return if not. The pro_mobile tag
 * written during binding ("Show" when temmobile is set) is the shared state deleteAccountIfShown
 * reads later.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import jp.wasabeef.picasso.transformations.BlurTransformation as PhotoBlurTransformation
import com.squareup.picasso.Picasso
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the first load of the full profile view.
 */
class DontShowFirstLoadCallback(
    private val fragment: Mat_Dontshow_full_view_fragment
) : Callback<List<Mat_Get_Fullview_Profile>> {

    companion object {
        /**
         * Shows R.string.undont as a toast and changes no fragment state.
         */
        @JvmStatic
        fun onUndontClick(fragment: Mat_Dontshow_full_view_fragment, view: View) {
            showUndontToast(fragment, view)
        }

        /**
         * Produces the same toast as onUndontClick. Both route to a helper that calls makeResToast
         * with R.string.undont.
         */
        @JvmStatic
        fun onUndontAltClick(fragment: Mat_Dontshow_full_view_fragment, view: View) {
            showUndontAltToast(fragment, view)
        }

        /**
         * Entry point for deleting the account. The conditions are checked in
         * deleteAccountIfShown.
         */
        @JvmStatic
        fun onDeleteClick(fragment: Mat_Dontshow_full_view_fragment, view: View) {
            deleteAccountIfShown(fragment, view)
        }

        /**
         * Proceeds only when pro_mobile carries the tag "Show". onResponse sets that tag when the
         * profile's temmobile is non-empty and sets it to "" otherwise. Any other tag, including
         * whatever the view starts with, makes this call do nothing.
         */
        private fun deleteAccountIfShown(fragment: Mat_Dontshow_full_view_fragment, view: View) {
            if (fragment.pro_mobile.tag != "Show") {
                return
            }
            // With a connection, the fragment's delete_account runs. Without one, a toast with
            // R.string.internet_toast is shown instead and nothing is deleted.
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                fragment.delete_account()
            } else {
                lm.ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show()
            }
        }

        /**
         * makeResToast takes the resource id first and the context second, the reverse of the
         * makeResToastAlt call above.
         */
        private fun showUndontToast(fragment: Mat_Dontshow_full_view_fragment, view: View) {
            lm.ToastHelper.makeResToast(R.string.undont, fragment.requireContext()).show()
        }

        private fun showUndontAltToast(fragment: Mat_Dontshow_full_view_fragment, view: View) {
            lm.ToastHelper.makeResToast(R.string.undont, fragment.requireContext()).show()
        }
    }

    /**
     * Runs when Retrofit reports a network or conversion failure. It shows the empty state with a
     * retry option instead of the profile.
     */
    override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>>, t: Throwable) {
        // requireActivity throws IllegalStateException when the fragment is no longer attached to
        // an activity. Catching it and returning keeps this callback away from the views of a
        // detached fragment; without it, the requireContext call below would throw as well.
        try {
            fragment.requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Turns the spinner off and then shows no_data and retry, the same visible end state as
        // the fallback branch of onResponse.
        fragment.avLoadingIndicatorView.visibility = View.GONE

        fragment.no_data.visibility = View.VISIBLE
        fragment.retry.visibility = View.VISIBLE
        // Mat_Utils.link_data_get receives the context and the resend view. resend_img then gets
        // the empty-state drawable as its background.
        Mat_Utils.link_data_get(fragment.requireContext(), fragment.resend)
        fragment.resend_img.setBackgroundResource(R.drawable.mat_ic_empty_empty)
    }

    /**
     * Binds a server reply to the fragment. The first element's status picks one of four outcomes,
     * and after any of them the spinner is hidden and the app bar shown.
     */
    override fun onResponse(
        call: Call<List<Mat_Get_Fullview_Profile>>,
        response: Response<List<Mat_Get_Fullview_Profile>>
    ) {
        // Attachment guard: requireContext throws when the fragment has no host, and the early
        // return skips all binding. Unlike in onFailure, the exception is not printed.
        try {
            fragment.requireContext()
        } catch (e: Exception) {
            return
        }

        // Only the first list element is ever read. A null body or an empty list takes the retry
        // branch.
        if (!response.body().isNullOrEmpty() && response.body()!![0].status == "success") {
            // Because of the !! on these fields, a null lastLoginTime, call_timing or
            // call_timing_msg throws NullPointerException and leaves every later view unbound.
            // These values are stored as fragment fields rather than shown here.
            fragment.last_log = response.body()!![0].lastLoginTime!!
            fragment.pro_profile_date.text = response.body()!![0].verify_date
            fragment.call_time = response.body()!![0].call_timing!!
            fragment.call_time_message = response.body()!![0].call_timing_msg!!

            // The name goes to both the header and the profile section.
            fragment.main_name.text = response.body()!![0].name
            fragment.pro_name.text = response.body()!![0].name
            fragment.pro_profile.text = response.body()!![0].profileFor

            // The profile id is shown as a prefix plus the id. With id 245, gid "1" gives NMM245
            // and hides line_profile_for, and gid "2" gives NMF245 and shows it. Any other gid
            // leaves both views unchanged.
            if (response.body()!![0].gid == "1") {
                fragment.pro_profile_id.text = "NMM" + response.body()!![0].id
                fragment.line_profile_for.visibility = View.GONE
            } else if (response.body()!![0].gid == "2") {
                fragment.pro_profile_id.text = "NMF" + response.body()!![0].id
                fragment.line_profile_for.visibility = View.VISIBLE
            }
            fragment.pro_gender.text = response.body()!![0].gender
            fragment.pro_date_of_birth.text = response.body()!![0].dob
            // The id is also kept on the request button's tag as a String, built by prefixing an
            // empty string.
            fragment.photo_req_btn.tag = "" + response.body()!![0].id
            // The request button's label is set only while the fragment is attached. The value
            // stored under the key Fragmentid in sp decides which of two label schemes applies.
            if (fragment.activity != null) {
                if (fragment.isAdded) {
                    // When Fragmentid is "13", the label comes from user_photo_request. A null
                    // value, or one outside "1" to "3", hides the button.
                    if (fragment.sp.getString(fragment.requireContext(), "Fragmentid") == "13") {
                        val photoRequest = response.body()!![0].user_photo_request
                        if (photoRequest != null) {
                            when (photoRequest) {
                                "1" -> fragment.photo_req_btn.text = "Approve photo request"
                                "2" -> fragment.photo_req_btn.text = "Photo request approved"
                                "3" -> fragment.photo_req_btn.text = "Photo request declined"
                                else -> fragment.photo_req_btn.visibility = View.GONE
                            }
                        } else {
                            fragment.photo_req_btn.visibility = View.GONE
                        }
                    } else {
                        // In this case, photoShow "0" hides the button and any other value shows
                        // it. is_photo_request then sets the label, or hides the button for "2";
                        // other values keep whatever label the button already has.
                        if (response.body()!![0].photoShow == "0") {
                            fragment.photo_req_btn.visibility = View.GONE
                        } else {
                            fragment.photo_req_btn.visibility = View.VISIBLE
                        }

                        when (response.body()!![0].is_photo_request) {
                            "1" -> fragment.photo_req_btn.text = "Photo request pending"
                            "2" -> fragment.photo_req_btn.visibility = View.GONE
                            "3" -> fragment.photo_req_btn.text = "Photo request canceled"
                        }
                    }
                }
            }
            // mobile2 is compared with the empty string. A null mobile2 is therefore not "", takes
            // the else branch and shows line_alternative, and TextView displays the null text as
            // empty.
            if (response.body()!![0].mobile2 == "") {
                fragment.line_alternative.visibility = View.GONE
            } else {
                fragment.pro_alter_mobile.text = response.body()!![0].mobile2
                fragment.line_alternative.visibility = View.VISIBLE
            }
            // temmobile decides both the number shown and the tag that deleteAccountIfShown
            // checks. Non-empty gives tag "Show" and the temmobile text; empty gives tag "", shows
            // mobile1 and hides mobile_show. A null temmobile is not "" and takes the first
            // branch.
            if (response.body()!![0].temmobile != "") {
                fragment.pro_mobile.tag = "Show"
                fragment.pro_mobile.text = response.body()!![0].temmobile
            } else {
                fragment.pro_mobile.tag = ""
                fragment.pro_mobile.text = response.body()!![0].mobile1
                fragment.mobile_show.visibility = View.GONE
            }

            fragment.pro_maritai_status.text = response.body()!![0].maritalStatus

            // marital_status_id "1" hides both child lines. Any other id shows line_is_child, and
            // child details appear only when the displayed isChild text is exactly "Yes", which is
            // a case-sensitive comparison against the TextView's own text.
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
            // Mother tongue, religion name and caste are written without any empty check, so their
            // lines never hide here.
            fragment.pro_mother_tounge.text = response.body()!![0].motherTongue
            fragment.pro_religion.text = response.body()!![0].religion_name
            fragment.pro_caste.text = response.body()!![0].caste
            // verifiedPhoto is split on commas and appended, so "a.jpg,b.jpg" adds two entries.
            // img_List is not cleared in this method, so a later response adds to what is already
            // there. An empty verifiedPhoto still adds one empty string, which means img_List[0]
            // exists for the fallback load below.
            fragment.img_List.addAll(response.body()!![0].verifiedPhoto.split(",").toTypedArray().asList())
            // jathakamProof is split only when non-empty. An empty value leaves jathagam_List as
            // it was, and the horoscope images are then handled by the size checks near the end.
            if (response.body()!![0].jathakamProof != "") {
                fragment.jathagam_List.addAll(response.body()!![0].jathakamProof.split(",").toTypedArray().asList())
            }
            // The view and the field share the name available_count. The view is hidden when the
            // string is empty and otherwise shows the string as its text.
            if (response.body()!![0].available_count == "") {
                fragment.available_count.visibility = View.GONE
            } else {
                fragment.available_count.visibility = View.VISIBLE
                fragment.available_count.text = response.body()!![0].available_count
            }

            // Applies the same photoShow rule as the attached branch above, this time regardless
            // of Fragmentid or attachment.
            if (response.body()!![0].photoShow == "0") {
                fragment.photo_req_btn.visibility = View.GONE
            } else {
                fragment.photo_req_btn.visibility = View.VISIBLE
            }
            fragment.photo_req_btn.tag = "" + response.body()!![0].id
            // The first matching photo-request state wins; the remaining checks are skipped
            run {
                // Case is_photo_request "1" with photoShow "1": pending label, blurred_photo
                // loaded through the blur transformation, button shown, lock hidden and
                // full_view_image not clickable. return@run leaves only this block, so binding
                // continues after it.
                if (response.body()!![0].is_photo_request == "1") {
                    if (response.body()!![0].photoShow == "1") {

                        fragment.photo_req_btn.text = "Photo requested - pending"
                        Picasso.get().load(response.body()!![0].blurred_photo)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .transform(PhotoBlurTransformation(fragment.requireContext()))

                            .into(fragment.profile_image)
                        fragment.photo_req_btn.visibility = View.VISIBLE
                        fragment.lock_img.visibility = View.GONE
                        fragment.full_view_image.isClickable = false

                        return@run
                    }
                }
                // For "3", the same canceled label and blurred load are applied whether photoShow
                // is "1" or "0"; the next check differs only in that value. Any other photoShow
                // with "3" falls through to the blurred_photo fallback.
                if (response.body()!![0].is_photo_request == "3") {
                    if (response.body()!![0].photoShow == "1") {

                        fragment.photo_req_btn.text = "Photo request canceled"
                        fragment.photo_req_btn.visibility = View.VISIBLE
                        Picasso.get().load(response.body()!![0].blurred_photo)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .transform(PhotoBlurTransformation(fragment.requireContext()))
                            .into(fragment.profile_image)

                        fragment.lock_img.visibility = View.GONE
                        fragment.full_view_image.isClickable = false
                        return@run
                    }
                }
                if (response.body()!![0].is_photo_request == "3") {
                    if (response.body()!![0].photoShow == "0") {

                        fragment.photo_req_btn.text = "Photo request canceled"
                        fragment.photo_req_btn.visibility = View.VISIBLE
                        Picasso.get().load(response.body()!![0].blurred_photo)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .transform(PhotoBlurTransformation(fragment.requireContext()))

                            .into(fragment.profile_image)
                        fragment.lock_img.visibility = View.GONE
                        fragment.full_view_image.isClickable = false
                        return@run
                    }
                }
                // For "2", the photo is loaded without any transformation and full_view_image
                // becomes clickable, unlike in the pending and canceled states. Only the photoShow
                // "0" case sets the button visible explicitly; with "1" the button keeps the
                // visibility set just before this block.
                if (response.body()!![0].is_photo_request == "2") {
                    if (response.body()!![0].photoShow == "1") {

                        fragment.photo_req_btn.text = "Photo request - approved"
                        Picasso.get().load(response.body()!![0].blurred_photo)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)

                            .into(fragment.profile_image)
                        fragment.lock_img.visibility = View.GONE
                        fragment.full_view_image.isClickable = true
                        return@run
                    }
                }
                if (response.body()!![0].is_photo_request == "2") {
                    if (response.body()!![0].photoShow == "0") {

                        fragment.photo_req_btn.text = "Photo request - approved"
                        fragment.photo_req_btn.visibility = View.VISIBLE
                        Picasso.get().load(response.body()!![0].blurred_photo)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)

                            .into(fragment.profile_image)
                        fragment.lock_img.visibility = View.GONE
                        fragment.full_view_image.isClickable = true
                        return@run
                    }
                }
                // Fallback for every remaining combination, for example is_photo_request "1" with
                // photoShow "0", or an empty is_photo_request. A non-empty blurred_photo loads
                // unblurred and clickable when photoShow is "0", and blurred and not clickable
                // otherwise.
                if (response.body()!![0].blurred_photo != "") {
                    if (response.body()!![0].photoShow == "0") {

                        Picasso.get().load(response.body()!![0].blurred_photo)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)

                            .into(fragment.profile_image)
                        fragment.lock_img.visibility = View.GONE
                        fragment.full_view_image.isClickable = true

                    } else {
                        // The blurred load is guarded by attachment because its transformation
                        // calls requireActivity, which throws when the fragment is detached. The
                        // lock and clickability are set in either case.
                        if (fragment.activity != null) {
                            if (fragment.isAdded) {
                                Picasso.get().load(response.body()!![0].blurred_photo)
                                    .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                    .transform(PhotoBlurTransformation(fragment.requireActivity()))
                                    .into(fragment.profile_image)
                            }
                        }
                        fragment.lock_img.visibility = View.GONE
                        fragment.full_view_image.isClickable = false
                    }
                } else {
                    // With no blurred_photo, the oldest entry in img_List is loaded; after a first
                    // response, that is the first comma-separated part of verifiedPhoto. The
                    // button is shown and full_view_image made clickable.
                    Picasso.get().load(fragment.img_List[0])
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(
                            fragment.profile_image
                        )
                    fragment.lock_img.visibility = View.GONE
                    fragment.full_view_image.isClickable = true
                    fragment.photo_req_btn.visibility = View.VISIBLE
                    // The label depends only on whether a request is pending. Any other
                    // is_photo_request value offers a new request.
                    if (response.body()!![0].is_photo_request == "1") {
                        fragment.photo_req_btn.text = "Photo requested - pending"
                    } else {
                        fragment.photo_req_btn.text = "Request to Photo"
                    }
                }
            }
            fragment.photo_req_btn.visibility = View.GONE
            fragment.full_view_image.isClickable = false
            // isPremium "1" shows relay_premium. Any other value, including null, hides it.
            if (response.body()!![0].isPremium == "1") {
                fragment.relay_premium.visibility = View.VISIBLE
            } else {
                fragment.relay_premium.visibility = View.GONE
            }

            // religion "1" shows the sub caste, gothram and horoscope rows. Any other value hides
            // them and main_horo, and among those only "18" shows the division line. The subCaste
            // and gothram checks below set their lines again from their own fields, and main_horo
            // is set again by the jathagam size check near the end.
            when (response.body()!![0].religion) {
                "1" -> {
                    fragment.line_sub_caste.visibility = View.VISIBLE
                    fragment.line_gothram.visibility = View.VISIBLE
                    fragment.line_horo_one.visibility = View.VISIBLE
                    fragment.txt_horo.visibility = View.VISIBLE
                }
                else -> {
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
            }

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

            // Each field from height to disability follows one rule: non-empty text is shown and
            // its line made visible, while an empty string hides the line. A null field is not "",
            // so it shows its line with empty text.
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
            //            -------------  horoscope information --------------------------
            if (fragment.line_sub_caste.visibility == View.GONE && fragment.line_gothram.visibility == View.GONE && fragment.line_height.visibility == View.GONE && fragment.line_wight.visibility == View.GONE && fragment.line_body_type.visibility == View.GONE && fragment.line_cmplexion.visibility == View.GONE && fragment.line_any_disability.visibility == View.GONE) {
                // The basic information header hides only when all seven lines handled above are
                // GONE. This check has to stay after those seven blocks, because it reads the
                // visibility they set.
                fragment.basic_information_layout.visibility = View.GONE
            } else {
                fragment.basic_information_layout.visibility = View.VISIBLE
            }
            // Rasi, star and having-dosham use the same empty-string rule as the basic lines.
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
            // porutham_check runs only for religion "1" and receives rasi and star through !!. A
            // null rasi or star there throws NullPointerException before the remaining sections
            // are bound.
            if (response.body()!![0].religion == "1") {

                fragment.porutham_check(
                    response.body()!![0].rasi!!,
                    response.body()!![0].star!!
                )
            }
            // havingDoshamId "2" is the only value that shows full_dosham, together with the
            // dosham text and its remark.
            if (response.body()!![0].havingDoshamId == "2") {
                fragment.full_dosham.visibility = View.VISIBLE
                fragment.pro_dosham.text = response.body()!![0].dosham
                fragment.pro_dosham_remark.text = response.body()!![0].dosham_remark
            } else {
                fragment.full_dosham.visibility = View.GONE
            }
            // matching_lay is not set in this method. Its visibility, read as it stands after the
            // porutham_check call above, joins the four horoscope lines in deciding whether the
            // section header hides.
            if (fragment.line_zodiac.visibility == View.GONE && fragment.line_star.visibility == View.GONE && fragment.line_having_dosam.visibility == View.GONE && fragment.full_dosham.visibility == View.GONE && fragment.matching_lay.visibility == View.GONE) {
                fragment.horoscope_information_layout.visibility = View.GONE
            } else {
                fragment.horoscope_information_layout.visibility = View.VISIBLE
            }

            //            ------------------------------------------------------------------
            //            ------------------------- Location information -------------------------

            if (response.body()!![0].country != "") {
                // Country, state, district and city each follow the empty-string rule, and the
                // section check after them depends on all four.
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
            // The section is hidden only when all four location lines are hidden.
            if (fragment.line_contry_layout.visibility == View.GONE && fragment.line_state_layout.visibility == View.GONE && fragment.line_district_layout.visibility == View.GONE && fragment.line_city_layout.visibility == View.GONE) {
                fragment.location_information_layout.visibility = View.GONE
            } else {
                fragment.location_information_layout.visibility = View.VISIBLE
            }
            //            --------------------------------------------------------------------------------------------
            //            -------------------------------- lifestyle information ------------------------------------
            if (response.body()!![0].eatingHabits != "") {
                // Lifestyle has two lines, eating habits and hobbies, and its header hides only
                // when both are GONE.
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
            if (fragment.line_eating_habit.visibility == View.GONE && fragment.line_hobbies_interests.visibility == View.GONE) {
                fragment.line_lifestyle_information.visibility = View.GONE
            } else {
                fragment.line_lifestyle_information.visibility = View.VISIBLE
            }
            //------------------------------- education information ---------------------------------------
            if (response.body()!![0].employedInId == "6") {
                // employedInId "6" hides the employment-related lines up front. The occupation,
                // income and remark checks below also require a value other than "6", so those
                // lines stay hidden. main_work_location is set again later from the three
                // work-location lines.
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
            // The education line depends only on qualification being non-empty and is unaffected
            // by employedInId.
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
            // Annual income goes to line_employed, while employedIn goes to
            // line_employed_professional. The professional header counts both lines.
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
            if (fragment.line_education.visibility == View.GONE && fragment.line_occupation.visibility == View.GONE && fragment.line_employed_professional.visibility == View.GONE && fragment.line_employed.visibility == View.GONE && fragment.line_occupation_remarks.visibility == View.GONE) {
                // Hidden only when the education, occupation, employedIn, income and remarks lines
                // are all GONE.
                fragment.line_professional_information.visibility = View.GONE
            } else {
                fragment.line_professional_information.visibility = View.VISIBLE
            }
//            ------------------------------- family information----------------------------------------
            if (response.body()!![0].familyStatus != "") {
                // Family fields only hide their line when empty. A non-empty value sets the text
                // and leaves the line's visibility as it already is, whereas the other sections
                // set VISIBLE explicitly.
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
                // The family header hides only when all seven family lines are GONE.
                fragment.line_family_information.visibility = View.GONE
            } else {
                fragment.line_family_information.visibility = View.VISIBLE
            }
            // Sibling counts are written unconditionally, and the empty checks near the end of
            // this method read back these TextViews.
            fragment.pro_brother_married.text = response.body()!![0].marriedBrothers
            fragment.pro_brother_unmarried.text = response.body()!![0].unmarriedBrothers
            fragment.pro_sister_married.text = response.body()!![0].marriedSisters
            fragment.pro_sister_unmarried.text = response.body()!![0].unmarriedSisters
            // ------------------------------ about me information ------------------------------------------------
            fragment.pro_about.text = response.body()!![0].aboutus
            fragment.pro_txt.text = response.body()!![0].viewtext

            // Net worth and asset details follow the empty-string rule and feed the
            // other-information header below.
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
            // isvaddress "1" is the only value that shows line_id_verify.
            if (response.body()!![0].isvaddress == "1") {
                fragment.line_id_verify.visibility = View.VISIBLE
            } else {
                fragment.line_id_verify.visibility = View.GONE
            }

            //----------------------------- partner information --------------------------------------------
            if (response.body()!![0].districtpreference != "") {
                // District preference and expectations follow the empty-string rule.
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
            // The other-information header depends on the two asset lines and marriage urgency.
            // District preference and expectations are not part of this check.
            if (fragment.line_asset_detail.visibility == View.GONE && fragment.line_marraige.visibility == View.GONE && fragment.line_asset_net_worth.visibility == View.GONE) {
                fragment.line_other_information.visibility = View.GONE
            } else {
                fragment.line_other_information.visibility = View.VISIBLE
            }

            //            ------------------------------------------------------------------------------------------
            //            --------------------------------- work location -----------------------------------------
            if (response.body()!![0].workCountry != "") {
                // Work country, state and city follow the empty-string rule.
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
            if (fragment.line_mainwork_country.visibility == View.GONE && fragment.line_mainwork_state.visibility == View.GONE && fragment.line_mainwork_city.visibility == View.GONE) {
                // Hidden only when the work country, state and city lines are all GONE.
                fragment.main_work_location.visibility = View.GONE
            } else {
                fragment.main_work_location.visibility = View.VISIBLE
            }
            //            -----------------------------------------------------------------------

            if (response.body()!![0].marriedBrothers == "") {
                // Each empty sibling count hides its own row. A null count is not "", so it keeps
                // its row.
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
            // These nested checks read the TextViews, where a null count displays as empty text.
            // All four rows and the sibling header are hidden only when every count is empty, so
            // four null counts also hide them.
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
            // isfavorite "1" sets the filled heart and tag "1", and shows the notes views only
            // when fremark is non-empty, storing it in note_message. A null fremark is not "", so
            // it reaches the !! and throws. Any other isfavorite value sets tag "0" and hides the
            // notes.
            if (response.body()!![0].isfavorite == "1") {
                fragment.fav.setBackgroundResource(R.drawable.mat_ic_fave_heart)
                fragment.fav.tag = "1"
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
                fragment.fav.tag = "0"
                fragment.notes.visibility = View.GONE
                fragment.notes_view.visibility = View.GONE
            }
            // isrequest sets the star icon the same way, with tag "1" or "0".
            if (response.body()!![0].isrequest == "1") {
                fragment.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
                fragment.intrest.tag = "1"
            } else {
                fragment.intrest.setBackgroundResource(R.drawable.mat_ic_star)
                fragment.intrest.tag = "0"
            }

            // An empty jathagam_List hides main_horo, and setImageResource(0) clears any earlier
            // image on both views. Both branches clear the images before the size checks.
            if (fragment.jathagam_List.size == 0) {
                fragment.main_horo.visibility = View.GONE
                fragment.horo_front.setImageResource(0)
                fragment.horo_back.setImageResource(0)
            } else {
                fragment.main_horo.visibility = View.VISIBLE
                fragment.horo_front.setImageResource(0)
                fragment.horo_back.setImageResource(0)
                // Two or more entries fill the front and back views, and exactly one fills only
                // the front. For example, "f.jpg,b.jpg" with empty temmobile loads f.jpg into
                // horo_front and b.jpg into horo_back, and entries past index 1 are not shown. A
                // non-empty temmobile puts mat_jathagam_show in place of the downloads.
                if (fragment.jathagam_List.size >= 2) {
                    if (response.body()!![0].temmobile != "") {
                        fragment.horo_front.setImageResource(R.drawable.mat_jathagam_show)
                        fragment.horo_back.setImageResource(R.drawable.mat_jathagam_show)
                    } else {
                        Picasso.get().load(fragment.jathagam_List[0]).placeholder(
                            R.drawable.mat_ic_brinoria_matrimony_loading
                        ).into(fragment.horo_front)
                        Picasso.get().load(fragment.jathagam_List[1]).placeholder(
                            R.drawable.mat_ic_brinoria_matrimony_loading
                        ).into(fragment.horo_back)
                    }
                }

                if (fragment.jathagam_List.size == 1) {
                    if (response.body()!![0].temmobile != "") {
                        fragment.horo_front.setImageResource(R.drawable.mat_jathagam_show)
                    } else {
                        Picasso.get().load(fragment.jathagam_List[0]).placeholder(
                            R.drawable.mat_ic_brinoria_matrimony_loading
                        ).into(fragment.horo_front)
                    }
                }
            }
            // horo_download is hidden here. mobile_show and the two horoscope images each get
            // their own DontShowFullViewClickHandler, built with the fragment and the integer 5, 6
            // or 7.
            fragment.horo_download.visibility = View.GONE
            fragment.mobile_show.setOnClickListener(DontShowFullViewClickHandler(fragment, 5))
            fragment.horo_front.setOnClickListener(DontShowFullViewClickHandler(fragment, 6))
            fragment.horo_back.setOnClickListener(DontShowFullViewClickHandler(fragment, 7))
            // The full view is shown only after every section is bound. msg is toasted whenever it
            // is not "", and a null msg becomes the text "null" through the string concatenation.
            fragment.full_view.visibility = View.VISIBLE
            if (response.body()!![0].msg != "") {
                lm.ToastHelper.makeToastWithDuration(
                    1,
                    fragment.requireContext(),
                    "" + response.body()!![0].msg
                ).show()
            }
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
            fragment.resend.text = response.body()?.get(0)?.msg
        } else {
            fragment.no_data.visibility = View.VISIBLE
            fragment.retry.visibility = View.VISIBLE
        }
        // Runs after every branch, so the spinner is hidden and the app bar shown even for failed
        // and fallback replies, which do not set these themselves.
        fragment.avLoadingIndicatorView.visibility = View.GONE
        fragment.app_bar.visibility = View.VISIBLE
    }
}
