/*
 * Base class for expression tokens. A subclass passes one of the TOKEN_ constants, 1 to 7, which
 * is stored in the final tokenType field. Note that VARIABLE is 6 and SEPARATOR is 7.
 */
package math.parser;

public abstract class Token {
	public static final int TOKEN_NUMBER = 1;
	public static final int TOKEN_OPERATOR = 2;
	public static final int TOKEN_FUNCTION = 3;
	public static final int TOKEN_PARENTHESIS_OPEN = 4;
	public static final int TOKEN_PARENTHESIS_CLOSE = 5;
	public static final int TOKEN_SEPARATOR = 7;
	public static final int TOKEN_VARIABLE = 6;
	public final int tokenType;
	
	public Token(int tokenType) {
		this.tokenType = tokenType;
	}
}
