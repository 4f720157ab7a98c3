package brinoria.matrimony_lib.Model

/** One item of a matrimony server reply (JSON keys are the field names). */
class Mat_Get_Sortlist_Master {
    var display: String = ""
    var id: String = ""
    var name: String = ""
    var option: String = ""
    var sort_id: String = ""
    var status: String = ""

}
