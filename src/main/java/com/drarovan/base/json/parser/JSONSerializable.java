/*
 * toJson creates an empty JSONObject and lets subclasses fill it by overriding writeFields.
 */
package com.drarovan.base.json.parser;

public abstract class JSONSerializable {
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        writeFields(json);
        return json;
    }

    protected void writeFields(final JSONObject json) {
    }
}
