// Stands in for the host SDK's entry: a content, such as a contact, with its properties.
package com.bralatix.sdk;

import com.bralatix.sdk.props.GetProperty;

public interface Entry {
    GetProperty getProperties();
}
