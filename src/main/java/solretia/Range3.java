package solretia;

/**
 * The status of a location SDK call: a status code (start), an error code (end) and the error
 * message.
 */
public class Range3 {
    private final int start;
    private final int end;
    private final String message;

    public Range3(int start, int end, String message) {
        this.start = start;
        this.end = end;
        this.message = message;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Range3{start=" + start + ", end=" + end + ", message=" + message + "}";
    }
}
