package solretia;

/** Starts a message text that more parts are appended to. */
public final class MessageBuilder9 {

    private MessageBuilder9() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder build(String start) {
        return new StringBuilder(start);
    }
}
