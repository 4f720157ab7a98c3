package brinoria.matrimony_lib.Model

/** One item of a matrimony server reply (JSON keys are the field names). */
class Mat_Get_My_Profile {
    var emailVerify: String = ""
    var govtProof: MutableList<Image> = ArrayList()
    var id: String = ""
    var jathakam: MutableList<Image> = ArrayList()
    var message: String = ""
    var photoShow: String = ""
    var preference: MutableList<Preference> = ArrayList()
    var profile: MutableList<Image> = ArrayList()
    var profile_status: String = ""
    var querys: MutableList<Query> = ArrayList()
    var status: String = ""

    /** An uploaded photo, horoscope page or proof, and whether it is approved ("yes"). */
    class Image {
        var img: String = ""
        var imgstatus: String = ""
    }

    /** The caste and district the profile prefers in a partner. */
    class Preference {
        var caste_preference: String = ""
        var district_preference: String = ""
    }

    /** Questions still open on the profile, one text per step. */
    class Query {
        var profileOne: String = ""
        var profileTwo: String = ""
        var profileThree: String = ""
        var profileFour: String = ""
        var profileExtra: String = ""
        var profile_call_timing: String = ""
        var profile_division: String = ""
        var profile_other: String = ""
        var profile_other_one: String = ""
    }
}
