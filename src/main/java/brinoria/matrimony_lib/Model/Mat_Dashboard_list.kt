package brinoria.matrimony_lib.Model

/** One item of a matrimony server reply (JSON keys are the field names). */
class Mat_Dashboard_list {
    var acStatus: String = ""
    var customerCare: String = ""
    var goTo: String = ""
    var msg: String = ""
    var status: String = ""

}
