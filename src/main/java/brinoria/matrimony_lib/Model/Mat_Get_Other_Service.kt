package brinoria.matrimony_lib.Model

/** One item of a matrimony server reply (JSON keys are the field names). */
class Mat_Get_Other_Service {
    var action: String = ""
    var add_action: String = ""
    var count: String = ""
    var customer_care: String = ""
    var fragmentid: String = ""
    var fstatus: String = ""
    var ftitle: String = ""
    var icon: String = ""
    var loadothercaste: String = ""
    var msg: String = ""
    var status: String = ""
    var web_link: String = ""

}
