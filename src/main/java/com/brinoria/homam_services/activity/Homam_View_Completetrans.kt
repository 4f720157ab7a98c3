/*
 * Shows the details of a completed booking. It fetches the service's dynamic field set for the
 * current user and post, then draws read-only user and address rows and a list of family-member
 * cards. onCreate binds the views and reads ids from shared preferences and intent extras, and
 * only then starts showeditdetails, whose Retrofit callback fills add_family_details_List,
 * add_user_details_List and add_address_list. It passes the family fields to addEditFamilyList,
 * which splits each field's "@#@"-joined value into one map per member in hashmap_list.
 * addfamilydynamic_list redraws the cards from hashmap_list, and the member dialog and companion
 * handlers change that list and redraw it. The invoice card opens a stored PDF, or downloads it on
 * a worker thread first.
 */
package com.brinoria.homam_services.activity

import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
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
import androidx.core.content.FileProvider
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
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Most fields are lateinit views bound in onCreate, or plain strings copied from preferences.
 * Every fetch callback and dialog writes back into these shared fields rather than returning
 * values.
 */
@Suppress("DEPRECATION")
class Homam_View_Completetrans : AppCompatActivity() {
    /**
     * Created in onCreate. It is the source of every id sent to the server, and the Edit buttons
     * write ids back through it.
     */
    lateinit var sharedPreference: Homam_SharedPreference
    lateinit var toolbar: Toolbar
    /**
     * Read from the "usersid" preference. Because of the "" + prefix, a missing key becomes the
     * text "null" rather than an empty string.
     */
    var userid = ""
    /**
     * Family field templates built by showeditdetails with blank input. AddExtraMember copies them
     * for each dialog, so the templates stay blank.
     */
    var add_family_details_List = ArrayList<Homam_Add_FamilyDetail>()
    /**
     * User fields exactly as the server sent them. Each row's input is set from inputValue before
     * the whole list is stored as JSON under "user_input_list".
     */
    var add_user_details_List = ArrayList<Homam_Add_UserDetail>()
    /**
     * Replaced wholesale by the response's address list. onStateSelected overwrites the entry at
     * spinnerposition with a new object.
     */
    var add_address_list = ArrayList<Homam_Add_AddressDetail>()
    var countlist = ArrayList<Homam_Get_AddDetails.Add_Count>()
    var paymentlist = ArrayList<Homam_GetSubmitStatus.GetPaymentDetail>()
    var callbackurl: String = ""
    /**
     * Container for the user-detail rows. showeditdetails clears it before adding rows, so a
     * repeated fetch does not duplicate them.
     */
    lateinit var linearLayout: LinearLayout
    lateinit var familydetailscard: CardView
    lateinit var addressdetail: LinearLayout
    var sid = ""
    var userstatus = ""
    var statename = ""
    var mobilesp: String = ""
    var langid: String = ""
    var amountid = ""
    var servicename = ""
    var eventDate = ""
    var postid = ""
    /**
     * The "activity_from" intent extra. "pay" hides the invoice card and shows the edit controls.
     */
    var activity_from = ""
    /**
     * getState opens the state picker after loading only while this is 1.
     */
    var click_val = 0
    /**
     * States from the state_master call, replaced wholesale on each successful response.
     */
    var getStatelist = ArrayList<Homam_Getstate>()
    lateinit var addmember: CardView
    lateinit var maxMemTxt: TextView
    lateinit var textInputEditText: TextInputEditText
    /**
     * One LinkedHashMap per family member, with keys "sendName,fieldName" and the member's value
     * as each value. List order is card order, and the positions captured by edit and delete index
     * into it.
     */
    var hashmap_list = ArrayList<HashMap<Any, Any>>()
    val map = HashMap<String, String>()
    /**
     * One Homam_GetTemp per family field, keyed by sendName with an empty value. It is rebuilt in
     * step with add_family_details_List.
     */
    var tempFamily = ArrayList<Homam_GetTemp>()
    lateinit var viewtraslayout: LinearLayout
    lateinit var dynamicfamily_list: LinearLayout
    lateinit var downloadinvoice: CardView
    lateinit var downloadinvoicetext: TextView
    /**
     * Reset to 0 in onCreate and set to 1 when the invoice card is tapped.
     */
    var clickinvoice = 0
    /**
     * The "invoicepdf" intent extra. The text after its last '/' is the file name used in local
     * storage.
     */
    var invoicepdf = ""
    lateinit var pdfurl: URL
    var filename = ""
    lateinit var statespinner: TextView
    /**
     * The index in add_address_list that onStateSelected replaces. It must be a valid index when a
     * state is picked.
     */
    var spinnerposition: Int = 0
    lateinit var Editcard: CardView
    lateinit var cancelcard: CardView
    lateinit var name_view: TextView
    lateinit var editview: LinearLayout
    lateinit var editimg: CardView
    lateinit var editactivity: LinearLayout

