/*
 * A single Function whose constructor value picks a mapping: an item to its name, a field to its
 * name, a class to its string, a method to its string, a class to its declared methods, a method
 * array to a stream, a size to a new Method array, or a map entry to its value or key. Each branch
 * casts its input, so an argument of another type throws ClassCastException.
 */
package app.listeners;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;


import app.model.CountedItem;

public final class MemberMapper implements Function {
    public final int switching_field;

    public MemberMapper(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return ((CountedItem) obj).name;
            case 1:
                return ((Field) obj).getName();
            case 2:
                return ((Field) obj).getName();
            case 3:
                return String.valueOf((Class) obj);
            case 4:
                return ((Method) obj).toString();
            case 5:
                return ((Class) obj).getDeclaredMethods();
            case 6:
                return Arrays.stream((Method[]) obj);
            case 7:
                // Value 7 has the shape of a Stream.toArray generator: it takes a length and
                // returns an empty Method array of that size.
                return new Method[(Integer) obj];
            case 8:
                return ((Method) obj).toString();
            case 9:
                return (CharSequence) ((Map.Entry) obj).getValue();
            default:
                return (CharSequence) ((Map.Entry) obj).getKey();
        }
    }
}
