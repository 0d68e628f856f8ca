package game.json;

import json.unmarshaler.JsonTypeMismatchException;

/**
 * JSON exception for command-field errors in the Mastermind protocol.
 */
class JsonCommandFieldException extends JsonTypeMismatchException {
    /**
     * Produces "Error unmarshaling <command> field <field>: <error>", so every protocol error
     * names its command and field.
     */
    public JsonCommandFieldException(String commandName, String fieldName, String error) {
        super("Error unmarshaling " + commandName + " field " + fieldName + ": " + error);
    }
}
