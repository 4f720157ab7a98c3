/*
 * Returns a CountedItem's count as an int; any other argument type makes the cast throw
 * ClassCastException.
 */
package app.listeners;

import java.util.function.ToIntFunction;

import app.model.CountedItem;

    public final class CountExtractor implements ToIntFunction {
        @Override
        public final int applyAsInt(Object arg) {
            return ((CountedItem)arg).count;
        }
    }
