package brinoria.matrimony_lib.Model

/** One item of a matrimony server reply (JSON keys are the field names). */
class Mat_Get_Payment_Details {
    var button_name: String = ""
    var button_url: String = ""
    var paylink: String = ""
    var share_message: String = ""
    var status: String = ""
    var textmsg: String = ""

}
