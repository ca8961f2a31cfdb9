package solretia;

/** A callback without arguments or result that may throw. */
public interface Action {
    void run() throws Throwable;
}
