// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Kotlin's Unit.
package unit;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
