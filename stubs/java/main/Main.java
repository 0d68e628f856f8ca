// Stands in for a Java submission: a small Mastermind player for the grader's -java runner,
// built with the JDK alone. It guesses, in order, the first code that agrees with every answer
// received so far.
package main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Main {

	/** Reads the whole number that follows "key": in a message line. */
	private static int numberField(String line, String key) {
		Matcher m = Pattern.compile("\"" + key + "\":(\\d+)").matcher(line);
		return m.find() ? Integer.parseInt(m.group(1)) : -1;
	}

	private static int[] score(int[] code, int[] guess, int colorCount) {
		int exact = 0, common = 0;
		int[] inCode = new int[colorCount], inGuess = new int[colorCount];
		for (int i = 0; i < code.length; i++) {
			exact += code[i] == guess[i] ? 1 : 0;
			inCode[code[i]]++;
			inGuess[guess[i]]++;
		}
		for (int c = 0; c < colorCount; c++) {
			common += Math.min(inCode[c], inGuess[c]);
		}
		return new int[] { exact, common - exact };
	}

	/** Steps code to the next one in order; false once every code has been passed. */
	private static boolean advance(int[] code, int colorCount) {
		for (int i = code.length - 1; i >= 0; i--) {
			if (++code[i] < colorCount) {
				return true;
			}
			code[i] = 0;
		}
		return false;
	}

	public static void main(String[] args) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line = in.readLine();
		if (line == null) {
			return;
		}
		List<String> colors = new ArrayList<>();
		Matcher list = Pattern.compile("\"ColorList\":\\[(.*?)\\]").matcher(line);
		list.find();
		Matcher name = Pattern.compile("\"([^\"]*)\"").matcher(list.group(1));
		while (name.find()) {
			colors.add(name.group(1));
		}
		int colorCount = colors.size();
		int[] code = new int[numberField(line, "PegCount")];
		List<int[]> guesses = new ArrayList<>();
		List<int[]> answers = new ArrayList<>();
		boolean more = colorCount > 0 || code.length == 0;
		while (more) {
			boolean fits = true;
			for (int i = 0; fits && i < guesses.size(); i++) {
				int[] result = score(code, guesses.get(i), colorCount);
				fits = result[0] == answers.get(i)[0] && result[1] == answers.get(i)[1];
			}
			if (fits) {
				List<String> row = new ArrayList<>();
				for (int peg : code) {
					row.add("\"" + colors.get(peg) + "\"");
				}
				System.out.println("{\"Command\":\"RequestMastermindGuess\",\"Args\":{\"BoardRow\":["
						+ String.join(",", row) + "]}}");
				System.out.flush();
				line = in.readLine();
				if (line == null) {
					return;
				}
				guesses.add(code.clone());
				answers.add(new int[] { numberField(line, "CorrectPegs"), numberField(line, "CorrectPegColors") });
			}
			more = advance(code, colorCount);
		}
	}
}
