package game;

import board.Peg;

/**
 * Player channel used by GameMaster; any exception from readRequest ends the game with the maximum
 * score.
 */
public interface GameIO {
    /**
     * Reports the setup of a new game to the player.
     * 
     * @param colorList
     *            colors used in this game
     * @param numPegs
     *            number of pegs per guess
     */
    void reportNewGame(Peg.PegColor[] colorList, int numPegs);
    
    /**
     * @return the request submitted by the player; may throw
     *         RuntimeException for unexpected requests
     */
    Object readRequest();
    
    /**
     * Writes the result of a board guess to the player.
     */
    void writeBoardGuessResponse(MastermindGuessResult result);
}
