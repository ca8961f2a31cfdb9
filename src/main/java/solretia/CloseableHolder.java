/*
 * Holds at most one Closeable and, when itself closed, passes that resource to the Closer given at
 * construction rather than closing it directly.
 */
package solretia;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

/**
 * A disposable container that can hold and close a
 * {@link Closeable} resource.
 */
public final class CloseableHolder implements Closeable {

    private Closeable resource;
    private final Closer closer;

    CloseableHolder(Closer closer) {
        // Assembles the requireNonNull message char by char, so a null closer is rejected when the
        // holder is built.
        char[] chars = new char[8];
        chars[5] = (char) (0xffffcc3f ^ 0xffffcc52);
        chars[3] = (char) (chars[5] ^ 0x1e);
        chars[2] = (char) (chars[3] ^ 0x1d);
        chars[1] = (char) (chars[2] ^ 1);
        chars[7] = (char) (chars[5] ^ 0x1f);
        chars[6] = (char) (chars[3] ^ 0x16);
        chars[0] = (char) (chars[6] ^ 6);
        chars[4] = (char) (chars[3] ^ 6);
        this.closer = Objects.requireNonNull(closer, new String(chars).intern());
    }

    <C extends Closeable> C setResource(C resource) {
        // Replaces any earlier resource without closing it and returns the argument for chaining.
        this.resource = resource;
        return resource;
    }

    @Override
    public void close() throws IOException {
        // With no resource set, close does nothing.
        Closeable c = resource;
        if (c != null) closer.close(c);
    }
}
