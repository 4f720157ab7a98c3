/*
 * Empty abstract base; one DecimalInputFilter constructor takes it as a parameter.
 */
package calculator.listeners;

public abstract class ListenerBase {
}
