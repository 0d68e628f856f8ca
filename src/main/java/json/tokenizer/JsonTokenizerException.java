/*
 * Checked exception for tokenizing failures, a JsonException subtype so callers can catch both
 * kinds together.
 */
package json.tokenizer;

import json.JsonException;

public class JsonTokenizerException extends JsonException {
	public JsonTokenizerException(final String msg) {
		super(msg);
	}
}
