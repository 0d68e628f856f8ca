/*
 * Holds the peg colors of one guess and returns the same array reference it was given, without
 * copying.
 */
package game.json;

import board.Peg;

public final class RequestMastermindGuess {

	private final Peg.PegColor[] guessPegColors;

	public RequestMastermindGuess(Peg.PegColor[] pegs) {
		this.guessPegColors = pegs;
	}

	public Peg.PegColor[] getGuessPegColors() {
		return guessPegColors;
	}
}
