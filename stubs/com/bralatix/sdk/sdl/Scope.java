// Stands in for the host SDK's SDL scope; it serves as its own context and journal.
package com.bralatix.sdk.sdl;

import com.bralatix.sdk.Entry;
import com.bralatix.sdk.props.GetProperty;

public class Scope {
    private final Entry currentEntry;
    private final GetProperty journalProperties;

    public Scope(Entry currentEntry, GetProperty journalProperties) {
        this.currentEntry = currentEntry;
        this.journalProperties = journalProperties;
    }

    public Entry getCurrentEntry() {
        return currentEntry;
    }

    public Scope getContext() {
        return this;
    }

    public Scope getJournal() {
        return this;
    }

    public GetProperty getJournalProperties() {
        return journalProperties;
    }
}
