/*
 * Splits a JSON string into tokens by passing each position to a TokenizerData, then signals end
 * of input and returns the collected tokens.
 */
package json.tokenizer;

public final class Tokenizer {
	private Tokenizer() {}
	
	public static Iterable<Token> tokenize(String input) throws JsonTokenizerException {
		TokenizerData data = new TokenizerData();
		for (int index = 0; index < input.length(); index++) {
			// The loop increments whatever index process returns, so returning the current index
			// moves on by one character.
			index = data.process(input, index);
		}
		data.processEndOfInput(input);
		
		return data.getTokens();
	}
}
