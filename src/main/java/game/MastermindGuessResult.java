/*
 * Exposes a ResultsArray in the game package by forwarding each getter, so GameMaster and GameIO
 * can read the outcome of a guess.
 */
package game;

import board.ResultsArray;

public final class MastermindGuessResult {
    private final ResultsArray guessResult;
    
    public MastermindGuessResult(ResultsArray guessResult) {
        this.guessResult = guessResult;
    }
    
    public boolean getCorrectGuess() {
        return guessResult.getCorrectGuess();
    }
    
    public int getCorrectPegGuesses() {
        return guessResult.getCorrectPegGuesses();
    }
    
    public int getCorrectColorGuesses() {
        return guessResult.getCorrectColorGuesses();
    }
}
