/*
 * Singleton token for the null literal; the parser matches it by identity against getInstance, so
 * a second instance would not be recognized.
 */
package json.tokenizer;

public final class NullToken implements Token {
	
	private static final NullToken instance = new NullToken();
	public static NullToken getInstance() {
		return instance;
	}
	
	private NullToken() {}

	@Override
	public String toString() {
		return "null";
	}
}
