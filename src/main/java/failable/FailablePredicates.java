/*
 * Combines failable single-object predicates into lambdas that defer the tests to call time, and
 * offers a negated test that converts checked exceptions.
 */
package failable;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailablePredicate;

/** commons-lang3 FailablePredicate's default methods as the static helpers the code calls. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FailablePredicates {
    private FailablePredicates() {
    }

    public static FailablePredicate and(FailablePredicate predicate, FailablePredicate other) {
        // Both predicates see the same t; other runs only after predicate accepts it.
        return t -> predicate.test(t) && other.test(t);
    }

    public static FailablePredicate or(FailablePredicate predicate, FailablePredicate other) {
        return t -> predicate.test(t) || other.test(t);
    }

    public static FailablePredicate negate(FailablePredicate predicate) {
        return t -> !predicate.test(t);
    }

    public static boolean testNegated(FailablePredicate predicate, Object t) {
        try {
            // Catching Throwable lets testNegated declare no exceptions; rethrow turns checked
            // ones unchecked.
            return !predicate.test(t);
        } catch (Throwable thrown) {
            throw Failable.rethrow(thrown);
        }
    }
}
