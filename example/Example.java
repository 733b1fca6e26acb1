/*
 * Runs the contact-name tag once from the command line: the first argument is the journal's name
 * format, each later PROPERTY=VALUE argument becomes a contact property, and the formatted name is
 * printed on one line.
 */
import com.bralatix.crm.sdl.tag.ContactFormattedName;
import com.bralatix.sdk.sdl.Scope;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the host platform: {@code Example FORMAT [PROPERTY=VALUE ...]}
 */
public class Example {
    public static void main(String[] args) throws IOException {
        Map<String, String> contact = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            // The limit of 2 keeps any later '=' in the value, so a=b=c stores "b=c" under "a".
            String[] pair = args[i].split("=", 2);
            contact.put(pair[0], pair[1]);
        }
        Map<String, String> journal = Map.of("crm_contact_name_format", args[0]);
        ContactFormattedName tag = new ContactFormattedName();
        tag.setAttribute("formatJournalPropertyName", "crm_contact_name_format");
        PrintWriter out = new PrintWriter(System.out);
        tag.eval(new Scope(() -> contact::get, journal::get), out);
        out.println();
        // The writer wraps System.out without auto-flush, so nothing appears until this call.
        out.flush();
    }
}
