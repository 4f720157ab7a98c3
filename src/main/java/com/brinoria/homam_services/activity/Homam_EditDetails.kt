/*
 * Shows a user's saved service details for editing and sends the edited form back: user fields,
 * address fields and a list of family members. onCreate reads the ids from shared preferences and,
 * when online, requests the dynamic fields through showeditdetails. addEditFamilyList splits
 * family values joined by "@#@" into one map per member in hashmap_list, and addfamilydynamic_list
 * draws those maps as rows with edit and delete buttons. The member dialog from AddExtraMember
 * edits copies of the family field template, and onDialogOptionClick writes the result back into
 * hashmap_list and redraws. onSubmitClick checks the user and address fields while filling the
 * shared map; updateuserlist then joins each family key's values across members and submits
 * everything.
 */
package com.brinoria.homam_services.activity

import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Add_AddressDetail
import com.brinoria.homam_services.model.Homam_Add_FamilyDetail
import com.brinoria.homam_services.model.Homam_Add_UserDetail
import com.brinoria.homam_services.model.Homam_GetSubmitStatus
import com.brinoria.homam_services.model.Homam_GetTemp
import com.brinoria.homam_services.model.Homam_Get_AddDetails
import com.brinoria.homam_services.model.Homam_Getstate
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.search_dialog.Homam_ContactSearchDialogCompat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All form state lives in these fields. The companion helpers below read and change the same
 * fields through the activity they are given, so instance and static code share one state.
 */
class Homam_EditDetails : AppCompatActivity() {
    lateinit var dynamicfamily_list: LinearLayout
    lateinit var add_card: LinearLayout
    /**
     * Set to 1 by onStateSpinnerClick. After loading, getState opens the state list only when this
     * is 1, so a load not started by a tap does not open the picker.
     */
    var click_val = 0
    lateinit var linearLayout: LinearLayout
    lateinit var familydetailscard: CardView
    lateinit var addressdetail: LinearLayout
    lateinit var updateusers: Button
    lateinit var editactivity: LinearLayout
    lateinit var addmember: CardView
    lateinit var maxMemTxt: TextView
    lateinit var textInputEditText: TextInputEditText
    lateinit var sharedPreference: Homam_SharedPreference
    /**
     * Family field template with one entry per field. AddExtraMember copies it for every member
     * dialog, and a successful submit saves it to preferences as JSON.
     */
    var add_family_details_List = ArrayList<Homam_Add_FamilyDetail>()
    /**
     * User and address fields. onSubmitClick copies each input into map under its send name and
     * checks the required ones in list order.
     */
    var add_user_details_List = ArrayList<Homam_Add_UserDetail>()
    var add_address_list = ArrayList<Homam_Add_AddressDetail>()
    /**
     * Member limits. Only the first entry's getMax is read, as the most members the list may hold.
     */
    var countlist = ArrayList<Homam_Get_AddDetails.Add_Count>()
    /**
     * Filled from the submit response. callbackurl keeps the first entry's callback url.
     */
    var paymentlist = ArrayList<Homam_GetSubmitStatus.GetPaymentDetail>()
    var callbackurl = ""
    var sid = ""
    var userstatus = ""
    var activity_from = ""
    var statename = ""
    var userid = ""
    var mobilesp = ""
    var langid = ""
    var amountid = ""
    var servicename = ""
    var eventDate = ""
    var postid = ""
    lateinit var statespinner: TextView
    /**
     * States loaded by getState. They are kept here so later taps open the search without another
     * request.
     */
    var getStatelist = ArrayList<Homam_Getstate>()
    /**
     * Index into add_address_list of the address field whose state picker was tapped.
     * onStateSelected replaces the entry at this index.
     */
    var spinnerposition = 0

    lateinit var update: Button
    lateinit var toolbar: Toolbar

    /**
     * One map per family member. Keys are "sendName,fieldName" and values are the entered text.
     * LinkedHashMap entries keep field order, and the list order is the row order on screen.
     */
    var hashmap_list: ArrayList<HashMap<Any, Any>> = ArrayList()
    /**
     * Submit parameters. onSubmitClick and updateuserlist fill it and nothing here clears it, so
     * keys from an earlier attempt stay in it.
     */
    val map: HashMap<String, String?> = HashMap()

