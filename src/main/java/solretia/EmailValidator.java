package solretia;

import java.util.regex.Pattern;

/** Whether a text can be an e-mail address. */
final class EmailValidator {

    /** The characters an address may hold (RFC 5322 atext, '.' and '@'). */
    private static final Pattern ADDRESS_CHARS = Pattern.compile("[a-zA-Z0-9@.!#$%&'*+\\-/=?^_`{|}~]+");

    private EmailValidator() {
    }

    /** Non-null, only address characters, and an '@' between a local part and a domain. */
    static boolean isValid(String text) {
        if (text == null || !ADDRESS_CHARS.matcher(text).matches()) {
            return false;
        }
        int at = text.indexOf('@');
        return at > 0 && at < text.length() - 1;
    }
}
