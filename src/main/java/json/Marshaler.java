/*
 * Turns a value into JSON text by running the supplied marshaler and rendering the resulting
 * JsonValue with toString.
 */
package json;

import json.parser.JsonValue;

public final class Marshaler {
	private Marshaler() {}
	
	public static <T> String marshal(T value, json.marshaler.Marshaler<T> marshaler) {
		JsonValue jsonValue = marshaler.marshal(value);
		return jsonValue.toString();
	}
}
