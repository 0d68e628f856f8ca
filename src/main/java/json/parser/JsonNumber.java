/*
 * Keeps a number as its literal text, so printing gives back exactly what was read, such as
 * 1.5e-3, with no parsing.
 */
package json.parser;

/**
 * A JSON number, kept as the text of its literal.
 */
public final class JsonNumber implements JsonValue {

	private final String text;

	public JsonNumber(int value) {
		this(String.valueOf(value));
	}

	public JsonNumber(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
