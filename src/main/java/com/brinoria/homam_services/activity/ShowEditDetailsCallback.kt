/*
 * Fills the edit-details screen from the first element of a Retrofit response and handles clicks
 * on the state selector. Family fields are copied into blank entries, each paired with a key/value
 * entry in tempFamily. User and address fields become inflated input rows, and each row's text
 * watcher writes back into its own model's input. Count limits decide whether the add-member
 * button shows. All lists and views it changes live on the Homam_EditDetails activity, whose views
 * must be bound before a response arrives, and the progress dialog is dismissed at the end of both
 * callback paths.
 */
package com.brinoria.homam_services.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Add_AddressDetail
import com.brinoria.homam_services.model.Homam_Add_FamilyDetail
import com.brinoria.homam_services.model.Homam_Add_UserDetail
import com.brinoria.homam_services.model.Homam_GetTemp
import com.brinoria.homam_services.model.Homam_Get_AddDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the activity it fills; every list and view changed below is a field of that activity, so
 * the work is repeated from scratch on each response.
 */
class ShowEditDetailsCallback(private val editDetails: Homam_EditDetails) : Callback<ArrayList<Homam_Get_AddDetails>> {

    companion object {
        /**
         * Public entry point for state-selector clicks; it only forwards to spinnerClick.
         */
        fun onSpinnerClick(activity: Homam_EditDetails, position: Int, view: View) { spinnerClick(activity, position, view) }
        private fun spinnerClick(activity: Homam_EditDetails, position: Int, view: View) {
            // click_val is set before the network check, so it changes even when the device is
            // offline.
            activity.click_val = 1
            if (Homam_Utils.isNetworkAvailable(activity)) {
                // The clicked position is stored before the list is shown or fetched, so
                // state_list or getState can read it. A non-empty getStatelist is shown as cached;
                // a size of 0 triggers getState.
                activity.spinnerposition = position
                if (activity.getStatelist.size != 0) activity.state_list() else activity.getState(activity)
            } else Homam_Utils.toast_center(activity, "Check your internet connection")
        }
    }

    /**
     * The call is logged, cancelled and the progress dialog dismissed; editactivity's visibility
     * is left as it was.
     */
    override fun onFailure(call: Call<ArrayList<Homam_Get_AddDetails>>, t: Throwable) {
        println("-- retrofit error : $t")
        call.cancel()
        Homam_Utils.mProgress.dismiss()
    }

