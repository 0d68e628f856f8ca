/*
 * Carries a true or false literal from the tokenizer and prints it back as the bare word.
 */
package json.tokenizer;

/**
 * The literal true or false.
 */
public final class BooleanToken implements Token {

	private final boolean value;

	public BooleanToken(boolean value) {
		this.value = value;
	}

	public boolean getValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
