/*
 * Immutable pair of counts for one guess: pegs right in color and position, and pegs right in
 * color only.
 */
package game;

public final class BoardGuessResult {
    private final int correctPegs;
    private final int correctColors;
    
    public BoardGuessResult(int correctPegs, int correctColors) {
        this.correctPegs = correctPegs;
        this.correctColors = correctColors;
    }
    
    public int getCorrectPegs() {
        return correctPegs;
    }
    
    public int getCorrectColors() {
        return correctColors;
    }
}
