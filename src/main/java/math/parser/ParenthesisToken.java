/*
 * Maps its code to a type: 1 closes, 2 opens, and any other value is a separator.
 */
package math.parser;

public final class ParenthesisToken extends Token{
    public ParenthesisToken(int parenthesis) {
        super(parenthesis == 1 ? TOKEN_PARENTHESIS_CLOSE : (parenthesis == 2 ? TOKEN_PARENTHESIS_OPEN : TOKEN_SEPARATOR));
    }
}
