/*
 * Handles the reply to the first full-profile request for Mat_Intrest_Activity and writes nearly
 * every field of the first returned profile into that activity's views and fields. onResponse
 * accepts the reply only when the first item's status is success, payment, upload_photo or
 * photo_not_verified. The three non-success statuses open a dialog and the screen is still filled;
 * any other status, or an empty or null body, shows the no-data view. Many rows are set by one
 * field and then set again by a later check, so the order of the blocks decides what the user
 * sees. The companion functions take the activity, and sometimes a Response of the same list type,
 * and read state that onResponse leaves on the activity, such as pro_mobile's tag, call_time and
 * jathagam_List.
 */
package brinoria.matrimony_lib.Activity

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import jp.wasabeef.picasso.transformations.BlurTransformation as PhotoBlurTransformation
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.Intent
import lm.ToastHelper
import android.os.Build

// Fills the interest screen with the profile returned by the first load.
class FirstLoadCallback(private val that: Mat_Intrest_Activity) : Callback<List<Mat_Get_Fullview_Profile>> {

    /**
     * Retrofit calls onResponse for any HTTP reply that arrives, error codes included. An error
     * reply has a null body, so it falls to the no-data branch at the end. Every read below takes
     * list element 0 again, and no later element is used.
     */
    override fun onResponse(call: Call<List<Mat_Get_Fullview_Profile>>, response: Response<List<Mat_Get_Fullview_Profile>>) {
        // Stops before touching any view once the activity is finishing, so a late reply does not
        // update a closing screen. In that case the loader is also left as it was.
        if (that.isFinishing) return
        // Logs the whole body as JSON text at error level under the Response tag.
        Log.e("Response", Gson().toJson(response.body()))
        // Needs a non-empty body whose first item has one of four statuses. Worked case: status
        // error skips everything below and shows no_data. Status payment opens dia_log and then
        // still fills the whole profile, because none of the dialog branches returns.
        if (!response.body().isNullOrEmpty() && (((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).status == "success" || (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].status == "payment" || (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].status == "upload_photo" || (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].status == "photo_not_verified")) {
            // Only the three non-success statuses open a dialog here, each with the first item's
            // msg. The profile is filled afterwards in every one of these cases.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].status == "payment") {
                that.dia_log((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.msg)
            } else if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].status == "upload_photo") {
                that.dia_log_photo((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.msg)
            } else if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].status == "photo_not_verified") {
                that.dia_log_photo_not((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.msg)
            } else {
                // Success path: adds this profile id to profile_viewed_by_me, a comma-joined text.
                // With a stored value of ,12, and id 56, the test for ,56, fails, so ,12,56, is
                // written back. Loading 56 a second time finds ,56, and writes nothing.
                val profile_viewed = that.sp.getString(that, "profile_viewed_by_me")!!
                if (!profile_viewed.contains("," + (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.id!! + ",")) {
                    that.sp.putString(that, "profile_viewed_by_me", that.sp.getString(that, "profile_viewed_by_me") + (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.id + ",")
                }
                // A non-empty msg on success is shown as a toast. An empty msg shows nothing.
                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.msg != "") {
                    ToastHelper.makeToastWithDuration(1, that, "" + (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.msg).show()
                }
            }

            // The numbers handed to IntrestClickListener and FirstLoadClickRouter are passed on as
            // they stand. This file only fixes which view gets which code, for example 16 for
            // share_whats.
            that.share_whats.setOnClickListener(IntrestClickListener(that, 16))

            // These three fields keep raw text for later clicks: onResponseLambda10 and
            // onResponseLambda11 copy marri_status, mob1 and mob2 into the Mat_Image_show intent.
            // A string template turns a null field into the text null.
            that.marri_status = "${(response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.marital_status_id}"
            that.mob1 = "${(response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.mobile1}"
            that.mob2 = "${(response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.mobileNumberSecond}"

            // The two call entry points use the same router class with different codes: 2 for the
            // action button and 3 for line_call. Unlike IntrestClickListener, the router is also
            // handed this response object.
            that.line_action_call_btn.setOnClickListener(FirstLoadClickRouter(that, response, 2))

            that.line_call.setOnClickListener(FirstLoadClickRouter(that, response, 3))
            // lastLoginTime, call_timing and call_timing_msg go through !!, so a null in any of
            // them throws here, after the earlier views were already set. call_time is compared
            // with 1 later, to choose between dialing or sharing and showing pay_dia_log with
            // call_time_message.
            that.last_log = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.lastLoginTime!!
            that.pro_profile_date.setText((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.verify_date)
            that.call_time = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.call_timing!!
            that.call_time_message = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.call_timing_msg!!
            that.main_name.setText((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.name)
            that.pro_name.setText((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.name)
            that.pro_profile.setText((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.profileFor)
            // available_count is shown only when via is non-empty and the server value is
            // non-empty. An empty via hides it whatever the value.
            if (that.via == "") {
                that.available_count.visibility = View.GONE
            } else {
                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.available_count == "") {
                    that.available_count.visibility = View.GONE
                } else {
                    that.available_count.visibility = View.VISIBLE
                    that.available_count.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.available_count
                }
            }
            // gid picks a three-letter prefix for the shown id and whether line_profile_for is
            // visible. With id 345: gid 1 gives NMM345 and hides the row, gid 2 gives NMF345 and
            // shows it, and any other gid gives NMO345 and hides it. The how_to branch below hides
            // the row again.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.gid == "1") {
                that.pro_profile_id.text = "NMM" + (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.id
                that.line_profile_for.visibility = View.GONE
            } else if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.gid == "2") {
                that.pro_profile_id.text = "NMF" + (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.id
                that.line_profile_for.visibility = View.VISIBLE
            } else {
                that.pro_profile_id.text = "NMO" + (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.id
                that.line_profile_for.visibility = View.GONE
            }
            that.pro_gender.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.gender
            that.pro_date_of_birth.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.dob
            // The photo request button carries the viewed profile id as its tag, in text form.
            that.photo_req_btn.tag = "${(response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.id}"

            // Splits verifiedPhoto on commas and appends each piece to img_List after any entries
            // it already holds. For a.jpg,b.jpg the list gains two entries. An empty verifiedPhoto
            // still adds one empty string. Later code loads img_List[0], which is whichever entry
            // was added first.
            that.img_List.addAll(listOf(*(response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.verifiedPhoto.split(",".toRegex()).toTypedArray()))


            // Three photo modes follow, chosen by via: empty, how_to, and any other value. Each
            // mode decides which image goes into profile_image, whether the blur transformation is
            // applied, and whether full_view_image accepts taps.
            if (that.via == "") {
                that.photo_req_btn.visibility = View.GONE
                that.lock_img.visibility = View.GONE
                // Empty via starts unlocked: no request button, no lock, and a tappable full view.
                // The image is the first verified photo when blurred_photo is empty, otherwise
                // blurred_photo loaded without the blur transformation. The action branches below
                // may replace both the image and this state.
                that.full_view_image.setClickable(true)
                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo == "") {
                    Picasso.get().load(that.img_List[0] as String)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(that.profile_image)
                } else {
                    Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(that.profile_image)
                }
                // Only the two action values below do anything. Any other non-empty action keeps
                // the unlocked state set above.
                if (that.action != null && that.action != "") {
                    if (that.action == "photo_request") {
                        // user_photo_request sets the button: 1 shows the approve label with a
                        // pulsing animation, 2 and 3 show fixed approved and declined texts, and
                        // any other value hides the button.
                        when (((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).user_photo_request) {
                            "1" -> {
                                that.photo_req_btn.setText("Approve photo request")
                                that.photo_req_btn.visibility = View.VISIBLE
                                // Scales from 0.9 to 0.83 of the button's size on both axes, with
                                // the pivot at the centre of the view (0.5, 0.5 relative to
                                // itself). With REVERSE and INFINITE the button shrinks over 500
                                // ms and grows back over the next 500 ms, with no end set here.
                                val anim = ScaleAnimation(
                                    0.9f, 0.83f, 0.9f, 0.83f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f
                                )
                                // The accelerate-decelerate interpolator slows the scale at both
                                // ends of each 500 ms pass.
                                anim.interpolator = AccelerateDecelerateInterpolator()

                                //Repeat animation indefinitely
                                anim.duration = 500
                                anim.repeatCount = Animation.INFINITE
                                anim.repeatMode = Animation.REVERSE

                                that.photo_req_btn.startAnimation(anim)
                            }
                            "2" -> {
                                that.photo_req_btn.setText("Photo request approved")
                                that.photo_req_btn.visibility = View.VISIBLE
                            }
                            "3" -> {
                                that.photo_req_btn.setText("Photo request declined")
                                that.photo_req_btn.visibility = View.VISIBLE
                            }
                            else -> {
                                that.photo_req_btn.visibility = View.GONE
                            }
                        }
                        that.lock_img.visibility = View.GONE
                        // action is cleared once handled, so a later run of this callback on the
                        // same activity skips the photo_request branch and keeps the unlocked
                        // state.
                        that.action = ""
                    } else if (that.action == "photo_request_deny") {
                        // The pair of is_photo_request and photoShow picks the branch. With
                        // photoShow 1, the pending text (1) or the denied text (3) comes with
                        // blurred_photo shown through the blur and taps blocked. Denied with
                        // photoShow 0 is also blurred. Approved (2) loads blurred_photo plain and
                        // allows taps. Any other pair falls to the final else.
                        if ((((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).is_photo_request == "1" && (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].photoShow == "1")) {
                            that.photo_req_btn.setText("Photo requested - pending")
                            // PhotoBlurTransformation is the import alias for the
                            // picasso-transformations BlurTransformation, built with the activity
                            // as its context. Picasso applies it to the decoded bitmap before the
                            // view gets it, while the loading drawable is shown in the meantime.
                            Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                                .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                .transform(PhotoBlurTransformation(that)).into(that.profile_image)
                            that.photo_req_btn.visibility = View.VISIBLE
                            that.lock_img.visibility = View.GONE
                            that.full_view_image.setClickable(false)
                        } else if ((((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).is_photo_request == "3" && (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].photoShow == "1")) {
                            that.photo_req_btn.setText("Photo request denied")
                            that.photo_req_btn.visibility = View.VISIBLE
                            Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                                .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                .transform(PhotoBlurTransformation(that)).into(that.profile_image)
                            that.lock_img.visibility = View.GONE
                            that.full_view_image.setClickable(false)
                        } else if ((((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).is_photo_request == "3" && (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].photoShow == "0")) {
                            that.photo_req_btn.setText("Photo request denied")
                            that.photo_req_btn.visibility = View.VISIBLE
                            Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                                .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                .transform(PhotoBlurTransformation(that)).into(that.profile_image)
                            that.lock_img.visibility = View.GONE
                            that.full_view_image.setClickable(false)
                        } else if ((((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).is_photo_request == "2" && (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].photoShow == "1")) {
                            that.photo_req_btn.setText("Photo request - approved")
                            Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                                .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                .into(that.profile_image)
                            that.lock_img.visibility = View.GONE
                            that.full_view_image.setClickable(true)
                        } else if ((((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).is_photo_request == "2" && (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].photoShow == "0")) {
                            that.photo_req_btn.setText("Photo request - approved")
                            Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                                .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                .into(that.profile_image)
                            that.lock_img.visibility = View.GONE
                            that.full_view_image.setClickable(true)
                        } else {
                            // Fallback. With no blurred_photo, the first verified photo is shown
                            // and taps are allowed, and the button reads pending only when
                            // is_photo_request is 1. With a blurred_photo, photoShow 0 shows it
                            // plain and tappable, and any other photoShow blurs it and blocks
                            // taps.
                            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo == "") {
                                Picasso.get().load(that.img_List[0] as String).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                    .into(that.profile_image)
                                that.lock_img.visibility = View.GONE
                                that.full_view_image.setClickable(true)
                                if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].is_photo_request == "1") {
                                    that.photo_req_btn.setText("Photo requested - pending")
                                } else {
                                    that.photo_req_btn.setText("Request to Photo")
                                }
                            } else {
                                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.photoShow == "0") {
                                    Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                        .into(that.profile_image)
                                    that.lock_img.visibility = View.GONE
                                    that.full_view_image.setClickable(true)
                                } else {
                                    Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                        .transform(PhotoBlurTransformation(that)).into(that.profile_image)
                                    that.lock_img.visibility = View.GONE
                                    that.full_view_image.setClickable(false)
                                }
                            }
                            // When that.user_id equals sp's user_id string, the request button is
                            // hidden, after the branches above may already have set its text.
                            if (that.user_id == that.sp.getString(that, "user_id")) {
                                that.photo_req_btn.visibility = View.GONE
                            }
                        }
                    }
                }
            } else if (that.via == "how_to") {
                // how_to hides line_profile_for even when gid 2 showed it, and hides the request
                // button and lock. The image choice follows blurred_photo and photoShow in the
                // same way as the fallback branch.
                that.line_profile_for.visibility = View.GONE
                that.photo_req_btn.visibility = View.GONE
                that.lock_img.visibility = View.GONE
                that.full_view_image.setClickable(true)
                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo == "") {
                    Picasso.get().load(that.img_List[0] as String).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(that.profile_image)
                } else {
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.photoShow == "0") {
                        Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .into(that.profile_image)
                        that.lock_img.visibility = View.GONE
                        that.full_view_image.setClickable(true)
                    } else {
                        Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .transform(PhotoBlurTransformation(that)).into(that.profile_image)
                        that.lock_img.visibility = View.GONE
                        that.full_view_image.setClickable(false)
                    }
                }
                // The companion click functions also test via against how_to before acting, so
                // how_to is checked in both places.
                that.mobile_show.setClickable(false)
                that.matching_show.setClickable(false)
            } else {
                // Any other via: the button is shown unless photoShow is 0. Then the
                // is_photo_request and photoShow pair sets the text, image and tap state, and the
                // pending branch forces the button visible again.
                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.photoShow == "0") {
                    that.photo_req_btn.visibility = View.GONE
                } else {
                    that.photo_req_btn.visibility = View.VISIBLE
                }
                if (((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).is_photo_request == "1" && (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].photoShow == "1") {
                    that.photo_req_btn.setText("Photo requested - pending")
                    Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .transform(PhotoBlurTransformation(that)).into(that.profile_image)
                    that.photo_req_btn.visibility = View.VISIBLE
                    that.lock_img.visibility = View.GONE
                    that.full_view_image.setClickable(false)
                } else if ((((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).is_photo_request == "3") && (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].photoShow == "1") {
                    that.photo_req_btn.setText("Photo request denied")
                    that.photo_req_btn.visibility = View.VISIBLE
                    Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .transform(PhotoBlurTransformation(that)).into(that.profile_image)
                    that.lock_img.visibility = View.GONE
                    that.full_view_image.setClickable(false)
                } else if ((((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).is_photo_request == "2") && (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].photoShow == "1") {
                    that.photo_req_btn.setText("Photo request - approved")
                    Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                        .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                        .into(that.profile_image)
                    that.lock_img.visibility = View.GONE
                    that.full_view_image.setClickable(true)
                } else {
                    // Fallback for other via values. With no blurred_photo, the button is made
                    // visible even if photoShow 0 hid it above, and it reads pending only for
                    // is_photo_request 1.
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo == "") {
                        Picasso.get().load(that.img_List[0] as String)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .into(that.profile_image)
                        that.lock_img.visibility = View.GONE
                        that.full_view_image.setClickable(true)
                        that.photo_req_btn.visibility = View.VISIBLE
                        if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].is_photo_request == "1") {
                            that.photo_req_btn.setText("Photo requested - pending")
                        } else {
                            that.photo_req_btn.setText("Request to Photo")
                        }
                    } else {
                        if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.photoShow == "0") {
                            Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                                .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                .into(that.profile_image)
                            that.lock_img.visibility = View.GONE
                            that.full_view_image.setClickable(true)
                        } else {
                            Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo)
                                .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                .transform(PhotoBlurTransformation(that))
                                .into(that.profile_image)
                            that.lock_img.visibility = View.GONE
                            that.full_view_image.setClickable(false)
                        }
                    }
                    // When user_id matches sp's user_id string, the button is hidden whatever the
                    // branches above chose.
                    if (that.user_id == that.sp.getString(that, "user_id")) {
                        that.photo_req_btn.visibility = View.GONE
                    }
                }
            }
            // The alternate row is filled from mobile2, while mob2 above came from
            // mobileNumberSecond. The call functions append this row's text after a comma when
            // dialing.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.mobile2 == "") {
                that.line_alternative.visibility = View.GONE
            } else {
                that.pro_alter_mobile.setText((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.mobile2)
                that.line_alternative.visibility = View.VISIBLE
            }
            // A non-empty temmobile puts the screen in the Show state: pro_mobile's tag becomes
            // Show, it displays temmobile, and the labels switch to the parkka and
            // contact_this_number strings. The click functions test that tag, or in some cases the
            // displayed text, to open confirm_dia or back_dia instead of dialing.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.temmobile != "") {
                that.pro_mobile.tag = "Show"
                that.pro_mobile.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.temmobile
                that.mobile_show.setText(R.string.parkka)
                that.action_call_btn.setText(R.string.contact_this_number)
                // The block, report and dont_show menu items are hidden for how_to, or when
                // user_id matches sp's user_id string, and shown otherwise. The same rule repeats
                // in the else branch, so both phone states set all five items.
                if (that.via == "how_to" || that.user_id == that.sp.getString(that, "user_id")) {
                    that.toolbar.getMenu().findItem(R.id.action_block).setVisible(false)
                    that.toolbar.getMenu().findItem(R.id.action_report).setVisible(false)
                    that.toolbar.getMenu().findItem(R.id.action_block1).setVisible(false)
                    that.toolbar.getMenu().findItem(R.id.action_report1).setVisible(false)
                    that.toolbar.getMenu().findItem(R.id.action_dont_show).setVisible(false)
                } else {
                    that.toolbar.getMenu().findItem(R.id.action_block).setVisible(true)
                    that.toolbar.getMenu().findItem(R.id.action_report).setVisible(true)
                    that.toolbar.getMenu().findItem(R.id.action_block1).setVisible(true)
                    that.toolbar.getMenu().findItem(R.id.action_report1).setVisible(true)
                    that.toolbar.getMenu().findItem(R.id.action_dont_show).setVisible(true)
                }
                // share_whats is hidden in the Show state.
                that.share_whats.visibility = View.GONE
            } else {
                // Without temmobile, the tag is cleared and pro_mobile shows mobile1, with the
                // call string as mobile_show's label. The call functions dial only when that label
                // equals one of three fixed texts, so the call string must resolve to one of them
                // in every language.
                that.pro_mobile.tag = ""
                that.pro_mobile.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.mobile1
                that.mobile_show.setText(R.string.call)
                that.action_call_btn.setText(R.string.varanai_alaikk)
                if (that.via == "how_to" || that.user_id == that.sp.getString(that, "user_id")) {
                    that.toolbar.getMenu().findItem(R.id.action_block).setVisible(false)
                    that.toolbar.getMenu().findItem(R.id.action_report).setVisible(false)
                    that.toolbar.getMenu().findItem(R.id.action_block1).setVisible(false)
                    that.toolbar.getMenu().findItem(R.id.action_report1).setVisible(false)
                    that.toolbar.getMenu().findItem(R.id.action_dont_show).setVisible(false)
                } else {
                    that.toolbar.getMenu().findItem(R.id.action_block).setVisible(true)
                    that.toolbar.getMenu().findItem(R.id.action_report).setVisible(true)
                    that.toolbar.getMenu().findItem(R.id.action_block1).setVisible(true)
                    that.toolbar.getMenu().findItem(R.id.action_report1).setVisible(true)
                    that.toolbar.getMenu().findItem(R.id.action_dont_show).setVisible(true)
                }
                // Share is offered when either of the two package names is installed,
                // share_profile_text is non-empty and call_time is 1. Any other call_time hides
                // it. With no package installed or an empty text, its visibility is left
                // unchanged.
                if (Mat_Utils.appInstalledOrNot(that, "com.whatsapp") || Mat_Utils.appInstalledOrNot(that, "com.whatsapp.w4b")) {
                    if (!that.sp.getString(that, "share_profile_text").equals("")) {
                        if (that.call_time == "1") {
                            that.share_whats.visibility = View.VISIBLE
                        } else {
                            that.share_whats.visibility = View.GONE
                        }
                    }
                }
            }

            // The marital status id is also kept as the view's tag, next to the shown name.
            that.pro_maritai_status.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.maritalStatus
            that.pro_maritai_status.tag = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.marital_status_id
            // Marital status id 1 hides both child rows. Any other id shows the is-child row, and
            // child details appear only when the displayed isChild text equals Yes exactly.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.marital_status_id == "1") {
                that.line_child_details.visibility = View.GONE
                that.line_is_child.visibility = View.GONE
            } else {
                that.line_is_child.visibility = View.VISIBLE
                that.pro_is_child.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.isChild
                if (that.pro_is_child.text.toString() == "Yes") {
                    that.line_child_details.visibility = View.VISIBLE
                    that.pro_child_details.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.childInfo
                } else {
                    that.line_child_details.visibility = View.GONE
                }
            }

            that.pro_mother_tounge.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.motherTongue
            that.pro_religion.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.religion_name
            that.pro_caste.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.caste

            // The premium badge shows only for isPremium 1.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.isPremium == "1") {
                that.relay_premium.visibility = View.VISIBLE
            } else {
                that.relay_premium.visibility = View.GONE
            }

            // jathakamProof is split on commas only when it is non-empty, so an empty value adds
            // nothing and leaves jathagam_List's size as it was. The horoscope block further down
            // depends on that size.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.jathakamProof != "") {
                that.jathagam_List.addAll(listOf(*(response.body()!! as List<Mat_Get_Fullview_Profile>)[0].jathakamProof.split(",".toRegex()).toTypedArray()))
            }


