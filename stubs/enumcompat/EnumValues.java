// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: an enum ordinal check.
package enumcompat;

public final class EnumValues {
    private EnumValues() {
    }

    public static boolean equalsOrdinal(Object value, int ordinal) {
        return value instanceof Enum ? ((Enum<?>) value).ordinal() == ordinal : Integer.valueOf(ordinal).equals(value);
    }
}
