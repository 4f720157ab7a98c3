package brinoria.matrimony_lib.Model

/** One item of a matrimony server reply (JSON keys are the field names). */
class Mat_Get_Match_Profiles {
    var acStatus: String = ""
    var blurred_photo: String = ""
    var childList: MutableList<Mat_Get_Match_Profiles> = ArrayList()
    var customer_care: String = ""
    var favNotes: String = ""
    var goTo: String = ""
    var headTitle: String = ""
    var id: String = ""
    var is_photo_request: String = ""
    var isfavorite: String = ""
    var isPremium: String = ""
    var isrequest: String = ""
    var isvaddress: String = ""
    var msg: String = ""
    var photo_prot: String = ""
    var photoShow: String = ""
    var showTitle: String = ""
    var status: String = ""
    var userIntrestRequest: String = ""
    var viewed: String = ""
    var viewId: String = ""
    var viewName: String = ""
    var viewPhoto: String = ""
    var viewText: String = ""
    var viewType: Int = 0

}
