/*
 * Carries a numeric literal's text from the tokenizer without converting it.
 */
package json.tokenizer;

/**
 * A numeric literal; toString is its text as it stood in the input.
 */
public final class NumericToken implements Token {

	private final String text;

	public NumericToken(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
