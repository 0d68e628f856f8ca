/*
 * Runs the grader in -i mode with seed 1, taking guesses from standard input; the output is the
 * new-game report with the six-color palette, a response to each unsolved guess, then the score.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class InteractiveTest {

	private static final String NEW_GAME = "{\"Command\":\"ReportNewGame\",\"Args\":{\"ColorList\":"
			+ "[\"BLUE\",\"GREEN\",\"WHITE\",\"PINK\",\"ORANGE\",\"BLACK\"],\"PegCount\":4}}";

	private static String guess(String row) {
		return "{\"Command\":\"RequestMastermindGuess\",\"Args\":{\"BoardRow\":[" + row + "]}}\n";
	}

	@Test
	void answersEachGuessAndScoresTheSolvingOne() {
		// Seed 1 hides WHITE WHITE PINK GREEN.
		Console console = Console.run(guess("\"BLUE\",\"BLUE\",\"GREEN\",\"GREEN\"")
				+ guess("\"WHITE\",\"WHITE\",\"PINK\",\"GREEN\""), "-i", "-seed=1", ".");
		// The first guess shares only the last GREEN with WHITE WHITE PINK GREEN, hence 1 exact
		// and 0 color matches; the solving guess gets no response line, only the score 2.
		assertEquals(NEW_GAME + "\n"
				+ "{\"Command\":\"MastermindGuessResponse\",\"Args\":{\"Correct\":false,\"CorrectPegs\":1,\"CorrectPegColors\":0}}\n"
				+ "2\n", console.out);
	}

	@Test
	void endOfInputScoresTheMaximum() {
		Console console = Console.run("", "-i", "-seed=1", ".");
		assertEquals(NEW_GAME + "\n300\n", console.out);
		assertTrue(console.err.contains("ERROR - No input received by tester"), console.err);
	}
}
