package functions;

/** A function of the calculator's expressions: its name and how many arguments it takes. */
public class Function2 {
    public final String name;
    public final int argumentCount;

    public Function2(String name, int argumentCount) {
        this.name = name;
        this.argumentCount = argumentCount;
    }
}
