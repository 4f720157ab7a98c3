/*
 * Shows the detail response for a Homam_View_more screen and then handles its booking button.
 * onResponse fills the banner, title, date, place and favourite icon from the first service entry,
 * builds tabs from the headings, and either enables booking for a single plan or adds one radio
 * button per plan. The activity fields bookclick and amountposition carry the plan choice from the
 * radio listener to onBookTicketClick. That method saves the chosen plan and service to prefs,
 * then opens the second-user or OTP screen.
 */
package com.brinoria.homam_services.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Getmoreservice
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the service detail response for [Homam_View_more]: fills in the service
 * details, favourite state and plan choices, and wires the location and booking clicks.
 */
class HomamViewMoreDetailsCallback(private val viewMore: Homam_View_more) :
    Callback<ArrayList<Homam_Getmoreservice>> {

    override fun onResponse(
        call: Call<ArrayList<Homam_Getmoreservice>>,
        response: Response<ArrayList<Homam_Getmoreservice>>
    ) {
        // An unsuccessful response skips all view updates and only reaches the progress dismissal
        // at the end.
        if (response.isSuccessful()) {

            viewMore.viewmorelayout.setVisibility(View.VISIBLE);

            val jsonOutput = Gson().toJson(response.body());

            println("-- retrofit output : $jsonOutput")
            // An array holding one empty object, a null body or an empty list all count as no
            // data. The dismissal is repeated here because the return skips the one at the end.
            if (jsonOutput == "[{}]" || response.body().isNullOrEmpty()) {
                Homam_Utils.mProgress.dismiss()
                viewMore.viewhomam.setVisibility(View.GONE)
                viewMore.nodatalayout.setVisibility(View.VISIBLE)
                return
            } else {
                // The status check gates only the service details below. Headings and plans are
                // processed whatever the status, and a null service list throws here.
                if (response.body()!![0].service!![0].status
                        .equals("success")
                ) {
                    viewMore.viewlist.clear();
                    viewMore.viewlist.addAll(response.body()!![0].service!!);

                    // The banner image falls back to a bundled drawable on error, and Glide caches
                    // it on disk with every strategy.
                    com.bumptech.glide.Glide.with(viewMore).load(viewMore.viewlist[0].bannerImage)
                        .error(R.drawable.homam_languageletter).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(viewMore.imageView)
                    viewMore.cardtext.setText(viewMore.viewlist[0].langTitle)
                    viewMore.eventtext
                        .setText(viewMore.viewlist[0].eventDate)

                    // A locationUrl of a single space selects the plain area row. Any other value
                    // shows the underlined place in the tappable location row.
                    if (!viewMore.viewlist[0].locationUrl.equals(" ")) {
                        viewMore.locationlay.setVisibility(View.VISIBLE)
                        viewMore.areaLay.setVisibility(View.GONE)
                        val spannableString = SpannableString(
                            viewMore.viewlist[0].place
                        )
                        val underlineSpan = UnderlineSpan()
                        // The span runs from 0 to the full length, so the whole place name is
                        // underlined.
                        spannableString.setSpan(
                            underlineSpan, 0, spannableString.length,
                            0
                        )
                        viewMore.location_area.setText(spannableString)
                    } else {
                        viewMore.locationlay.setVisibility(View.GONE)
                        viewMore.areaLay.setVisibility(View.VISIBLE)
                        val spannableString = SpannableString(
                            viewMore.viewlist[0].place
                        )
                        viewMore.areaName.setText(spannableString)
                    }

                    // With a non-empty stored user_id, the server's check flag sets the favourite
                    // icon. Otherwise the local Favorite table is queried by the activity's sid.
                    if (viewMore.prefs.getString(viewMore, "user_id") != "") {
                        if (!viewMore.viewlist.isEmpty()) {
                            if (viewMore.viewlist[0].check == "1") {
                                viewMore.favourite
                                    .setBackgroundResource(R.drawable.homam_after_fav)
                                println("inserted == : " + viewMore.viewlist[0].check)
                            } else {
                                viewMore.favourite
                                    .setBackgroundResource(R.drawable.homam_icon_fav)
                                println("inserted1 == : " + viewMore.viewlist[0].check)
                            }
                        }
                    } else {
                        val queryone: String =
                            "select *from Favorite where serviceid=?"
                        // The sid is bound as a query argument and passed as a string; "" + turns
                        // a null sid into "null".
                        val cursor = viewMore.mydb!!.rawQuery(queryone, arrayOf("" + viewMore.sid))
                        cursor.moveToFirst()
                        // The result of moveToFirst is ignored. Only the row count decides, and
                        // any matching row means the service is a favourite.
                        if (cursor.getCount() == 0) {
                            viewMore.favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                        } else {
                            viewMore.favourite
                                .setBackgroundResource(R.drawable.homam_after_fav)
                        }
                        cursor.close()
                    }

                }

                // A null heading list throws here. An empty one only shows a toast and leaves the
                // tabs unchanged.
                if (response.body()!![0].heading!!.size != 0) {

                    viewMore.tabviewlist.clear()
                    viewMore.tabviewlist.addAll(response.body()!![0].heading!!)
                    viewMore.addtabs(response.body()!![0].heading!!)

                } else {
                    Toast.makeText(viewMore, "nodata", Toast.LENGTH_SHORT).show()
                }

                // With exactly one plan, no choice is needed, so booking is enabled at once. This
                // branch does not set amountposition, and onBookTicketClick reads the plan at that
                // index.
                if (response.body()!![0].amount!!.size == 1) {
                    viewMore.requiredfield.setVisibility(View.GONE)
                    viewMore.bookclick = 1
                    viewMore.bookticket.setAlpha(1.0f)
                    viewMore.planamount.text =
                        "\u20B9" + response.body()!![0].amount!![0].amount
                } else {
                    viewMore.scrollbutton.setVisibility(View.VISIBLE)
                    val radioGroup: RadioGroup =
                        viewMore.findViewById<RadioGroup>(R.id.dynamicRadioGroup)
                    // Each plan becomes a radio button. A plan with descriptionPlan "Basic" and
                    // amount "500" is labelled "Basic (₹ 500) ".
                    for (i in response.body()!![0].amount!!.indices) {
                        viewMore.radioButton = RadioButton(viewMore)
                        viewMore.radioButton
                            .setButtonTintList(k0.i_2.c(R.color.orange, viewMore))
                        viewMore.radioButton.setText(
                            response.body()!![0].amount!![i].descriptionPlan + " (" + "₹ " + response.body()!![0].amount!![i].amount + ")" + " "
                        )
                        // The button id is the plan's aId parsed as an integer, so a non-numeric
                        // aId throws NumberFormatException. The listener below relies on this id
                        // to find the plan.
                        viewMore.radioButton.setId(
                            Integer.parseInt(
                                response.body()!![0].amount!![i].aId!!
                            )
                        )
                        // This is overwritten on each pass, so after the loop it holds the text of
                        // the last plan.
                        viewMore.shareamount =
                            response.body()!![0].amount!![i].descriptionPlan + " (" + response.body()!![0].amount!![i].amount + ")" + " "
                        val params: RadioGroup.LayoutParams =
                            RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                            )
                        params.setMargins(10, 10, 10, 10)
                        // Setting the listener on each pass replaces the previous one. Every copy
                        // scans the full list, so the behaviour is the same. For example, checking
                        // the button with id 12 finds the plan whose aId is "12" and stores its
                        // index.
                        radioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
                            println("----checkedId : $checkedId")
                            for (j in response.body()!![0].amount!!.indices) {
                                if (checkedId == Integer.parseInt(
                                        response.body()!![0].amount!![j].aId!!
                                    )
                                ) {

                                    // Setting bookclick to 1 and storing the index lets the next
                                    // tap on the booking button book this plan instead of
                                    // prompting.
                                    viewMore.bookclick = 1
                                    viewMore.amountposition = j
                                    viewMore.planamount.text =
                                        "\u20B9" + response.body()!![0].amount!![j].amount

                                    viewMore.bookhomamtext.setText("Pay Homam")
                                    viewMore.bookticket
                                        .setAlpha(1.0f)
                                }
                            }
                        })
                        radioGroup.addView(viewMore.radioButton, params)
                    }
                }
                viewMore.location_area
                    .setOnClickListener(HomamViewMoreClickListener(viewMore, 6))

                // The listener captures this response, so booking reads the same plan and service
                // lists that built the screen.
                viewMore.bookticket.setOnClickListener { view ->
                    onBookTicketClick(viewMore, response, view)
                }
            }
        }
        // The progress dialog is dismissed on every path that does not return early, including
        // unsuccessful responses.
        Homam_Utils.mProgress.dismiss()
    }

    override fun onFailure(call: Call<ArrayList<Homam_Getmoreservice>>, t: Throwable) {
        println("-- retrofit error : $t")
        // The failure is only logged and the progress dialog hidden. Nothing is retried and the
        // views are left as they were.
        call.cancel()
        Homam_Utils.mProgress.dismiss()
    }

    companion object {

        /**
         * Opens the service's location URL in an external app.
         */
        @JvmStatic
        fun openLocation(viewMore: Homam_View_more, view: View) {
            // The URL comes from viewlist[0], which is filled only after a successful response. An
            // empty list makes this index throw.
            println("location == :" + viewMore.viewlist[0].locationUrl)
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(viewMore.viewlist[0].locationUrl)
            )
            viewMore.startActivity(intent)
        }

        /**
         * Books the selected plan, or reveals the plan list when none is chosen yet.
         */
        @JvmStatic
        fun onBookTicketClick(
            viewMore: Homam_View_more,
            response: Response<ArrayList<Homam_Getmoreservice>>,
            view: View
        ) {
            // Without a network, only a toast is shown and nothing is stored or started.
            if (Homam_Utils.isNetworkAvailable(viewMore)) {

                println("bookticket 0 : " + viewMore.bookclick)

                if (viewMore.bookclick == 1) {
                    println("bookticket : " + viewMore.bookclick)
                    // The chosen plan's id and amount, plus the service id, title and event date,
                    // are written under these keys before either screen is started. The plan comes
                    // from amount[amountposition].
                    viewMore.prefs.putString(
                        viewMore,
                        "amount_id",
                        response.body()!![0].amount!![viewMore.amountposition].aId
                    )
                    viewMore.prefs.putString(
                        viewMore,
                        "amount",
                        response.body()!![0].amount!![viewMore.amountposition].amount
                    )
                    viewMore.prefs
                        .putString(viewMore,"serviceid",response.body()!![0].service!![0].serviceId)
                    viewMore.prefs
                        .putString(viewMore,"servicename",response.body()!![0].service!![0].langTitle)
                    viewMore.prefs
                        .putString(viewMore,"eventDate",response.body()!![0].service!![0].eventDate)

                    // An otp_verified value of "success" goes straight to the second-user details
                    // screen. Any other value sends the user to the OTP screen, with "viewmore" as
                    // the caller name and the service id saved.
                    if (viewMore.prefs.getString(viewMore,"otp_verified") == "success") {
                        val intent1 =
                            Intent(viewMore, Homam_SecondUser_Details::class.java)
                        intent1.putExtra("homam_compagain", "" + viewMore.compagain)
                        intent1.putExtra("homam_source", "" + viewMore.source)
                        intent1.putExtra("homam_medium", "" + viewMore.medium)
                        viewMore.startActivity(intent1)
                    } else {
                        val intent1 = Intent(viewMore, Homam_Otp_activity::class.java)
                        intent1.putExtra("activityname", "viewmore")
                        viewMore.prefs.putString(viewMore, "service", viewMore.sid)
                        intent1.putExtra("homam_compagain", "" + viewMore.compagain)
                        intent1.putExtra("homam_source", "" + viewMore.source)
                        intent1.putExtra("homam_medium", "" + viewMore.medium)
                        viewMore.startActivity(intent1)
                    }

                } else if (viewMore.bookclick == 0) {
                    if (viewMore.dynamicradiolay.getVisibility() == View.GONE) {
                        val slideDown = AnimationUtils.loadAnimation(
                            viewMore.getApplicationContext(),
                            R.anim.homam_slide_in_bottom
                        )
                        viewMore.belowhide.startAnimation(slideDown)
                        viewMore.dynamicradiolay.setVisibility(View.VISIBLE)
                        // The arrow drawable is looked up by name at runtime. If no resource
                        // matches, getIdentifier returns 0 and getDrawable then throws
                        // Resources.NotFoundException.
                        @SuppressLint("DiscouragedApi") val drawableResourceId =
                            viewMore.getResources().getIdentifier(
                                "@drawable/homam_ic_baseline_keyboard_arrow_down_24",
                                null,
                                viewMore.getPackageName()
                            )
                        val drawable: Drawable =
                            viewMore.getResources().getDrawable(drawableResourceId)
                        viewMore.arrow.setImageDrawable(drawable)
                    } else {
                        viewMore.dynamicradiolay.setVisibility(View.VISIBLE)
                        Toast.makeText(viewMore, "Please select plan type", Toast.LENGTH_SHORT)
                            .show()
                    }

                } else {
                    Toast.makeText(viewMore, "Check your internet connection", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(viewMore, "Check your internet connection", Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }
}
