/*
 * Runs one game by reading guesses from a GameIO until the hidden row is found, turning every
 * failure into MAX_SCORE. run guards runHelper, which counts guesses and has Game validate and
 * score each one. A response is written only for wrong guesses.
 */
package game;

import java.util.NoSuchElementException;

public class GameMaster {
    /**
     * Maximum number of guesses for victory.
     */
    public static final int MAX_GUESSES = 300;
    
    /**
     * Maximum score to output (corresponding to a loss)
     */
    public static final int MAX_SCORE = 300;
    
    private final GameIO io;
    private boolean debugFlag = false;
    
    public GameMaster(GameIO gio, boolean debugFlag) {
        this.io = gio;
        this.debugFlag = debugFlag;
    }
    
    /**
     * Runs a single game and returns the score (number of guesses on success, or MAX_SCORE for failure)
     * 
     * @return number of guesses on success or MAX_SCORE
     */
    public int run(Game game) {
        try {
            return runHelper(game);
        } catch (NoSuchElementException e) {
            if (debugFlag) {
                e.printStackTrace();
            } else {
                System.err.println("ERROR - No input received by tester. Did "
                        + "your submission crash?");
            }
            return MAX_SCORE;
        } catch (Exception e) {
            if (!debugFlag) {
                System.err.println("The error below this line is unexpected - "
                        + "please see a mentor");
            }
            e.printStackTrace();
            return MAX_SCORE;
        }
    }
    
    private int runHelper(Game game) {
        int numGuesses = 0;
        while (true) {
            // Read the next request from the player
            Object obj = io.readRequest();
            MastermindGuess mastermindGuess = null;
            MastermindGuessResult mastermindGuessResult = null;
            if (obj instanceof MastermindGuess) {
                // Counted before validation, so guess 301 ends the game even if it would be right.
                // Since MAX_GUESSES equals MAX_SCORE, a win on guess 300 scores the same as a
                // loss.
                numGuesses++;
                if (numGuesses > MAX_GUESSES) {
                    System.err.println("too many guesses");
                    return MAX_SCORE;
                }
                mastermindGuess = (MastermindGuess) obj;
            } else {
                System.err.println("invalid request");
                return MAX_SCORE;
            }
            String errorString = game.isValidGuess(mastermindGuess.getPegColorsGuessed());
            if (errorString != null) {
            	System.err.println(errorString);
            	return MAX_SCORE;
            }
            mastermindGuessResult = new MastermindGuessResult(game.submitGuess(mastermindGuess.getPegColorsGuessed()));
		    // A correct guess returns the count so far, e.g. 3 after three guesses, and no
		    // response is written for it.
		    if (mastermindGuessResult.getCorrectGuess()) {
		        return numGuesses;
		    }
		    io.writeBoardGuessResponse(mastermindGuessResult);
        }
    }
    
}
