package com.drarovan.base.json.parser;

/// An object that is written to JSON through its fields.
public abstract class JSONSerializable {
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        writeFields(json);
        return json;
    }

    protected void writeFields(final JSONObject json) {
    }
}
