/*
 * Static helpers that call clear, flip, limit and position through the java.nio.Buffer type rather
 * than a subclass.
 */
package solretia;

import java.nio.Buffer;

@ElementTypesAreNonnullByDefault
public final class BufferUtils {

    private BufferUtils() { }



    static void clear(Buffer buf) {
        buf.clear();
    }

    static void flip(Buffer buf) {
        buf.flip();
    }

    static void setLimit(Buffer buf, int limit) {

        // limit must lie between 0 and the capacity, otherwise Buffer throws
        // IllegalArgumentException.
        buf.limit(limit);
    }

    static void setPosition(Buffer buf, int position) {

        buf.position(position);
    }

}
