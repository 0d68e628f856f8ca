/*
 * Names the three message commands of the JSON protocol and turns each command's Args object into
 * its message object. MessageUnmarshaler finds a constant with parseCommand, which matches against
 * toString, and then calls its unmarshal. The same toString values are the names MessageMarshaler
 * writes. Each unmarshal checks field presence, then type, then value, and reports the first
 * problem as a JsonCommandFieldException naming the command and field.
 */
package game.json;

import board.InvalidColorException;
import board.Peg;

import json.parser.JsonArray;
import json.parser.JsonBoolean;
import json.parser.JsonNumber;
import json.parser.JsonObject;
import json.parser.JsonString;
import json.parser.JsonValue;
import json.unmarshaler.JsonTypeMismatchException;

enum Command {
    REPORT_NEW_GAME {
        @Override
        Object unmarshal(JsonObject obj) throws JsonTypeMismatchException {
            // Absent fields come back null here and are reported before any type check.
            JsonValue colorListValue = obj.getField("ColorList");
            JsonValue pegCountValue = obj.getField("PegCount");
            
            if (colorListValue == null) {
                throw new JsonCommandFieldException("ReportNewGame", "ColorList", "not found");
            }
            if (pegCountValue == null) {
                throw new JsonCommandFieldException("ReportNewGame", "PegCount", "not found");
            }
            // PegCount must be a JSON number, so a quoted "4" is rejected here.
            if (!(pegCountValue instanceof JsonNumber)) {
                throw new JsonCommandFieldException("ReportNewGame", "pegCountValue", "not an integer: " + pegCountValue);
            }
            JsonNumber pegCountField = (JsonNumber) pegCountValue;
            int pegs;
            try {
                // The number is read from its text form, so text that is not a plain int, such as
                // one with a fraction part or one beyond int range, becomes a field exception.
                pegs = Integer.parseInt(pegCountField.toString());
            } catch (NumberFormatException ex) {
                throw new JsonCommandFieldException("ReportNewGame", "pegs", "not an integer: " + pegCountField);
            }
            // ColorList entries are only checked to be strings. Unlike BoardRow, they are not
            // matched against the peg colors.
            String arr[] = unmarshalStringArray(colorListValue, "ReportNewGame", "ColorList");
            return new ReportNewGame(arr, pegs);
        }
        
        @Override
        public String toString() {
            return "ReportNewGame";
        }
    },
    REQUEST_MASTERMIND_GUESS {
        @Override
        Object unmarshal(JsonObject obj) throws JsonTypeMismatchException {
            JsonValue boardRowValue = obj.getField("BoardRow");
            
            // A missing BoardRow is reported before its type is checked.
            if (boardRowValue == null) {
                throw new JsonCommandFieldException(
                        "RequestMastermindGuess", "BoardRow", "not found");
            }
            String[] stringArr = unmarshalStringArray(boardRowValue, "RequestMastermindGuess", "BoardRow");
            // Names are converted one by one. The first name that returnPegColorEnum rejects
            // aborts the whole row, and an empty BoardRow gives an empty row.
            Peg.PegColor[] arr = new Peg.PegColor[stringArr.length];
            for (int i = 0; i < stringArr.length; i++) {
                try {
                    arr[i] = Peg.PegColor.returnPegColorEnum(stringArr[i]);
                } catch (InvalidColorException ex) {
                    throw new JsonCommandFieldException("RequestMastermindGuess", "BoardRow", "non-pegColor element: " + stringArr[i]);
                }
            }
            // The row's length is not checked here; Game.isValidGuess does that later.
            return new RequestMastermindGuess(arr);
        }
        
        @Override
        public String toString() {
            return "RequestMastermindGuess";
        }
    },
    MASTERMIND_GUESS_RESPONSE {
        @Override
        Object unmarshal(JsonObject obj) throws JsonTypeMismatchException {
            JsonValue correctValue = obj.getField("Correct");
            JsonValue correctPegsValue = obj.getField("CorrectPegs");
            JsonValue correctPegColorsValue = obj.getField("CorrectPegColors");
            
            // All three fields are checked for presence before any type, so a message that lacks
            // CorrectPegs and holds a bad Correct reports the missing field.
            if (correctPegsValue == null) {
                throw new JsonCommandFieldException("MastermindGuessResponse", "correctPegsValue", "not found");
            }
            if (correctPegColorsValue == null) {
                throw new JsonCommandFieldException("MastermindGuessResponse", "correctPegColorsValue", "not found");
            }
            if (correctValue == null) {
                throw new JsonCommandFieldException("MastermindGuessResponse", "correct", "not found");
            }
            if (!(correctPegsValue instanceof JsonNumber)) {
                throw new JsonCommandFieldException("MastermindGuessResponse", "correctPegsValue", "not an integer: " + correctPegsValue);
            }
            if (!(correctPegColorsValue instanceof JsonNumber)) {
                throw new JsonCommandFieldException("MastermindGuessResponse", "correctPegColorssValue", "not an integer: " + correctPegColorsValue);
            }
            // Correct must be a JSON boolean, not a number or a string such as "true".
            if (!(correctValue instanceof JsonBoolean)) {
                throw new JsonCommandFieldException("MastermindGuessResponse", "CorrectPegGuess", "not a Boolean: " + correctValue);
            }
            
            JsonBoolean correctField = (JsonBoolean) correctValue;
            JsonNumber correctPegsValueField = (JsonNumber) correctPegsValue;
            JsonNumber correctPegColorsValueField = (JsonNumber) correctPegColorsValue;
            int correctPegs;
            // Uses the same text-based int parsing as PegCount.
            try {
                correctPegs = Integer.parseInt(correctPegsValueField.toString());
            } catch (NumberFormatException ex) {
                throw new JsonCommandFieldException("MastermindGuessResponse", "correctPegs", "not an integer: " + correctPegsValueField);
            }
            int correctPegColors;
            try {
                correctPegColors = Integer.parseInt(correctPegColorsValueField.toString());
            } catch (NumberFormatException ex) {
                throw new JsonCommandFieldException("MastermindGuessResponse", "correctPegColors", "not an integer: " + correctPegColorsValueField);       
            }
            
            return new MastermindGuessResponse(correctField.getValue(), correctPegs, correctPegColors);
        }
        
        @Override
        public String toString() {
            return "MastermindGuessResponse";
        }
    };
    
