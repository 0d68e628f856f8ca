package json.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.tokenizer.BooleanToken;
import json.tokenizer.Delimiter;
import json.tokenizer.NullToken;
import json.tokenizer.NumericToken;
import json.tokenizer.StringToken;
import json.tokenizer.Token;

public final class Parser {
	private Parser() {}
	
	/**
	 * Top-level values are parsed in turn, so concatenated values give several entries and empty
	 * input gives an empty list.
	 */
	public static Iterable<JsonValue> parse(Iterable<Token> tokens) throws JsonParserException {
		List<JsonValue> values = new ArrayList<>();
		for (Iterator<Token> iterator = tokens.iterator(); iterator.hasNext(); ) {
			values.add(parseValue(iterator.next(), iterator));
		}
		
		return values;
	}
	
	/**
	 * The token is already consumed; nested objects and arrays pull more tokens from the same
	 * iterator, leaving it just past this value.
	 */
	private static JsonValue parseValue(Token token, Iterator<Token> tokens) throws JsonParserException {
		// Delimiters and NullToken are matched with ==, which relies on each being a single shared
		// instance.
		if (token == Delimiter.LEFT_BRACE) {
			return parseObject(tokens);
		} else if (token == Delimiter.LEFT_BRACKET) {
			return parseArray(tokens);
		} else if (token instanceof StringToken) {
			StringToken str = (StringToken)token;
			return new JsonString(str.getValue());
		} else if (token instanceof NumericToken) {
			NumericToken num = (NumericToken)token;
			return new JsonNumber(num.toString());
		} else if (token instanceof BooleanToken) {
			BooleanToken bool = (BooleanToken)token;
			return new JsonBoolean(bool.getValue());
		} else if (token == NullToken.getInstance()) {
			return JsonNull.getInstance();
		} else {
			// Reached when a closing brace or bracket, colon or comma stands where a value should
			// start, e.g. the ] in [1,].
			String msg = String.format("Unexpected token looking for value: %s", token);
			throw new JsonParserException(msg);
		}
	}
	
	/**
	 * Called just after the left brace; returns once the matching right brace is consumed.
	 */
	private static JsonObject parseObject(Iterator<Token> tokens) throws JsonParserException {
		JsonObject obj = new JsonObject();
		
		// a key starts the object or the object is empty
		if (!tokens.hasNext()) {
			String msg = "Unexpected end of input reading object.";
			throw new JsonParserException(msg);
		}
		Token token = tokens.next();
		
		// check for an empty object
		if (token == Delimiter.RIGHT_BRACE) {
			return obj;
		}
		
		// we have a key/value we need to read
		while (true) {
			// current token is a key
			if (!(token instanceof StringToken)) {
				String msg = String.format("Unexpected token looking for object key: %s", token);
				throw new JsonParserException(msg);
			}
			StringToken key = (StringToken)token;
			
			// ensure the key is followed by a colon
			if (!tokens.hasNext()) {
				String msg = "Unexpected end of input after object key.";
				throw new JsonParserException(msg);
			}
			token = tokens.next();
			if (token != Delimiter.COLON) {
				String msg = String.format("Unexpected token after object key: %s", token);
				throw new JsonParserException(msg);
			}
			
			// extract the value
			if (!tokens.hasNext()) {
				String msg = "Unexpected end of input looking for object value.";
				throw new JsonParserException(msg);
			}
			// Keys must be strings; a repeated key goes to setField again, with no check here.
			JsonValue value = parseValue(tokens.next(), tokens);
			
			// update the object and prepare for either a comma or a right brace
			obj.setField(key.getValue(), value);
			if (!tokens.hasNext()) {
				String msg = "Unexpected end of input reading object.";
				throw new JsonParserException(msg);
			}
			token = tokens.next();
			
			// check if we're done
			if (token == Delimiter.RIGHT_BRACE) {
				return obj;
			}
			
			// ensure we have a delimiter if we're not done
			if (token != Delimiter.COMMA) {
				String msg = String.format("Unexpected token after object value: %s", token);
				throw new JsonParserException(msg);
			}
			if (!tokens.hasNext()) {
				String msg = "Unexpected end of input looking for object key.";
				throw new JsonParserException(msg);
			}
			// This token must be the next key, so a trailing comma, as in {"a":1,}, fails the key
			// check.
			token = tokens.next();
		}
	}
	
	/**
	 * Called just after the left bracket; returns once the matching right bracket is consumed.
	 */
	private static JsonArray parseArray(Iterator<Token> tokens) throws JsonParserException {
		JsonArray arr = new JsonArray();
		
		// a value starts the array or the array is empty
		if (!tokens.hasNext()) {
			String msg = "Unexpected end of input reading array.";
			throw new JsonParserException(msg);
		}
		Token token = tokens.next();
		
		// check if the array is empty
		if (token == Delimiter.RIGHT_BRACKET) {
			return arr;
		}
		
		// extract all values in the array
		while (true) {
			// Nested containers consume their own closing token, so the next token read is this
			// array's comma or bracket.
			JsonValue value = parseValue(token, tokens);
			arr.addValue(value);
			
			// determine how to proceed
			if (!tokens.hasNext()) {
				String msg = "Unexpected end of input reading array.";
				throw new JsonParserException(msg);
			}
			token = tokens.next();
			
			// check if we're done parsing
			if (token == Delimiter.RIGHT_BRACKET) {
				return arr;
			}
			
			// ensure we have a delimiter if we're not done
			if (token != Delimiter.COMMA) {
				String msg = String.format("Unexpected token after array value: %s", token);
				throw new JsonParserException(msg);
			}
			
			// ensure we have the beginning of an element after a delimiter
			if (!tokens.hasNext()) {
				String msg = "Unexpected end of input reading array.";
				throw new JsonParserException(msg);
			}
			token = tokens.next();
		}
	}
}