    /**
     * Family keys. updateuserlist compares them with the send-name half of each member key when
     * joining values.
     */
    var tempFamily = ArrayList<Homam_GetTemp>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_edit_details)
        sharedPreference = Homam_SharedPreference()
        // Registered in the shared list of open activities. onDestroy removes it again, so the
        // list holds this page only while it exists.
        Homam_Utils.homamOpenedActivities.add(this)

        update = findViewById(R.id.updateusers)


        toolbar = findViewById(R.id.toolbar)
        userid = sharedPreference.getString(this@Homam_EditDetails, "usersid").toString()
        linearLayout = findViewById(R.id.dynamicuserdetails)
        familydetailscard = findViewById(R.id.familydetailscard)
        addressdetail = findViewById(R.id.dynamicaddressdetails)
// action Buttons
        addmember = findViewById(R.id.addcard)
        maxMemTxt = findViewById(R.id.maxMemTxt)
        editactivity = findViewById(R.id.editactivity)
        dynamicfamily_list = findViewById(R.id.dynamicfamily_list)

        toolbar.setTitle("Edit Details")
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        toolbar.setNavigationOnClickListener(EditDetailsClickRouter(this, 0))
        // The cast to String? keeps a missing extra from throwing. toString then gives the text
        // "null", which matches neither source that updateuserlist checks after a submit.
        activity_from = (intent.getStringExtra("activity_from") as String?).toString()
        sid = sharedPreference.getString(this@Homam_EditDetails, "service").toString()
        userstatus = sharedPreference.getString(this@Homam_EditDetails, "user_status").toString()
        mobilesp = sharedPreference.getString(this@Homam_EditDetails, "mobilenumber").toString()
        langid = sharedPreference.getString(this@Homam_EditDetails, "language").toString()
        amountid = sharedPreference.getString(this@Homam_EditDetails, "amount_id").toString()
        println("amount _id == : $amountid")
        servicename = sharedPreference.getString(this@Homam_EditDetails, "servicename").toString()
        eventDate = sharedPreference.getString(this@Homam_EditDetails, "eventDate").toString()
        postid = sharedPreference.getString(this@Homam_EditDetails, "postid").toString()
        statename = sharedPreference.getString(this@Homam_EditDetails, "statename").toString()

        // Without a network the fields are never requested and no message is shown, so the form
        // stays empty.
        if (Homam_Utils.isNetworkAvailable(this@Homam_EditDetails)) {
            showeditdetails()
        }
        update.setOnClickListener(EditDetailsClickRouter(this, 1))



        addmember.setOnClickListener(EditDetailsClickRouter(this, 2))

    }

    /**
     * Opens the member dialog. isEdit selects pre-filled fields and an Update button. dynamic is
     * the member's map, and position is its index in hashmap_list, which onDialogOptionClick uses
     * only when editing.
     */
    private fun AddExtraMember(isEdit: Boolean, dynamic: HashMap<Any, Any>, position: Int) {
        // Work on a copy of the family field template so the original list stays untouched
        val tempList = ArrayList<Homam_Add_FamilyDetail>()
        for (detail in add_family_details_List) {
            val copy = Homam_Add_FamilyDetail()
            copy.setInput(detail.getInput())
            copy.setRequired(detail.isRequired())
            copy.setFieldId(detail.getFieldId())
            copy.setFieldName(detail.getFieldName())
            copy.setFieldType(detail.getFieldType())
            copy.setMax(detail.getMax())
            copy.setMin(detail.getMin())
            copy.setPosition(detail.getPosition())
            copy.setSendName(detail.getSendName())
            copy.setStatus(detail.getStatus())
            copy.setSid(detail.getSid())
            copy.setFieldLength(detail.getFieldLength())
            tempList.add(copy)
        }
        // Each copy is filled from the member's map by its "sendName,fieldName" key. A field the
        // member has no value for starts empty instead of keeping the template's input. In add
        // mode the template inputs stay as they are.
        if (isEdit) {
            for (detail in tempList) {
                val key = detail.getSendName() + "," + detail.getFieldName()
                if (dynamic[key] != null) {
                    detail.setInput(dynamic[key].toString())
                } else {
                    detail.setInput("")
                }
                println("values=== " + detail.getFieldName())
                println("keyname = 0 " + detail.getInput())
            }
        }
        val dialog = Dialog(
            this@Homam_EditDetails,
            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.homam_familydetail_diaogue)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val addButton = dialog.findViewById<Button>(R.id.addusersfamily)
        val dynamicLayout = dialog.findViewById<LinearLayout>(R.id.dynamicfamilydetails)
        addButton.text = "Add"
        // Touching outside closes the dialog without saving. Nothing reaches hashmap_list until
        // the button is pressed.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        dynamicLayout.removeAllViews()
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.homam_dynamic_item, null)
        for (i in 0 until tempList.size) {
            println("--field_name" + tempList[i].getFieldName())
            // Every field gets an input view, whatever its type, as the add button needs each
            // required one filled in.
            val itemView = inflater.inflate(R.layout.homam_dynamic_item, null)
            val inputLayout = itemView.findViewById<TextInputLayout>(R.id.textInputLayout)
            // The field is reassigned for each row, so after the loop it refers to the last
            // field's input.
            textInputEditText = itemView.findViewById(R.id.textInputEditText)
            inputLayout.hint = " " + tempList[i].getFieldName()
            if (isEdit) {
                addButton.text = "Update"
            }
            val fieldLength = tempList[i].getFieldLength()
            println("--maxlength" + fieldLength)
            // A null or zero length means no limit. Otherwise typing stops at that many
            // characters, so a length of 10 lets at most ten characters in.
            if (fieldLength != null && fieldLength != 0) {
                textInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(fieldLength))
            }
            textInputEditText.setText("" + tempList[i].getInput())
            // The watcher gets the shared copy list and this field's index, the same list the add
            // button checks.
            textInputEditText.addTextChangedListener(Homam_EditDetails_AddExtraMember_1(tempList, i))
            dynamicLayout.addView(itemView)
        }
        // The button handler gets the same copies, the edit flag, the row index and the dialog, so
        // onDialogOptionClick can check the inputs and close the dialog after saving.
        addButton.setOnClickListener(ActivityClickRouter(tempList, this, isEdit, position, dialog, 0))
    }

    /**
     * Requests the dynamic fields for this service, user and post in the chosen language.
     * ShowEditDetailsCallback handles the response and is given this activity.
     */
    private fun showeditdetails() {
        val progress = Homam_Utils.mProgress(this@Homam_EditDetails, "Loading.....", false)
        progress.show()
        val retrofit = Homam_RetrofitInstance.getRetrofitInstance()
        val apiService = retrofit?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        val map = hashMapOf(
            "action" to "dynamic_field", "service_id" to sid, "user_id" to userid,
            "post_id" to postid, "lang" to langid
        )
        println("-- retrofit input : $map")
        val call: Call<ArrayList<Homam_Get_AddDetails>> = apiService!!.getEditdetails(map)
        call.enqueue(ShowEditDetailsCallback(this))
    }

    fun addEditFamilyList(dynamicFamilyList: ArrayList<Homam_Add_FamilyDetail>) {
        if (dynamicFamilyList.size != 0 && dynamicFamilyList[0].getStatus() == "success") {
            if (dynamicFamilyList[0].getInputValue()!!.isNotEmpty()) {
                // Each stored value holds one entry per member, joined by "@#@"
                val count = "${dynamicFamilyList[0].getInputValue()}".split("@#@").size
                for (j in 0 until count) {
                    val map = LinkedHashMap<Any, Any>()
                    for (i in dynamicFamilyList.indices) {
                        if ("${dynamicFamilyList[i].getInputValue()}".isNotEmpty()) {
                            val str_separate: List<String> =
                                "${dynamicFamilyList[i].getInputValue()}".split("@#@")
                            // Skips a field with fewer parts than the first. Without this check,
                            // str_separate[j] would throw IndexOutOfBoundsException for the later
                            // members.
                            if (str_separate.size > j) {
                                map.put(
                                    "" + dynamicFamilyList[i].getSendName() + "," + dynamicFamilyList[i].getFieldName(),
                                    "" + str_separate[j]
                                )
                            }
                        }
                        println("====result map new :" + map)
                    }
                    hashmap_list.add(map)
                    println("====result map list :" + hashmap_list)
                }
            }
        }
        // With no members nothing is drawn, so the rows and the member count text keep whatever
        // they showed before.
        if (hashmap_list.size != 0) {
            addfamilydynamic_list(hashmap_list)
        }
    }

    /**
     * Redraws every member row from scratch. Each row lists the member's non-empty values with the
     * field name as title. Its edit and delete buttons refer to the row by its index in
     * dynamicList.
     */
    private fun addfamilydynamic_list(dynamicList: ArrayList<HashMap<Any, Any>>) {
        dynamicfamily_list.removeAllViews()

        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val parentview = dynamicfamily_list

        for ((index, item) in dynamicList.withIndex()) {
            println("--field_name" + item)

            val typeview = inflater.inflate(R.layout.homam_dynamic_pojo_list_item, null)

            val layout = typeview.findViewById<LinearLayout>(R.id.dynamicTextView)
            val editcard = typeview.findViewById<CardView>(R.id.editcard)
            val deletecard = typeview.findViewById<CardView>(R.id.deletecard)
            // Reassigned per row, so after the loop this holds the last row's view.
            add_card = typeview.findViewById(R.id.add_card)

            // Edit opens the dialog filled from this member's map. Saving replaces hashmap_list at
            // this index.
            editcard.setOnClickListener {
                AddExtraMember(true, item, index)
            }
            deletecard.setOnClickListener {
                val deleteDialog = Dialog(
                    this@Homam_EditDetails,
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
                )
                deleteDialog.setContentView(R.layout.homam_delete_dialogue)
                val window = deleteDialog.window
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
                val no_btn = deleteDialog.findViewById<TextView>(R.id.NoButton)
                val yes_btn = deleteDialog.findViewById<TextView>(R.id.YesButton)
                deleteDialog.show()
                no_btn.setOnClickListener { deleteDialog.dismiss() }
                // Removing by index and redrawing rebuilds every listener, so each row after the
                // removed one gets its new index, one lower than before.
                yes_btn.setOnClickListener {
                    dynamicList.removeAt(index)
                    addfamilydynamic_list(dynamicList)
                    deleteDialog.dismiss()
                }
                deleteDialog.setOnDismissListener(DismissRouter(0, deleteDialog))
            }
            layout.removeAllViews()

            // The text after the first comma in the key is used as the title. An empty value hides
            // its line instead of showing a title with no text.
            for ((keys, values) in item) {
                val datatypeview = inflater.inflate(R.layout.homam_dynamic_pojo_list_item1, null)
                val dynamicTextTitle = datatypeview.findViewById<TextView>(R.id.dynamicTextTitle)
                val dynamicTextView = datatypeview.findViewById<TextView>(R.id.dynamicText)
                val dynamicLinearlayout = datatypeview.findViewById<LinearLayout>(R.id.dynamiclay)

                println("---dynamic value : key[0] " + keys.toString().split(",").toTypedArray()[0])
                if (values != "") {
                    dynamicTextTitle.text = "" + (keys.toString().split(",").toTypedArray()[1])
                    dynamicTextView.text = "" + values
                } else {
                    dynamicLinearlayout.visibility = View.GONE
                }
                println("---keys : $keys")
                println("---values :$values")
                layout.addView(datatypeview)
            }
            println("---map :$map")
            parentview.addView(typeview)

        }
        // For example, 2 members with a max of 5 shows "Max(2 / 5)".
        maxMemTxt.setText("Max(" + dynamicList.size + " / " + countlist[0].getMax() + ")")
        println("--field_countlist" + dynamicList.size)
        if (countlist.size != 0) {
            // The add button is hidden once the count equals the max. parseInt throws
            // NumberFormatException if max is not a plain integer.
            if (dynamicList.size == Integer.parseInt(countlist[0].getMax())) {
                addmember.visibility = View.GONE
            } else {
                addmember.visibility = (android.view.View.VISIBLE)
            }
        } else {
            addmember.visibility = View.GONE
        }
    }

    /**
     * Loads the state master list. On success it replaces getStatelist. When a state tap asked for
     * the list (click_val is 1), it opens the search at once.
     */
    fun getState(editDetails: Homam_EditDetails) {
        Homam_Utils.mProgress(editDetails, "loading", false).show()
        val retrofit = Homam_RetrofitInstance.getRetrofitInstance()
        val apiService = retrofit?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        val map = hashMapOf("action" to "state_master")
        println("-- retrofit input : $map")
        val call: Call<ArrayList<Homam_Getstate>> = apiService?.getuserstate(map)!!
        call.enqueue(object : Callback<ArrayList<Homam_Getstate>> {
            override fun onFailure(call: Call<ArrayList<Homam_Getstate>?>, t: Throwable) {
                println("-- retrofit error : " + t.toString())
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }

            override fun onResponse(
                call: Call<ArrayList<Homam_Getstate>?>,
                response: Response<ArrayList<Homam_Getstate>?>
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    // The first entry's status stands for the whole list. The comparison is
                    // case-sensitive, so "Success" counts as a failure.
                    if (response.body()!![0].getStatus().equals("success", ignoreCase = false)) {
                        Homam_Utils.mProgress.dismiss()
                        getStatelist.clear()
                        getStatelist.addAll(response.body()!!)
                        if (click_val == 1 && getStatelist.size != 0) {
                            state_list()
                        }
                    } else {
                        // On a failure status the cached states are left as they were.
                        Homam_Utils.mProgress.dismiss()
                        Toast.makeText(editDetails, "your otp is incorrect", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    /**
     * Opens the searchable state picker. It does nothing while no states are loaded. A pick is
     * passed to onStateSelected with the dialog, the item and its position.
     */
    fun state_list() {
        if (!getStatelist.isEmpty()) {
            val contactSearchDialogCompat = Homam_ContactSearchDialogCompat(
                this@Homam_EditDetails,
                "Select state",
                "Search State",
                null,
                getStatelist
            ) { dialog, item, position -> onStateSelected(this@Homam_EditDetails, dialog, item, position) }
            contactSearchDialogCompat.show()
        }
    }

    /**
     * Adds the family members to the submit map with one entry per family key. Each value joins
     * all members' values for that key with "@#@". It then adds the fixed request fields and posts
     * the map.
     */
    private fun updateuserlist(map: HashMap<String, String?>) {
        val progress = Homam_Utils.mProgress(this@Homam_EditDetails, "Loading.....", false)
        progress.show()
        val retrofit = Homam_RetrofitInstance.getRetrofitInstance()
        val apiService = retrofit?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        var tempKey = ""
        var tempValue = ""
        // For each family key, every member's map is walked. At the first entry that is not the
        // current key, tempKey is reset to it and tempValue is emptied, so text from the previous
        // key is dropped. With two members holding "A" and "B" for a key, map ends with "A@#@B"
        // for that key.
        for (k in 0 until tempFamily.size) {
            for (j in hashmap_list.indices) {
                for ((key, value) in hashmap_list[j]) {
                    val key = key.toString().split(",").toTypedArray()[0]
                    val value = value.toString()

                    println("---dynamic value : key[0] $key")

                    if (tempKey != tempFamily[k].getKey()) {
                        tempKey = "" + tempFamily[k].getKey()
                        tempValue = ""
                    }

                    // Only the send-name half of the member key is compared, so "name,Name"
                    // matches the family key "name". If the first member has no value for the key,
                    // a later member's value begins with the separator, giving "@#@B".
                    if (key == tempFamily[k].getKey()) {
                        tempKey = key
                        // The first member's value starts the text and every later member adds
                        // a separator, empty values too, so "A", "", "B" gives "A@#@@#@B".
                        if (j == 0) {
                            tempValue = "" + value
                        } else {
                            tempValue = "$tempValue@#@$value"
                        }
                    }
                }
                println("---dynamic tempKey :$tempKey")
                println("---dynamic tempValue :$tempValue")
                // This runs after each member, so the same key is overwritten until it holds every
                // member's value.
                map.put(tempKey, tempValue)
            }
        }
        // The fixed fields go in last, so they replace any field or family key with the same name.
        map["action"] = "submit"
        map["user_id"] = userid
        map["a_id"] = amountid
        map["service_id"] = sid.toString()
        map["lang"] = langid
        map["post_id"] = postid
        map["ver_code"] = "" + Homam_Utils.versioncode_get(this@Homam_EditDetails)

        println("-- retrofit inputs : $map")
        val call: Call<ArrayList<Homam_GetSubmitStatus>> = apiService!!.getsbmitstatus(map)
        call.enqueue(object : Callback<ArrayList<Homam_GetSubmitStatus>> {
            override fun onFailure(
                call: Call<ArrayList<Homam_GetSubmitStatus>?>,
                t: Throwable
            ) {
                println("-- retrofit error : " + t.toString())
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }

            override fun onResponse(
                call: Call<ArrayList<Homam_GetSubmitStatus>?>,
                response: Response<ArrayList<Homam_GetSubmitStatus>?>
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    // On a success status, the edited field lists are saved to preferences as JSON
                    // for later reads, and so is the post id the server returns.
                    if ((response.body()!![0].getStatus()).equals("success")) {
                        val userdetails: String = Gson().toJson(add_user_details_List)
                        sharedPreference.putString(
                            this@Homam_EditDetails,
                            "user_detail_list",
                            userdetails
                        )
                        val address_detail_list: String =
                            Gson().toJson(add_address_list)
                        sharedPreference.putString(
                            this@Homam_EditDetails,
                            "address_detail_list",
                            address_detail_list
                        )
                        val family_details_List: String =
                            Gson().toJson(add_family_details_List)
                        sharedPreference.putString(
                            this@Homam_EditDetails,
                            "family_details_List",
                            family_details_List
                        )
                        sharedPreference.putString(
                            this@Homam_EditDetails,
                            "postid",
                            response.body()!![0].getPostId()
                        )
                        println("userdetails : $userdetails")
                        println("address_detail_list : $address_detail_list")
                    }
                    // Payment details are read whatever the status is. Only the first entry's
                    // callback url is kept.
                    if (response.body()!![0].getPaymentDetails()!!.size != 0) {
                        paymentlist.addAll(response.body()!![0].getPaymentDetails()!!)
                        callbackurl = "" + paymentlist[0].getCallbackUrl()
                    }

                    // When opened from the account view, the stored updated flag is set to true.
                    if (activity_from == "customeraccount_view") {
                        sharedPreference.putBoolean(this@Homam_EditDetails, "updated", true)
                    }

                    // When opened from viewdetails, every tracked activity is closed and the
                    // payment screen opens with activity_from set to "edit". From any other source
                    // the page just closes. Both happen for any successful HTTP response, whatever
                    // its status.
                    if (activity_from == "viewdetails") {
                        Homam_Utils.finishAllActivity()
                        startActivity(
                            Intent(
                                this@Homam_EditDetails,
                                Homam_Payment_Activity::class.java
                            ).putExtra("activity_from", "edit")
                        )
                        finish()
                    } else {
                        finish()
                    }
                    finish()
                }
                Homam_Utils.mProgress.dismiss()
            }
        })
        Homam_Utils.mProgress.dismiss()
    }



    /**
     * Replaces the default back action with a yes/no dialog that reuses the delete dialog layout
     * with a new title. super is not called, so only the yes button closes the page.
     */
    override fun onBackPressed() {
        println("==== retrofit input : $map")
        val dialog = Dialog(
            this@Homam_EditDetails,
            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.homam_delete_dialogue)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val no_btn = dialog.findViewById<TextView>(R.id.NoButton)
        val yes_btn = dialog.findViewById<TextView>(R.id.YesButton)
        val titlemsg_btn = dialog.findViewById<TextView>(R.id.title_msg)
        titlemsg_btn.text = ("Do you want to exit from this page?")
        dialog.show()
        no_btn.setOnClickListener { dialog.dismiss() }
        yes_btn.setOnClickListener {
            finish()
            dialog.dismiss()
        }
        dialog.setOnDismissListener(DismissRouter(1, dialog))
    }

    /**
     * Removes the entry added in onCreate, so the open-activity list does not keep a destroyed
     * page.
     */
    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this@Homam_EditDetails)
    }

    /**
     * Static handlers that take the activity as a parameter and work on its fields, mostly inside
     * with(activity). They change the same state as the instance methods.
     */
    companion object {
        /** The member dialog's add/update: checks the fields, keeps the member and draws the list again. */
        @JvmStatic
        fun onDialogOptionClick(tempList: ArrayList<Homam_Add_FamilyDetail>, activity: Homam_EditDetails, isEdit: Boolean, position: Int, dialog: Dialog, view: View?) {
            with(activity) {
            // A required field that is blank after trimming shows a centered toast and returns
            // from with. The dialog stays open and hashmap_list is unchanged.
            for (i in 0 until tempList.size) {
                if (tempList[i].isRequired() == "1") {
                    val input = tempList[i].getInput()!!
                    if (input.trim().isEmpty()) {
                        val fieldName = tempList[i].getFieldName()!!
                        Homam_Utils.toast_center(activity, "Enter " + fieldName)
                        return@with
                    }
                }
            }
            val result = LinkedHashMap<Any, Any>()
            // Fields whose name and input are both blank are skipped. The rest go in under
            // "sendName,fieldName" in field order, matching the keys AddExtraMember reads back.
            for (i in 0 until tempList.size) {
                if (tempList[i].getFieldName()!!.trim().isEmpty() &&
                    tempList[i].getInput()!!.trim().isEmpty()
                ) {
                    continue
                }
                println("====result edit text fieldName : " + tempList[i].getFieldName())
                println("====result edit text input : " + tempList[i].getInput())
                result[tempList[i].getSendName()!! + "," + tempList[i].getFieldName()] = tempList[i].getInput()!!
                println("====edit text input hashmap: " + result)
            }
            // Edit replaces the member at its row index. Add appends, so a new member is drawn
            // last.
            if (isEdit) {
                hashmap_list[position] = result
            } else {
                hashmap_list.add(result)
            }
            println("====edit text input size: " + hashmap_list.size)
            if (hashmap_list.size != 0) {
                addfamilydynamic_list(hashmap_list)
            }
            dialog.dismiss()
            }
        }

        /** The dialog closes when dismissed. */
        @JvmStatic
        fun onDialogDismiss(dialog: Dialog, dialogInterface: DialogInterface?) = dialog.dismiss()

        /** The dialog closes when dismissed. */
        @JvmStatic
        fun onOptionsDialogDismiss(dialog: Dialog, dialogInterface: DialogInterface?) = dialog.dismiss()

        /** The toolbar's back: asks before leaving. */
        @JvmStatic
        fun onBackClick(activity: Homam_EditDetails, view: View?) = activity.onBackPressed()

        /** Update: checks the required fields and sends the edited details. */
        @JvmStatic
        fun onSubmitClick(activity: Homam_EditDetails, view: View?) = with(activity) {
            // Collect the user fields and stop at the first missing required one
            var userChecked = false
            // Each user input goes into map before its check, so the fields before a missing one
            // stay in map. Only an input exactly equal to "" is rejected; unlike the member
            // dialog, nothing is trimmed.
            for (i in 0 until add_user_details_List.size) {
                map["" + add_user_details_List[i].getSendName()] = add_user_details_List[i].getInput()
                println("===user_detail sendName : " + add_user_details_List[i].getSendName())
                println("===user_detail input : " + add_user_details_List[i].getInput())
                if (add_user_details_List[i].isRequired() == "1") {
                    println("====isRequired : " + add_user_details_List[i].getFieldName())
                    if (add_user_details_List[i].getInput() == "") {
                        Toast.makeText(
                            activity,
                            add_user_details_List[i].getFieldName() + " is required",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@with
                    }
                }
                userChecked = true
            }
            // userChecked turns true only after a field passes, so an empty user field list stops
            // the submit here without a message.
            if (userChecked) {
                var addressChecked = false
                for (i in 0 until add_address_list.size) {
                    map["" + add_address_list[i].getSendName()] = add_address_list[i].getInput()
                    println("===user_detail sendName : " + add_address_list[i].getSendName())
                    println("===user_detail input : " + add_address_list[i].getInput())
                    if (add_address_list[i].isRequired() == "1") {
                        println("====isRequired : " + add_address_list[i].getFieldName())
                        if (add_address_list[i].getInput() == "") {
                            Toast.makeText(
                                activity,
                                add_address_list[i].getFieldName() + " is required",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@with
                        }
                    }
                    addressChecked = true
                }
                // Addresses follow the same rule: with no address fields nothing is sent.
                if (addressChecked) {
                    println("==== retrofit input : $map")
                    if (Homam_Utils.isNetworkAvailable(activity)) {
                        updateuserlist(map)
                    } else {
                        Toast.makeText(
                            activity,
                            "Check your internet connection",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        /** Add member: opens the member dialog with empty fields. */
        @JvmStatic
        fun onSelectClick(activity: Homam_EditDetails, view: View?) = activity.AddExtraMember(false, HashMap(), 0)

        /** An address state field's tap: opens the state search, loading the states first when needed. */
        @JvmStatic
        fun onStateSpinnerClick(activity: Homam_EditDetails, i: Int, view: View?) {
            // This is set before the network check, so it stays 1 even when the tap is refused
            // offline.
            activity.click_val = 1
            if (Homam_Utils.isNetworkAvailable(activity)) {
                // Remembered for onStateSelected, which replaces add_address_list at this index.
                activity.spinnerposition = i
                // Cached states open at once. Otherwise getState loads them and opens the picker
                // itself, because click_val is now 1.
                if (activity.getStatelist.size != 0) {
                    activity.state_list()
                } else {
                    activity.getState(activity)
                }
            } else Homam_Utils.toast_center(activity, "Check your internet connection")
        }

        /** The state picked in the address state search: shown in the form and kept as the field's input. */
        @JvmStatic
        fun onStateSelected(activity: Homam_EditDetails, dialog: BaseSearchDialogCompat<*>, item: Homam_Getstate, position: Int) = with(activity) {
                // The TextView shows the state name and keeps the state id as its tag.
                Homam_Utils.hideKeyboardFrom(activity, statespinner)
                statespinner.text = "" + item.getStateName()
                statespinner.tag = "" + item.getStateId()
                dialog.dismiss()
                // Replace the selected address field with the chosen state id
                val detail = Homam_Add_AddressDetail()
                detail.setInput(item.getStateId().toString())
                // The new entry copies the old one's required flag, name, type, sid, status,
                // position and send name. Field id, min, max and field length are not carried
                // over.
                detail.setRequired(add_address_list[spinnerposition].isRequired())
                detail.setFieldName(add_address_list[spinnerposition].getFieldName())
                detail.setFieldType(add_address_list[spinnerposition].getFieldType())
                detail.setSid(add_address_list[spinnerposition].getSid())
                detail.setStatus(add_address_list[spinnerposition].getStatus())
                detail.setPosition(add_address_list[spinnerposition].getPosition())
                detail.setSendName(add_address_list[spinnerposition].getSendName())
                add_address_list[spinnerposition] = detail
                    }

        /** A family member row's edit: opens the member dialog filled with that row. */
        @JvmStatic
        fun onMapItemClick(activity: Homam_EditDetails, item: HashMap<Any, Any>, index: Int, view: View?) {
            activity.AddExtraMember(true, item, index)
        }

        /** A family member row's delete: the row leaves the list and the list is drawn again. */
        @JvmStatic
        fun onListItemClick(activity: Homam_EditDetails, list: ArrayList<HashMap<Any, Any>>, index: Int, view: View?) {
            // Like the row's delete, this removes by index and redraws, so the later rows get new
            // indices.
            list.removeAt(index)
            activity.addfamilydynamic_list(list)
        }

        /** The exit dialog's yes: the page closes. */
        @JvmStatic
        fun showConfirmationDialog(activity: Homam_EditDetails, dialog: Dialog, view: View?) {
            // Closes the page first, then dismisses the dialog that asked.
            activity.finish()
            dialog.dismiss()
        }
    }
}
