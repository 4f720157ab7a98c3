/*
 * Maps an operator character and operand count to a new Operator, with the count choosing between
 * the unary and binary forms of + and -. Precedences rise from binary + and - (500) through * / %
 * (1000) and the unary signs (5000) to ^ (10000).
 */
package operators;

/** The calculator's built-in operators: + - * / % ^ with two operands, and unary + and -. */
public final class OperatorRegistry {
    private OperatorRegistry() {
    }

    /**
     * Returns null for any other character; for * / % ^ the count is ignored, so asking for one
     * operand still gives a two-operand operator.
     */
    public static Operator getBuiltinOperator(char symbol, int numOperands) {
        switch (symbol) {
            case '+':
                return numOperands == 1 ? new Unary("+", false) : new Binary("+", 500);
            case '-':
                return numOperands == 1 ? new Unary("-", true) : new Binary("-", 500);
            case '*':
                return new Binary("*", 1000);
            case '/':
                return new Binary("/", 1000);
            case '%':
                return new Binary("%", 1000);
            case '^':
                return new Binary("^", 10000);
            default:
                return null;
        }
    }

    private static final class Unary extends Operator {
        private final boolean negate;

        Unary(String symbol, boolean negate) {
            super(symbol, 1, false, 5000);
            this.negate = negate;
        }

        @Override
        public double apply(double... args) {
            // Unary + returns its operand unchanged; only unary - negates.
            return negate ? -args[0] : args[0];
        }
    }

    private static final class Binary extends Operator {
        Binary(String symbol, int precedence) {
            // Every binary operator is left-associative except ^.
            super(symbol, 2, !symbol.equals("^"), precedence);
        }

        @Override
        public double apply(double... args) {
            switch (symbol) {
                case "+":
                    return args[0] + args[1];
                case "-":
                    return args[0] - args[1];
                case "*":
                    return args[0] * args[1];
                case "/":
                    // Both / and % throw on a zero divisor instead of giving Infinity or NaN as
                    // double arithmetic would; % keeps Java's remainder sign, so -7 % 3 is -1.0.
                    if (args[1] == 0.0d) {
                        throw new ArithmeticException("Division by zero!");
                    }
                    return args[0] / args[1];
                case "%":
                    if (args[1] == 0.0d) {
                        throw new ArithmeticException("Division by zero!");
                    }
                    return args[0] % args[1];
                default:
                    // The default branch serves ^, the only other symbol getBuiltinOperator builds
                    // a Binary for.
                    return Math.pow(args[0], args[1]);
            }
        }
    }
}
