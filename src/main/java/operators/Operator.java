package operators;

/** An operator of the calculator's expressions: its symbol, operand count, associativity and precedence. */
public abstract class Operator {
    /** The characters an operator symbol may be made of. */
    public static final char[] ALLOWED_CHARS = {'+', '-', '*', '/', '^', '!', '#', '§', '$', '&', ';', ':', '~', '<', '>', '|', '=', '%'};

    public final String symbol;
    public final int numOperands;
    public final boolean leftAssociative;
    public final int precedence;

    public Operator(String symbol, int numOperands, boolean leftAssociative, int precedence) {
        this.symbol = symbol;
        this.numOperands = numOperands;
        this.leftAssociative = leftAssociative;
        this.precedence = precedence;
    }

    public abstract double apply(double... args);
}
