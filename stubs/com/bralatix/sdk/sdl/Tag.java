// Stands in for the host SDK's SDL tag: the attributes written on the tag and its evaluation.
package com.bralatix.sdk.sdl;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

public abstract class Tag {
    private final Map<String, String> attributes = new HashMap<>();

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getAttributeValue(String name, Scope scope, String defaultValue) {
        return attributes.getOrDefault(name, defaultValue);
    }

    public abstract void eval(Scope scope, PrintWriter out) throws IOException;
}