    @SuppressLint("InflateParams")
    override fun onResponse(call: Call<ArrayList<Homam_Get_AddDetails>>, response: Response<ArrayList<Homam_Get_AddDetails>>) {
        // An unsuccessful response skips all filling but still reaches the progress dismissal at
        // the end.
        if (response.isSuccessful) {
            editDetails.editactivity.visibility = View.VISIBLE
            println("-- retrofit output : ${Gson().toJson(response.body())}")
            // Only element 0 of the body is read, for this block and every block below.
            if (response.body()!![0].familyDetails!!.size != 0) {
                // Both lists are cleared and rebuilt in the same loop, so index i of
                // add_family_details_List and of tempFamily describe the same field. Input and
                // value start empty, so family entries are blank templates rather than prefilled
                // values.
                editDetails.add_family_details_List.clear()
                editDetails.tempFamily.clear()
                for (add: Homam_Add_FamilyDetail in response.body()!![0].familyDetails!!) {
                    val addFamilyDetail = Homam_Add_FamilyDetail()
                    addFamilyDetail.input = ""
                    addFamilyDetail.isRequired = add.isRequired
                    addFamilyDetail.fieldName = add.fieldName
                    addFamilyDetail.fieldType = add.fieldType
                    addFamilyDetail.sid = add.sid
                    addFamilyDetail.status = add.status
                    addFamilyDetail.position = add.position
                    addFamilyDetail.sendName = add.sendName
                    addFamilyDetail.fieldLength = add.fieldLength
                    editDetails.add_family_details_List.add(addFamilyDetail)
                    val temp = Homam_GetTemp()
                    temp.key = add.sendName
                    temp.value = ""
                    editDetails.tempFamily.add(temp)
                }
            }else editDetails.familydetailscard.visibility = View.GONE

            if (!response.body()!![0].userDetails!!.isEmpty()) {
                editDetails.add_user_details_List.clear()
                // The response objects themselves are stored, so the watchers' writes to add.input
                // change the same objects that are serialized below.
                editDetails.add_user_details_List.addAll(response.body()!![0].userDetails!!)
                // Old rows are removed first, so a repeated response replaces the rows instead of
                // appending to them.
                editDetails.linearLayout.removeAllViews()

                val inflater = editDetails.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                inflater.inflate(R.layout.homam_dynamic_item, null)

                for (add: Homam_Add_UserDetail in editDetails.add_user_details_List) {
                    println("--field_name" + add.fieldName)
                    var itemView: View? = null
                    if (add.fieldType == "text") {
                        itemView = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val input = itemView.findViewById<TextInputLayout>(R.id.textInputLayout)
                        // textInputEditText is overwritten for each row and ends up holding the
                        // last row's field. Each watcher is bound to its own add, not to this
                        // shared field.
                        editDetails.textInputEditText = itemView.findViewById(R.id.textInputEditText)
                        input.hint = " " + add.fieldName
                        // String concatenation turns a null inputValue into the text "null"; input
                        // gets the same text through toString().
                        editDetails.textInputEditText.setText(""+add.inputValue)
                        add.input=add.inputValue.toString()
                        val fieldLength = add.fieldLength
                        // A length of 0 means no filter and no counter. For example, 10 caps
                        // typing at 10 characters and shows a counter out of 10.
                        if (fieldLength != 0) {
                            editDetails.textInputEditText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(fieldLength!!)))
                            input.isCounterEnabled = true
                            input.counterMaxLength = fieldLength
                        } else input.isCounterEnabled = false
                        editDetails.textInputEditText.addTextChangedListener(Homam_EditDetails_showeditdetails_onResponse_1(add))
                    } else if (add.fieldType == "number") {
                        itemView = inflater.inflate(R.layout.homam_numberinputlayout, null)
                        val input = itemView.findViewById<TextInputLayout>(R.id.numberinput)
                        input.hint = " " + add.fieldName
                        editDetails.textInputEditText = itemView!!.findViewById(R.id.textInputEditText)
                        editDetails.textInputEditText.setText(""+add.inputValue)
                        add.input=add.inputValue.toString()
                        editDetails.textInputEditText.addTextChangedListener(Homam_EditDetails_showeditdetails_onResponse_2(add))
                    } else {
                        itemView = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val input = itemView.findViewById<TextInputLayout>(R.id.textInputLayout)
                        input.hint = " " + add.fieldName
                        editDetails.textInputEditText = itemView.findViewById(R.id.textInputEditText)
                        editDetails.textInputEditText.setText(""+add.inputValue)
                        add.input=add.inputValue.toString()
                        editDetails.textInputEditText.addTextChangedListener(Homam_EditDetails_showeditdetails_onResponse_3(add))
                    }
                    editDetails.linearLayout.addView(itemView)
                }
                // The snapshot is taken right after prefilling, so user_input_list stores the
                // server's values as loaded, not later edits.
                val userInputList = Gson().toJson(editDetails.add_user_details_List)
                editDetails.sharedPreference.putString(editDetails,"user_input_list",userInputList)
                println("====user_input_list=== $userInputList")

            }

