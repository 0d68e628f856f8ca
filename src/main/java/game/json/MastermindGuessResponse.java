package game.json;

import json.parser.JsonBoolean;
import json.parser.JsonNumber;
import json.parser.JsonObject;

/**
 * Message for the result of a Mastermind guess response.
 * 
 * Input message arguments:
 * <pre>
 * boolean Correct - right or wrong guess
 * int CorrectPegs - number of pegs correctly identified (color and position)
 * int CorrectPegColors - number of correct colors identified (maybe the wrong position)
 * </pre>
 */

public final class MastermindGuessResponse implements Message {
    /**
     * Correct is true only when every peg was an exact match.
     */
    private final boolean correct;
    private final int correctPegs;
    private final int correctColors;
    
    /**
     * Counts are stored as given, with no range check against the peg count.
     */
    public MastermindGuessResponse(boolean correct, int correctPegs, int correctColors) {
    	this.correct = correct;
        this.correctPegs = correctPegs;
        this.correctColors = correctColors;
    }
    
    public boolean isCorrect() {
        return correct;
    }
    
    public int getCorrectPegs() {
        return correctPegs;
    }
    
    public int getCorrectColors() {
        return correctColors;
    }
    
    @Override
    public Command getCommand() {
        return Command.MASTERMIND_GUESS_RESPONSE;
    }
    
    /**
     * Field names must match what Command.MASTERMIND_GUESS_RESPONSE reads back; correctColors is
     * sent as CorrectPegColors.
     */
    @Override
    public JsonObject marshalArgs() {
        JsonObject obj = new JsonObject();
        obj.setField("Correct", new JsonBoolean(correct));
        obj.setField("CorrectPegs", new JsonNumber(correctPegs));
        obj.setField("CorrectPegColors", new JsonNumber(correctColors));
        return obj;
    }
}
