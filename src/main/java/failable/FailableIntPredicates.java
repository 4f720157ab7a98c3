/*
 * Wraps failable int predicates in combining lambdas; the inner predicates run only when the
 * result is tested, each with the same argument.
 */
package failable;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableIntPredicate;

/** commons-lang3 FailableIntPredicate's default methods as the static helpers the code calls. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FailableIntPredicates {
    private FailableIntPredicates() {
    }

    public static FailableIntPredicate and(FailableIntPredicate predicate, FailableIntPredicate other) {
        return t -> predicate.test(t) && other.test(t);
    }

    public static FailableIntPredicate or(FailableIntPredicate predicate, FailableIntPredicate other) {
        return t -> predicate.test(t) || other.test(t);
    }

    public static FailableIntPredicate negate(FailableIntPredicate predicate) {
        // Exceptions from predicate pass through unchanged, since the lambda keeps the failable
        // throws clause.
        return t -> !predicate.test(t);
    }

    public static boolean testNegated(FailableIntPredicate predicate, int t) {
        try {
            return !predicate.test(t);
        } catch (Throwable thrown) {
            // Rethrows runtime exceptions and errors unchanged and checked ones wrapped as
            // unchecked.
            throw Failable.rethrow(thrown);
        }
    }
}