            if (!response.body()!![0].addressDetail!!.isEmpty()) {
                // The list is taken from the response by reference; select entries in it are
                // replaced by copies further down.
                editDetails.add_address_list= response.body()!![0].addressDetail!!

                editDetails.addressdetail.removeAllViews()

                val inflater = editDetails.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                inflater.inflate(R.layout.homam_dynamic_item, null)

                // Counts the rows so far, giving each entry's position in add_address_list for
                // replacing select entries.
                var addressIndex = 0
                for (add: Homam_Add_AddressDetail in editDetails.add_address_list) {
                    var itemView: View? = null
                    println("--field_name" + add.fieldName)
                    if (add.fieldType == "text") {

                        itemView = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val input = itemView.findViewById<TextInputLayout>(R.id.textInputLayout)
                        editDetails.textInputEditText = itemView.findViewById(R.id.textInputEditText)
                        input.hint = " " + add.fieldName
                        editDetails.textInputEditText.setText(""+add.inputValue)
                        add.input=add.inputValue.toString()
                        editDetails.textInputEditText.addTextChangedListener(Homam_EditDetails_showeditdetails_onResponse_4(add))
                    } else if (add.fieldType == "select") {
                        itemView = inflater.inflate(R.layout.homam_dynamic_item1, null)
                        // statespinner is overwritten for each select row, so after the loop it
                        // refers to the last select row.
                        editDetails.statespinner = itemView.findViewById(R.id.state_spinner)
                        val input = itemView.findViewById<TextInputLayout>(R.id.statelinear)
                        input.hint = "" + add.fieldName
                        editDetails.statespinner.text=""+add.nameValue
                        val selectDetail = Homam_Add_AddressDetail()
                        selectDetail.input = editDetails.add_address_list[addressIndex].inputValue.toString()
                        selectDetail.isRequired = editDetails.add_address_list[addressIndex].isRequired
                        selectDetail.fieldName = editDetails.add_address_list[addressIndex].fieldName
                        selectDetail.fieldType = editDetails.add_address_list[addressIndex].fieldType
                        selectDetail.sid = editDetails.add_address_list[addressIndex].sid
                        selectDetail.status = editDetails.add_address_list[addressIndex].status
                        selectDetail.position = editDetails.add_address_list[addressIndex].position
                        selectDetail.sendName = editDetails.add_address_list[addressIndex].sendName
                        // The select entry is swapped for a copy whose input already holds the
                        // prefilled inputValue, so an untouched select still submits its current
                        // value. addressIndex must equal this entry's index, which is why it is incremented
                        // for every field type.
                        editDetails.add_address_list.set(addressIndex, selectDetail)
                        // The router receives addressIndex so a click acts on this same address entry.
                        editDetails.statespinner.setOnClickListener(HomamClickRouter(editDetails, addressIndex, 0))
                    }
                    else if(add.fieldType=="number"){
                        itemView = inflater.inflate(R.layout.homam_numberinputlayout, null)
                        val input = itemView.findViewById<TextInputLayout>(R.id.numberinput)
                        input.hint = " " + add.fieldName
                        editDetails.textInputEditText = itemView!!.findViewById(R.id.textInputEditText)
                        val userChange=add.userChange
                        // A readonly number is disabled, shows inputNumber and gets no watcher, so
                        // its input stays equal to inputNumber.
                        if (userChange=="readonly"){
                            editDetails.textInputEditText.isEnabled=false
                            editDetails.textInputEditText.setText(""+add.inputNumber)
                            add.input=add.inputNumber.toString()
                        }else{
                            editDetails.textInputEditText.isEnabled=true
                            val inputLength=add.inputLength
                            // inputLength is a string parsed to an int cap, so "6" allows 6
                            // characters; a non-numeric value throws NumberFormatException here.
                            val max=Integer.parseInt(inputLength!!)
                            editDetails.textInputEditText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(max)))

                            editDetails.textInputEditText.setText(""+add.inputValue)
                            add.input=add.inputValue.toString()
                            editDetails.textInputEditText.addTextChangedListener(Homam_EditDetails_showeditdetails_onResponse_6(add))

                        }

                    }
                    else {
                        // Address types other than text, select and number use the plain text row.
                        itemView = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val input = itemView.findViewById<TextInputLayout>(R.id.textInputLayout)
                        input.hint = " " + add.fieldName
                        editDetails.textInputEditText = itemView.findViewById(R.id.textInputEditText)
                        editDetails.textInputEditText.setText(""+add.inputValue)
                        editDetails.textInputEditText.setText(""+add.inputValue)
                        add.input=add.inputValue.toString()
                        editDetails.textInputEditText.addTextChangedListener(Homam_EditDetails_showeditdetails_onResponse_7(add))
                    }
                    editDetails.addressdetail.addView(itemView)
                    addressIndex++
                }
            }

            // The label shows the current member count over the server's maximum. For example, 2
            // entries in hashmap_list and max 5 read "Max (2 / 5)  ".
            if (!response.body()!![0].count!!.isEmpty()) {
                editDetails.countlist= response.body()!![0].count!!
                editDetails.maxMemTxt.text = "Max (" + (editDetails.hashmap_list.size).toString() +" / "+ editDetails.countlist[0].max + ")  "
                if (editDetails.countlist.size != 0) {
                    // The add button shows only while the member count differs from the maximum.
                    // For example, 5 of 5 hides it, and 3 of 5 shows it.
                    if (editDetails.hashmap_list.size != (editDetails.countlist[0].max!!).toInt()) editDetails.addmember.visibility = View.VISIBLE
                    else editDetails.addmember.visibility = View.GONE
                }else editDetails.addmember.visibility = View.GONE
            }


            // The family field list is passed on after the blank templates above are rebuilt, so
            // addEditFamilyList can rely on them.
            if (response.body()!![0].familyDetails!!.size != 0) editDetails.addEditFamilyList(response.body()!![0].familyDetails!!)

        }
        // Runs whether or not the response was successful, so the dialog never stays open after a
        // response.
        Homam_Utils.mProgress.dismiss()
    }
}
