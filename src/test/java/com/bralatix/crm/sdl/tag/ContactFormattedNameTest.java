/*
 * Checks the tag by evaluating it against a scope built from a contact map and a one-entry
 * journal, then comparing what it writes. Each test passes its format under the journal name
 * "format".
 */
package com.bralatix.crm.sdl.tag;

import static org.junit.Assert.assertEquals;

import com.bralatix.sdk.sdl.Scope;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.junit.Test;

public class ContactFormattedNameTest {
    private static String eval(Map<String, String> contact, String attribute, String format)
            throws IOException {
        ContactFormattedName tag = new ContactFormattedName();
        if (attribute != null) {
            tag.setAttribute("formatJournalPropertyName", attribute);
        }
        StringWriter written = new StringWriter();
        // A null contact gives a scope with no current entry; otherwise the map's get serves as
        // the entry's properties.
        Scope scope = new Scope(contact == null ? null : () -> contact::get, Map.of("format", format)::get);
        tag.eval(scope, new PrintWriter(written));
        return written.toString();
    }

    @Test
    public void printsTheContactsNameInTheJournalsFormat() throws IOException {
        Map<String, String> contact = Map.of("crm_contact_sirname", "Yamada", "crm_contact_givenname", "Taro");
        assertEquals("Yamada Taro", eval(contact, "format", "%lastname% %firstname%"));
    }

    @Test
    public void mapsTokensDropsMissingValuesAndKeepsDoublePercent() throws IOException {
        Map<String, String> contact = Map.of("crm_contact_givenname_pronunciation", "ta",
                "crm_contact_middlename_pronunciation", "no", "crm_contact_sirname_pronunciation", "ya",
                "crm_contact_nickname", "T");
        // Missing middle name leaves the brackets empty, while "%%" and a trailing lone "%" are
        // written unchanged.
        assertEquals("ta no ya T [] 100%% (%", eval(contact, "format",
                "%firstpronunciation% %middlepronunciation% %lastpronunciation% %nickname% [%middlename%] 100%% (%"));
    }

    @Test
    public void printsNothingWithoutEntryAttributeOrFormat() throws IOException {
        Map<String, String> contact = Map.of("crm_contact_sirname", "Yamada");
        assertEquals("", eval(null, "format", "%lastname%"));
        assertEquals("", eval(contact, null, "%lastname%"));
        // The attribute names a journal property that holds no format.
        assertEquals("", eval(contact, "other", "%lastname%"));
        assertEquals("", eval(contact, "format", "  "));
    }
}
