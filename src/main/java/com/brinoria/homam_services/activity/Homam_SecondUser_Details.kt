/*
 * Collects user, address and family-member details for the service in the stored "serviceid", then
 * submits them and moves on to payment. onCreate reads intent extras and stored preferences, then
 * requests the field definitions through userdetails. Family members are edited in a dialog that
 * works on copies of family_details_List, kept as maps in hashmap_list, and redrawn by
 * addfamilydynamic_list. Save checks the user and address fields into the shared map.
 * adduserdetails then adds the family values, joined per key with "@#@", and posts everything. The
 * state picker loads states once into getStatelist and writes the chosen id into address_list at
 * spinnerposition.
 */
package com.brinoria.homam_services.activity

import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat
import android.app.Dialog
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_AddressDetail
import com.brinoria.homam_services.model.Homam_Dynamic_pojo
import com.brinoria.homam_services.model.Homam_GetSubmitStatus
import com.brinoria.homam_services.model.Homam_GetTemp
import com.brinoria.homam_services.model.Homam_Get_dynamicfield
import com.brinoria.homam_services.model.Homam_Get_dynamicfield_list
import com.brinoria.homam_services.model.Homam_Getstate
import com.brinoria.homam_services.model.Homam_User_dynamicfield
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.search_dialog.Homam_ContactSearchDialogCompat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.StringHelper.stringOf
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Each instance is in Homam_Utils.homamOpenedActivities from onCreate until onDestroy.
 */
class Homam_SecondUser_Details : AppCompatActivity() {

    lateinit var sharedPreference: Homam_SharedPreference
    lateinit var dynamicPojo_list: ArrayList<Homam_Dynamic_pojo>
    /**
     * Template fields for one family member. AddMemberDialog copies it for each dialog, so typing
     * never changes these inputs. It is saved as JSON after a successful submit.
     */
    var family_details_List: ArrayList<Homam_Get_dynamicfield> = ArrayList()
    /**
     * onSecondClick puts each entry's input into map under its sendName, and entries with
     * isRequired "1" must not be empty. The list is saved as JSON after a successful submit.
     */
    var user_details_List: ArrayList<Homam_User_dynamicfield> = ArrayList()
    /**
     * Handled like user_details_List. A state field's input is replaced with the picked state id
     * by onStateSelected.
     */
    var address_list: ArrayList<Homam_AddressDetail> = ArrayList()
    var sendnamelist: ArrayList<String> = ArrayList()
    /**
     * Gets the submit response's paymentDetails appended; the first entry's callbackUrl is stored
     * as "callbackurl".
     */
    var paymentlist: ArrayList<Homam_GetSubmitStatus.GetPaymentDetail> = ArrayList()

    lateinit var linearLayout: LinearLayout
    lateinit var familydetailscard: CardView
    lateinit var userdetaillayout: LinearLayout
    lateinit var addressdetail: LinearLayout
    lateinit var toolbar: Toolbar
    lateinit var savedetails: Button
    lateinit var recyclerView: RecyclerView
    lateinit var addmember: CardView
    lateinit var maxMemTxt: TextView
    lateinit var dynamicfamily_list: LinearLayout
    lateinit var spinner: Spinner

    var sid: String = ""
    var userstatus: String = ""
    var userid: String = ""
    var mobilesp: String = ""
    var langid: String = ""
    var amountid: String = ""
    var servicename: String = ""
    var eventDate: String = ""
    /**
     * Cache of states; onStateSpinnerClick fetches them only while it is empty.
     */
    var getStatelist: ArrayList<Homam_Getstate> = ArrayList()
    lateinit var statespinner: TextView

    var callbackurl: String = ""
    /**
     * Index into address_list that receives the picked state; onStateSpinnerClick sets it before
     * the state list opens.
     */
    var spinnerposition = 0
    /**
     * Once 1, a successful getState response opens the state list straight away.
     */
    var click_val: Int = 0
    /**
     * Reassigned for every field in AddMemberDialog, so after the loop it holds the last field's
     * box; each watcher writes through its own loop index instead.
     */
    lateinit var textInputEditText: TextInputEditText
    /**
     * One map per family member, keyed "sendName,fieldName" with the entered text as value.
     * onDialogOptionClick adds or replaces entries, delete removes them, and adduserdetails reads
     * them.
     */
    var hashmap_list: ArrayList<HashMap<String, Any>> = ArrayList()
    /**
     * Only the first entry's max is read: it is the cap on the number of family members.
     */
    var countlist: ArrayList<Homam_Get_dynamicfield_list.Count> = ArrayList()
    /**
     * Each entry's key is compared with the sendName half of the member keys in adduserdetails,
     * which gives one request parameter per entry.
     */
    var tempFamily: ArrayList<Homam_GetTemp> = ArrayList()

