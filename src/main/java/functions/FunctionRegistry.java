/*
 * Looks up a function by name in a fixed table whose index becomes the function's id.
 */
package functions;

/** The calculator's built-in functions, numbered as the expression evaluator applies them. */
public final class FunctionRegistry {
    private static final String[] NAMES = {"acos", "asin", "atan", "cbrt", "floor", "sinh", "sqrt", "tanh", "cosh", "ceil",
            "sin", "pow", "exp", "expm1", "signum", "cos", "tan", "cot", "log", "log2", "log10", "log1p", "abs"};

    private FunctionRegistry() {
    }

    public static Function2 getBuiltinFunction(String name) {
        for (int id = 0; id < NAMES.length; id++) {
            if (NAMES[id].equals(name)) {
                // Only pow, at index 11, takes two arguments; for example "sqrt" gives id 6 with
                // one argument, and an unknown name returns null.
                return new BuiltinFunction(name, id == 11 ? 2 : 1, id);
            }
        }
        return null;
    }
}
