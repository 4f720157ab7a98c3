package brinoria.matrimony_lib.Model

/** One item of a matrimony server reply (JSON keys are the field names). */
class Mat_Delete_Request_Option {
    var customer_care: String = ""
    var message: String = ""
    var request_button: String = ""
    var status: String = ""

}
