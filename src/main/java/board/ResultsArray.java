/*
 * Outcome of scoring one guess: whether every peg was placed exactly, how many pegs match color
 * and position, and how many match color only.
 */
package board;

public class ResultsArray {
	
	private boolean correctGuess;
	private int correctPegGuesses;
	private int correctColorGuesses;
	
	public ResultsArray(boolean correctGuess, int correctPegGuesses, int correctColorGuesses) {
		this.correctGuess = correctGuess;
		this.correctPegGuesses = correctPegGuesses;
		this.correctColorGuesses = correctColorGuesses;
	}
	
	public boolean getCorrectGuess() {
		return correctGuess;
	}
	
	public int getCorrectPegGuesses() {
		return correctPegGuesses;
	}
	
	public int getCorrectColorGuesses() {
		return correctColorGuesses;
	}

}
