/*
 * Renders a contact's name from a format string. The tag attribute names a journal property
 * holding the format, and each %body% placeholder in it is replaced with the matching property of
 * the current entry. Nothing is printed when there is no current entry or when the attribute or
 * format is blank.
 */
package com.bralatix.crm.sdl.tag;

import com.bralatix.sdk.Entry;
import com.bralatix.sdk.props.GetProperty;
import com.bralatix.sdk.sdl.Scope;
import com.bralatix.sdk.sdl.Tag;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * コンテンツのプロパティの値を組み込んだ書式を出力するタグです。<br>
 * プロパティの値を {@code "%?%"} 形式の文字列に組み込みます。<br>
 * ジャーナルのプロパティに書式を保持しておき、書式中の {@code "%property_name_body%"} の
 * "property_name_body" にコンテンツのプロパティの部分名を記述します。<br>
 *
 */
public final class ContactFormattedName extends Tag {
    /**
     * A placeholder body is one or more characters that are neither whitespace nor %, so "%first
     * name%" and "%%" print as literal text.
     */
    private static final Pattern PATTERN = Pattern.compile("%([^\\s%]+)%");

    /**
     * 指定された部分名に対応する実際のプロパティ名を返します。
     * 
     * @param propBody プロパティの部分名を指定します。
     * @return 対応するプロパティ名を返します。
     */
    private static final String getEntryPropertyName(String propBody) {
        // defaultString turns a null body into "" so the switch cannot throw.
        switch (StringUtils.defaultString(propBody)) {
            case "":
                return "";

            case "firstname":
                return "crm_contact_givenname";

            case "firstpronunciation":
                return "crm_contact_givenname_pronunciation";

            case "middlepronunciation":
                return "crm_contact_middlename_pronunciation";

            case "lastname":
                return "crm_contact_sirname";

            case "lastpronunciation":
                return "crm_contact_sirname_pronunciation";

            case "salutation":
                // continue
            case "middlename":
                // continue
            default:
                // For example, "salutation" maps to "crm_contact_salutation", while "lastname"
                // maps to the "sirname" property above.
                return "crm_contact_" + propBody;
        }
    }

    public final void eval(Scope scope, PrintWriter out) throws IOException {
        Entry contact = scope.getCurrentEntry();
        if (contact == null) return;
        String attributeValue = getAttributeValue("formatJournalPropertyName", scope, "");
        if (StringUtils.isBlank(attributeValue)) return;
        String formatBody = scope.getContext().getJournal().getJournalProperties().getProperty(attributeValue);
        if (StringUtils.isBlank(formatBody)) return;
        final GetProperty contactProp = contact.getProperties();
        int index = 0;
        // find(index) searches from the end of the previous match. For "%lastname% %firstname%"
        // this prints the surname value, " ", then the given-name value.
        for (Matcher m = PATTERN.matcher(formatBody); m.find(index); index = m.end()) {
            out.print(formatBody.substring(index, m.start()));
            String propBody = m.group(1);
            String propName = getEntryPropertyName(propBody);
            final String propValue = contactProp.getProperty(propName);
            // A missing property drops the placeholder entirely.
            if (propValue != null) {
                out.print(propValue);
            }
        }
        // Prints the text after the last placeholder, or the whole format if it has none.
        out.print(formatBody.substring(index));
    }
}
