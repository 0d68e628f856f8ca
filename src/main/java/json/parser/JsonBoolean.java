/*
 * Wraps one boolean and prints it as the bare JSON literal true or false.
 */
package json.parser;

/**
 * A JSON true or false.
 */
public final class JsonBoolean implements JsonValue {

	private final boolean value;

	public JsonBoolean(boolean value) {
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
