package util

/** Text of any value, "null" for null (String.valueOf). */
object StringHelper {
    @JvmStatic
    fun stringOf(value: Any?): String = value.toString()
}
