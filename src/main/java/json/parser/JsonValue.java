package json.parser;

/**
 * A JSON object value.
 */
public interface JsonValue {

	// Methods intentionally unspecified.
	
}
