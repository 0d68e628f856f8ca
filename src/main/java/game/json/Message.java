package game.json;

import json.parser.JsonObject;

/**
 * Wire message: getCommand supplies the Command name and marshalArgs the Args object.
 */
public interface Message {
    /**
     * Returns the corresponding command for this message.
     */
    Command getCommand();
    
    /**
     * Marshals the arguments for this message type, excluding its command
     * name.
     */
    JsonObject marshalArgs();
}
