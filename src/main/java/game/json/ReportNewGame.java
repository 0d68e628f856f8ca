/*
 * Describes the setup of a new game as a REPORT_NEW_GAME message whose arguments marshal to a JSON
 * object holding a ColorList array of color strings and a numeric PegCount.
 */
package game.json;

import json.parser.JsonArray;
import json.parser.JsonNumber;
import json.parser.JsonObject;
import json.parser.JsonString;

public final class ReportNewGame implements Message {

	private final String[] colorList;
	private final int pegCount;

	public ReportNewGame(String[] colorList, int pegCount) {
		this.colorList = colorList;
		this.pegCount = pegCount;
	}

	@Override
	public Command getCommand() {
		return Command.REPORT_NEW_GAME;
	}

	@Override
	public JsonObject marshalArgs() {
		JsonArray arr = new JsonArray();
		JsonNumber pegCount = new JsonNumber(this.pegCount);
		// Colors are appended in array order, so the JSON list keeps the caller's ordering.
		for (String color : colorList) {
			arr.addValue(new JsonString(color));
		}

		JsonObject obj = new JsonObject();
		obj.setField("ColorList", arr);
		obj.setField("PegCount", pegCount);

		return obj;
	}
}
