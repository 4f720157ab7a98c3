package functions;

/** A built-in function; id picks the formula the expression evaluator applies. */
public class BuiltinFunction extends Function2 {
    public final int id;

    public BuiltinFunction(String name, int argumentCount, int id) {
        super(name, argumentCount);
        this.id = id;
    }
}
