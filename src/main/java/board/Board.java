/*
 * Keeps a hidden random row of pegs and scores guesses against it. setPegs must run before any
 * scoring. determineResultsOfGuess marks matched pegs through their guessed flag and clears every
 * flag before returning, so no marks carry over to the next guess.
 */
package board;

import java.util.Random;

public class Board {
	
	private final Peg pegs[];
	private final Peg.PegColor colorList[];
	private final Random gen;
	
	public Board(Random gen, int numPegs, int numColors) {
		this.gen = gen;
		this.pegs = new Peg[numPegs];
		this.colorList = new Peg.PegColor[numColors];
		int counter = 0;
		// Takes the first numColors enum constants in declaration order. If numColors exceeds the
		// enum's nine constants, the extra slots stay null.
		for (Peg.PegColor col : Peg.PegColor.values()) {
			if (counter >= numColors)
				break;
			colorList[counter] = col;
			counter++;
		}
	}
	
	public String isValidColors(Peg.PegColor[] guessedPegColors) {
		boolean colorCheck = false;
		for (Peg.PegColor submittedCol : guessedPegColors) {
			for (Peg.PegColor col : this.colorList) {
				if (submittedCol == col) {
					colorCheck = true;
					break;
				}
			}
			if (!colorCheck)
				return "invalid peg guess request: peg not used in this round: " + submittedCol.toString();
			colorCheck = false;
		}
		return null;
	}
	
	public void setPegs() {
		for (int i = 0; i < pegs.length; i++) {
			// A numColors of zero makes Random.nextInt throw here.
			pegs[i] = new Peg(colorList[gen.nextInt(colorList.length)]);
		}
	}
	
	private void setAllGuessedToFalse() {
		for (int i = 0; i < pegs.length; i++) {
			pegs[i].setWasGuessed(false);
		}
	}
	
	/**
	 * Expects guessArray to be no longer than the hidden row, which Game.isValidGuess ensures.
	 * Example: row BLUE GREEN BLUE RED against guess BLUE BLUE RED WHITE gives one exact match at
	 * slot 0. The second pass then matches BLUE to slot 2 and RED to slot 3, giving two color-only
	 * matches.
	 */
	public ResultsArray determineResultsOfGuess(Peg.PegColor[] guessArray) {
		int numCorrectPegGuesses = 0;
		int numCorrectColorGuesses = 0;
		Peg[] guessedPegObjs = new Peg[guessArray.length];
		//check the correct pegs (right color in the right location)
		for (int i = 0; i < guessArray.length; i++) {
			guessedPegObjs[i] = new Peg(guessArray[i]);
			if (pegs[i].isColor(guessArray[i])) {
				numCorrectPegGuesses++;
				pegs[i].setWasGuessed(true);
				guessedPegObjs[i].setWasGuessed(true);
			}
		}
		
		//check the correct colors (right color, but not location)
		for (int i = 0; i < guessArray.length; i++) { //for each user guess peg
			for (int j = 0; j < pegs.length; j++) { //traverse and check for a correct match that was not already guessed
				// The two flags keep a peg on either side from being counted twice.
				if (pegs[j].isColor(guessArray[i]) && !pegs[j].getWasGuessed() && !guessedPegObjs[i].getWasGuessed()) {
					numCorrectColorGuesses++;
					pegs[j].setWasGuessed(true);
					guessedPegObjs[i].setWasGuessed(true);
					break; 
				}
			}
		}
		setAllGuessedToFalse();
		return new ResultsArray((numCorrectPegGuesses == guessArray.length), numCorrectPegGuesses, numCorrectColorGuesses);
	}

}
