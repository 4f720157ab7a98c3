/*
 * Builds its message at construction from the unmatched text, its offset and the whole expression.
 * getMessage returns that message instead of the superclass one, which the no-argument super()
 * leaves null.
 */
package math.parser;

import util.TextUtils2;

public final class UnknownFunctionException extends IllegalArgumentException{
	private static final long serialVersionUID = 1;
	public final String message;
	
	public UnknownFunctionException(String input, int offset, int len) {
        super();
        int inputLength = input.length();
        // The quoted text runs from offset up to offset+len-1, cut at the input's end. len must be
        // at least 1, because an end below offset makes substring throw.
        int end = len + offset - 1;
        String token = input.substring(offset, inputLength >= end ? end : inputLength);
        this.message = TextUtils2.appendAndBuild(new StringBuilder("Unknown function or variable '").append(token).append("' at pos ").append(offset)
                .append(" in expression '"), input, "'");
    }
	
	@Override
	public String getMessage() {
		return message;
	}
}
