/*
 * Adapts a UnaryFunction to ToIntFunction so that it can serve as an int key extractor, for
 * example in comparators or streams. applyAsInt calls the wrapped function on the element and
 * converts its Number result with intValue. The index stored at construction chooses a branch, and
 * every branch performs that same conversion.
 */
package app.listeners;

import java.util.function.ToIntFunction;

import app.functions.UnaryFunction;
import app.launcher.HomeActionHandler;
import kotlin.jvm.internal.Intrinsics;
import brinoria.telugu.calendar.activity.App_search_Activity1;

public final class IntKeySelector implements ToIntFunction {
    public final int index;
    public final UnaryFunction function;

    /**
     * The constructor takes a FieldValueSelector but stores it as a UnaryFunction, so
     * FieldValueSelector must implement that interface.
     */
    public IntKeySelector(FieldValueSelector function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public int applyAsInt(Object obj) {
        switch (index) {
            case 0: {
                UnaryFunction tmp0 = this.function;
                HomeActionHandler utils = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The cast requires the function to return a Number. A non-Number result throws
                // ClassCastException, and a null result throws NullPointerException at intValue.
                // intValue truncates, so a Double of 3.9 becomes 3.
                Number result = (Number) tmp0.invoke(obj);
                return result.intValue();
            }
            case 1: {
                UnaryFunction tmp1 = this.function;
                HomeActionHandler utils1 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(tmp1, "$tmp0");
                Number result1 = (Number) tmp1.invoke(obj);
                return result1.intValue();
            }
            default: {
                UnaryFunction tmp2 = this.function;
                HomeActionHandler utils2 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(tmp2, "$tmp0");
                Number result2 = (Number) tmp2.invoke(obj);
                return result2.intValue();
            }
        }
    }
}
