/*
 * Mutable, serializable holder for one byte; toString prints its decimal value.
 */
package solretia;

import java.io.Serializable;

public final class ByteHolder2 implements Serializable {

    public byte value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
