/*
 * Holds one guessed row; the array reference is kept as given, not copied.
 */
package game;

import board.Peg;

public final class MastermindGuess {
    private final Peg.PegColor[] pegColorsGuessed;
    
    public MastermindGuess(Peg.PegColor[] pegColorsGuessed) {
        this.pegColorsGuessed = pegColorsGuessed;
    }
    
    public Peg.PegColor[] getPegColorsGuessed() {
        return pegColorsGuessed;
    }
}
