/*
 * Wraps a message as an object holding a Command string and an Args object, the layout
 * MessageUnmarshaler expects.
 */
package game.json;

import json.marshaler.Marshaler;
import json.parser.JsonObject;
import json.parser.JsonString;
import json.parser.JsonValue;

public class MessageMarshaler implements Marshaler<Message> {

    @Override
    public JsonValue marshal(Message value) {
        // The command's toString gives the wire name that parseCommand matches.
        JsonString cmd = new JsonString(value.getCommand().toString());
        JsonObject args = value.marshalArgs();
        JsonObject message = new JsonObject();
        message.setField("Command", cmd);
        message.setField("Args", args);
        return message;
    }

}
