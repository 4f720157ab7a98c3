// Stand-in for a library internal (renamed in the code): Kotlin's Function1, as FunctionObserver holds it.
package mg;

public interface l_2 {
    Object invoke(Object value);
}