    /**
     * Opens the member dialog for a new member (isEdit false, empty map) or to change the member
     * at position. It builds a fresh working copy of the family field templates, so typing never
     * touches add_family_details_List. In edit mode it fills each copy from map, then adds one
     * input box per field. The Add/Update button is handed to ActivityClickRouter with the working
     * copy, the edit flag, the position and the dialog.
     */
    @SuppressLint("InflateParams", "ResourceType", "NotifyDataSetChanged")
    private fun AddExtraMember(
        isEdit: Boolean,
        map: java.util.HashMap<Any, Any>,
        position: Int
    ) {
        // Copies field by field into new objects. Copying the list alone would share the template
        // objects, and the dialog's typing would leak into the next dialog.
        val fanyDetails =
            java.util.ArrayList<Homam_Add_FamilyDetail>()
        for (family_detail in add_family_details_List) {
            val homam_Add_family_detail = Homam_Add_FamilyDetail()
            homam_Add_family_detail.input = family_detail.input
            homam_Add_family_detail.isRequired = family_detail.isRequired
            homam_Add_family_detail.fieldId = family_detail.fieldId
            homam_Add_family_detail.fieldName = family_detail.fieldName
            homam_Add_family_detail.fieldType = family_detail.fieldType
            homam_Add_family_detail.max = family_detail.max
            homam_Add_family_detail.min = family_detail.min
            homam_Add_family_detail.position = family_detail.position
            homam_Add_family_detail.sendName = family_detail.sendName
            homam_Add_family_detail.status = family_detail.status
            homam_Add_family_detail.sid = family_detail.sid
            fanyDetails.add(homam_Add_family_detail)
        }
        // Looks up each field by the same "sendName,fieldName" key that addEditFamilyList and
        // onDialogOptionClick build. For sendName "name" and fieldName "Full*Name", the key is
        // "name,Full*Name". A key missing from map yields the text "null" because of the "" +
        // prefix.
        if (isEdit) {
            for (fieldIndex in fanyDetails.indices) {
                fanyDetails[fieldIndex].input =
                    "" + map[fanyDetails[fieldIndex].sendName + "," + fanyDetails[fieldIndex].fieldName]
                println("values=== " + fanyDetails[fieldIndex].fieldName)
                println("keyname = 0 " + fanyDetails[fieldIndex].input)
            }
        }
        // A new Dialog is created on every call, so nothing from an earlier add or edit carries
        // over.
        val dialog = Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.homam_familydetail_diaogue)
        val window = dialog.getWindow()
        // Clears the window's default background so only the inflated layout draws.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val addusersfamily = dialog.findViewById<Button>(R.id.addusersfamily)
        val dynamicfamilydetails = dialog.findViewById<LinearLayout>(R.id.dynamicfamilydetails)
        addusersfamily.setText("Add")
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        dynamicfamilydetails.removeAllViews()
        var items: View? = null
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        items = inflater.inflate(R.layout.homam_dynamic_item, null)
        // Every field gets an input box, whatever its type, as the add button needs each one
        // filled in.
        for (fieldIndex in fanyDetails.indices) {
            println("--field_name" + fanyDetails[fieldIndex].fieldName)
            items = inflater.inflate(R.layout.homam_dynamic_item, null)
            val textInputLayout = items.findViewById<TextInputLayout>(R.id.textInputLayout)
            // The textInputEditText field is overwritten on each pass. After the loop it holds the
            // last field's box only.
            textInputEditText = items.findViewById(R.id.textInputEditText)
            textInputLayout.hint = " " + fanyDetails[fieldIndex].fieldName
            // Set inside the loop, so with zero fields the label stays "Add" even in edit mode.
            if (isEdit) {
                addusersfamily.text = "Update"
            }
            // In add mode the copied input comes from the blank templates, so the boxes start
            // empty.
            textInputEditText.setText("" + fanyDetails[fieldIndex].input)
            // keep the typed value in the working copy of the field
            textInputEditText.addTextChangedListener(AddExtraMemberWatcher(fanyDetails, fieldIndex))
            dynamicfamilydetails.addView(items)
        }
        addusersfamily.setOnClickListener(ActivityClickRouter(fanyDetails, this, isEdit, position, dialog, 2))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addEditFamilyList(temp: ArrayList<Homam_Add_FamilyDetail>) {
        // Only the first element decides: its status must be "success" and its inputValue
        // non-empty. The !! throws if that inputValue is null.
        if (temp.size != 0) {
            if (temp[0].status == "success") {
                if (temp[0].inputValue!!.isNotEmpty()) {
                    // A value with no separator splits into one part, giving exactly one member.
                    for (i in 0..<temp[0].inputValue.toString().split("@#@").size
                    ) {
                        val memberMap = LinkedHashMap<Any, Any>()
                        for (j in temp.indices) {
                            // A field with an empty inputValue adds no key to any member's map.
                            if (temp[j].inputValue.toString().isNotEmpty()) {
                                val list = temp[j].inputValue.toString().split("@#@")
                                // Guards against fields with fewer parts than the first. A later
                                // member simply lacks that key instead of causing an index error.
                                if (list.size > i) memberMap[temp[j].sendName +
                                        "," +
                                        temp[j].fieldName] =
                                    "" + list[i]
                            }
                            println("====result map new :" + memberMap)
                        }
                        hashmap_list.add(memberMap)
                        println("====result map list :" + hashmap_list)
                    }
                }
            }
        }
        // With no members the whole family card is hidden rather than left empty.
        if (hashmap_list.size != 0) {
            addfamilydynamic_list(hashmap_list)
        } else {
            familydetailscard.visibility = View.GONE
        }
    }

