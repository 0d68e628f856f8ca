/*
 * Checks the rules at three levels: Board scoring guesses against a forced secret, Game validating
 * a guess, and GameMaster turning JSON command lines into a score. The GameMaster cases read from
 * an in-memory stream through JsonIO and throw the output away, so only the returned score is
 * checked.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import board.Board;
import board.Peg.PegColor;
import board.ResultsArray;
import game.json.JsonIO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.junit.jupiter.api.Test;

class RulesTest {

	private static final PegColor B = PegColor.BLUE, G = PegColor.GREEN;

	private static void assertResult(int exact, int color, boolean correct, ResultsArray result) {
		assertEquals(exact, result.getCorrectPegGuesses());
		assertEquals(color, result.getCorrectColorGuesses());
		assertEquals(correct, result.getCorrectGuess());
	}

	@Test
	void boardCountsExactMatchesBeforeColorMatches() {
		int[] secret = { 0, 0, 1 };
		// nextInt ignores its bound and returns 0, 0, 1 in turn, which the solving guess below
		// shows to be BLUE BLUE GREEN.
		Board board = new Board(new Random() {
			private int next;

			@Override
			public int nextInt(int bound) {
				return secret[next++];
			}
		}, 3, 6);
		board.setPegs();
		// Position 0 matches exactly; the leftover BLUE and GREEN sit in swapped places, giving
		// two color matches.
		assertResult(1, 2, false, board.determineResultsOfGuess(new PegColor[] { B, G, B }));
		// The secret's single GREEN is taken by the exact match at position 2, leaving no color
		// match for the other GREENs.
		assertResult(1, 0, false, board.determineResultsOfGuess(new PegColor[] { G, G, G }));
		assertResult(1, 2, false, board.determineResultsOfGuess(new PegColor[] { B, G, B }));
		assertResult(3, 0, true, board.determineResultsOfGuess(new PegColor[] { B, B, G }));
	}

	@Test
	void gameRejectsWrongLengthAndColorsOutsideThePalette() {
		Game game = new GameLibrary(1).newGame();
		assertEquals("invalid peg guess request: expected 4 pegs, got 3", game.isValidGuess(new PegColor[] { B, B, B }));
		assertEquals("invalid peg guess request: peg not used in this round: RED",
				game.isValidGuess(new PegColor[] { B, PegColor.RED, B, B }));
		assertNull(game.isValidGuess(new PegColor[] { B, B, PegColor.BLACK, B }));
	}

	private static String guess(String row, int times) {
		return ("{\"Command\":\"RequestMastermindGuess\",\"Args\":{\"BoardRow\":[" + row + "]}}\n").repeat(times);
	}

	/** Plays the given lines against seed 1's first game, whose secret is WHITE WHITE PINK GREEN. */
	private static int play(String lines) {
		Game game = new GameLibrary(1).newGame();
		GameIO io = new JsonIO(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)),
				new PrintStream(new ByteArrayOutputStream()));
		return new GameMaster(io, false).run(game);
	}

	@Test
	void gameMasterScoresGuessesOrTheMaximum() {
		String wrong = "\"BLUE\",\"BLUE\",\"BLUE\",\"BLUE\"";
		String right = "\"WHITE\",\"WHITE\",\"PINK\",\"GREEN\"";
		// Three misses plus the solving guess score 4, so the solving guess is counted too.
		assertEquals(4, play(guess(wrong, 3) + guess(right, 1)));
		// Three hundred misses, input ending unsolved, a one-peg guess and a non-guess command
		// each give MAX_SCORE, the last two even though the right guess follows.
		assertEquals(GameMaster.MAX_SCORE, play(guess(wrong, 300) + guess(right, 1)));
		assertEquals(GameMaster.MAX_SCORE, play(guess(wrong, 2)));
		assertEquals(GameMaster.MAX_SCORE, play(guess("\"BLUE\"", 1) + guess(right, 1)));
		assertEquals(GameMaster.MAX_SCORE, play(
				"{\"Command\":\"ReportNewGame\",\"Args\":{\"ColorList\":[],\"PegCount\":4}}\n" + guess(right, 1)));
	}
}
