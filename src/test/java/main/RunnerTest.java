/*
 * Drives GameRunner end to end through Console: each language runner builds and plays the stub
 * player in its folder and the printed scores are checked. Also covers flag order, seed reuse,
 * board size, argument errors and a failing build, each failure printing nothing on standard
 * output.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class RunnerTest {

	/**
	 * Expects one score line per trial, each from 1 to 299, so every game was solved rather than
	 * ending at 300.
	 */
	private static String[] scores(Console console, int trials) {
		String[] lines = console.out.split("\n");
		assertEquals(trials, lines.length, console.out + console.err);
		for (String line : lines) {
			int score = Integer.parseInt(line);
			assertTrue(score >= 1 && score <= 299, console.out + console.err);
		}
		return lines;
	}

	@ParameterizedTest
	@CsvSource({ "-cpp,stubs/cpp", "-java,stubs/java", "-python2,stubs/python", "-python3,stubs/python" })
	void eachRunnerPlaysItsSubmission(String flag, String folder) {
		scores(Console.run("", flag, "-seed=7", "-trials=2", folder), 2);
	}

	@Test
	void seedTrialsAndBoardOptionsShapeTheGames() {
		String[] first = scores(Console.run("", "-cpp", "-seed=11", "-trials=3", "stubs/cpp"), 3);
		// The same seed with the flags in another order gives the same scores, so order does not
		// matter and the seed fixes the games.
		String[] second = scores(Console.run("", "-trials=3", "-seed=11", "-cpp", "stubs/cpp"), 3);
		assertEquals(String.join(",", first), String.join(",", second));
		scores(Console.run("", "-python3", "-pegs=5", "-colors=8", "stubs/python"), 1);
		// Eight colors extend the palette with RED and YELLOW; with no input the interactive run
		// reports the board and scores 300.
		assertEquals("{\"Command\":\"ReportNewGame\",\"Args\":{\"ColorList\":[\"BLUE\",\"GREEN\",\"WHITE\",\"PINK\","
				+ "\"ORANGE\",\"BLACK\",\"RED\",\"YELLOW\"],\"PegCount\":5}}\n300\n",
				Console.run("", "-i", "-pegs=5", "-colors=8", ".").out);
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
		"|No directory provided.",
		"-i no/such/folder|Directory does not exist",
		"-seed=1 .|Must provide -cpp, -java, -python, -python3, or -i",
		"-i -trials=-1 .|Cannot run negative trials.",
		"-i -pegs=-1 .|Cannot run negative pegs.",
		"-i -colors=-1 .|Cannot run negative colors.",
		"-i -colors=10 .|Cannot run with more than 9 colors.",
		"-i -pegs=4 .|Must specify both pegs and colors, not just one",
		"-i -seed=1 -colors=4 .|Must specify both pegs and colors, not just one",
	})
	void badArgumentsPlayNothing(String args, String message) {
		// CsvSource turns the empty first column into null, so the first case runs with no
		// arguments at all.
		Console console = Console.run("", args == null ? new String[0] : args.split(" "));
		assertEquals("", console.out);
		assertEquals(message, console.err.trim());
	}

	@Test
	void failedMakePlaysNothing(@TempDir Path folder) throws IOException {
		Files.writeString(folder.resolve("Makefile"), "all:\n\texit 3\n");
		Console console = Console.run("", "-cpp", folder.toString());
		assertEquals("", console.out);
		// make reports a failed recipe with its own status 2, not the recipe's 3, and that is the
		// code the runner prints.
		assertTrue(console.err.contains("make failed - exit code 2"), console.err);
	}
}
