/*
 * Holds a string value and prints it as a quoted JSON string literal, escaping quote, backslash
 * and the named control characters.
 */
package json.parser;

/**
 * A JSON string; toString quotes and escapes it the way the tokenizer reads it back.
 */
public final class JsonString implements JsonValue {

	private final String value;

	public JsonString(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("\"");
		for (char ch : value.toCharArray()) {
			switch (ch) {
				case '"':
					builder.append("\\\"");
					break;
				case '\\':
					builder.append("\\\\");
					break;
				case '\b':
					builder.append("\\b");
					break;
				case '\f':
					builder.append("\\f");
					break;
				case '\n':
					builder.append("\\n");
					break;
				case '\r':
					builder.append("\\r");
					break;
				case '\t':
					builder.append("\\t");
					break;
				default:
					if (ch < ' ') {
						builder.append(String.format("\\u%04x", (int) ch));
					} else {
						builder.append(ch);
					}
			}
		}
		return builder.append('"').toString();
	}
}
