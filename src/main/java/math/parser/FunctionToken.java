/*
 * Token of type TOKEN_FUNCTION that carries its Function2 in a final field.
 */
package math.parser;

import functions.Function2;

public final class FunctionToken extends Token{
	public final Function2 function;

	public FunctionToken(Function2 f) {
		super(TOKEN_FUNCTION);
		this.function = f;
	}
}
