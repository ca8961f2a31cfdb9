package solretia;

/** Holds the one {@link HttpThreadPool}; the class is loaded, and the pool made, on the first getInstance(). */
final class HttpThreadPoolHolder {
    static final HttpThreadPool INSTANCE = new HttpThreadPool();

    private HttpThreadPoolHolder() {
    }
}
