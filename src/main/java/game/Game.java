/*
 * Sets up one round of a given size and passes guess checking and scoring on to its Board.
 */
package game;

import board.Board;
import board.Peg;
import board.ResultsArray;

import java.util.Random;

public class Game {
	
	/**
	 * These fields are static, so constructing any Game replaces the board, colors and counts seen
	 * through every other Game instance.
	 */
	private static Peg.PegColor colors[];
	private static Board gameBoard;
	public static int pegCount;
	public static int colorCount;
	
	public Game(Random gen, int numPegs, int numColors) {
		pegCount = numPegs;
		colorCount = numColors;
		colors = new Peg.PegColor[numColors];
		gameBoard = new Board(gen, numPegs, numColors);
		int currentLength = 0;
		for (Peg.PegColor col : Peg.PegColor.values()) {
			if (currentLength < numColors) {
				colors[currentLength] = col;
				currentLength++;
			}
		}
		// Draws the hidden row, which submitGuess needs in place first.
		gameBoard.setPegs();
	}
	
	/**
	 * Returns null for a usable guess and a message otherwise. The length check runs first, then
	 * Board checks each color.
	 */
	public String isValidGuess(Peg.PegColor[] guessedPegColors) {
		if (guessedPegColors.length != pegCount)
	        return "invalid peg guess request: expected " + pegCount + " pegs, got " + guessedPegColors.length;
		return gameBoard.isValidColors(guessedPegColors);
	}
	
	public ResultsArray submitGuess(Peg.PegColor[] guessedPegs) {
		return gameBoard.determineResultsOfGuess(guessedPegs);
	}
	
	public int getPegCount() {
		return pegCount;
	}
	
	public int getColorCount() {
		return colorCount;
	}
	
	public Peg.PegColor[] getPegColors() {
		return colors;
	}

}
