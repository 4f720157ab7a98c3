package brinoria.matrimony_lib.Model

/** One item of a matrimony server reply (JSON keys are the field names). */
class Mat_Get_Filed_Values {
    var display: String = ""
    var id: String = ""
    var list: Item = Item()
    var result: String = ""
    var isPreference: Boolean = false
    var status: String = ""

    /** One choice: a district (district_id, district_name) or another field (id, value). */
    class Item {
        var district_id: String = ""
        var district_name: String = ""
        var id: String = ""
        var value: String = ""
    }
}
