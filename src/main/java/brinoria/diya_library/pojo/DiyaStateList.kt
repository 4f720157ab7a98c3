package brinoria.diya_library.pojo

/** One state of the address form's state list. */
class DiyaStateList {
    var status: String = ""
    var id: String = ""
    var english: String = ""
}