    /**
     * Clears and redraws every member card from the given list. Each card gets one label and value
     * row per map entry, in the map's insertion order. Both the delete confirmation and
     * onListItemClick call this after removing an entry, so the positions captured here always
     * match the list as it was just drawn.
     */
    private fun addfamilydynamic_list(hashmap_list: java.util.ArrayList<java.util.HashMap<Any, Any>>) {
        dynamicfamily_list.removeAllViews()
        val vi = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var pos = 0
        for (map in hashmap_list) {
            println("--field_name$map")
            val v = vi.inflate(R.layout.homam_dynamic_pojo_list_item, null)
            val dynamicTextView = v.findViewById<LinearLayout>(R.id.dynamicTextView)
            val editcard = v.findViewById<CardView>(R.id.editcard)
            val deletecard = v.findViewById<CardView>(R.id.deletecard)
            // Both cards are hidden for every row, whatever activity_from holds.
            editcard.visibility = View.GONE
            deletecard.visibility = View.GONE
            if (activity_from == "complete_trans") {
                editcard.visibility = View.GONE
                deletecard.visibility = View.GONE
            }
            // pos is copied into a val for this row, so each listener keeps its own index instead
            // of the loop's final count.
            val editPosition = pos
            editcard.setOnClickListener { v1: View? ->
                AddExtraMember(
                    true,
                    map,
                    editPosition
                )
            }
            val deletePosition = pos
            deletecard.setOnClickListener { v1: View? ->
                val dialog = Dialog(
                    this,
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
                )
                dialog.setContentView(R.layout.homam_delete_dialogue)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

                val yes: Button
                val no: Button

                no = dialog.findViewById<Button>(R.id.NoButton)
                yes = dialog.findViewById<Button>(R.id.YesButton)

                dialog.show()

                no.setOnClickListener { view -> dialog.dismiss() }

                yes.setOnClickListener { view ->
                    hashmap_list.removeAt(deletePosition)
                    addfamilydynamic_list(hashmap_list)
                    dialog.dismiss()
                }
                dialog.setOnDismissListener(DismissRouter(6, dialog))
            }
            dynamicTextView.removeAllViews()
            for ((key, value) in map) {
                val dynamicTextview = vi.inflate(R.layout.homam_dynamic_pojo_list_item1, null)
                val fieldname = dynamicTextview.findViewById<TextView>(R.id.dynamicTextTitle)
                val dynamicText = dynamicTextview.findViewById<TextView>(R.id.dynamicText)
                val dynami_layout = dynamicTextview.findViewById<LinearLayout>(R.id.dynamiclay)
                // Splitting on commas means a field name that itself contains a comma shows only
                // up to its first comma.
                val keyParts = key.toString()
                    .split(",")
                    .toTypedArray()
                println(
                    "---dynamic value : key[0] " + key.toString().split(",").toTypedArray()[0]
                )
                // An entry with an empty value keeps its row in the card, but the row is hidden.
                if (value != "") {
                    // keyParts[1] needs at least one comma in the key. Asterisks in the field name
                    // are replaced by spaces for display.
                    fieldname.text = keyParts[1].replace("*", " ")
                    dynamicText.text = "" + value
                } else {
                    dynami_layout.visibility = View.GONE
                }
                println("---keys : $key")
                println("---values :$value")
                dynamicTextView.addView(dynamicTextview)
            }
            println("---map :" + this.map)
            dynamicfamily_list.addView(v)
            pos++
        }
    }

