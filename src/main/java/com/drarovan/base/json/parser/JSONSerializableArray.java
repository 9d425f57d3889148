/*
 * Converts each element to a JSONObject once, at construction, and stores the results as a
 * JSONArray in iteration order.
 */
package com.drarovan.base.json.parser;

import java.util.Collection;

public class JSONSerializableArray {
    public JSONSerializableArray(final Collection<? extends JSONSerializable> elements) {
        for (final JSONSerializable element : elements)
            array.values.add(new JSONValue(element.toJson()));
    }

    final JSONArray array = new JSONArray();
}