    /**
     * Unmarshal a generic command under this type.
     * 
     * @param jsonObj json message arguments
     * @return generic command object, of the type corresponding to this
     *         command
     * @throws JsonTypeMismatchException on an invalid command object
     */
    abstract Object unmarshal(JsonObject jsonObj) throws JsonTypeMismatchException;
    
    /**
     * Returns the string representation of this command.
     */
    @Override
    public abstract String toString();
    
    /**
     * Returns the command corresponding to the given name, or null if no such
     * command exists.
     */
    public static Command parseCommand(String name) {
        // Scans the constants, comparing toString values exactly. A null or unknown name finds no
        // match and yields null.
        for (Command cmd : values()) {
            if (cmd.toString().equals(name)) {
                return cmd;
            }
        }
        return null;
    }
    
    /**
     * Unmarshals a JSON value into a string array, or throws a
     * mismatch-exception if there is a problem
     */
    private static String[] unmarshalStringArray(JsonValue jsonValue, String commandName, String fieldName)
            throws JsonTypeMismatchException {
        // Rejects non-arrays first, then requires each element to be a JSON string. The first
        // offending element is named in the error, and an empty array yields an empty String
        // array.
        if (!(jsonValue instanceof JsonArray)) {
            throw new JsonCommandFieldException(commandName, fieldName, "not an array: " + jsonValue);
        }
        JsonArray jsonArr = (JsonArray) jsonValue;
        String[] arr = new String[jsonArr.length()];
        for (int i = 0; i < jsonArr.length(); i++) {
            JsonValue element = jsonArr.getValue(i);
            if (!(element instanceof JsonString)) {
                throw new JsonCommandFieldException(commandName, fieldName, "non-string element: " + element);
            }
            JsonString string = (JsonString) element;
            arr[i] = string.getValue();
        }
        return arr;
    }
}
