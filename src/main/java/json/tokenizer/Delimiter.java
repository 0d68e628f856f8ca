/*
 * Lists JSON's six structural characters; each prints as its own single character, such as } for
 * RIGHT_BRACE.
 */
package json.tokenizer;

/**
 * Structural characters; each is one shared instance, so the parser matches them with ==.
 */
public enum Delimiter implements Token {
	COMMA(','),
	COLON(':'),
	LEFT_BRACE('{'),
	RIGHT_BRACE('}'),
	LEFT_BRACKET('['),
	RIGHT_BRACKET(']');

	private final char symbol;

	private Delimiter(char symbol) {
		this.symbol = symbol;
	}

	@Override
	public String toString() {
		return String.valueOf(symbol);
	}
}
