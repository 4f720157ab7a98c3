package brinoria.diya_library.pojo

/** One language the shop offers. */
class DiyaLanguage {
    var status: String = ""
    var id: String = ""
    var lname: String = ""
    var l_letter: String = ""
}
