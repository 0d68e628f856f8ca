/*
 * Defines the peg colors and a peg that pairs one color with a guessed flag, which Board uses
 * while scoring a guess. Color names convert both ways: toString gives the uppercase name and
 * returnPegColorEnum parses it back. The JSON messages rely on this round trip.
 */
package board;

public class Peg {
    
    /**
     * Declaration order matters because Board and Game use the first numColors constants, so six
     * colors means BLUE, GREEN, WHITE, PINK, ORANGE and BLACK.
     */
    public enum PegColor {
        BLUE {
            @Override
            public String toString() {
                return "BLUE";
	        }
        }, 
        GREEN {
            @Override
            public String toString() {
                return "GREEN";
            }
        },
        WHITE {
            @Override
            public String toString() {
                return "WHITE";
            }
        }, 
        PINK {
            @Override
            public String toString() {
                return "PINK";
            }
        },
        ORANGE {
            @Override
            public String toString() {
                return "ORANGE";
            }
        }, 
        BLACK {
            @Override
            public String toString() {
                return "BLACK";
            }
        },
        RED {
            @Override
            public String toString() {
                return "RED";
            }
        }, 
        YELLOW {
            @Override
            public String toString() {
                return "YELLOW";
            }
        },
        PURPLE {
            @Override
            public String toString() {
                return "PURPLE";
            }
        };

        /**
         * Matching is exact and case-sensitive, so "blue" throws InvalidColorException, and a null
         * name makes the switch throw NullPointerException.
         */
        public static PegColor returnPegColorEnum(String color) throws InvalidColorException {
            switch (color) {
                case "BLUE":
                    return BLUE;
                case "GREEN":
                    return GREEN;
                case "WHITE":
                    return WHITE;
                case "PINK":
                    return PINK;
                case "ORANGE":
                    return ORANGE;
                case "BLACK":
                    return BLACK;
                case "RED":
                    return RED;
                case "YELLOW":
                    return YELLOW;
                case "PURPLE":
                    return PURPLE;
            }
            throw new InvalidColorException("color not valid: " + color);
        }
        
    }
    
    private final PegColor color;
    /**
     * Set only by Board during scoring, which resets it to false before returning.
     */
    private boolean wasGuessed;
    
    /**
     * Creates a peg of the given color that has not been guessed yet.
     */
    public Peg(PegColor c) {
        this.color = c;
        this.wasGuessed = false;
    }
    
    public PegColor getColor() {
        return this.color;
    }
    
    /**
     * Reference comparison is enough because each enum constant is a single instance.
     */
    public boolean isColor(PegColor c) {
        if (this.color == c)
            return true;
        return false;
    }
    
    public void setWasGuessed(boolean guessed) {
    	this.wasGuessed = guessed;
    }
    
    public boolean getWasGuessed() {
    	return wasGuessed;
    }
}
