// Stands in for the host SDK's read-only properties: a value for each property name.
package com.bralatix.sdk.props;

public interface GetProperty {
    String getProperty(String name);
}
