/*
 * Token of type TOKEN_NUMBER that holds one fixed double value.
 */
package math.parser;

public final class NumberToken extends Token{
	public final double value;

	public NumberToken(double value) {
		super(TOKEN_NUMBER);
		this.value = value;
	}
}
