/*
 * Converts JSON text into a value in three stages: the input is tokenized, the tokens are parsed
 * into top-level JsonValues, and exactly one value must result before it is handed to the supplied
 * unmarshaler.
 */
package json;

import java.util.Iterator;

import json.parser.JsonValue;
import json.parser.Parser;
import json.tokenizer.Token;
import json.tokenizer.Tokenizer;

public final class Unmarshaler {
	private Unmarshaler() {}
	
	public static <T> T unmarshal(String input, json.unmarshaler.Unmarshaler<T> unmarshaler) throws JsonException {
		Iterable<Token> tokens = Tokenizer.tokenize(input);
		Iterable<JsonValue> values = Parser.parse(tokens);
		Iterator<JsonValue> iterator = values.iterator();
		
		// Input that yields no value, or more than one, is rejected with an unchecked
		// IllegalArgumentException rather than a JsonException.
		if (!iterator.hasNext()) throw new IllegalArgumentException();
		JsonValue value = iterator.next();
		if (iterator.hasNext()) throw new IllegalArgumentException();
		
		return unmarshaler.unmarshal(value);
	}
}
