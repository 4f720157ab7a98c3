package brinoria.matrimony_lib.Model

/** One item of a matrimony server reply (JSON keys are the field names). */
class Mat_Get_Filed_Values {
    var display: String = ""
    var id: String = ""
    var isPreference: Boolean = false
    var status: String = ""

}
