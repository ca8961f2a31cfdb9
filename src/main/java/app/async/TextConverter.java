package app.async;

// Text to String for the validators that match it against a pattern, written from its caller (ReflectiveChecker).
public final class TextConverter {
    private TextConverter() {
    }

    // The characters of the text as a String; null reads as the empty string.
    public static String asString(CharSequence text) {
        return text == null ? new String(new char[0]) : text.toString();
    }
}
