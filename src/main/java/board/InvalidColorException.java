/*
 * Checked exception raised when a color name matches no peg color.
 */
package board;

public class InvalidColorException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public InvalidColorException(String message) {
		super(message);
	}

}
