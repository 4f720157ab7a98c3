/*
 * Combines failable long predicates into new lambdas that test their parts on demand, and tests
 * one negated without a checked exception reaching the caller.
 */
package failable;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableLongPredicate;

/** commons-lang3 FailableLongPredicate's default methods as the static helpers the code calls. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FailableLongPredicates {
    private FailableLongPredicates() {
    }

    public static FailableLongPredicate and(FailableLongPredicate predicate, FailableLongPredicate other) {
        // For t = 5L, when predicate rejects it, other is never evaluated.
        return t -> predicate.test(t) && other.test(t);
    }

    public static FailableLongPredicate or(FailableLongPredicate predicate, FailableLongPredicate other) {
        return t -> predicate.test(t) || other.test(t);
    }

    public static FailableLongPredicate negate(FailableLongPredicate predicate) {
        return t -> !predicate.test(t);
    }

    public static boolean testNegated(FailableLongPredicate predicate, long t) {
        try {
            // A throw from the test is caught and sent on unchecked through Failable.rethrow.
            return !predicate.test(t);
        } catch (Throwable thrown) {
            throw Failable.rethrow(thrown);
        }
    }
}
