/*
 * Maps field names to JSON values and prints them as an object, passing each name through
 * JsonString so names get the same quoting and escaping as string values.
 */
package json.parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.StringUtil;

/**
 * A JSON object; fields keep the order in which they were first set.
 */
public final class JsonObject implements JsonValue {

	private final Map<String, JsonValue> fields = new LinkedHashMap<>();

	/**
	 * Setting a name again replaces its value.
	 */
	public void setField(String name, JsonValue value) {
		// LinkedHashMap leaves a replaced name at its first position, so printing order follows
		// the first time each name was set.
		fields.put(name, value);
	}

	/**
	 * Returns null when the field is absent.
	 */
	public JsonValue getField(String name) {
		return fields.get(name);
	}

	@Override
	public String toString() {
		List<String> members = new ArrayList<>();
		for (Map.Entry<String, JsonValue> field : fields.entrySet()) {
			members.add(new JsonString(field.getKey()) + ":" + field.getValue());
		}
		return "{" + StringUtil.join(",", members) + "}";
	}
}
