package math.parser;

import java.util.Arrays;
import java.util.EmptyStackException;

/** The evaluator's stack of operands: j pushes, i pops, m is the index of the top (-1 when empty). */
public final class ArrayStack {
    private double[] values;
    public int m = -1;

    public ArrayStack(int capacity) {
        values = new double[capacity];
    }

    public void j(double value) {
        if (m + 1 == values.length) {
            values = Arrays.copyOf(values, values.length * 2);
        }
        values[++m] = value;
    }

    public double i() {
        if (m < 0) {
            throw new EmptyStackException();
        }
        return values[m--];
    }
}
