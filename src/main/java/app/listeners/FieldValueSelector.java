/*
 * Wraps a read of the count field of a CountedItem as a one-argument function object, for code
 * that takes an ArityFunction or UnaryFunction. Six shared instances are built with kinds 0
 * through 5. invoke casts its argument and forwards it to getValue, which checks it for null and
 * returns count. Every kind, including values outside 0 to 5, takes the same path and returns the
 * same field.
 */
package app.listeners;

import app.functions.UnaryFunction;
import app.lambda.ArityFunction;
import app.model.CountedItem;
import kotlin.jvm.internal.Intrinsics;

public final class FieldValueSelector extends ArityFunction implements UnaryFunction {

    public final int kind;

    /**
     * Shared instances: this class adds no state beyond the final kind, so one object can serve
     * any number of callers.
     */
    public static final FieldValueSelector FIRST = new FieldValueSelector(0);

    public static final FieldValueSelector SECOND = new FieldValueSelector(1);

    public static final FieldValueSelector THIRD = new FieldValueSelector(2);

    public static final FieldValueSelector FOURTH = new FieldValueSelector(3);

    public static final FieldValueSelector FIFTH = new FieldValueSelector(4);

    public static final FieldValueSelector SIXTH = new FieldValueSelector(5);

    public FieldValueSelector(int kind) {
        // Passes arity 1 to ArityFunction, matching the single argument that invoke accepts.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                return getValue((CountedItem) object);
            }
            case 1: {
                return getValue((CountedItem) object);
            }
            case 2: {
                return getValue((CountedItem) object);
            }
            case 3: {
                return getValue((CountedItem) object);
            }
            case 4: {
                return getValue((CountedItem) object);
            }
            default:
                break;

        }
        return getValue((CountedItem) object);
    }

    /**
     * A null item makes the check throw, so no branch reaches the field read.
     */
    public final Integer getValue(CountedItem countedItem) {
        switch (kind) {
            case 0: {
                // The argument is passed to Intrinsics.checkNotNullParameter with the label "obj" before the field is read.
                Intrinsics.checkNotNullParameter(countedItem, "obj");
                    return countedItem.count;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(countedItem, "obj");
                    return countedItem.count;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(countedItem, "obj");
                    return countedItem.count;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(countedItem, "obj");
                    return countedItem.count;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(countedItem, "obj");
                    return countedItem.count;
            }
            default: {
                Intrinsics.checkNotNullParameter(countedItem, "obj");
                    return countedItem.count;
            }
        }
    }
}
