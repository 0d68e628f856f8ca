package game;

import java.util.Random;

/**
 * Factory for games that all share one peg count and one color count.
 */
public class GameLibrary {
    
    public final Random random;
    public final int pegCount;
    public final int colorCount;
    
    /**
     * Constructs a new game library.
     * @param seed random seed
     * @param pegCount number of pegs (the board's number of positions)
     * @param colorCount number of colors (the universe of pegs to use per guess)
     */
    public GameLibrary(int seed, int pegCount, int colorCount) {
        // A fixed seed gives the same sequence of secrets on every run.
        random = new Random(seed);
        this.pegCount = pegCount;
        this.colorCount = colorCount;
    }
    
    /**
     * Unseeded, so games differ between runs.
     */
    public GameLibrary(int pegCount, int colorCount) {
        random = new Random();
        this.pegCount = pegCount;
        this.colorCount = colorCount;
    }
    /**
     * Constructs a new game library with original game conditions (4 pegs, 6 colors).
     * @param seed random seed
     */
    public GameLibrary(int seed) {
        random = new Random(seed);
        pegCount = 4;
        colorCount = 6;
    }
    
    /**
     * Constructs a new game library with original game conditions (4 pegs, 6 colors).
     * Generated games will not be deterministic across runs.
     */
    public GameLibrary() {
        random = new Random();
        pegCount = 4;
        colorCount = 6;
    }
    
    /**
     * Returns a new game (relative to the constructor arguments).
     */
    public Game newGame() {
        // Each game gets its own Random seeded from the library's generator, so games do not share
        // random state.
        return new Game(new Random(random.nextInt()), pegCount, colorCount);
    }
    
}
