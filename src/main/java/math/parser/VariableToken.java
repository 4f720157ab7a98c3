/*
 * Token of type TOKEN_VARIABLE that holds the variable name as it was given.
 */
package math.parser;

public final class VariableToken extends Token{
	public final String name;

	public VariableToken(String name) {
		super(TOKEN_VARIABLE);
		this.name = name;
	}
}