    var productId = ""
    var source = ""
    var medium = ""
    var compagain = ""
    /**
     * Request parameters shared by onSecondClick and adduserdetails. Nothing in this class clears
     * the map, so values from an earlier save attempt stay until the same key is written again.
     */
    val map = hashMapOf<String, String>()

    private fun AddMemberDialog(
        isEdit: Boolean,
        editMap: HashMap<String, Any>,
        position: Int
    ) {

        // The dialog edits copies, so a cancelled dialog leaves family_details_List and the stored
        // members unchanged.
        val newList = ArrayList<Homam_Get_dynamicfield>()

        family_details_List.forEach {
            val newobj = Homam_Get_dynamicfield()
            newobj.input = it.input
            newobj.isRequired = it.isRequired
            newobj.fieldId = it.fieldId
            newobj.fieldName = it.fieldName
            newobj.fieldType = it.fieldType
            newobj.max = it.max
            newobj.min = it.min
            newobj.position = it.position
            newobj.sendName = it.sendName
            newobj.status = it.status
            newobj.sid = it.sid
            newobj.fieldLength = it.fieldLength
            newList.add(newobj)
        }

        // When editing, each copy takes the stored member value under "sendName,fieldName"; a key
        // the member lacks gives "".
        if (isEdit) {
            newList.forEach { fieldList ->
                fieldList.input =
                    editMap[fieldList.sendName + "," + fieldList.fieldName]?.toString() ?: ""
                println("values=== " + fieldList.fieldName)
                println("keyname = 0 ${fieldList.input}")
            }
        }

        val dialog =
            Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.homam_familydetail_diaogue)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val addUser: Button = dialog.findViewById(R.id.addusersfamily)
        val dynamicFamilyDetails: LinearLayout = dialog.findViewById(R.id.dynamicfamilydetails)
        addUser.text = "Add"
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        // Clears the container so reopening the dialog never stacks old rows.
        dynamicFamilyDetails.removeAllViews()

        val inflater = (getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val view: View = inflater.inflate(R.layout.homam_dynamic_item, null)

        for (i in newList.indices) {
            println("--field_name" + newList[i].fieldName)
            // Every field gets an input box, whatever its type, as the add button needs each
            // required one filled in.
            val dialogView: View = inflater.inflate(R.layout.homam_dynamic_item, null)
            val textInputLayout = dialogView.findViewById<TextInputLayout>(R.id.textInputLayout)
            textInputEditText =
                dialogView.findViewById(R.id.textInputEditText)

            textInputLayout.hint = " " + newList[i].fieldName

            if (isEdit) {
                addUser.text = "Update"
            }

            val maxLength = newList[i].fieldLength
            println("--" + ("maxlength" + maxLength))
            // A null or 0 fieldLength means no limit; fieldLength 10 stops input at 10 characters.
            if (maxLength != null && maxLength.toInt() == 0 || maxLength == null) {
            } else {
                val fArray = arrayOfNulls<InputFilter>(1)
                fArray[0] = InputFilter.LengthFilter(maxLength)
                textInputEditText.filters = fArray
            }

            // The text is set before the watcher is attached, so the prefilled value does not pass
            // through onTextChanged; newList already holds it.
            textInputEditText.setText("" + newList[i].input)
            // keeps the edited value in the copied field list
            textInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // i is fixed per iteration, so each box updates only its own copied field, and
                    // validation later reads these inputs.
                    newList[i].input = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            dynamicFamilyDetails.addView(dialogView)
        }

        // Hands the copied fields, the edit flag, the row position and the dialog to the router
        // for the add/update button.
        addUser.setOnClickListener(ActivityClickRouter(newList, this, isEdit, position, dialog, 1))
    }

