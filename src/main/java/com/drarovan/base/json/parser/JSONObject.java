/*
 * A JSON object held as an insertion-ordered map from member name to JSONValue. Each typed getter
 * looks up a member and delegates to the matching JSONValue conversion. A missing name throws
 * ValueNotFoundException, and a value of the wrong type throws that conversion's exception. The
 * put overloads wrap each value in a JSONValue and replace any earlier member with the same name.
 * toJSONString serializes the whole tree through JSONValue.write.
 */
package com.drarovan.base.json.parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JSONObject {
    public boolean has(final String name) {
        return members.containsKey(name);
    }

    public int size() {
        return members.size();
    }

    /**
     * Builds a fresh list in insertion order each call, so adding to or removing from it leaves
     * this object unchanged.
     */
    public List<JSONMember> getMembers() {
        final List<JSONMember> list = new ArrayList<>();
        for (final Map.Entry<String, JSONValue> entry : members.entrySet())
            list.add(new JSONMember(entry.getKey(), entry.getValue()));
        return list;
    }

    public String getString(final String name) throws NotAStringValueException, ValueNotFoundException {
        return get(name).asString();
    }

    public int getInt(final String name) throws NotAnInt32ValueException, ValueNotFoundException {
        return get(name).asInt();
    }

    public long getLong(final String name) throws NotAnInt64ValueException, ValueNotFoundException {
        return get(name).asLong();
    }

    public double getDouble(final String name) throws NotANumericValueException, ValueNotFoundException {
        return get(name).asDouble();
    }

    public boolean getBoolean(final String name) throws NotABooleanValueException, ValueNotFoundException {
        return get(name).asBoolean();
    }

    public JSONArray getArray(final String name) throws NotAnArrayException, ValueNotFoundException {
        return get(name).asArray();
    }

    /**
     * Unlike the other getters, an absent member or one holding null returns null instead of
     * throwing. A present value that is not an object still throws NotAnObjectException.
     */
    public JSONObject getObjectOrNull(final String name) throws NotAnObjectException {
        final JSONValue value = members.get(name);
        return value == null || value.value == null ? null : value.asObject();
    }

    public void put(final String name, final String value) {
        members.put(name, new JSONValue(value));
    }

    public void put(final String name, final long value) {
        members.put(name, new JSONValue(value));
    }

    public void put(final String name, final double value) {
        members.put(name, new JSONValue(value));
    }

    public void put(final String name, final boolean value) {
        members.put(name, new JSONValue(value));
    }

    public void put(final String name, final JSONObject value) {
        members.put(name, new JSONValue(value));
    }

    public void put(final String name, final JSONSerializableArray value) {
        members.put(name, new JSONValue(value.array));
    }

    /**
     * Wraps this object in a JSONValue so the shared writer handles it, starting at the outermost
     * level with no indentation.
     */
    public String toJSONString(final boolean pretty) {
        final StringBuilder out = new StringBuilder();
        new JSONValue(this).write(out, pretty, "");
        return out.toString();
    }

    private JSONValue get(final String name) throws ValueNotFoundException {
        final JSONValue value = members.get(name);
        if (value == null)
            throw new ValueNotFoundException(name);
        return value;
    }

    /**
     * LinkedHashMap keeps members in insertion order, which is also the order they are serialized
     * in. JSONValue reads this field directly.
     */
    final Map<String, JSONValue> members = new LinkedHashMap<>();
}
