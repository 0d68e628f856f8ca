package json.marshaler;

import json.parser.JsonValue;

/**
 * Responsible for marshaling a value as a JsonValue.
 * 
 * @param <T>
 *            The type of value to export.
 */
public interface Marshaler<T> {

	/**
	 * Marshal a value into a JSON value object.
	 * 
	 * @param value
	 *            The value to marshal.
	 * @return The resultant JSON value.
	 */
	JsonValue marshal(T value);

}
