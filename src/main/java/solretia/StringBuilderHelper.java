package solretia;

/** Starts a message: a StringBuilder holding the given text, for the caller to append to. */
final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
