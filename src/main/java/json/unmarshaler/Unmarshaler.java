package json.unmarshaler;

import json.parser.JsonValue;

/**
 * Interface for a function to translate JsonValues to Java objects. It may
 * assume that the given Json value is valid for the Java type it's modeling,
 * but if a JsonValue is unacceptable it should notify the caller by throwing a
 * JsonTypeMismatchException.
 *
 */
public interface Unmarshaler<T> {
	
	/**
	 * Signal an unusable value by throwing JsonTypeMismatchException; the exception is checked, so
	 * callers must handle it.
	 */
	public T unmarshal(JsonValue val) throws JsonTypeMismatchException;
	
}
