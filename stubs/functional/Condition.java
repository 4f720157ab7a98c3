// Stand-in for a predicate interface of the SDKs (renamed functional.Condition in the code).
package functional;

public interface Condition {
    boolean test(Object value);
}
