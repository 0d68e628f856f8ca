/*
 * Checked exception the parser throws for unexpected tokens or an early end of input.
 */
package json.parser;

import json.JsonException;

public class JsonParserException extends JsonException {
	public JsonParserException(final String msg) {
		super(msg);
	}
}
