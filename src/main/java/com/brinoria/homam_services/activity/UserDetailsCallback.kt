/*
 * Retrofit callback that turns a dynamic-field response into form rows on the
 * Homam_SecondUser_Details screen. On success it reads only the first element of the body. Family
 * fields become blank entries in family_details_List, each paired with an empty key/value entry in
 * tempFamily. User and address fields are inflated into text, number or fallback input rows, and
 * address lists also get select rows that open the state picker; each row gets a watcher built
 * from that field's entry. User fields, and the raw family fields when address fields exist, are
 * saved to shared preferences as JSON, and the count entry updates the member counter. Both
 * onResponse and onFailure end by dismissing the shared progress dialog.
 */
package com.brinoria.homam_services.activity

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_AddressDetail
import com.brinoria.homam_services.model.Homam_GetTemp
import com.brinoria.homam_services.model.Homam_Get_dynamicfield
import com.brinoria.homam_services.model.Homam_Get_dynamicfield_list
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserDetailsCallback(
    private val details: Homam_SecondUser_Details,
) : Callback<ArrayList<Homam_Get_dynamicfield_list>> {

    /**
     * Runs when a select row is tapped. It sets click_val and, when online, records the tapped
     * row's index in spinnerposition, then shows the cached state list, or fetches it first if
     * that list is empty; offline it only shows a toast and leaves spinnerposition unchanged.
     */
    private fun onStateSpinnerClick(details: Homam_SecondUser_Details, i: Int, view: View?) {
        details.click_val = 1
        if (Homam_Utils.isNetworkAvailable(details)) {
            details.spinnerposition = i
            if (details.getStatelist.size != 0) {
                details.state_list()
            } else {
                details.getState(details)
            }
        } else Homam_Utils.toast_center(details, "Check your internet connection")
    }

    /**
     * Called by Retrofit on a transport or conversion error; it logs, cancels the call and
     * dismisses the dialog, leaving the form as it was.
     */
    override fun onFailure(call: Call<ArrayList<Homam_Get_dynamicfield_list>>, t: Throwable) {
        println("-- retrofit error : ${t.message}")
        call.cancel()
        Homam_Utils.mProgress.dismiss()
    }

    override fun onResponse(
        call: Call<ArrayList<Homam_Get_dynamicfield_list>>,
        response: Response<ArrayList<Homam_Get_dynamicfield_list>>,
    ) {

        // A response outside 200–299 builds nothing and only reaches the dialog dismissal at the
        // end.
        if (response.isSuccessful) {

            details.userdetaillayout.visibility = View.VISIBLE
            println("-- retrofit output : " + Gson().toJson(response.body()))

            // Only body()[0] is used; the body, that element and family_details must be present
            // for [0] and !! to succeed.
            if (response.body()!![0].family_details!!.size != 0) {
                // Both lists are cleared and refilled in one loop, so index i in
                // family_details_List matches index i in tempFamily.
                details.family_details_List.clear()
                details.tempFamily.clear()
                for (i in response.body()!![0].family_details!!.indices) {

                    val `object` = Homam_Get_dynamicfield()
                    // Every family field starts with blank input, whatever the server sent.
                    `object`.input = ""
                    `object`.isRequired = response.body()!![0].family_details!![i].isRequired
                    `object`.fieldName = response.body()!![0].family_details!![i].fieldName
                    `object`.fieldType = response.body()!![0].family_details!![i].fieldType
                    `object`.sid = response.body()!![0].family_details!![i].sid
                    `object`.status = response.body()!![0].family_details!![i].status
                    `object`.position = response.body()!![0].family_details!![i].position
                    `object`.sendName = response.body()!![0].family_details!![i].sendName
                    `object`.fieldLength = response.body()!![0].family_details!![i].fieldLength
                    details.family_details_List.add(`object`)
                    // tempFamily pairs each field's sendName with an empty value, e.g. a field
                    // with sendName 'age' adds key 'age', value ''.
                    val obj = Homam_GetTemp()
                    obj.key =response.body()!![0].family_details!![i].sendName
                    obj.value = ""
                    details.tempFamily.add(obj)
                }
            } else {
                // With no family fields the card is hidden, but both lists keep whatever they held
                // from an earlier response.
                details.familydetailscard.visibility = View.GONE
            }
            if (response.body()!![0].userDetails!!.isNotEmpty()) {
                details.user_details_List.clear()
                details.user_details_List.addAll(response.body()!![0].userDetails!!)

                // Earlier rows are removed first, so a repeated response rebuilds the form instead
                // of appending to it.
                details.linearLayout.removeAllViews()

                val inflater = details.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                val mainaddress_view = inflater.inflate(R.layout.homam_dynamic_item, null)

                for (i in 0 until details.user_details_List.size) {
                    println("--field_name" +  details.user_details_List[i].fieldName)

                    // Field type picks the row: 'text' gets an optional length limit, 'number'
                    // uses the number layout, and any other type gets a plain text row without a
                    // limit.
                    if ( details.user_details_List[i].fieldType == "text") {
                        val viewResult =inflater.inflate(R.layout.homam_dynamic_item, null)
                        val til =viewResult.findViewById<TextInputLayout>(R.id.textInputLayout)
                        // The shared textInputEditText field is reassigned on every row, so after
                        // the loop it points at the last row's edit box; each watcher is attached
                        // before the next reassignment.
                        details.textInputEditText = viewResult.findViewById(R.id.textInputEditText)
                        til.hint =" "+  details.user_details_List[i].fieldName
                        // A fieldLength of 0 means no limit; a value such as 20 caps input at 20
                        // characters and shows a counter out of 20.
                        if (details.user_details_List[i].fieldLength != 0) {
                            details.textInputEditText.filters = arrayOf(
                                InputFilter.LengthFilter(
                                      details.user_details_List[i].fieldLength!!
                                )
                            )
                            til.isCounterEnabled = true
                            til.counterMaxLength = details.user_details_List[i].fieldLength!!
                        } else {
                            til.isCounterEnabled = false
                        }
                        details.textInputEditText.addTextChangedListener(DynamicFieldWatcher(details.user_details_List[i]))
                        val params1 = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // The negative top and bottom margins pull neighbouring rows closer; they
                        // are set on the TextInputLayout, not on the inflated root view.
                        params1.setMargins(0, -15, 0, -15)
                        til.layoutParams = params1
                        details.linearLayout.addView(viewResult)

                    } else {
                        if ( details.user_details_List[i].fieldType=="number") {

                            val viewResul =inflater.inflate(R.layout.homam_numberinputlayout, null)
                            val textInputLayout = viewResul.findViewById<TextInputLayout>(R.id.numberinput)
                            textInputLayout.hint =" "+   details.user_details_List[i].fieldName
                            details.textInputEditText = viewResul.findViewById(R.id.textInputEditText)

                            details.textInputEditText.addTextChangedListener(NumberFieldWatcher(details.user_details_List[i]))
                               details.linearLayout.addView(viewResul)
                        }
                        else {
                            val viewDefault =inflater.inflate(R.layout.homam_dynamic_item, null)
                            val defaultTextInputLayout =viewDefault.findViewById<TextInputLayout>(R.id.textInputLayout)
                            defaultTextInputLayout.hint =" "+  details.user_details_List[i].fieldName
                            details.textInputEditText = viewDefault.findViewById(R.id.textInputEditText)

                            details.textInputEditText.addTextChangedListener(DefaultFieldWatcher(details.user_details_List[i]))
                            details.linearLayout.addView(viewDefault)
                        }
                    }
                }

                // The list is serialized right after the rows are built, so the stored JSON holds
                // the server's values from before any typing.
                val userInputList = Gson().toJson(details.user_details_List)
                details.sharedPreference.putString(
                    details,
                    "user_input_list",
                    userInputList
                )
                println("====user_input_list=== " + userInputList)
            }

            if (response.body()!![0].addressDetail!!.isNotEmpty()) {
                details.address_list = response.body()!![0].addressDetail!!

                // Earlier address rows are cleared for the same reason as the user rows.
                details.addressdetail.removeAllViews()

                val inflater =  details.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                val address_view = inflater.inflate(R.layout.homam_dynamic_item, null)


                for (i in details.address_list.indices) {

                    println("--field_name" + details.address_list[i].fieldName)

                    if (details.address_list[i].fieldType =="text") {
                        val addressRes =inflater.inflate(R.layout.homam_dynamic_item, null)
                        val til = addressRes.findViewById<TextInputLayout>( R.id.textInputLayout)
                        details.textInputEditText =  addressRes.findViewById(R.id.textInputEditText)
                        til.hint =""+   details.address_list[i].fieldName
                        // A non-empty inputValue is shown with a leading space and copied into
                        // input, so an untouched field still carries the server value; otherwise
                        // input is left as it was.
                        if (details.address_list[i].inputValue != "") {
                               details.textInputEditText.setText(" "+   details.address_list[i].inputValue)
                               details.address_list[i].input =""+   details.address_list[i].inputValue
                        } else {
                            til.hint =""+   details.address_list[i].fieldName
                        }
                        // The watcher is attached after setText, so the prefilled text is not
                        // passed through it.
                        details.textInputEditText.addTextChangedListener( AddressTextWatcher( details.address_list[i]))
                        details.addressdetail.addView(addressRes)
                    }
                    else{
                                // Each select entry is swapped for a new Homam_AddressDetail that
                                // copies the metadata and takes inputValue as its input;
                                // statespinner, like textInputEditText, ends up pointing at the
                                // last select row built.
                                if (details.address_list[i].fieldType =="select") {

                                    val addressViewSelect = inflater.inflate(R.layout.homam_dynamic_item1, null)
                              details.statespinner = addressViewSelect.findViewById(R.id.state_spinner)
                                    val selectTextInputLayout = addressViewSelect.findViewById<TextInputLayout>(
                                            R.id.statelinear
                                        )
                                    selectTextInputLayout.hint =  ""+  details.address_list[i].fieldName
                                       // The spinner shows nameValue, while the replacement entry
                                       // stores inputValue as input.
                                       details.statespinner.text =""+   details.address_list[i].nameValue
                                    val AddressDetails = Homam_AddressDetail()
                                    AddressDetails.input =""+   details.address_list[i].inputValue
                                    AddressDetails.isRequired =  details.address_list[i].isRequired
                                    AddressDetails.fieldName =  details.address_list[i].fieldName
                                    AddressDetails.fieldType =  details.address_list[i].fieldType
                                    AddressDetails.sid =  details.address_list[i].sid
                                    AddressDetails.status =  details.address_list[i].status
                                    AddressDetails.position =  details.address_list[i].position
                                    AddressDetails.sendName =  details.address_list[i].sendName
                                       details.address_list[i] = AddressDetails

                                       // The lambda captures this iteration's i, so each select
                                       // row reports its own position to onStateSpinnerClick.
                                       details.statespinner.setOnClickListener { view -> onStateSpinnerClick(details, i, view) }
                                    details.addressdetail.addView(addressViewSelect)
                                } else {

                                    if (details.address_list[i].fieldType =="number") {
                                        val addressViewNumber = inflater.inflate(R.layout.homam_numberinputlayout, null)
                                        val textInputLayout = addressViewNumber.findViewById<TextInputLayout>(R.id.numberinput )
                                        textInputLayout.hint =" "+  details.address_list[i].fieldName
                                           details.textInputEditText =  addressViewNumber.findViewById(R.id.textInputEditText)

                                        // A 'readonly' number row is disabled, shows inputNumber
                                        // and copies it into input; it gets no watcher, so input
                                        // keeps that value.
                                        if (details.address_list[i].userChange =="readonly") {
                                               details.textInputEditText.isEnabled = false
                                               details.textInputEditText.setText(""+   details.address_list[i].inputNumber)
                                               details.address_list[i].input =  details.address_list[i].inputNumber
                                        } else {
                                               details.textInputEditText.isEnabled = true
                                            // inputLength must be non-null; a value such as 10
                                            // limits the field to 10 characters.
                                            val valueLength = details.address_list[i].inputLength!!.toInt()
                                               details.textInputEditText.filters = arrayOf(InputFilter.LengthFilter( valueLength))
                                               // Unlike text rows, number rows are prefilled
                                               // without a leading space, and again setText happens
                                               // before the watcher is attached.
                                               details.textInputEditText.setText(""+   details.address_list[i].inputValue)
                                               details.address_list[i].input =""+  details.address_list[i].inputValue
                                               details.textInputEditText.addTextChangedListener( AddressNumberWatcher( details.address_list[i]))
                                        }
                                           details.addressdetail.addView(addressViewNumber)
                                    } else {
                                        // Any address type other than text, select or number falls
                                        // back to a plain text row, prefilled from inputValue.
                                        val addressViewDefault = inflater.inflate(R.layout.homam_dynamic_item, null)
                                           val til = addressViewDefault.findViewById<TextInputLayout>(R.id.textInputLayout)
                                           til.hint =" "+  details.address_list[i].fieldName
                                           details.textInputEditText =  addressViewDefault.findViewById(R.id.textInputEditText)
                                           details.textInputEditText.setText(""+   details.address_list[i].inputValue)
                                           details.address_list[i].input =""+   details.address_list[i].inputValue
                                           details.textInputEditText.addTextChangedListener( AddressDefaultWatcher( details.address_list[i]))
                                           details.addressdetail.addView(addressViewDefault)
                                    }
                                }
                    }
                }

                // This save sits inside the address branch, so it happens only when address fields
                // exist, and it stores the response's raw family_details rather than the rebuilt
                // family_details_List.
                val familyDetailsJson = Gson().toJson(response.body()!![0].family_details)
                details.sharedPreference.putString(
                    details,
                    "ARRAY_USER_DETAILS",
                    familyDetailsJson
                )
                println("== getUser_status " + familyDetailsJson)

            }

            // Only the first count entry is read; for example, 2 entries in hashmap_list and a max
            // of 5 show 'Max (2 / 5)  '.
            if (response.body()!![0].count!!.isNotEmpty()) {
                details.countlist = response.body()!![0].count!!

                details.maxMemTxt.text = "Max (" + details.hashmap_list.size + " / " + details.countlist[0].max + ")  "
            }
        }

        // Reached after both successful and unsuccessful responses, so the dialog is dismissed
        // either way.
        Homam_Utils.mProgress.dismiss()
    }
}
