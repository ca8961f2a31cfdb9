package solretia;

/** Decides whether a thread is accepted. */
public interface ThreadFilter {
    boolean accept(Thread thread);
}
