package brinoria.diya_library.pojo

import com.brinoria.homam_services.search_dialog.core.Searchable

/** A state of the address form's picker: found by its name. */
class DiyaStatePojo(val state_id: String, val state_name: String) : Searchable {
    override fun getTitle(): String = state_name
}