    /**
     * Rebuilds every member card from scratch, so the positions captured by the edit and delete
     * handlers always match the list's current order.
     */
    private fun addfamilydynamic_list(hashmapList: ArrayList<HashMap<String, Any>>) {

        val inflater = (getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater

        dynamicfamily_list.removeAllViews()

        for ((position, listMap) in hashmapList.withIndex()) {

            println("--field_name" + listMap)
            val view: View = inflater.inflate(R.layout.homam_dynamic_pojo_list_item, null)
            val dynamicfamily_list1 = view.findViewById<LinearLayout>(R.id.dynamicTextView)
            val editfamilycard = view.findViewById<CardView>(R.id.editcard)
            val deletefamilycard = view.findViewById<CardView>(R.id.deletecard)

            editfamilycard.setOnClickListener {
                // Opens the dialog prefilled with this member and its index, so Update replaces
                // the entry rather than appending one.
                AddMemberDialog(true, listMap, position)
            }

            // Delete first asks for confirmation in its own dialog.
            deletefamilycard.setOnClickListener {
                val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                dialog.setContentView(R.layout.homam_delete_dialogue)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

                val noButton = dialog.findViewById<TextView>(R.id.NoButton)
                val yesButton = dialog.findViewById<TextView>(R.id.YesButton)

                dialog.show()

                noButton.setOnClickListener { dialog.dismiss() }
                yesButton.setOnClickListener {
                    // The list passed in is the activity's hashmap_list in the calls shown, so
                    // removal also changes what adduserdetails sends. Redrawing refreshes the
                    // captured positions of the later rows.
                    hashmapList.removeAt(position)
                    addfamilydynamic_list(hashmapList)
                    dialog.dismiss()
                }

                dialog.setOnDismissListener(DismissRouter(4, dialog))
            }
            dynamicfamily_list1.removeAllViews()
            println(("---map : dynamic - " + listMap))
            // Entries come out in insertion order because onDialogOptionClick stores
            // LinkedHashMaps, so fields appear as they did in the dialog.
            for (entry in listMap.entries) {
                // keys[0] is the sendName and keys[1] the field name shown as the title;
                // onDialogOptionClick always joins them with a comma.
                val keys: Array<String> =
                    entry.key.split(",").toTypedArray()
                val valueview: View = inflater.inflate(R.layout.homam_dynamic_pojo_list_item1, null)
                val textview = valueview.findViewById<TextView>(R.id.dynamicTextTitle)
                val textview1 = valueview.findViewById<TextView>(R.id.dynamicText)
                val layout = valueview.findViewById<LinearLayout>(R.id.dynamiclay)
                // A field left empty gets no visible row.
                if (entry.value != "") {
                    textview.text = "" + keys[1]
                    textview1.text = "" + entry.value
                } else {
                    layout.visibility = View.GONE
                }

                println("---keys 0 : " + keys[0])
                println("---keys 1 : " + keys[1])
                println("---values :" + entry.value)
                dynamicfamily_list1.addView(valueview)
            }

            println("---map :" + map)
            dynamicfamily_list.addView(view)
        }


        // With two members and a max of "3", this shows "Max(2 / 3)".
        maxMemTxt.text = "Max(" + hashmapList.size + " / " + countlist[0].max + ")"

        println("--field_countlist" + hashmapList.size)

        if (countlist.size != 0) {
            // With max "3", the add card stays visible at 2 members and is hidden at 3.
            addmember.visibility =
                if (hashmapList.size != Integer.parseInt(countlist[0].max!!)) View.VISIBLE
                else View.GONE
        } else {
            addmember.visibility = View.GONE
        }

    }

    /**
     * Adds the family values and fixed identifiers to the map filled by onSecondClick and posts
     * it. On a successful response it stores the form lists and payment callback, then opens the
     * payment page.
     */
    private fun adduserdetails(map: MutableMap<String, String>) {
        Homam_Utils.mProgress(this, "Loading.....", false).show()
        val apiService: Homam_RetrofitApiInterFace? = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java
        )

        // values of the same key from every family member are joined with "@#@"
        var tempKey = ""
        var tempValue = ""
        for (j in tempFamily.indices) {

            for (hashmap in hashmap_list) {

                for (entry in hashmap.entries) {

                    val keys: Array<String> =
                        entry.key.split(",").toTypedArray()

                    println("---dynamic value : key[0] ${keys[0]}")

                    // A new tempFamily key starts a fresh joined value.
                    if (tempKey != tempFamily[j].key) {
                        tempValue = ""
                    }

                    if (keys[0] == tempFamily[j].key) {
                        // The first match for a key starts the value; later matches for the same
                        // key append with "@#@".
                        if (tempKey != keys[0]) {
                            tempValue = "" + entry.value
                        } else {
                            tempValue = tempValue + "@#@" + entry.value
                        }
                        tempKey = keys[0]
                    }

                }

                println("---dynamic tempKey :$tempKey")
                println("---dynamic tempValue :$tempValue")
                // Written after each member, so the final write for a key holds all members'
                // values joined.
                map[tempKey] = tempValue
                println("map key : " + map[tempKey].toString())
            }
        }

        // Fixed parameters are set after the family values; "from_app" reads the "USER_APP" value
        // that onCreate stored from the manifest meta-data.
        map["action"] = "submit"
        map["user_id"] = userid
        map["a_id"] = amountid
        map["service_id"] = sid
        map["lang"] = langid
        map["from_app"] = sharedPreference.getString(this, "USER_APP").toString()
        map["s"] = source
        map["c"] = compagain
        map["m"] = medium
        map["ver_code"] = Homam_Utils.versioncode_get(this).toString()
        println("-- retrofit inputs : $map")
        val call = apiService?.getsbmitstatus(map)
        call!!.enqueue(object : Callback<ArrayList<Homam_GetSubmitStatus>> {
            // On a network failure the progress dialog closes and the user stays on the form;
            // nothing retries.
            override fun onFailure(call: Call<ArrayList<Homam_GetSubmitStatus>>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }

            override fun onResponse(
                call: Call<ArrayList<Homam_GetSubmitStatus>>,
                response: Response<ArrayList<Homam_GetSubmitStatus>>
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    // Only a "success" status saves the three field lists as JSON and keeps the
                    // returned postId.
                    if (response.body()!![0].status == "success") {
                        val time = Gson().toJson(user_details_List)
                        sharedPreference.putString(this@Homam_SecondUser_Details, "user_detail_list", time)

                        val json = Gson().toJson(address_list)
                        sharedPreference.putString(this@Homam_SecondUser_Details, "address_detail_list", json)

                        val json1 = Gson().toJson(family_details_List)
                        sharedPreference.putString(this@Homam_SecondUser_Details, "family_details_List", json1)
                        sharedPreference.putString(this@Homam_SecondUser_Details, "postid", response.body()!![0].postId)
                        println("userdetails : $time")
                        println("address_detail_list : $json")
                    }
                    // The first payment entry's callbackUrl is saved for the payment page.
                    if (response.body()!![0].paymentDetails!!.size != 0) {
                        paymentlist.addAll(response.body()!![0].paymentDetails!!)
                        callbackurl = "" + paymentlist[0].callbackUrl
                        sharedPreference.putString(this@Homam_SecondUser_Details, "callbackurl", callbackurl)
                        println("callurl : $callbackurl")
                    }
                    // Any successful HTTP response leads to the payment page and closes this one,
                    // whatever the status.
                    startActivity(Intent(this@Homam_SecondUser_Details, Homam_Payment_Activity::class.java))
                    finish()
                }
                // Reached for unsuccessful responses too, so the progress dialog always closes.
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    /**
     * Posts "state_master", refills getStatelist on a "success" status and opens the picker when a
     * tap asked for it. The progress dialog is dismissed in every branch.
     */
    fun getState(activity: Homam_SecondUser_Details) {
        Homam_Utils.mProgress(this, "loading", false).show()
        val apiService: Homam_RetrofitApiInterFace? = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        val map = hashMapOf<String, String>()
        map["action"] = "state_master"
        println("-- retrofit input : $map")
        val call = apiService?.getuserstate(map)
        call!!.enqueue(object : Callback<ArrayList<Homam_Getstate>> {
            override fun onFailure(call: Call<ArrayList<Homam_Getstate>>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }

            override fun onResponse(call: Call<ArrayList<Homam_Getstate>>, response: Response<ArrayList<Homam_Getstate>>) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    // The status check is case-sensitive, so only exactly "success" counts.
                    if (response.body()!![0].status.equals("success", ignoreCase = false)) {
                        Homam_Utils.mProgress.dismiss()
                        getStatelist.clear()
                        getStatelist.addAll(response.body()!!)

                        // click_val is set by onStateSpinnerClick, so a tap made before the states
                        // were loaded opens the list once they arrive.
                        if (click_val == 1 && getStatelist.size != 0) {
                            state_list()
                        }
                    } else {
                        Homam_Utils.mProgress.dismiss()
                        Toast.makeText(this@Homam_SecondUser_Details, "your otp is incorrect", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Homam_Utils.mProgress.dismiss()
                }
            }
        })
    }

    /**
     * Opens a searchable state list only when states are loaded; a pick goes to onStateSelected.
     */
    fun state_list() {
        if (getStatelist.isNotEmpty()) {
            Homam_ContactSearchDialogCompat(
                this@Homam_SecondUser_Details,
                "Select state",
                "Search State",
                null,
                getStatelist) { dialog, item, position -> onStateSelected(this@Homam_SecondUser_Details, dialog, item, position) }.show()
        }
    }

    /**
     * Posts "dynamic_field" with the service, language and user ids; UserDetailsCallback handles
     * the response.
     */
    private fun userdetails() {
        Homam_Utils.mProgress(this, "Loading.....", false).show()
        val apiService: Homam_RetrofitApiInterFace? = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        val map = hashMapOf<String, String>()
        map["action"] = "dynamic_field"
        map["service_id"] = sid
        map["lang"] = langid
        map["user_id"] = userid
        println("-- retrofit input : $map")
        val call = apiService?.get_dynamic1(map)
        call!!.enqueue(UserDetailsCallback(this@Homam_SecondUser_Details))
    }

    /**
     * Reads a string from the app's manifest meta-data. The name is trimmed of spaces and control
     * characters first, and NameNotFoundException gives "".
     */
    fun getContentFromMetaData(context: Context, name: String): String? {
        try {
            val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val metaData = applicationInfo.metaData
            println("==== meta data result : " + metaData.getString(name.trim { it <= ' ' }))
            // Bundle.getString returns null for a missing key, so the result may be null.
            return metaData.getString(name.trim { it <= ' ' })
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.homam_activity_second_user_dtails)

        // Added here and removed in onDestroy.
        Homam_Utils.homamOpenedActivities.add(this)

        sharedPreference = Homam_SharedPreference()
        dynamicPojo_list = ArrayList()

        linearLayout = findViewById(R.id.dynamicuserdetails)
        familydetailscard = findViewById(R.id.familydetailscard)
        userdetaillayout = findViewById(R.id.userdetaillayout)
        addressdetail = findViewById(R.id.dynamicaddressdetails)
        toolbar = findViewById(R.id.toolbar)
        savedetails = findViewById(R.id.addusers)
        addmember = findViewById(R.id.addcard)
        maxMemTxt = findViewById(R.id.maxMemTxt)
        dynamicfamily_list = findViewById(R.id.dynamicfamily_list)

        val mIntent = intent

        if (mIntent != null) {
            source = stringOf(mIntent.getStringExtra("homam_source"))
            medium = stringOf(mIntent.getStringExtra("homam_medium"))
            compagain = stringOf(mIntent.getStringExtra("homam_compagain"))
            productId = stringOf(mIntent.getStringExtra("product_id"))
        }

        // Extras that come out as the text "null" become empty strings, so the request never sends
        // "null" for s, c or m.
        if (source == "null") {
            source = ""
        }
        if (medium == "null") {
            medium = ""
        }
        if (compagain == "null") {
            compagain = ""
        }

        println("source  -== $source$medium$compagain")

        // Identifiers saved by earlier screens; they are sent with the field and submit requests.
        sid = sharedPreference.getString(this, "serviceid").toString()
        userstatus = sharedPreference.getString(this, "user_status").toString()
        userid = sharedPreference.getString(this, "user_id").toString()
        mobilesp = sharedPreference.getString(this, "mobilenumber").toString()
        langid = sharedPreference.getString(this, "language").toString()
        amountid = sharedPreference.getString(this, "amount_id").toString()
        servicename = sharedPreference.getString(this, "servicename").toString()
        eventDate = sharedPreference.getString(this, "eventDate").toString()
        toolbar.title = "User Details"
        setSupportActionBar(toolbar)

        // Must happen before any submit, because adduserdetails reads "USER_APP" as from_app.
        sharedPreference.putString(this, "USER_APP", getContentFromMetaData(this, "app_source_name_diya_homam"))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        toolbar.setNavigationOnClickListener(SecondUserClickListener(this, 0))

        // Offline, no field definitions are requested and the form stays empty; nothing here
        // retries.
        if (Homam_Utils.isNetworkAvailable(this@Homam_SecondUser_Details)) {
            userdetails()
        } else {
            Toast.makeText(this@Homam_SecondUser_Details, "Check your internet connection", Toast.LENGTH_SHORT).show()
        }

        // Index 1 is the save action and index 2 opens an empty member dialog, as in the
        // companion's handlers.
        savedetails.setOnClickListener(SecondUserClickListener(this, 1))

        addmember.setOnClickListener(SecondUserClickListener(this, 2))

    }

    /**
     * super.onBackPressed is not called, so back only asks; the page closes only through Yes.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.homam_delete_dialogue)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val noButton = dialog.findViewById<TextView>(R.id.NoButton)
        val yesButton = dialog.findViewById<TextView>(R.id.YesButton)
        val msgTxt = dialog.findViewById<TextView>(R.id.title_msg)

        msgTxt.text = "Do you want to exit from this page?"

        dialog.show()

        noButton.setOnClickListener { dialog.dismiss() }
        yesButton.setOnClickListener {
            finish()
            dialog.dismiss()
        }

        dialog.setOnDismissListener(DismissRouter(5, dialog))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the opened-activities list free of destroyed instances.
        Homam_Utils.homamOpenedActivities.remove(this)
    }

    companion object {
        /** The member dialog's add/update: checks the fields, keeps the member and draws the list again. */
        @JvmStatic
        fun onDialogOptionClick(newList: ArrayList<Homam_Get_dynamicfield>, activity: Homam_SecondUser_Details, isEdit: Boolean, position: Int, dialog: Dialog, view: View?) {
            with(activity) {

            // Stops at the first required field that is empty, so only that field is named.
            var isValid = true
            var errorFieldName = ""
            for (i in newList.indices) {
                // Only an input of exactly "" fails; whitespace passes.
                if (newList[i].isRequired == "1" && newList[i].input == "") {
                    isValid = false
                    errorFieldName = newList[i].fieldName!!
                    break
                }
            }

            if (!isValid) {
                // The dialog stays open so the user can fill the field.
                Homam_Utils.toast_center(this, "Enter $errorFieldName")
            } else {

                // A LinkedHashMap keeps the dialog's field order for the list drawing and the
                // joined submit values.
                val linkedHashMap2 = LinkedHashMap<String, String>()
                for (field in newList) {
                    // A field whose name and input are both blank is left out of the member map.
                    if (field.fieldName!!.trim().isEmpty() && field.input!!.trim().isEmpty()) {
                        continue
                    }
                    println("====result edit text fieldName : ${field.fieldName}")
                    println("====result edit text sendName : ${field.sendName}")
                    println("====result edit text input : ${field.input}")
                    linkedHashMap2[field.sendName!! + "," + field.fieldName] = field.input!!
                }

                println("====edit text input hashmap: ${linkedHashMap2}")

                if (isEdit) {
                    // The cast holds because LinkedHashMap extends HashMap. When editing, the row
                    // at position is replaced in place.
                    hashmap_list[position] = linkedHashMap2 as HashMap<String, Any>
                } else {
                    hashmap_list.add(linkedHashMap2 as HashMap<String, Any>)
                }

                println("====edit text input size: ${hashmap_list.size}")

                if (hashmap_list.size != 0) {
                    addfamilydynamic_list(hashmap_list)
                }

                // The dialog is dismissed only after a valid save.
                dialog.dismiss()
            }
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
        fun onFirstClick(activity: Homam_SecondUser_Details, view: View?) = activity.onBackPressed()

        /** Save: checks the required fields and sends the details. */
        @JvmStatic
        fun onSecondClick(activity: Homam_SecondUser_Details, view: View?) = with(activity) {
            println("====fieldName size : ${user_details_List.size}")
            // Becomes true only if there is at least one user field. With no user fields, nothing
            // is checked further and nothing is sent.
            var check = false

            for (i in user_details_List.indices) {
                // The value is written before the required check, so a failed attempt leaves this
                // and earlier values in map.
                map[stringOf(user_details_List[i].sendName)] = user_details_List[i].input
                println("===user_detail sendName : ${user_details_List[i].sendName}")
                println("===user_detail input : ${user_details_List[i].input}")
                check = true
                if (user_details_List[i].isRequired == "1") {
                    println("====isRequired : ${user_details_List[i].fieldName}")
                    if (user_details_List[i].input == "") {
                        Toast.makeText(this, "${user_details_List[i].fieldName} is required", Toast.LENGTH_SHORT).show()
                        // Leaves the handler at the first missing required user field; address
                        // fields are not checked then.
                        return@with
                    }
                }
            }

            if (check) {
                var addressRequired = false
                for (j in address_list.indices) {
                    map[stringOf(address_list[j].sendName)] = address_list[j].input
                    println("===user_detail sendName : ${address_list[j].sendName}")
                    println("===user_detail input : ${address_list[j].input}")
                    // As with check, an empty address list means nothing is sent.
                    addressRequired = true
                    if (address_list[j].isRequired == "1") {
                        println("====isRequired : ${address_list[j].fieldName}")
                        if (address_list[j].input == "") {
                            Toast.makeText(this, "${address_list[j].fieldName} is required", Toast.LENGTH_SHORT).show()
                            return@with
                        }
                    }
                }

                if (addressRequired) {
                    println("==== retrofit input : $map")
                    if (Homam_Utils.isNetworkAvailable(activity)) {
                        adduserdetails(map)
                    } else {
                        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }

        /** Add member: opens the member dialog with empty fields; the position is ignored when adding. */
        @JvmStatic
        fun onThirdClick(activity: Homam_SecondUser_Details, view: View?) = activity.AddMemberDialog(false, HashMap(), 0)

        /** An address state field's tap: opens the state search, loading the states first when needed. */
        @JvmStatic
        fun onStateSpinnerClick(activity: Homam_SecondUser_Details, i: Int, view: View?) {
            // Set even when offline, so a later getState response opens the list.
            activity.click_val = 1
            if (Homam_Utils.isNetworkAvailable(activity)) {
                activity.spinnerposition = i
                // States are fetched only once; later taps reuse the cache.
                if (activity.getStatelist.size != 0) {
                    activity.state_list()
                } else {
                    activity.getState(activity)
                }
            } else Homam_Utils.toast_center(activity, "Check your internet connection")
        }

        /** The state picked in the address state search: shown in the form and kept as the field's input. */
        @JvmStatic
        fun onStateSelected(activity: Homam_SecondUser_Details, dialog: BaseSearchDialogCompat<*>, item: Homam_Getstate, position: Int) = with(activity) {

                    // Works on the view held in statespinner: the name is shown and the id is kept
                    // in its tag.
                    Homam_Utils.hideKeyboardFrom(activity, statespinner)
                    statespinner.text = "" + item.stateName
                    statespinner.tag = "" + item.stateId
                    dialog.dismiss()

                    // Builds a fresh entry copying the row at spinnerposition with the state id as
                    // input, so onSecondClick sends the id rather than the name.
                    val obj_01 = Homam_AddressDetail()

                    obj_01.input = item.stateId.toString()
                    obj_01.isRequired = address_list[spinnerposition].isRequired
                    obj_01.fieldName = address_list[spinnerposition].fieldName
                    obj_01.fieldType = address_list[spinnerposition].fieldType
                    obj_01.sid = address_list[spinnerposition].sid
                    obj_01.status = address_list[spinnerposition].status
                    obj_01.position = address_list[spinnerposition].position
                    obj_01.sendName = address_list[spinnerposition].sendName

                    address_list[spinnerposition] = obj_01

                    // The readable state name is kept in preferences, since the form row now holds
                    // only the id.
                    sharedPreference.putString(activity, "statename", item.stateName)

                        }

        /** A family member row's edit: opens the member dialog filled with that row. */
        @JvmStatic
        fun onMapItemClick(activity: Homam_SecondUser_Details, item: HashMap<String, Any>, index: Int, view: View?) {
            activity.AddMemberDialog(true, item, index)
        }

        /** A family member row's delete: the row leaves the list and the list is drawn again. */
        @JvmStatic
        fun onListItemClick(activity: Homam_SecondUser_Details, list: ArrayList<HashMap<String, Any>>, index: Int, view: View?) {
            // Removes the member and redraws, so the remaining rows get fresh positions.
            list.removeAt(index)
            activity.addfamilydynamic_list(list)
        }

        /** The exit dialog's yes: the page closes. */
        @JvmStatic
        fun setupBackPressHandler(activity: Homam_SecondUser_Details, dialog: Dialog, view: View?) {
            // Finishes the page and then closes the confirmation dialog.
            activity.finish()
            dialog.dismiss()
        }
    }
}
