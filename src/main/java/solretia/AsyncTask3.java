package solretia;

/**
 * A task that gives a value when executed: ShutdownCallable runs it and returns its value,
 * ValueRegistry keeps them by name.
 */
public interface AsyncTask3<T> {
    T execute() throws Exception;
}