    /**
     * Order matters here. Views are bound and extras and preferences read before showeditdetails
     * runs, because its callback writes into those views and sends those ids. Without a network
     * connection no fetch happens and the sections stay as the layout defines them.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_view_completetrans)
        // Registered here and removed in onDestroy, so the shared list holds this screen only
        // while it exists.
        Homam_Utils.homamOpenedActivities.add(this)

        sharedPreference = Homam_SharedPreference()
        toolbar = findViewById(R.id.toolbar)
        userid = "" + sharedPreference.getString(this, "usersid")
        linearLayout = findViewById<LinearLayout>(R.id.dynamicuserdetails)
        familydetailscard = findViewById<CardView>(R.id.familydetailscard)
        addressdetail = findViewById<LinearLayout>(R.id.dynamicaddressdetails)
        addmember = findViewById<CardView>(R.id.addcard)
        maxMemTxt = findViewById<TextView>(R.id.maxMemTxt)
        viewtraslayout = findViewById<LinearLayout>(R.id.viewtraslayout)
        dynamicfamily_list = findViewById<LinearLayout>(R.id.dynamicfamily_list)
        downloadinvoice = findViewById<CardView>(R.id.downloadinvoice)
        downloadinvoicetext = findViewById<TextView>(R.id.downloadinvoicetext)
        editview = findViewById<LinearLayout>(R.id.editview)
        Editcard = findViewById<CardView>(R.id.Editcard)
        cancelcard = findViewById<CardView>(R.id.cancelcard)
        editimg = findViewById<CardView>(R.id.editimg)

        // A missing extra becomes the text "null". Then neither "pay" nor "complete_trans"
        // matches, and invoicepdf holds "null".
        activity_from = "" + intent.getStringExtra("activity_from")
        invoicepdf = "" + intent.getStringExtra("invoicepdf")
        println("invoice=== : $invoicepdf")
        toolbar.setTitle("View Details")
        setSupportActionBar(toolbar)
        clickinvoice = 0
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        // The toolbar's back arrow goes through onBackPressed, which just finishes.
        toolbar.setNavigationOnClickListener { v: View? -> onBackPressed() }

        // "pay" mode hides the invoice card and shows both edit entry points.
        if (activity_from == "pay") {
            downloadinvoice.setVisibility(View.GONE)
            editview.setVisibility(View.VISIBLE)
            editimg.setVisibility(View.VISIBLE)
        }

        // Example: an invoicepdf ending in "/docs/inv_12.pdf" maps to the file inv_12.pdf under
        // the Invoice folder. With no '/', lastIndexOf gives -1 and the whole string is used as
        // the name.
        val invoicePath = filesDir.toString() + "/SampleVendor/HomamApp/Invoice/" +
                invoicepdf.substring(invoicepdf.lastIndexOf('/') + 1)
        // An invoice already downloaded is offered for viewing instead of downloading.
        if (File(invoicePath).exists()) {
            downloadinvoicetext.text = "View Invoice"
        }
        sid = "" + sharedPreference.getString(this, "service")
        userstatus = "" + sharedPreference.getString(this, "user_status")
        mobilesp = "" + sharedPreference.getString(this, "mobilenumber")
        langid = "" + sharedPreference.getString(this, "language")
        amountid = "" + sharedPreference.getString(this, "amount_id")
        servicename = "" + sharedPreference.getString(this, "servicename")
        eventDate = "" + sharedPreference.getString(this, "eventDate")
        postid = "" + sharedPreference.getString(this, "postid")
        statename = "" + sharedPreference.getString(this, "statename")

        if (Homam_Utils.isNetworkAvailable(this)) {
            showeditdetails()
        }

        println("==activity_complete : $activity_from")
        // Add mode passes an empty map, and position 0 is ignored when isEdit is false.
        addmember.setOnClickListener { v: View? ->
            AddExtraMember(
                false,
                HashMap<Any, Any>(),
                0
            )
        }
        // Writes the four ids back before leaving, so Homam_EditDetails reads the same booking. It
        // opens only when the network is up.
        Editcard.setOnClickListener {
            sharedPreference.putString(this, "usersid", userid)
            sharedPreference.putString(this, "postid", postid)
            sharedPreference.putString(this, "statename", statename)
            sharedPreference.putString(this, "amount_id", amountid)
            if (Homam_Utils.isNetworkAvailable(this)) {
                val intent = Intent(this, Homam_EditDetails::class.java)
                intent.putExtra("activity_from", "viewdetails")
                startActivity(intent)
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        }
        cancelcard.setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        // Same steps as Editcard, for the edit image shown in "pay" mode.
        editimg.setOnClickListener {
            sharedPreference.putString(this, "usersid", userid)
            sharedPreference.putString(this, "postid", postid)
            sharedPreference.putString(this, "statename", statename)
            sharedPreference.putString(this, "amount_id", amountid)
            if (Homam_Utils.isNetworkAvailable(this)) {
                val intent = Intent(this, Homam_EditDetails::class.java)
                intent.putExtra("activity_from", "viewdetails")
                startActivity(intent)
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        }

        // Uses the same path rule as onCreate and download_invoice. An existing file is opened,
        // and otherwise it is downloaded first.
        downloadinvoice.setOnClickListener { v: View? ->
            clickinvoice = 1
            val invoicePath = filesDir.toString() + "/SampleVendor/HomamApp/Invoice/" +
                    invoicepdf.substring(invoicepdf.lastIndexOf('/') + 1)

            val file = File(invoicePath)
            if (file.exists()) {
                // The FileProvider authority is the package name, so the provider declared in the
                // manifest must use that same authority.
                val path = FileProvider.getUriForFile(this, this.packageName, file)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(path, "application/pdf")
                // The read grant lets the external PDF viewer open the content URI.
                intent.setFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                startActivity(intent)
            } else download_invoice()
        }
    }

    /**
     * Shows a progress dialog and downloads invoicepdf on a new thread into the Invoice folder,
     * creating that folder if needed. The file gets the same name that onCreate and the click
     * handler check for. On any exception the partial file is deleted, so a later tap does not
     * find it and open a truncated PDF. In either case an empty Message is then sent to
     * DownloadInvoiceHandler, which is bound to the main looper.
     */
    @SuppressLint("HandlerLeak")
    private fun download_invoice() {
        Homam_Utils.mProgress(this, "Loading...", false).show()
        val downloadInvoiceHandler: Handler = DownloadInvoiceHandler(this, getMainLooper())
        val downloadInvoice: Thread = object : Thread() {
            override fun run() {
                try {
                    val url = URL(invoicepdf)
                    val connection = url.openConnection()
                    connection.connect()
                    connection.getContentLength()
                    val input: InputStream = BufferedInputStream(url.openStream())
                    try {

                    val file =
                        File(this@Homam_View_Completetrans.filesDir.toString() + "/SampleVendor/HomamApp/Invoice")
                    // mkdirs creates the whole SampleVendor/HomamApp/Invoice chain on the first
                    // download.
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val path = File(
                        file, invoicepdf.substring(
                            invoicepdf.lastIndexOf('/') + 1
                        )
                    )

                    val output: OutputStream = FileOutputStream(path)
                    try {
                    // read returns the number of bytes filled, or -1 at end of stream. Only count
                    // bytes are written, so a short final read of, say, 300 bytes writes 300, not
                    // 1024.
                    val data = ByteArray(1024)
                    var count = 0
                    while ((input.read(data).also { count = it }) != -1) {
                        output.write(data, 0, count)
                    }
                    output.flush()
                    } finally {
                        output.close()
                    }
                    } finally {
                        input.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("downloadfileexception :$e")
                    File(this@Homam_View_Completetrans.filesDir.toString() + "/SampleVendor/HomamApp/Invoice/" +
                            invoicepdf.substring(invoicepdf.lastIndexOf('/') + 1)).delete()
                }
                // Sent after both success and failure, so the handler runs in every case.
                downloadInvoiceHandler.sendMessage(Message())
            }
        }
        downloadInvoice.start()
    }

    /**
     * Opens the searchable state picker only when states are loaded. A chosen state goes to
     * onStateSelected.
     */
    private fun state_list() {
        if (!getStatelist.isEmpty()) {
            Homam_ContactSearchDialogCompat(
                this,
                "Select state",
                "Search State", null,
                getStatelist,
                { dialog, items, position -> onStateSelected(this@Homam_View_Completetrans, dialog, items, position) }).show()
        }
    }

    /**
     * Requests the state master list. It expects a non-empty body and reads the status of element
     * 0 only, matched against "success" case-sensitively. On success getStatelist is replaced with
     * the whole body, and the picker opens only if click_val is 1.
     */
    private fun getState(viewCompletetrans: Homam_View_Completetrans?) {
        Homam_Utils.mProgress(viewCompletetrans, "loading", false).show()
        val retrofitApiInterFace = (Homam_RetrofitInstance.getRetrofitInstance()
            ?.create(Homam_RetrofitApiInterFace::class.java))
        val map = java.util.HashMap<String?, String?>()
        map["action"] = "state_master"
        println("-- retrofit input : $map")
        val call = retrofitApiInterFace?.getuserstate(map)
        call!!.enqueue(object : Callback<java.util.ArrayList<Homam_Getstate>> {
            override fun onResponse(
                call: Call<java.util.ArrayList<Homam_Getstate>>,
                response: Response<java.util.ArrayList<Homam_Getstate>>
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    if (response.body()!![0].status.equals("success", false)) {
                        Homam_Utils.mProgress.dismiss()
                        getStatelist.clear()
                        getStatelist.addAll(response.body()!!)
                        // With click_val not 1, the states are only cached for a later state_list
                        // call.
                        if (click_val == 1) if (getStatelist.size != 0) {
                            state_list()
                        }
                    } else {
                        Homam_Utils.mProgress.dismiss()
                        Toast.makeText(viewCompletetrans, "your otp is incorrect", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            override fun onFailure(
                call: Call<java.util.ArrayList<Homam_Getstate>>,
                t: Throwable
            ) {
                println("-- retrofit error : $t")
                // On a network failure the progress dialog is dismissed and getStatelist keeps its
                // previous contents.
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    /**
     * Sends action "dynamic_field" with the service, user, post and language ids. It reads element
     * 0 of the response and expects non-null familyDetails, userDetails and addressDetail, since
     * each is read with !!. It builds the family templates first, then the user rows, then the
     * address rows, and it fills family members last, so the templates exist before any member
     * dialog opens. The progress dialog is dismissed at the end of onResponse whether or not the
     * response succeeded.
     */
    @SuppressLint("SetTextI18n")
    private fun showeditdetails() {
        Homam_Utils.mProgress(this, "Loading.....", false).show()
        val retrofitApiInterFace = (Homam_RetrofitInstance.getRetrofitInstance()
            ?.create(Homam_RetrofitApiInterFace::class.java))
        val map = java.util.HashMap<String?, String?>()
        map["action"] = "dynamic_field"
        map["service_id"] = sid
        map["user_id"] = userid
        map["post_id"] = postid
        map["lang"] = langid
        println("-- retrofit input : $map")
        val call = retrofitApiInterFace?.getEditdetails(map)
        call!!.enqueue(object : Callback<java.util.ArrayList<Homam_Get_AddDetails>> {
            override fun onResponse(
                call: Call<java.util.ArrayList<Homam_Get_AddDetails>>,
                response: Response<java.util.ArrayList<Homam_Get_AddDetails>>
            ) {
                if (response.isSuccessful) {
                    // The details area becomes visible only for a successful response.
                    viewtraslayout.visibility = View.VISIBLE
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    val familyDetails = response.body()!![0].familyDetails!!
                    if (familyDetails.size != 0) {
                        add_family_details_List.clear()
                        tempFamily.clear()
                        // Each template starts with blank input, and tempFamily gets a matching
                        // entry keyed by sendName.
                        for (familyDetail in response.body()!![0].familyDetails!!) {
                            val addFamilyDetail1 = Homam_Add_FamilyDetail()
                            addFamilyDetail1.input = ""
                            addFamilyDetail1.isRequired = familyDetail.isRequired
                            addFamilyDetail1.fieldName = familyDetail.fieldName
                            addFamilyDetail1.fieldType = familyDetail.fieldType
                            addFamilyDetail1.sid = familyDetail.sid
                            addFamilyDetail1.status = familyDetail.status
                            addFamilyDetail1.position = familyDetail.position
                            addFamilyDetail1.sendName = familyDetail.sendName
                            add_family_details_List.add(addFamilyDetail1)
                            val value = Homam_GetTemp()
                            value.key = familyDetail.sendName
                            value.value = ""
                            tempFamily.add(value)
                        }
                    } else {
                        familydetailscard.visibility = View.GONE
                    }
                    val userDetails = response.body()!![0].userDetails!!
                    if (!userDetails.isEmpty()) {
                        add_user_details_List.clear()
                        add_user_details_List.addAll(response.body()!![0].userDetails!!)
                        linearLayout.removeAllViews()
                        val vi = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        var items = vi.inflate(R.layout.homam_view_dynamic_item, null)
                        // All three branches build the same row. An empty inputValue hides the
                        // row, and otherwise the value is shown and copied into input.
                        for (addUserDetail in add_user_details_List) {
                            println("--field_name" + addUserDetail.fieldName)
                            if (addUserDetail.fieldType == "text") {
                                items = vi.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = items.findViewById<TextView>(R.id.fieldname)
                                val colon = items.findViewById<TextView>(R.id.colon)
                                val dynami_layout =
                                    items.findViewById<LinearLayout>(R.id.dynami_layout)
                                // name_view is a shared field, so after the loop it points at the
                                // last row's value view.
                                name_view = items.findViewById(R.id.name_view)
                                fieldname.text = " " + addUserDetail.fieldName!!.replace(
                                    "*",
                                    " "
                                )
                                if (addUserDetail.inputValue == "") {
                                    dynami_layout.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    fieldname.visibility = View.VISIBLE
                                    name_view.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    dynami_layout.visibility = View.VISIBLE
                                    addUserDetail.input = "" + addUserDetail.inputValue
                                    name_view.text = "" + addUserDetail.inputValue
                                }
                            } else if (addUserDetail.fieldType == "number") {
                                items = vi.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = items.findViewById<TextView>(R.id.fieldname)
                                name_view = items.findViewById(R.id.name_view)
                                val colon = items.findViewById<TextView>(R.id.colon)
                                val dynami_layout =
                                    items.findViewById<LinearLayout>(R.id.dynami_layout)
                                fieldname.text = " " + addUserDetail.fieldName!!.replace(
                                    "*",
                                    " "
                                )
                                if (addUserDetail.inputValue == "") {
                                    dynami_layout.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    fieldname.visibility = View.VISIBLE
                                    name_view.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    dynami_layout.visibility = View.VISIBLE
                                    addUserDetail.input = "" + addUserDetail.inputValue
                                    name_view.text = "" + addUserDetail.inputValue
                                }
                            } else {
                                items = vi.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = items.findViewById<TextView>(R.id.fieldname)
                                name_view = items.findViewById(R.id.name_view)
                                val colon = items.findViewById<TextView>(R.id.colon)
                                val dynami_layout =
                                    items.findViewById<LinearLayout>(R.id.dynami_layout)
                                fieldname.text = " " + addUserDetail.fieldName!!.replace(
                                    "*",
                                    " "
                                )
                                if (addUserDetail.inputValue == "") {
                                    dynami_layout.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    fieldname.visibility = View.VISIBLE
                                    name_view.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    dynami_layout.visibility = View.VISIBLE
                                    addUserDetail.input = "" + addUserDetail.inputValue
                                    name_view.text = "" + addUserDetail.inputValue
                                }
                            }
                            linearLayout.addView(items)
                        }
                        // The list is stored after every row has copied inputValue into input, so
                        // the stored JSON carries the filled values.
                        val list_string =
                            Gson().toJson(add_user_details_List)
                        sharedPreference.putString(
                            this@Homam_View_Completetrans,
                            "user_input_list",
                            list_string
                        )
                        println("====user_input_list=== $list_string")
                    }
                    val addressDetails = response.body()!![0].addressDetail!!
                    if (!addressDetails.isEmpty()) {
                        // This keeps the response's own objects, so the input values set below and
                        // onStateSelected's replacement change this list directly.
                        add_address_list = response.body()!![0].addressDetail!!

                        addressdetail.removeAllViews()
                        val vi = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        var items = vi.inflate(R.layout.homam_view_dynamic_item, null)

                        for (addressDetail in add_address_list) {
                            println("--field_name" + addressDetail.fieldName)
                            //This condition will distinguish the selectBox with other dynamic data.
                            if (addressDetail.fieldType == "text") {
                                items = vi.inflate(R.layout.homam_view_dynamic_item, null)
                                name_view = items.findViewById<TextView>(R.id.name_view)
                                val colon = items.findViewById<TextView>(R.id.colon)
                                val fieldname = items.findViewById<TextView>(R.id.fieldname)
                                val dynami_layout = items.findViewById<LinearLayout>(R.id.dynami_layout)
                                name_view = items.findViewById<TextView>(R.id.name_view)
                                fieldname.text = " " + addressDetail.fieldName!!.replace(
                                    "*",
                                    " "
                                )
                                if (addressDetail.inputValue == "") {
                                    dynami_layout.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view!!.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    fieldname.visibility = View.VISIBLE
                                    name_view!!.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    dynami_layout.visibility = View.VISIBLE
                                    addressDetail.input = "" + addressDetail.inputValue
                                    name_view!!.text = "" + addressDetail.inputValue
                                }
                            } else if (addressDetail.fieldType == "select") {
                                items = vi.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = items.findViewById<TextView>(R.id.fieldname)
                                name_view = items.findViewById<TextView>(R.id.name_view)
                                val dynami_layout = findViewById<LinearLayout>(R.id.dynami_layout)
                                fieldname.text = addressDetail.fieldName!!.replace("*", " ")
                                name_view!!.text = "" + addressDetail.nameValue

                            } else if (addressDetail.fieldType == "number") {
                                items = vi.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = items.findViewById<TextView>(R.id.fieldname)
                                name_view = items.findViewById<TextView>(R.id.name_view)
                                val colon = items.findViewById<TextView>(R.id.colon)
                                val dynami_layout =
                                    items.findViewById<LinearLayout>(R.id.dynami_layout)
                                fieldname.text = " " + addressDetail.fieldName!!.replace(
                                    "*",
                                    " "
                                )
                                // A readonly number shows inputNumber and keeps it as input, even
                                // when inputValue is empty.
                                if (addressDetail.userChange == "readonly") {
                                    name_view!!.text = "" + addressDetail.inputNumber
                                    addressDetail.input = "" + addressDetail.inputNumber
                                } else if (addressDetail.inputValue == "") {
                                    dynami_layout.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view!!.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    fieldname.visibility = View.VISIBLE
                                    name_view!!.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    dynami_layout.visibility = View.VISIBLE
                                    addressDetail.input = "" + addressDetail.inputValue
                                    name_view!!.text = "" + addressDetail.inputValue
                                }
                            } else {
                                items = vi.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = items.findViewById<TextView>(R.id.fieldname)
                                name_view = items.findViewById<TextView>(R.id.name_view)
                                val colon = items.findViewById<TextView>(R.id.colon)
                                val dynami_layout =
                                    items.findViewById<LinearLayout>(R.id.dynami_layout)
                                // The label goes in the TextView's hint here, which shows only
                                // while the TextView has no text.
                                fieldname.hint = " " + addressDetail.fieldName!!.replace(
                                    "*",
                                    " "
                                )
                                if (addressDetail.inputValue == "") {
                                    dynami_layout.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view!!.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    dynami_layout.visibility = View.VISIBLE
                                    fieldname.visibility = View.VISIBLE
                                    name_view!!.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    addressDetail.input = "" + addressDetail.inputValue
                                    name_view!!.text = "" + addressDetail.inputValue
                                }
                            }
                            addressdetail.addView(items)
                        }
                    }
                    response.body()!![0].count!!.isEmpty()
                    val familyDetails_list = response.body()!![0].familyDetails!!
                    // The family values are handled last, after the templates above exist.
                    if (familyDetails_list.size != 0) {
                        addEditFamilyList(response.body()!![0].familyDetails!!)
                    }
                }
                // Runs for every response, successful or not, so the dialog never stays open after
                // a reply.
                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(
                call: Call<java.util.ArrayList<Homam_Get_AddDetails>>,
                t: Throwable
            ) {
                println("-- retrofit error : $t")
                // On failure nothing is redrawn and the sections keep whatever they showed before.
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the add in onCreate.
        Homam_Utils.homamOpenedActivities.remove(this)
    }

    override fun onBackPressed() {
        // Back simply finishes, without any confirmation or saving.
        finish()
    }

    /**
     * Static entry points that work on an activity passed in. Most of them run in its scope
     * through with, so they reach its fields and private methods directly.
     */
    companion object {
        /** The member dialog's add/update: checks the fields, keeps the member and draws the list again. */
        @JvmStatic
        fun onDialogOptionClick(fanyDetails: ArrayList<Homam_Add_FamilyDetail>, activity: Homam_View_Completetrans, isEdit: Boolean, position: Int, dialog: Dialog, view: View?) {
            with(activity) {
            // The first field whose input is blank after trimming shows "Enter <fieldName>". Then
            // return@with leaves without saving or dismissing, so the dialog stays open.
            for (fieldIndex in fanyDetails.indices) {
                if (fanyDetails[fieldIndex].input!!.trim().isEmpty()) {
                    Homam_Utils.toast_center(
                        this,
                        "Enter " + fanyDetails[fieldIndex].fieldName!!
                    )
                    return@with
                }
            }
            // Keys use the "sendName,fieldName" format that AddExtraMember reads when editing and
            // addfamilydynamic_list splits for display. A field with a blank name adds no entry.
            val result_map = LinkedHashMap<Any, Any>()
            for (fieldIndex in fanyDetails.indices) {
                if (fanyDetails[fieldIndex].fieldName!!.trim().isNotEmpty() &&
                    fanyDetails[fieldIndex].input!!.trim().isNotEmpty()
                ) {
                    println("====result edit text fieldName : " + fanyDetails[fieldIndex].fieldName)
                    println("====result edit text input : " + fanyDetails[fieldIndex].input)
                    result_map[fanyDetails[fieldIndex].sendName!! + "," + fanyDetails[fieldIndex].fieldName] =
                        fanyDetails[fieldIndex].input!!
                    println("====edit text input hashmap: $result_map")
                }
            }
            // Edit replaces the map at position, which must be a valid index, while add appends a
            // new map to the end.
            if (isEdit) {
                hashmap_list[position] = result_map
            } else hashmap_list.add(result_map)
            println("====edit text input size: " + hashmap_list.size)
            if (hashmap_list.size != 0) {
                addfamilydynamic_list(hashmap_list)
            }
            // Dismissed only after a save; a failed check returns earlier and leaves it open.
            dialog.dismiss()
            }
        }

        /** The dialog closes when dismissed. */
        @JvmStatic
        fun onDialogDismiss(dialog: Dialog, dialogInterface: DialogInterface?) = dialog.dismiss()

        /** The state picked in the address state search: shown in the form and kept as the field's input. */
        @JvmStatic
        fun onStateSelected(activity: Homam_View_Completetrans, dialog: BaseSearchDialogCompat<*>, items: Homam_Getstate, position: Int) = with(activity) {
                    // statespinner must already be bound, or the lateinit access throws. The state
                    // name is shown, and its id is kept in the tag.
                    Homam_Utils.hideKeyboardFrom(this, statespinner)
                    statespinner.text = "" + items.stateName
                    statespinner.tag = "" + items.stateId
                    dialog.dismiss()
                    // The replacement copies the field's metadata and sets input to the state id.
                    // It does not copy inputValue, nameValue or userChange. Example: picking a
                    // state whose stateId is 7 makes add_address_list[spinnerposition].input "7".
                    val addAddressDetail1 = Homam_Add_AddressDetail()
                    addAddressDetail1.input = "" + items.stateId
                    addAddressDetail1.isRequired = add_address_list[spinnerposition].isRequired
                    addAddressDetail1.fieldName = add_address_list[spinnerposition].fieldName
                    addAddressDetail1.fieldType = add_address_list[spinnerposition].fieldType
                    addAddressDetail1.sid = add_address_list[spinnerposition].sid
                    addAddressDetail1.status = add_address_list[spinnerposition].status
                    addAddressDetail1.position = add_address_list[spinnerposition].position
                    addAddressDetail1.sendName = add_address_list[spinnerposition].sendName
                    add_address_list[spinnerposition] = addAddressDetail1
                        }

        /** A family member row's edit: opens the member dialog filled with that row. */
        @JvmStatic
        fun onMapItemClick(activity: Homam_View_Completetrans, item: java.util.HashMap<Any, Any>, index: Int, view: View?) {
            // The index is the row's position in hashmap_list, so the update replaces that same
            // member.
            activity.AddExtraMember(true, item, index)
        }

        /** A family member row's delete: the row leaves the list and the list is drawn again. */
        @JvmStatic
        fun onListItemClick(activity: Homam_View_Completetrans, list: java.util.ArrayList<java.util.HashMap<Any, Any>>, index: Int, view: View?) {
            // Works on the list passed in and redraws from it. Later rows move down one index,
            // matching the new cards.
            list.removeAt(index)
            activity.addfamilydynamic_list(list)
        }
    }
}
