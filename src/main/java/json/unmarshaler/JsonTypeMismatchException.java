package json.unmarshaler;

import json.JsonException;

/**
 * The exception to be thrown when encountering JsonValues of improper types,
 * either in a JSON document or in an UnmarshalerRegistry.
 *
 */
public class JsonTypeMismatchException extends JsonException {

	/**
	 * Carries only a message; no cause is attached.
	 */
	public JsonTypeMismatchException(String msg) {
		super(msg);
	}
	
}
