package solretia;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A Holder that allows 2 types of associations with inner values:
 *  <ul>
 *      <li>tags: An arbitrary <em>key (String)</em> &lt;=&gt; <em>value (Object)</em> mapping.</li>
 *      <li><em>Auto closeable</em> objects: A set of objects that implements {@link Closeable} API.</li>
 *      <li>Cleanup logic when {@link #clear()} is called.</li>
 *  </ul>
 *
 *
 * If an object was added as a tag and the holder is already cleared, it is immediately closed.
 */
public abstract class CloseableTagHolder {

    /**
     * Guarded by synchronizing on the map itself; every read and write below takes that lock.
     */
    private final Map<String, Object> tags = new HashMap<>();
    /**
     * LinkedHashSet drops duplicate closeables and keeps insertion order, so clear() closes them
     * in the order they were added.
     */
    private final Set<Closeable> closeables = new LinkedHashSet<>();

    /**
     * Volatile so a clear() on one thread is seen by setTagIfAbsent on another without taking a
     * lock.
     */
    private volatile boolean closed = false;

    public CloseableTagHolder() {
    }

    /**
     * A null array throws NullPointerException from Arrays.asList.
     */
    public CloseableTagHolder(Closeable... closeables) {
        this.closeables.addAll(Arrays.asList(closeables));
    }

    public void addCloseable(Closeable closeable) {
        if (closeables != null) {
            synchronized (closeables) {
                closeables.add(closeable);
            }
        }
    }

    /**
     * The cast is unchecked; a value of the wrong type fails with ClassCastException at the
     * caller's assignment.
     */
    @SuppressWarnings("unchecked")
    <T> T getTag(String key) {
        if (tags == null) {
            return null;
        }
        synchronized (tags) {
            return (T) tags.get(key);
        }
    }

    /**
     * Stores the value under the key unless a value is already stored there.
     *
     * @return the value stored under the key
     */
    @SuppressWarnings("unchecked")
    <T> T setTagIfAbsent(String key, T newValue) {
        T result = newValue;

        Object previous;
        synchronized (tags) {
            previous = tags.get(key);
            if (previous == null) {
                tags.put(key, newValue);
            }
        }
        if (previous != null) {
            result = (T) previous;
        }

        // Read after the insert: clear() sets closed before it walks tags, so a value added
        // concurrently is closed either there or here.
        if (closed) {
            closeQuietly(result);
        }

        return result;
    }

    /**
     * Tags are closed before closeables, and onCleared runs only after both.
     */
    final void clear() {
        closed = true;
        if (tags != null) {
            synchronized (tags) {
                for (Object value : tags.values()) {
                    closeQuietly(value);
                }
            }
        }
        if (closeables != null) {
            synchronized (closeables) {
                for (Closeable closeable : closeables) {
                    closeQuietly(closeable);
                }
            }
        }
        onCleared();
    }

    public void onCleared() {
    }

    private static void closeQuietly(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
        }
    }
}
