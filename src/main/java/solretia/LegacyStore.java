package solretia;

import java.io.File;

/**
 * Static facade over a shared {@link StoreImpl}.
 */
@Deprecated
public class LegacyStore {

    /**
     * Created once at class load. Every static method and getStore use this one instance, so
     * writes through either path are seen by both.
     */
    static final StoreImpl store = new StoreImpl();

    /**
     * Saves the value into the file with the given name.
     * 
     * @param fileName
     *            the name of the file to save the value in
     * @param value
     *            the value to save
     * @see #save(String, Object, SaveOptions)
     */
    @Deprecated
    public static void save(final String fileName, final Object value) {
        store.save(fileName, value);
    }

    /**
     * Saves the value into the file with the given name using the options
     * provided.
     * 
     * @param fileName
     *            the name of the file to save the value in
     * @param value
     *            the value to save
     * @param options
     *            any options used in the saving to file
     * @see #save(File, Object, SaveOptions)
     */
    @Deprecated
    public static void save(final String fileName,
            final Object value, final SaveOptions options) {

        store.save(fileName, value, options);
    }

    /**
     * Saves the value into the given file.
     * 
     * @param file
     *            the file to save the value in
     * @param value
     *            the value to save
     * @see #save(File, Object, SaveOptions)
     */
    @Deprecated
    public static void save(final File file, final Object value) {
        store.save(file, value);
    }

    /**
     * Saves the value into the given file using the options provided.
     * 
     * @param file
     *            the file to save the value in
     * @param value
     *            the value to save
     * @param options
     *            any options used during the saving to file
     */
    @Deprecated
    public static void save(final File file,
            final Object value, final SaveOptions options) {

        store.save(file, value, options);
    }

    /**
     * Delegates to {@link StoreImpl#size()}.
     */
    @Deprecated
    public static int size() {
        // clear is the only method here that holds the LegacyStore class monitor. save and size
        // run without it.
        return store.size();
    }

    /**
     * Delegates to {@link StoreImpl#clear()}.
     */
    @Deprecated
    synchronized public static void clear() {
        store.clear();
    }

    /** @return the shared store */
    public static StoreImpl getStore() {
        // Returns the shared instance itself, not a copy.
        return store;
    }
}
