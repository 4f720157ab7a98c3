package brinoria.matrimony_lib.Model

/** One item of a matrimony server reply (JSON keys are the field names). */
class Mat_Get_Blocked_Profiles {
    var blurred_photo: String = ""
    var id: String = ""
    var is_photo_request: String = ""
    var photoShow: String = ""
    var status: String = ""
    var viewId: String = ""
    var viewName: String = ""
    var viewPhoto: String = ""
    var viewText: String = ""

}
