package solretia;

/** A holder of several disposables: add keeps one (false, and disposes it, once the holder is disposed). */
public interface TaskContainer {
    /** Adds d; once this container is disposed, d is disposed at once and false is returned. */
    boolean add(Disposable3 d);

    /** Takes d out and disposes it; false if it wasn't held. */
    boolean remove(Disposable3 d);

    /** Takes d out without disposing it; false if it wasn't held. */
    boolean discard(Disposable3 d);
}
