package brinoria.matrimony_lib.Fragments

/** Texts the registration steps show on a field left empty. */
object Mat_Constant2 {
    const val empty_err = "This field is required"
}
