/*
 * Checked base exception that both the tokenizer and parser exceptions extend, carrying a message.
 */
package json;

public class JsonException extends Exception {
	public JsonException(final String msg) {
		super(msg);
	}

}
