/*
 * An ordered list of JSON values that can be turned into a typed Java array. Each element is first
 * read as a JSON object and then passed to a converter supplied by the caller.
 */
package com.drarovan.base.json.parser;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class JSONArray {
    @FunctionalInterface
    public interface Converter<T> {
        T convert(JSONObject json)
            throws NotABooleanValueException, NotAByteValueException, NotANumericValueException, NotAStringValueException, NotAnArrayException, NotAnInt16ValueException, NotAnInt32ValueException, NotAnInt64ValueException, NotAnObjectException, ValueNotFoundException;
    }

    /**
     * Reflection is needed here because a generic array cannot be created directly. Element i of
     * the result is the converter's output for value i. A value that is not an object throws
     * NotAnObjectException, which aborts the whole conversion.
     */
    public <T> T[] toArray(final Converter<T> converter, final Class<T> type)
        throws NotABooleanValueException, NotAByteValueException, NotANumericValueException, NotAStringValueException, NotAnArrayException, NotAnInt16ValueException, NotAnInt32ValueException, NotAnInt64ValueException, NotAnObjectException, ValueNotFoundException
    {
        @SuppressWarnings("unchecked")
        final T[] result = (T[]) Array.newInstance(type, values.size());
        for (int i = 0; i < result.length; i++)
            result[i] = converter.convert(values.get(i).asObject());
        return result;
    }

    /**
     * Package-visible so that JSONValue and JSONSerializableArray can fill and read the list
     * directly.
     */
    final List<JSONValue> values = new ArrayList<>();
}
