/*
 * Captures what GameRunner.main prints by swapping System.in, out and err for in-memory streams
 * and returning the collected text afterwards. The originals are restored in a finally block, so a
 * main that throws still leaves later tests with the real console streams.
 */
package main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs GameRunner.main with the given lines on System.in and keeps what it printed.
 */
final class Console {

	final String out;
	final String err;

	private Console(String out, String err) {
		this.out = out;
		this.err = err;
	}

	static Console run(String input, String... args) {
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		PrintStream oldErr = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(out, true));
			System.setErr(new PrintStream(err, true));
			GameRunner.main(args);
		} finally {
			System.setIn(oldIn);
			System.setOut(oldOut);
			System.setErr(oldErr);
		}
		return new Console(out.toString(), err.toString());
	}
}
