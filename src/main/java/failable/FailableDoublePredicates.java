/*
 * Same combinators for failable predicates over a double; combined lambdas test their parts only
 * when called, passing the same value to both.
 */
package failable;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableDoublePredicate;

/** commons-lang3 FailableDoublePredicate's default methods as the static helpers the code calls. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FailableDoublePredicates {
    private FailableDoublePredicates() {
    }

    public static FailableDoublePredicate and(FailableDoublePredicate predicate, FailableDoublePredicate other) {
        return t -> predicate.test(t) && other.test(t);
    }

    public static FailableDoublePredicate or(FailableDoublePredicate predicate, FailableDoublePredicate other) {
        // Short-circuits: other runs only when predicate is false, so for t = 2.0 with predicate
        // true, other is skipped.
        return t -> predicate.test(t) || other.test(t);
    }

    public static FailableDoublePredicate negate(FailableDoublePredicate predicate) {
        return t -> !predicate.test(t);
    }

    public static boolean testNegated(FailableDoublePredicate predicate, double t) {
        try {
            // Checked exceptions from the test are rethrown unchecked by the catch below.
            return !predicate.test(t);
        } catch (Throwable thrown) {
            throw Failable.rethrow(thrown);
        }
    }
}
