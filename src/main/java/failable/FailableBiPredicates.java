/*
 * Builds new two-argument predicates from given ones; each combined lambda calls its parts only
 * when tested, so their exceptions surface then.
 */
package failable;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiPredicate;

/** commons-lang3 FailableBiPredicate's default methods as the static helpers the code calls. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FailableBiPredicates {
    private FailableBiPredicates() {
    }

    public static FailableBiPredicate and(FailableBiPredicate predicate, FailableBiPredicate other) {
        // Short-circuits: when predicate returns false, other is never called.
        return (t, u) -> predicate.test(t, u) && other.test(t, u);
    }

    public static FailableBiPredicate or(FailableBiPredicate predicate, FailableBiPredicate other) {
        return (t, u) -> predicate.test(t, u) || other.test(t, u);
    }

    public static FailableBiPredicate negate(FailableBiPredicate predicate) {
        return (t, u) -> !predicate.test(t, u);
    }

    public static boolean testNegated(FailableBiPredicate predicate, Object t, Object u) {
        try {
            return !predicate.test(t, u);
        } catch (Throwable thrown) {
            // Failable.rethrow throws errors and runtime exceptions as they are and wraps checked
            // ones, so callers need no throws clause.
            throw Failable.rethrow(thrown);
        }
    }
}
