/*
 * Carries a decoded string from the tokenizer; toString only adds surrounding quotes and does not
 * escape the value again.
 */
package json.tokenizer;

/**
 * A string literal, holding its unescaped value.
 */
public final class StringToken implements Token {

	private final String value;

	public StringToken(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return "\"" + value + "\"";
	}
}
