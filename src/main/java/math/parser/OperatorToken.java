/*
 * Token of type TOKEN_OPERATOR. A null operator is rejected with IllegalArgumentException, so
 * operator is never null.
 */
package math.parser;

import operators.Operator;

public final class OperatorToken extends Token{
	public final Operator operator;

	public OperatorToken(Operator operator) {
		super(TOKEN_OPERATOR);
		if (operator == null) {
			throw new IllegalArgumentException("Operator is unknown for token.");
		}
		this.operator = operator;
	}
}
