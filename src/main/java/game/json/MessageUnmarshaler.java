/*
 * Checks a message's outer shape and hands its Args to the Command named in it.
 */
package game.json;

import json.parser.JsonObject;
import json.parser.JsonString;
import json.parser.JsonValue;
import json.unmarshaler.JsonTypeMismatchException;
import json.unmarshaler.Unmarshaler;

/**
 * Message unmarshaler, which always produces a message object (ReportNewGame,
 * RequestMastermindGuess, MastermindGuessResponse), or throws an error.
 */
public class MessageUnmarshaler implements Unmarshaler<Object> {
    @Override
    public Object unmarshal(JsonValue value) throws JsonTypeMismatchException {
        // The top level must be a JSON object; arrays or scalars fail here.
        if (!(value instanceof JsonObject)) {
            throw new JsonTypeMismatchException("Invalid message: " + value);
        }
        JsonObject jsonObject = (JsonObject) value;
        JsonValue commandValue = jsonObject.getField("Command");
        // Both fields are checked for presence before their types, so a message lacking Args but
        // holding a numeric Command reports the missing Args.
        if (commandValue == null) {
            throw new JsonTypeMismatchException("Invalid message: missing Command");
        }
        JsonValue argsValue = jsonObject.getField("Args");
        if (argsValue == null) {
            throw new JsonTypeMismatchException("Invalid message: missing Args");
        }
        if (!(commandValue instanceof JsonString)) {
            throw new JsonTypeMismatchException("Invalid message: unknown Command: " + commandValue);
        }
        if (!(argsValue instanceof JsonObject)) {
            throw new JsonTypeMismatchException("Invalid message: malformed Args: " + argsValue);
        }
        JsonString commandString = (JsonString) commandValue;
        JsonObject argsObject = (JsonObject) argsValue;
        // Lookup is exact and case-sensitive, so "reportnewgame" counts as unknown.
        Command cmd = Command.parseCommand(commandString.getValue());    
        if (cmd == null) {
            throw new JsonTypeMismatchException("Invalid message: unknown Command: " + commandString);
        }
        // Field-level errors from the command surface as JsonCommandFieldException, a subtype of
        // JsonTypeMismatchException.
        return cmd.unmarshal(argsObject);
    }
}
