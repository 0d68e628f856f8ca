/*
 * Holds JSON values in a list and prints them as a bracketed, comma-separated array, each element
 * by its own toString, so nested values print in turn.
 */
package json.parser;

import java.util.ArrayList;
import java.util.List;

import util.StringUtil;

/**
 * A JSON array; values keep the order in which they were added.
 */
public final class JsonArray implements JsonValue {

	private final List<JsonValue> values = new ArrayList<>();

	public void addValue(JsonValue value) {
		values.add(value);
	}

	public JsonValue getValue(int index) {
		return values.get(index);
	}

	public int length() {
		return values.size();
	}

	@Override
	public String toString() {
		return "[" + StringUtil.join(",", values) + "]";
	}
}
