package solretia;

/**
 * Makes a new instance each time create() is called: a default-constructed collection, or a
 * failure for a type that cannot be made.
 */
public interface Instantiator<T> {
    T create();
}
