/*
 * Mirrors an edit field into one slot of a shared Homam_Add_FamilyDetail list: each text change
 * builds a new entry with the trimmed text as input and the slot's other fields copied over.
 */
package com.brinoria.homam_services.activity

import android.text.Editable
import android.text.TextWatcher
import com.brinoria.homam_services.model.Homam_Add_FamilyDetail

class Homam_EditDetails_AddExtraMember_1(
    private val tempList: ArrayList<Homam_Add_FamilyDetail>,
    private val dynamic: Int
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        println("====edit text value : $s")

        val data = Homam_Add_FamilyDetail()
        data.input = "" + s.toString().trim()
        data.isRequired = tempList[dynamic].isRequired
        data.fieldName = tempList[dynamic].fieldName
        data.fieldType = tempList[dynamic].fieldType
        data.sid = tempList[dynamic].sid
        data.status = tempList[dynamic].status
        data.position = tempList[dynamic].position
        data.sendName = tempList[dynamic].sendName

        // This swaps in a new object, so references to the old entry keep the old input, and a
        // dynamic index out of range throws.
        tempList[dynamic] = data

        println("===datainput  " + data.input)
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
