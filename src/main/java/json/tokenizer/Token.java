package json.tokenizer;

/**
 * Marker type; the parser tells tokens apart with == or instanceof.
 */
public interface Token {

	// methods intentionally unspecified
	
}
