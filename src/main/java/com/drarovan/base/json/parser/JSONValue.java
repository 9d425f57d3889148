/*
 * Holds one JSON value as a plain Java object and converts or serializes it. Each as method checks
 * the held type and, on a mismatch, throws a type-specific exception carrying the value's text.
 * write recurses through strings, objects and arrays, using writeAll for the bracketed forms. Any
 * other value, such as a number, boolean or null, is printed through its string form.
 */
package com.drarovan.base.json.parser;

import java.util.Map;

public class JSONValue {
    public JSONValue(final Object value) {
        this.value = value;
    }

    public String asString() throws NotAStringValueException {
        if (value instanceof String)
            return (String) value;
        throw new NotAStringValueException(String.valueOf(value));
    }

    /**
     * Only a Long that fits in 32 bits converts. For example, 5L passes, but 3000000000L fails
     * because its intValue differs; a Double such as 5.0 fails too.
     */
    public int asInt() throws NotAnInt32ValueException {
        if (value instanceof Long && (Long) value == ((Long) value).intValue())
            return ((Long) value).intValue();
        throw new NotAnInt32ValueException(String.valueOf(value));
    }

    public long asLong() throws NotAnInt64ValueException {
        if (value instanceof Long)
            return (Long) value;
        throw new NotAnInt64ValueException(String.valueOf(value));
    }

    /**
     * Any Number is accepted, so Long values widen to double.
     */
    public double asDouble() throws NotANumericValueException {
        if (value instanceof Number)
            return ((Number) value).doubleValue();
        throw new NotANumericValueException(String.valueOf(value));
    }

    public boolean asBoolean() throws NotABooleanValueException {
        if (value instanceof Boolean)
            return (Boolean) value;
        throw new NotABooleanValueException(String.valueOf(value));
    }

    public JSONObject asObject() throws NotAnObjectException {
        if (value instanceof JSONObject)
            return (JSONObject) value;
        throw new NotAnObjectException(String.valueOf(value));
    }

    public JSONArray asArray() throws NotAnArrayException {
        if (value instanceof JSONArray)
            return (JSONArray) value;
        throw new NotAnArrayException(String.valueOf(value));
    }

    /**
     * indent is the prefix for the current level; in pretty mode each level of nesting adds two
     * spaces.
     */
    void write(final StringBuilder out, final boolean pretty, final String indent) {
        if (value instanceof String)
            writeString(out, (String) value);
        else if (value instanceof JSONObject) {
            final Map<String, JSONValue> members = ((JSONObject) value).members;
            writeAll(out, pretty, indent, '{', '}', members.size(), members.entrySet(), (entry, inner) -> {
                writeString(out, entry.getKey());
                out.append(pretty ? ": " : ":");
                entry.getValue().write(out, pretty, inner);
            });
        }
        else if (value instanceof JSONArray) {
            final JSONArray array = (JSONArray) value;
            writeAll(out, pretty, indent, '[', ']', array.values.size(), array.values, (element, inner) ->
                element.write(out, pretty, inner));
        }
        else
            out.append(value);
    }

    /**
     * Commas go only between items, and in pretty mode each item starts a new line at the deeper
     * indent. The closing line break is skipped when count is zero, so empty containers print as
     * {} or [].
     */
    private static <T> void writeAll(final StringBuilder out, final boolean pretty, final String indent, final char open,
        final char close, final int count, final Iterable<T> items, final java.util.function.BiConsumer<T, String> writer)
    {
        final String inner = indent + "  ";
        out.append(open);
        boolean first = true;
        for (final T item : items) {
            if (!first)
                out.append(',');
            first = false;
            if (pretty)
                out.append('\n').append(inner);
            writer.accept(item, inner);
        }
        // For example, an object holding a set to 1 prints in pretty mode as {, a newline, two
        // spaces and "a": 1, then a newline and }.
        if (pretty && count > 0)
            out.append('\n').append(indent);
        out.append(close);
    }

    private static void writeString(final StringBuilder out, final String s) {
        out.append('"');
        for (final char c : s.toCharArray()) {
            if (c == '"' || c == '\\')
                out.append('\\').append(c);
            else if (c == '\n')
                out.append("\\n");
            else if (c < 0x20)
                out.append(String.format("\\u%04x", (int) c));
            else
                out.append(c);
        }
        out.append('"');
    }

    /**
     * Package-visible; JSONObject.getObjectOrNull checks it for null directly.
     */
    final Object value;
}