            // religion 1 shows the sub caste, gothram and horoscope rows. Other values hide them
            // and main_horo, and 18 also shows the division row. The subCaste and gothram checks
            // below set line_sub_caste and line_gothram again for every religion, and main_horo is
            // set again from jathagam_List further down.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.religion == "1") {
                that.line_sub_caste.visibility = View.VISIBLE
                that.line_gothram.visibility = View.VISIBLE
                that.line_horo_one.visibility = View.VISIBLE
                that.txt_horo.visibility = View.VISIBLE
            } else {
                that.line_sub_caste.visibility = View.GONE
                that.line_gothram.visibility = View.GONE
                that.line_horo_one.visibility = View.GONE
                that.txt_horo.visibility = View.GONE
                that.main_horo.visibility = View.GONE
                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.religion == "18") {
                    that.line_devision.visibility = View.VISIBLE
                    that.pro_division.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.division
                } else {
                    that.line_devision.visibility = View.GONE
                }
            }
            // From here each optional field shows its row only when non-empty. An empty value
            // hides the row and leaves the text view holding its old text.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.subCaste != "") {
                that.pro_subcaste.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.subCaste
                that.line_sub_caste.visibility = View.VISIBLE
            } else {
                that.line_sub_caste.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.gothram != "") {
                that.pro_gothram.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.gothram
                that.line_gothram.visibility = View.VISIBLE
            } else {
                that.line_gothram.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.height != "") {
                that.pro_height.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.height
                that.line_height.visibility = View.VISIBLE
            } else {
                that.line_height.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.weight != "") {
                that.pro_weight.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.weight
                that.line_wight.visibility = View.VISIBLE
            } else {
                that.line_wight.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.bodyType != "") {
                that.pro_body_type.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.bodyType
                that.line_body_type.visibility = View.VISIBLE
            } else {
                that.line_body_type.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.complexion != "") {
                that.pro_complexsion.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.complexion
                that.line_cmplexion.visibility = View.VISIBLE
            } else {
                that.line_cmplexion.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.disability != "") {
                that.pro_any_disability.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.disability
                that.line_any_disability.visibility = View.VISIBLE
            } else {
                that.line_any_disability.visibility = View.GONE
            }
            // The basic information section hides only when all seven of its rows ended up GONE.
            // It reads the final visibility that the checks above produced, so it must stay after
            // them.
            if (that.line_sub_caste.visibility == View.GONE && that.line_gothram.visibility == View.GONE && that.line_height.visibility == View.GONE && that.line_wight.visibility == View.GONE && that.line_body_type.visibility == View.GONE && that.line_cmplexion.visibility == View.GONE && that.line_any_disability.visibility == View.GONE) {
                that.basic_information_layout.visibility = View.GONE
            } else {
                that.basic_information_layout.visibility = View.VISIBLE
            }


            // The rasi row is independent of religion; only the match score below needs religion
            // 1.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.rasi != "") {
                that.pro_rasi.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.rasi
                that.line_zodiac.visibility = View.VISIBLE
            } else {
                that.line_zodiac.visibility = View.GONE
            }
            // A non-empty star also sets the match score when religion is 1. When user_id matches
            // sp's user_id string, a fixed text is shown: 10/12 for an empty what_lang and 30/36
            // for Telugu. Otherwise porutham_check or porutham_check_telugu computes it from rasi
            // and star. Any other what_lang leaves pro_matching unchanged.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.star != "") {
                that.pro_star.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.star
                that.line_star.visibility = View.VISIBLE
                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.religion == "1") {
                    if (that.user_id == that.sp.getString(that, "user_id")) {
                        if (that.sp.getString(that, "what_lang") == "") {
                            that.pro_matching.setText("10/12")
                        } else if (that.sp.getString(that, "what_lang") == "Telugu") {
                            that.pro_matching.setText("30/36")
                        }
                    } else {
                        if (that.sp.getString(that, "what_lang") == "") {
                            that.porutham_check((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.rasi!!, (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.star!!)
                        } else if (that.sp.getString(that, "what_lang") == "Telugu") {
                            that.porutham_check_telugu((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.rasi, (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.star)
                        }
                    }
                }
            } else {
                that.line_star.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.havingDosham != "") {
                that.pro_having_dosham.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.havingDosham
                that.line_having_dosam.visibility = View.VISIBLE
            } else {
                that.line_having_dosam.visibility = View.GONE
            }
            // havingDoshamId 2 reveals the full dosham block with its type and remark. Any other
            // id hides it, even if dosham text is present.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.havingDoshamId == "2") {
                that.full_dosham.visibility = View.VISIBLE
                that.pro_dosham.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.dosham
                that.pro_dosham_remark.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.dosham_remark
            } else {
                that.full_dosham.visibility = View.GONE
            }
            // The horoscope section hides only if the zodiac, star, having-dosham and full-dosham
            // rows are all GONE.
            if (that.line_zodiac.visibility == View.GONE && that.line_star.visibility == View.GONE && that.line_having_dosam.visibility == View.GONE && that.full_dosham.visibility == View.GONE) {
                that.horoscope_information_layout.visibility = View.GONE
            } else {
                that.horoscope_information_layout.visibility = View.VISIBLE
            }
            // The four location rows follow the same non-empty rule and feed the location summary
            // below.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.country != "") {
                that.pro_country.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.country
                that.line_contry_layout.visibility = View.VISIBLE
            } else {
                that.line_contry_layout.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.state != "") {
                that.pro_state.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.state
                that.line_state_layout.visibility = View.VISIBLE
            } else {
                that.line_state_layout.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.district != "") {
                that.pro_district.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.district
                that.line_district_layout.visibility = View.VISIBLE
            } else {
                that.line_district_layout.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.city != "") {
                that.pro_city.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.city
                that.line_city_layout.visibility = View.VISIBLE
            } else {
                that.line_city_layout.visibility = View.GONE
            }
            // The section goes to GONE only if all four location rows are GONE.
            if (that.line_contry_layout.visibility == View.GONE && that.line_state_layout.visibility == View.GONE && that.line_district_layout.visibility == View.GONE && that.line_city_layout.visibility == View.GONE) {
                that.location_information_layout.visibility = View.GONE
            } else {
                that.location_information_layout.visibility = View.VISIBLE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.eatingHabits != "") {
                that.pro_eating.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.eatingHabits
                that.line_eating_habit.visibility = View.VISIBLE
            } else {
                that.line_eating_habit.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.hobby != "") {
                that.pro_hobby_interests.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.hobby
                that.line_hobbies_interests.visibility = View.VISIBLE
            } else {
                that.line_hobbies_interests.visibility = View.GONE
            }
            // Lifestyle hides only when both the eating and hobby rows are GONE.
            if (that.line_eating_habit.visibility == View.GONE && that.line_hobbies_interests.visibility == View.GONE) {
                that.line_lifestyle_information.visibility = View.GONE
            } else {
                that.line_lifestyle_information.visibility = View.VISIBLE
            }
            // employedInId 6 hides the employment rows and work location. The later checks on
            // occupation, annualIncome, occupationRemark and the three work-location rows set
            // these same four views again from their own values, so their final state comes from
            // those later checks.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.employedInId == "6") {
                that.line_employed.visibility = View.GONE
                that.line_occupation_remarks.visibility = View.GONE
                that.line_occupation.visibility = View.GONE
                that.main_work_location.visibility = View.GONE
            } else {
                that.line_employed.visibility = View.VISIBLE
                that.line_occupation_remarks.visibility = View.VISIBLE
                that.line_occupation.visibility = View.VISIBLE
                that.main_work_location.visibility = View.VISIBLE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.qualification != "") {
                that.pro_education.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.qualification
                that.line_education.visibility = View.VISIBLE
            } else {
                that.line_education.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.occupation != "") {
                that.pro_occupation.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.occupation
                that.line_occupation.visibility = View.VISIBLE
            } else {
                that.line_occupation.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.employedIn != "") {
                that.pro_employed.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.employedIn
                that.line_employed_professional.visibility = View.VISIBLE
            } else {
                that.line_employed_professional.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.annualIncome != "") {
                that.pro_annual_income.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.annualIncome
                // annualIncome, not employedIn, decides line_employed. employedIn drives
                // line_employed_professional.
                that.line_employed.visibility = View.VISIBLE
            } else {
                that.line_employed.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.occupationRemark != "") {
                that.pro_occupation_remarks.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.occupationRemark
                that.line_occupation_remarks.visibility = View.VISIBLE
            } else {
                that.line_occupation_remarks.visibility = View.GONE
            }
            // The professional section hides only when its five rows are all GONE after the
            // overrides above.
            if (that.line_education.visibility == View.GONE && that.line_occupation.visibility == View.GONE && that.line_employed_professional.visibility == View.GONE && that.line_employed.visibility == View.GONE && that.line_occupation_remarks.visibility == View.GONE) {
                that.line_professional_information.visibility = View.GONE
            } else {
                that.line_professional_information.visibility = View.VISIBLE
            }
            // The family rows are only hidden here, when their value is empty. A non-empty value
            // sets the text but leaves the row's visibility as it was, so the family section test
            // below depends on that existing state.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.familyStatus != "") {
                that.pro_family_status.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.familyStatus
            } else {
                that.line_family_status.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.familyType != "") {
                that.pro_family_type.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.familyType
            } else {
                that.line_family_type.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.familyValue != "") {
                that.pro_family_value.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.familyValue
            } else {
                that.line_family_value.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.fatherName != "") {
                that.pro_father_name.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.fatherName
            } else {
                that.line_father_name.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.fatherStatus != "") {
                that.pro_father_status.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.fatherStatus
            } else {
                that.line_father_status.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.motherName != "") {
                that.pro_mother_name.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.motherName
            } else {
                that.line_mother_name.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.motherStatus != "") {
                that.pro_mother_status.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.motherStatus
            } else {
                that.line_mother_status.visibility = View.GONE
            }
            if (that.line_family_status.visibility == View.GONE && that.line_family_type.visibility == View.GONE && that.line_family_value.visibility == View.GONE && that.line_father_name.visibility == View.GONE && that.line_father_status.visibility == View.GONE && that.line_mother_name.visibility == View.GONE && that.line_mother_status.visibility == View.GONE) {
                that.line_family_information.visibility = View.GONE
            } else {
                that.line_family_information.visibility = View.VISIBLE
            }
            // The sibling texts are written before the empty checks below, and the combined check
            // reads the views' text rather than the response fields.
            that.pro_brother_married.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.marriedBrothers
            that.pro_brother_unmarried.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.unmarriedBrothers
            that.pro_sister_married.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.marriedSisters
            that.pro_sister_unmarried.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.unmarriedSisters
            that.pro_about.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.aboutus
            that.pro_txt.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.viewtext

            // Net worth, asset detail, district preference, expectation and marriage urgency each
            // show their row only when non-empty.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.assetsnetworth != "") {
                that.asset_net_worth.setText((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.assetsnetworth)
                that.line_asset_net_worth.visibility = View.VISIBLE
            } else {
                that.line_asset_net_worth.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.assetsInfo != "") {
                that.pro_assets.setText((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.assetsInfo)
                that.line_asset_detail.visibility = View.VISIBLE
            } else {
                that.line_asset_detail.visibility = View.GONE
            }
            // The id-verified row is shown only for isvaddress 1.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.isvaddress == "1") {
                that.line_id_verify.visibility = View.VISIBLE
            } else {
                that.line_id_verify.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.districtpreference != "") {
                that.pro_district_prefrence.setText((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.districtpreference)
                that.line_district_pref_details.visibility = View.VISIBLE
            } else {
                that.line_district_pref_details.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.expectationsInfo != "") {
                that.pro_expect.setText((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.expectationsInfo)
                that.line_expectation_details.visibility = View.VISIBLE
            } else {
                that.line_expectation_details.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.marraigeUrgency != "") {
                that.pro_marraige.setText((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.marraigeUrgency)
                that.line_marraige.visibility = View.VISIBLE
            } else {
                that.line_marraige.visibility = View.GONE
            }
            // The other-information section tests only the asset detail, marriage and net worth
            // rows. The district preference and expectation rows are set above but do not take
            // part in this test.
            if (that.line_asset_detail.visibility == View.GONE && that.line_marraige.visibility == View.GONE && that.line_asset_net_worth.visibility == View.GONE) {
                that.line_other_information.visibility = View.GONE
            } else {
                that.line_other_information.visibility = View.VISIBLE
            }
            // The three work-location rows decide main_work_location below, which replaces the
            // value employedInId set earlier.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.workCountry != "") {
                that.pro_work_country.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.workCountry
                that.line_mainwork_country.visibility = View.VISIBLE
            } else {
                that.line_mainwork_country.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.workState != "") {
                that.pro_work_state.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.workState
                that.line_mainwork_state.visibility = View.VISIBLE
            } else {
                that.line_mainwork_state.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.workCity != "") {
                that.pro_work_city.text = (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.workCity
                that.line_mainwork_city.visibility = View.VISIBLE
            } else {
                that.line_mainwork_city.visibility = View.GONE
            }
            if (that.line_mainwork_country.visibility == View.GONE && that.line_mainwork_state.visibility == View.GONE && that.line_mainwork_city.visibility == View.GONE) {
                that.main_work_location.visibility = View.GONE
            } else {
                that.main_work_location.visibility = View.VISIBLE
            }

            // Each sibling row is hidden when its value is empty. When all four are empty, the
            // sibling block is hidden too.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.marriedBrothers == "") {
                that.bro_one.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.unmarriedBrothers == "") {
                that.bro_two.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.marriedSisters == "") {
                that.bro_three.visibility = View.GONE
            }
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.unmarriedSisters == "") {
                that.bro_four.visibility = View.GONE
            }

            if (that.pro_brother_married.text.toString() == "" && that.pro_brother_unmarried.text.toString() == "" && that.pro_sister_married.text.toString() == "" && that.pro_sister_unmarried.text.toString() == "") {
                that.bro_one.visibility = View.GONE
                that.bro_two.visibility = View.GONE
                that.bro_three.visibility = View.GONE
                that.bro_four.visibility = View.GONE
                that.sibling.visibility = View.GONE
            }

            // isfavorite 1 shows the filled heart and sets fav's tag to 1. A non-empty fremark is
            // kept in note_message and shown through the notes views. Any other value restores the
            // plain heart, sets tag 0 and the favorite label, and hides the notes.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.isfavorite == "1") {
                that.fav.setBackgroundResource(R.drawable.mat_ic_fave_heart)
                that.txt_favorite.setText(R.string.favorite_send)
                that.fav.tag = "1"
                if ((((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).fremark != "")) {
                    that.note_message = (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].fremark!!
                    that.notes.visibility = View.VISIBLE
                    that.notes_view.visibility = View.VISIBLE
                } else {
                    that.notes.visibility = View.GONE
                    that.notes_view.visibility = View.GONE
                }
            } else {
                that.fav.setBackgroundResource(R.drawable.mat_ic_heart)
                that.fav.tag = "0"
                that.txt_favorite.setText(R.string.favorite)
                that.notes.visibility = View.GONE
                that.notes_view.visibility = View.GONE
            }

            // These two router listeners take the response first and the activity second, the
            // reverse of the other FirstLoadClickRouter calls, with codes 4 and 5.
            that.intrest.setOnClickListener(FirstLoadClickRouter(response, that, 4))
            that.line_intrest.setOnClickListener(FirstLoadClickRouter(response, that, 5))

            // When isrequest and user_intrest_request are both 0, the plain star with tag 0 is
            // shown. Otherwise the filled star with tag 1, and the label is set in order:
            // interest_sent for isrequest 1, then interest_received for user_intrest_request 1,
            // then a 3 in either gives the decline texts, or else a 2 in either gives accept.
            // Example: isrequest 1 with user_intrest_request 2 ends on interested_accept.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.isrequest == "0" && (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].user_intrest_request == "0") {
                that.intrest.setBackgroundResource(R.drawable.mat_ic_star)
                that.intrest.tag = "0"
                that.txt_intrest.setText(R.string.interested)
            } else {
                that.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
                that.intrest.tag = "1"
                if ((((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).isrequest == "1")) {
                    that.txt_intrest.setText(R.string.interest_sent)
                }
                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.user_intrest_request == "1") {
                    that.txt_intrest.setText(R.string.interest_received)
                }
                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.isrequest == "3" || (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].user_intrest_request == "3") {
                    that.intrest_msg.setText(R.string.int_deny)
                    that.line_bot_intrest.visibility = View.VISIBLE
                    that.line_int_accept.visibility = View.GONE
                    that.line_int_deny.visibility = View.GONE
                    that.intrest_msg.setPadding(3, 20, 3, 20)
                    that.txt_intrest.setText(R.string.interested_decline)
                } else if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.isrequest == "2" || (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].user_intrest_request == "2") {
                    that.intrest_msg.setText(R.string.int_accept)
                    that.line_bot_intrest.visibility = View.VISIBLE
                    that.line_int_accept.visibility = View.GONE
                    that.line_int_deny.visibility = View.GONE
                    that.intrest_msg.setPadding(3, 20, 3, 20)
                    that.txt_intrest.setText(R.string.interested_accept)
                }
            }
            // The bottom bar is set again from user_intrest_request alone. 2 and 3 show the
            // message without buttons, and 1 shows the accept and deny buttons with int_sure. Any
            // other value keeps what the block above left: isrequest 1 with user_intrest_request 0
            // leaves the bar's visibility unchanged.
            if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.isrequest == "0" && (response.body()!! as List<Mat_Get_Fullview_Profile>)[0].user_intrest_request == "0") {
                that.line_bot_intrest.visibility = View.GONE
            } else {
                when (((response.body()!! as List<Mat_Get_Fullview_Profile>)[0] as Mat_Get_Fullview_Profile).user_intrest_request) {
                    "2" -> {
                        that.line_bot_intrest.visibility = View.VISIBLE
                        that.line_int_accept.visibility = View.GONE
                        that.line_int_deny.visibility = View.GONE
                        that.intrest_msg.setText(R.string.int_accept)
                        that.intrest_msg.setPadding(3, 20, 3, 20)
                    }
                    "3" -> {
                        that.line_bot_intrest.visibility = View.VISIBLE
                        that.line_int_accept.visibility = View.GONE
                        that.line_int_deny.visibility = View.GONE
                        that.intrest_msg.setText(R.string.int_deny)
                        that.intrest_msg.setPadding(3, 20, 3, 20)
                        that.txt_intrest.setText(R.string.interested_decline)
                    }
                    "1" -> {
                        that.line_bot_intrest.visibility = View.VISIBLE
                        that.line_int_accept.visibility = View.VISIBLE
                        that.line_int_deny.visibility = View.VISIBLE
                        that.intrest_msg.setText(R.string.int_sure)
                    }
                    else -> {
                    }
                }
            }
            // The accept and deny rows get IntrestClickListener codes 17 and 18.
            that.line_int_accept.setOnClickListener(IntrestClickListener(that, 17))
            that.line_int_deny.setOnClickListener(IntrestClickListener(that, 18))

            // Both horoscope image views are reset to no image first, so nothing from an earlier
            // load stays. An empty list hides the block. Two or more entries load index 1 into
            // horo_back and 0 into horo_front, and exactly one hides horo_back. In the Show state
            // the fixed mat_jathagam_show drawable replaces the real images, and horo_view
            // replaces the download button.
            if (that.jathagam_List.size == 0) {
                that.main_horo.visibility = View.GONE
                that.horo_front.setImageResource(0)
                that.horo_back.setImageResource(0)
            } else {
                that.main_horo.visibility = View.VISIBLE
                that.horo_front.setImageResource(0)
                that.horo_back.setImageResource(0)
                that.horo_download.visibility = View.VISIBLE
                if (that.jathagam_List.size >= 2) {
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.temmobile != "") {
                        that.horo_front.setImageResource(R.drawable.mat_jathagam_show)
                        that.horo_back.setImageResource(R.drawable.mat_jathagam_show)
                        that.horo_download.visibility = View.GONE
                        that.horo_view.visibility = View.VISIBLE
                    } else {
                        Picasso.get().load(that.jathagam_List[1] as String)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .into(that.horo_back)
                        Picasso.get().load(that.jathagam_List[0] as String)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .into(that.horo_front)
                        that.horo_view.visibility = View.GONE
                    }
                }
                if (that.jathagam_List.size == 1) {
                    that.horo_back.visibility = View.GONE
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.temmobile != "") {
                        that.horo_front.setImageResource(R.drawable.mat_jathagam_show)
                        that.horo_download.visibility = View.GONE
                        that.horo_view.visibility = View.VISIBLE
                    } else {
                        Picasso.get().load(that.jathagam_List[0] as String)
                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .into(that.horo_front)
                        that.horo_view.visibility = View.GONE
                    }
                }
            }

            // horo_view, mobile_show and the two horoscope images use the router with codes 6, 7,
            // 0 and 1, while horo_download uses IntrestClickListener code 19.
            that.horo_view.setOnClickListener(FirstLoadClickRouter(that, response, 6))

            that.horo_download.setOnClickListener(IntrestClickListener(that, 19))

            that.mobile_show.setOnClickListener(FirstLoadClickRouter(that, response, 7))

            that.horo_front.setOnClickListener(FirstLoadClickRouter(that, response, 0))

            that.horo_back.setOnClickListener(FirstLoadClickRouter(that, response, 1))

            // The profile body and app bar become visible only here, after every field above is
            // set.
            that.full_view.visibility = View.VISIBLE
            that.app_bar.visibility = View.VISIBLE

            // The partner-match panel is built only when user_id differs from sp's user_id string;
            // otherwise partner_pref_lay_relay is hidden. content_lay is emptied first, so its
            // child count, used as the total below, covers only rows added by this call.
            if (that.user_id != that.sp.getString(that, "user_id")) {
                // content_lay is made visible only for Telugu. Otherwise its visibility is left as
                // it was, although the rows are still built and counted.
                if (that.sp.getString(that, "what_lang") == "Telugu") {
                    that.content_lay.visibility = View.VISIBLE
                }
                that.content_lay.removeAllViews()
                val inflater = that.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val v: View
                // matching counts the criterion rows that get the wright drawable.
                var matching = 0
                // The image next to the other profile comes from the first
                // Mat_Match_List_New.get_fragments entry, and only when that list is non-empty and
                // load_view_photo is non-empty.
                if (!Mat_Match_List_New.get_fragments.isEmpty()) {
                    if (!Mat_Match_List_New.get_fragments[0].load_view_photo.equals("")) {
                        Picasso.get().load(Mat_Match_List_New.get_fragments[0].load_view_photo).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                            .into(that.appCompatImageView2)
                    }
                }



                // The other profile's image in appCompatImageView1 has its own rule. No
                // blurred_photo gives the first verified photo. photoShow 0, or is_photo_request 2
                // with photoShow 1, loads blurred_photo plain. Anything else applies the blur.
                if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo!! == "") {
                    Picasso.get().load(that.img_List[0] as String).into(that.appCompatImageView1)
                } else {
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.photoShow == "0") {
                        Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo!!).into(that.appCompatImageView1)
                    } else {
                        if ((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.is_photo_request
                                .equals("2") && (response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.photoShow == "1") {
                            Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo!!).into(that.appCompatImageView1)
                        } else {
                            Picasso.get().load((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.blurred_photo!!).transform(PhotoBlurTransformation(that)).into(that.appCompatImageView1)
                        }
                    }
                }


                // Each criterion row inflates the same layout with no parent and is then added to
                // content_lay, so every row counts once in childCount.
                v = inflater.inflate(R.layout.mat_partner_calculation_inflate, null)

                val title = v.findViewById<TextView>(R.id.title)
                val img_tick = v.findViewById<AppCompatImageView>(R.id.tick_img)
                val title_sec = v.findViewById<TextView>(R.id.title_second)

                title.setText(that.resources.getString(R.string.maritial_status))
                // calculatePartner gets the partner-side value and two keys. A true result shows
                // the wright drawable and adds one to matching; false shows the wrong drawable.
                // The second line shows the partner value passed through getCalNameValue.
                if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.maritalstatusIdPartner, "marital_status_id", "profile")) {
                    img_tick.setImageResource(R.drawable.mat_partner_cal_wright)
                    matching++
                } else {
                    img_tick.setImageResource(R.drawable.mat_partner_cal_wrong)
                }
                title_sec.setText(that.getCalNameValue((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.maritalstatusPartner))
                that.content_lay.addView(v)


                val v1 = inflater.inflate(R.layout.mat_partner_calculation_inflate, null)

                val title_one = v1.findViewById<TextView>(R.id.title)
                val img_tick_one = v1.findViewById<AppCompatImageView>(R.id.tick_img)
                val title_sec_one = v1.findViewById<TextView>(R.id.title_second)

                title_one.setText(that.resources.getString(R.string.education))
                // Education is compared with the educationGroupId string through
                // calculatePartner_education rather than calculatePartner.
                if (that.calculatePartner_education((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.qualificationGroupingIdPartner, that.sp.getString(that, "educationGroupId"))) {
                    img_tick_one.setImageResource(R.drawable.mat_partner_cal_wright)
                    matching++
                } else {
                    img_tick_one.setImageResource(R.drawable.mat_partner_cal_wrong)
                }
                title_sec_one.setText(that.getCalNameValue((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.qualificationGroupingPartner))
                that.content_lay.addView(v1)

                val v2 = inflater.inflate(R.layout.mat_partner_calculation_inflate, null)

                val title_sec_two = v2.findViewById<TextView>(R.id.title)
                val img_tick_sec_two = v2.findViewById<AppCompatImageView>(R.id.tick_img)
                val title_sec_sec_two = v2.findViewById<TextView>(R.id.title_second)

                title_sec_two.setText(that.resources.getString(R.string.employed))
                if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.employedInIdPartner, "employed_id", "profile_three")) {
                    img_tick_sec_two.setImageResource(R.drawable.mat_partner_cal_wright)
                    matching++
                } else {
                    img_tick_sec_two.setImageResource(R.drawable.mat_partner_cal_wrong)
                }
                title_sec_sec_two.setText(that.getCalNameValue((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.employedInPartner))
                that.content_lay.addView(v2)

                val v3 = inflater.inflate(R.layout.mat_partner_calculation_inflate, null)

                val title_three = v3.findViewById<TextView>(R.id.title)
                val img_tick_three = v3.findViewById<AppCompatImageView>(R.id.tick_img)
                val title_sec_three = v3.findViewById<TextView>(R.id.title_second)

                title_three.setText(that.resources.getString(R.string.country))
                if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.countryIdPartner, "country_id", "profile_two")) {
                    img_tick_three.setImageResource(R.drawable.mat_partner_cal_wright)
                    matching++
                } else {
                    img_tick_three.setImageResource(R.drawable.mat_partner_cal_wrong)
                }
                title_sec_three.setText(that.getCalNameValue((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.countryPartner))
                that.content_lay.addView(v3)



                // State and district rows are only shown when any country is accepted
                val calNameValue = that.getCalNameValue((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.countryIdPartner)
                // The if branch is empty, so any value other than 1, 0 or Any skips both rows and
                // makes the total two smaller.
                if (calNameValue != "1" && calNameValue != "0" && calNameValue != "Any") {
                } else {
                    val v4 = inflater.inflate(R.layout.mat_partner_calculation_inflate, null)

                    val title_four = v4.findViewById<TextView>(R.id.title)
                    val img_tick_four = v4.findViewById<AppCompatImageView>(R.id.tick_img)
                    val title_sec_four = v4.findViewById<TextView>(R.id.title_second)

                    title_four.setText(that.resources.getString(R.string.state))
                    // State gets the wright drawable only when both the country check and the
                    // state check pass. District, below, needs country, state and district to all
                    // pass.
                    if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.countryIdPartner, "country_id", "profile_two")) {
                        if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.stateIdPartner, "state_id", "profile_two")) {
                            img_tick_four.setImageResource(R.drawable.mat_partner_cal_wright)
                            matching++
                        } else {
                            img_tick_four.setImageResource(R.drawable.mat_partner_cal_wrong)
                        }
                    } else {
                        img_tick_four.setImageResource(R.drawable.mat_partner_cal_wrong)
                    }
                    title_sec_four.setText(that.getCalNameValue((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.statePartner))
                    that.content_lay.addView(v4)


                    val v5 = inflater.inflate(R.layout.mat_partner_calculation_inflate, null)

                    val title_five = v5.findViewById<TextView>(R.id.title)
                    var img_tick_five = v5.findViewById<AppCompatImageView>(R.id.tick_img)
                    val title_sec_five = v5.findViewById<TextView>(R.id.title_second)

                    title_five.setText(that.resources.getString(R.string.district))
                    if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.countryIdPartner, "country_id", "profile_two")) {
                        if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.stateIdPartner, "state_id", "profile_two")) {
                            if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.districtIdPartner, "district_id", "district")) {
                                img_tick_five.setImageResource(R.drawable.mat_partner_cal_wright)
                                matching++
                            } else {
                                img_tick_five.setImageResource(R.drawable.mat_partner_cal_wrong)
                            }
                        } else {
                            img_tick_five.setImageResource(R.drawable.mat_partner_cal_wrong)
                        }
                    } else {
                        img_tick_five.setImageResource(R.drawable.mat_partner_cal_wrong)
                    }
                    title_sec_five.setText(that.getCalNameValue((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.districtPartner))
                    that.content_lay.addView(v5)
                }

                val v6 = inflater.inflate(R.layout.mat_partner_calculation_inflate, null)

                var title_six = v6.findViewById<TextView>(R.id.title)
                val img_tick_six = v6.findViewById<AppCompatImageView>(R.id.tick_img)
                val title_sec_six = v6.findViewById<TextView>(R.id.title_second)
                val img_write = v6.findViewById<RelativeLayout>(R.id.img_write_dash)

                title_six.setText(that.resources.getString(R.string.dosam))
                if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.havingDoshamIdPartner, "having_dhosam_id", "profile_two")) {
                    img_tick_six.setImageResource(R.drawable.mat_partner_cal_wright)
                    matching++
                } else {
                    img_tick_six.setImageResource(R.drawable.mat_partner_cal_wrong)
                }
                title_sec_six.setText(that.getCalNameValue((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.havingDoshamPartner))
                that.content_lay.addView(v6)


                // A second dosham row is added only when the partner dosham value is 2 and the
                // first dosham check passed. It then checks doshamIdPartner, hides its own
                // img_write_dash, and reuses title_six for its title. When the value is 2 but the
                // first check failed, the first row's img_write_dash is hidden instead and no row
                // is added.
                if (that.getCalNameValue((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.havingDoshamIdPartner) == "2") {
                    if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.havingDoshamIdPartner, "having_dhosam_id", "profile_two")) {
                        val v7 = inflater.inflate(R.layout.mat_partner_calculation_inflate, null)

                        title_six = v7.findViewById(R.id.title)
                        val img_tick_seven = v7.findViewById<AppCompatImageView>(R.id.tick_img)
                        val title_sec_seven = v7.findViewById<TextView>(R.id.title_second)
                        v7.findViewById<RelativeLayout>(R.id.img_write_dash).setVisibility(View.INVISIBLE)

                        title_six.setText(that.resources.getString(R.string.dosam))
                        if (that.calculatePartner((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.doshamIdPartner, "dhosam_id", "profile_two")) {
                            img_tick_seven.setImageResource(R.drawable.mat_partner_cal_wright)
                            matching++
                        } else {
                            img_tick_seven.setImageResource(R.drawable.mat_partner_cal_wrong)
                        }
                        title_sec_seven.setText(that.getCalNameValue((response.body()!! as List<Mat_Get_Fullview_Profile>).get(0)!!.filterDetails!!.doshamPartner))
                        that.content_lay.addView(v7)
                    } else {
                        img_write.setVisibility(View.INVISIBLE)
                    }
                }


                // Writes matched rows over total rows. Example: marital, education, employed,
                // country and dosham make 5 rows, and with three of them matched text_calculate
                // reads 3/5. With the state, district and second dosham rows the total is 8.
                that.text_calculate.setText(matching.toString() + "/" + that.content_lay.childCount)
                // partner_pref_lay_relay is shown only for Telugu. For any other language its
                // visibility is left as it was.
                if (that.sp.getString(that, "what_lang") == "Telugu") {
                    that.partner_pref_lay_relay.visibility = View.VISIBLE
                }
            } else {
                that.partner_pref_lay_relay.visibility = View.GONE
            }
        } else {
            // Rejected reply: shows no_data, hides the profile, and puts the first item's msg
            // after two line breaks in resend. A null or empty body gives only the two line
            // breaks.
            that.no_data.setVisibility(View.VISIBLE)
            that.full_view.setVisibility(View.GONE)
            that.resend.text = "\n\n" + (response.body()?.firstOrNull()?.msg ?: "")

            that.resend_img.setBackgroundResource(R.drawable.mat_ic_empty_empty)
        }
        // The loader is hidden after both branches.
        that.avLoadingIndicatorView.setVisibility(View.GONE)
    }

    /**
     * Retrofit calls this when no response was produced, for example on a network error. Unlike
     * onResponse it has no isFinishing check. The retry view is shown either way. With a
     * connection, Mat_Utils.link_data_get fills resend; without one, resend shows the some_think
     * string.
     */
    override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>>, t: Throwable) {
        val activity = that
        activity.avLoadingIndicatorView.setVisibility(View.GONE)
        activity.no_data.setVisibility(View.VISIBLE)
        activity.retry.setVisibility(View.VISIBLE)
        if (Mat_Utils.isNetworkAvailable(activity)) {
            Mat_Utils.link_data_get(activity, activity.resend)
        } else {
            activity.resend.setText(R.string.some_think)
        }
        activity.resend_img.setBackgroundResource(R.drawable.mat_ic_empty_empty)
    }

    companion object {
        /**
         * Share click: with call_time 1 it sends share_profile_text to the displayed number with
         * 91 in front, so 9000 becomes 919000. Otherwise pay_dia_log shows call_time_message.
         */
        @JvmStatic fun onResponseLambda0(activity: Mat_Intrest_Activity, view: View) {
            if (activity.call_time == "1") Mat_Utils.share_whatsapp("91" + activity.pro_mobile.text, activity.sp.getString(activity, "share_profile_text"), activity)
            else activity.pay_dia_log(activity.call_time_message)
        }

        /**
         * Call click: does nothing for how_to or when user_id matches sp's user_id string. In the
         * Show state it needs a connection and opens confirm_dia for marital_status_id 1, else
         * back_dia. Otherwise it acts only when the label is one of three fixed texts, CALL among
         * them, and call_time is 1, joining the alternate number after a comma: 9000 and 8000 give
         * 9000,8000.
         */
        @JvmStatic fun onResponseLambda1(activity: Mat_Intrest_Activity, response: Response<*>, view: View) {
            if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                if (activity.pro_mobile.tag == "Show") {
                    if (Mat_Utils.isNetworkAvailable(activity)) {
                        if ((response.body() as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") activity.confirm_dia("")
                        else activity.back_dia("")
                    } else {
                        ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                    }
                } else if (activity.mobile_show.text.toString() == "CALL" || activity.mobile_show.text.toString() == "அழைக்க" || activity.mobile_show.text.toString() == "కాల్ చేయండి") {
                    if (activity.call_time == "1") {
                        if (activity.pro_alter_mobile.text.toString() == "") Mat_Utils.call_number(activity.pro_mobile.text.toString(), activity)
                        else Mat_Utils.call_number("" + activity.pro_mobile.text + "," + activity.pro_alter_mobile.text, activity)
                    } else {
                        activity.pay_dia_log(activity.call_time_message)
                    }
                }
            }
        }

        /**
         * Tap on the front horoscope image. It uses the same Show check as the call click;
         * otherwise, with a connection, it opens Mat_Image_show. img is the list's toString text,
         * and age joins the date of birth and height with a bar when the height text is non-empty.
         */
        @JvmStatic fun onResponseLambda10(activity: Mat_Intrest_Activity, response: Response<*>, view: View) {
            if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                if (activity.pro_mobile.tag == "Show") {
                    if (Mat_Utils.isNetworkAvailable(activity)) {
                        if ((response.body() as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") activity.confirm_dia("")
                        else activity.back_dia("")
                    } else {
                        ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                    }
                } else {
                    if (Mat_Utils.isNetworkAvailable(activity)) {
                        val intent = Intent(activity, Mat_Image_show::class.java)
                        intent.putExtra("img", "" + activity.jathagam_List)
                        intent.putExtra("name", "" + activity.pro_name.text)
                        // pos is 0 here and 1 in onResponseLambda11, the same indices onResponse
                        // loads into horo_front and horo_back.
                        intent.putExtra("pos", 0)
                        intent.putExtra("via", "ja")
                        intent.putExtra("loadid", "" + activity.user_id)
                        intent.putExtra("marital", "" + activity.marri_status)
                        intent.putExtra("mari_name", "" + activity.pro_maritai_status.text)
                        intent.putExtra("call_time", "" + activity.call_time)
                        intent.putExtra("call_time_message", "" + activity.call_time_message)
                        intent.putExtra("mob", "" + activity.mob1)
                        intent.putExtra("mob_one", "" + activity.mob2)
                        intent.putExtra("tag", "" + activity.pro_mobile.tag)
                        if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                            intent.putExtra("show", "yes")
                        } else {
                            intent.putExtra("show", "no")
                        }
                        if (activity.pro_height.text.toString() != "") {
                            intent.putExtra("age", "" + activity.pro_date_of_birth.text + " | " + activity.pro_height.text)
                        } else {
                            intent.putExtra("age", "" + activity.pro_date_of_birth.text)
                        }
                        activity.startActivity(intent)
                    } else {
                        ToastHelper.makeResToast(R.string.internet_toast, activity).show()
                    }
                }
            }
        }

        /**
         * Identical to onResponseLambda10 except that the pos extra is 1.
         */
        @JvmStatic fun onResponseLambda11(activity: Mat_Intrest_Activity, response: Response<*>, view: View) {
            if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                if (activity.pro_mobile.tag == "Show") {
                    if (Mat_Utils.isNetworkAvailable(activity)) {
                        if ((response.body() as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") activity.confirm_dia("")
                        else activity.back_dia("")
                    } else {
                        ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                    }
                } else {
                    if (Mat_Utils.isNetworkAvailable(activity)) {
                        val intent = Intent(activity, Mat_Image_show::class.java)
                        intent.putExtra("img", "" + activity.jathagam_List)
                        intent.putExtra("name", "" + activity.pro_name.text)
                        intent.putExtra("pos", 1)
                        intent.putExtra("via", "ja")
                        intent.putExtra("loadid", "" + activity.user_id)
                        intent.putExtra("marital", "" + activity.marri_status)
                        intent.putExtra("mari_name", "" + activity.pro_maritai_status.text)
                        intent.putExtra("call_time", "" + activity.call_time)
                        intent.putExtra("call_time_message", "" + activity.call_time_message)
                        intent.putExtra("mob", "" + activity.mob1)
                        intent.putExtra("mob_one", "" + activity.mob2)
                        intent.putExtra("tag", "" + activity.pro_mobile.tag)
                        if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                            intent.putExtra("show", "yes")
                        } else {
                            intent.putExtra("show", "no")
                        }
                        if (activity.pro_height.text.toString() != "") {
                            intent.putExtra("age", "" + activity.pro_date_of_birth.text + " | " + activity.pro_height.text)
                        } else {
                            intent.putExtra("age", "" + activity.pro_date_of_birth.text)
                        }
                        activity.startActivity(intent)
                    } else {
                        ToastHelper.makeResToast(R.string.internet_toast, activity).show()
                    }
                }
            }
        }


        /**
         * Works like onResponseLambda1, but the Show state is tested by looking for Show inside
         * the displayed number text rather than the tag. It also passes call to both dialogs and
         * uses errorToast for the offline message.
         */
        @JvmStatic fun handleResponse(activity: Mat_Intrest_Activity, response: Response<*>, view: View) {
            if (!activity.via.equals("how_to")) {
                if (!activity.user_id.equals(activity.sp.getString(activity, "user_id"))) {
                    if (activity.pro_mobile.getText().contains("Show")) {
                        if (Mat_Utils.isNetworkAvailable(activity)) {
                            if ((response.body() as List<Mat_Get_Fullview_Profile>).get(0).marital_status_id.equals("1")) {
                                activity.confirm_dia("call");
                            } else {
                                activity.back_dia("call");
                            }
                        } else {
                            ToastHelper.errorToast(activity, R.string.internet_toast).show();
                        }
                    } else {
                        if (activity.mobile_show.getText().toString().equals("CALL") || activity.mobile_show.getText().toString().equals("அழைக்க") || activity.mobile_show.getText().toString().equals("కాల్ చేయండి")) {
                            if (activity.call_time.equals("1")) {
                                if (activity.pro_alter_mobile.getText().toString().equals("")) {
                                    Mat_Utils.call_number(activity.pro_mobile.getText().toString(), activity);
                                } else {
                                    Mat_Utils.call_number(activity.pro_mobile.getText().toString() + "," + activity.pro_alter_mobile.getText(), activity);
                                }
                            } else {
                                activity.pay_dia_log(activity.call_time_message);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Acts only when isrequest and user_intrest_request are both 0 and user_id differs from
         * sp's user_id string. If the first get_fragments entry has neither plan_available nor
         * livePlan equal to 1, pay_dia is opened with 1; otherwise interest_fun is called.
         * get_fragments must hold at least one entry.
         */
        @JvmStatic fun onInterestClick(response: Response<*>, activity: Mat_Intrest_Activity, view: View) {
            if ((response.body() as List<Mat_Get_Fullview_Profile>).get(0).isrequest.equals("0")) {
                if ((response.body() as List<Mat_Get_Fullview_Profile>).get(0).user_intrest_request.equals("0") && !activity.user_id.equals(activity.sp.getString(activity, "user_id"))) {
                    if (!Mat_Match_List_New.get_fragments.get(0).plan_available.equals("1") && !Mat_Match_List_New.get_fragments.get(0).livePlan.equals("1")) {
                        Mat_Utils.pay_dia(activity, "1");
                    } else {
                        activity.interest_fun();
                    }
                }
            }
        }

        /**
         * Same checks and outcomes as onInterestClick.
         */
        @JvmStatic fun onInterestButtonClick(response: Response<*>, activity: Mat_Intrest_Activity, view: View) {
            if ((response.body() as List<Mat_Get_Fullview_Profile>).get(0).isrequest.equals("0")) {
                if ((response.body() as List<Mat_Get_Fullview_Profile>).get(0).user_intrest_request.equals("0") && !activity.user_id.equals(activity.sp.getString(activity, "user_id"))) {
                    if (!Mat_Match_List_New.get_fragments.get(0).plan_available.equals("1") && !Mat_Match_List_New.get_fragments.get(0).livePlan.equals("1")) {
                        Mat_Utils.pay_dia(activity, "1");
                    } else {
                        activity.interest_fun();
                    }
                }
            }
        }

        /**
         * Accept click: with a connection, calls Mat_Match_List_New.photo_accept for
         * intrest_request_action with this user_id and the value 2, handing the reply to
         * AcceptInterestCallback. 2 is the value onResponse shows with the accept texts.
         */
        @JvmStatic fun onAcceptRequestClick(activity: Mat_Intrest_Activity, view: View) {
            if (Mat_Utils.isNetworkAvailable(activity)) {
                Mat_Match_List_New.photo_accept(activity, "intrest_request_action", "view_id", activity.user_id, "2", AcceptInterestCallback(activity))
            } else {
                ToastHelper.errorToast(activity, R.string.internet_toast).show();
            }
        }

        /**
         * Decline click: the same call with 3, the value onResponse shows with the decline texts,
         * and DeclineInterestCallback.
         */
        @JvmStatic fun onDeclineRequestClick(activity: Mat_Intrest_Activity, view: View) {
            if (Mat_Utils.isNetworkAvailable(activity)) {
                Mat_Match_List_New.photo_accept(activity, "intrest_request_action", "view_id", activity.user_id, "3", DeclineInterestCallback(activity))
            } else {
                ToastHelper.errorToast(activity, R.string.internet_toast).show();
            }
        }

        /**
         * Only the Show-state part of the call handling. Outside how_to, and when user_id differs,
         * finding Show in the displayed number opens confirm_dia or back_dia. Any other number
         * text does nothing.
         */
        @JvmStatic fun handleResponseAlt(activity: Mat_Intrest_Activity, response: Response<*>, view: View) {
            if (!activity.via.equals("how_to")) {
                if (!activity.user_id.equals(activity.sp.getString(activity, "user_id"))) {
                    if (activity.pro_mobile.getText().contains("Show")) {
                        if (Mat_Utils.isNetworkAvailable(activity)) {
                            if ((response.body() as List<Mat_Get_Fullview_Profile>).get(0).marital_status_id.equals("1")) {
                                activity.confirm_dia("");
                            } else {
                                activity.back_dia("");
                            }
                        } else {
                            ToastHelper.errorToast(activity, R.string.internet_toast).show();
                        }
                    }
                }
            }
        }

        /**
         * In that range only storagePermissionCheck is called, with no network check here. Below
         * 23 and from 29 on, down_jathagam runs when a connection is available.
         */
        @JvmStatic fun onJathagamDownloadClick(activity: Mat_Intrest_Activity, view: View) {
            val sdk = Build.VERSION.SDK_INT
            // API 23 to 28 ask for the storage permission first
            if (sdk >= 23 && sdk < 29) {
                activity.storagePermissionCheck();
            } else if (Mat_Utils.isNetworkAvailable(activity)) {
                activity.down_jathagam();
            } else {
                ToastHelper.errorToast(activity, R.string.internet_toast).show();
            }
        }

        /**
         * Same as handleResponse, except that both dialogs get an empty string.
         */
        @JvmStatic fun onMobileShowClick(activity: Mat_Intrest_Activity, response: Response<*>, view: View) {
            if (!activity.via.equals("how_to")) {
                if (!activity.user_id.equals(activity.sp.getString(activity, "user_id"))) {
                    if (activity.pro_mobile.getText().contains("Show")) {
                        if (Mat_Utils.isNetworkAvailable(activity)) {
                            if ((response.body() as List<Mat_Get_Fullview_Profile>).get(0).marital_status_id.equals("1")) {
                                activity.confirm_dia("");
                            } else {
                                activity.back_dia("");
                            }
                        } else {
                            ToastHelper.errorToast(activity, R.string.internet_toast).show();
                        }
                    } else {
                        if (activity.mobile_show.getText().toString().equals("CALL") || activity.mobile_show.getText().toString().equals("அழைக்க") || activity.mobile_show.getText().toString().equals("కాల్ చేయండి")) {
                            if (activity.call_time.equals("1")) {
                                if (activity.pro_alter_mobile.getText().toString().equals("")) {
                                    Mat_Utils.call_number(activity.pro_mobile.getText().toString(), activity);
                                } else {
                                    Mat_Utils.call_number(activity.pro_mobile.getText().toString() + "," + activity.pro_alter_mobile.getText(), activity);
                                }
                            } else {
                                activity.pay_dia_log(activity.call_time_message);
                            }
                        }
                    }
                }
            }
        }
    }
}
