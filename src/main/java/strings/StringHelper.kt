package strings

/** The text of a value, as the Truecaller login hands the number on. */
object StringHelper {
    @JvmStatic
    fun convert(value: Any?): String = value.toString()
}
