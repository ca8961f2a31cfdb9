package solretia;

/**
 * Bytes counted so far against a limit, shareable between streams; a limit of -1 means no limit.
 */
public class ByteLimitState {
    int count;
    long limit;

    public ByteLimitState(long limit) {
        this.limit = limit;
    }
}
