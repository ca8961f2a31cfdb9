package solretia;

/** Joins a message and the value it is about into one text. */
final class TextUtil {
    private TextUtil() {
    }

    static String combine(String message, String value) {
        return message + value;
    }
}
