/*
 * Adapts a UnaryFunction to java.util.function.Function so it can map a CountedItem to an Integer,
 * for example as a key extractor. Every type value runs the same steps. It checks that the wrapped
 * function is non-null, invokes it on the item and casts the result to Integer.
 */
package app.listeners;

import java.util.function.Function;

import app.functions.UnaryFunction;
import app.launcher.HomeActionHandler;
import app.model.CountedItem;
import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.calendar.activity.App_search_Activity1;

public final class FunctionAdapter implements Function<CountedItem, Integer> {
    public final int type;
    /**
     * Set only from the FieldValueSelector passed to the constructor.
     */
    public final UnaryFunction function;

    public FunctionAdapter(FieldValueSelector fieldValueSelector, int i) {
        this.type = i;
        this.function = fieldValueSelector;
    }

    @Override // java.util.function.Function
    public final Integer apply(CountedItem obj) {
        switch (this.type) {
            case 0:
                UnaryFunction unaryFunction = this.function;
                HomeActionHandler homeActionHandler = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                // A result that is not an Integer throws ClassCastException here; a null result is
                // returned as null.
                return (Integer) unaryFunction.invoke(obj);
            case 1:
                UnaryFunction unaryFunction2 = this.function;
                HomeActionHandler homeActionHandler2 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(unaryFunction2, "$tmp0");
                return (Integer) unaryFunction2.invoke(obj);
            default:
                UnaryFunction unaryFunction3 = this.function;
                HomeActionHandler homeActionHandler3 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(unaryFunction3, "$tmp0");
                return (Integer) unaryFunction3.invoke(obj);
        }
    }
}
