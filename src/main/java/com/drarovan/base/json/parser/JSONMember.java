/*
 * A name and value pair; JSONObject.getMembers builds these as snapshots of its map entries.
 */
package com.drarovan.base.json.parser;

public class JSONMember {
    JSONMember(final String name, final JSONValue value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public JSONValue getValue() {
        return value;
    }

    private final String name;
    private final JSONValue value;
}
