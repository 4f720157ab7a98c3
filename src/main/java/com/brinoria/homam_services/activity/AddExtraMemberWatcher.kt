/*
 * Keeps one entry of a shared field list in step with an edit box: on each text change it builds a
 * new Homam_Add_FamilyDetail holding the typed text and the old entry's metadata, then stores it
 * at index dynamic.
 */
package com.brinoria.homam_services.activity

import android.text.Editable
import android.text.TextWatcher
import com.brinoria.homam_services.model.Homam_Add_FamilyDetail
import java.util.ArrayList

class AddExtraMemberWatcher(
    private val tempList: ArrayList<Homam_Add_FamilyDetail>,
    private val dynamic: Int
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        println("====edit text value : $s")
        val `object` = Homam_Add_FamilyDetail()
        `object`.input = "$s"
        `object`.isRequired = tempList[dynamic].isRequired
        `object`.fieldName = tempList[dynamic].fieldName
        `object`.fieldType = tempList[dynamic].fieldType
        `object`.sid = tempList[dynamic].sid
        `object`.status = tempList[dynamic].status
        `object`.position = tempList[dynamic].position
        `object`.sendName = tempList[dynamic].sendName
        // The slot is replaced rather than edited in place, so anything still holding the old
        // entry keeps its earlier input.
        tempList[dynamic] = `object`
        println("===datainput  " + `object`.input)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
