/*
 * Singleton JSON null value; the private constructor makes getInstance the only source, and it
 * prints as null.
 */
package json.parser;

public final class JsonNull implements JsonValue {

	private static final JsonNull instance = new JsonNull();

	public static JsonNull getInstance() {
		return instance;
	}

	private JsonNull() {
	}

	@Override
	public String toString() {
		return "null";
	}
}
