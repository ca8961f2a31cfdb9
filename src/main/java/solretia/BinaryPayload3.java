/*
 * Exposes a payload's length, emptiness and contents as a byte array.
 */
package solretia;

public interface BinaryPayload3 {

    int size();

    boolean isEmpty();

    byte[] toBytes();
}
