package solretia;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Turns decoded text into a MailMessage. Text without a mailto prefix becomes a one-address
 * message if EmailValidator accepts it, and null otherwise. A mailto URI yields comma-separated
 * recipients from the part before the question mark, plus to, cc, bcc, subject and body taken from
 * the query parameters.
 */
public final class MailtoUriParser extends UriParserBase {
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    @Override
    public MailMessage parse(DecodedResult result) {
        String query;
        String data = getText(result);
        // Only the all-lowercase and all-uppercase prefixes match. A mixed-case form such as
        // Mailto: falls through to the plain email check.
        if (!data.startsWith("mailto:".intern()) && !data.startsWith("MAILTO:".intern())) {
            return !EmailValidator.isValid(data) ? null : new MailMessage(data);
        }
        String nameString = data.substring(7);
        int queryStart = nameString.indexOf(63);
        if (queryStart >= 0) {
            query = nameString.substring(0, queryStart);
        } else {
            query = nameString;
        }
        try {
            // An address part that cannot be URL-decoded makes the whole parse return null.
            nameString = decodeUrl(query);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // An empty address part leaves tos null, so that the to parameter can supply recipients
        // instead.
        String[] tos = nameString.isEmpty() ? null : COMMA_PATTERN.split(nameString);
        Map<String, String> nameValues = parseQuery(data);
        String[] ccs = null;
        String[] bccs = null;
        String subject = null;
        String body = null;
        if (nameValues != null) {
            // The to parameter is used only when the address part gave no recipients; otherwise it
            // is ignored.
            if (tos == null) {
                query = nameValues.get("to".intern());
                if (query != null) {
                    tos = COMMA_PATTERN.split(query);
                }
            }
            query = nameValues.get("cc".intern());
            if (query != null) {
                ccs = COMMA_PATTERN.split(query);
            }
            query = nameValues.get("bcc".intern());
            if (query != null) {
                bccs = COMMA_PATTERN.split(query);
            }
            subject = nameValues.get("subject".intern());
            body = nameValues.get("body".intern());
        }
        return new MailMessage(tos, ccs, bccs, subject, body);
    }
}
