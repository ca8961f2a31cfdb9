/*
 * Groups a type, a version, a byte payload and an enabled flag, all fixed once by the
 * package-private constructor.
 */
package solretia;

public class TaggedPayload {
    final PayloadType type;
    final int version;
    final byte[] payload;
    final boolean enabled;

    TaggedPayload(PayloadType type, int version, byte[] payload, boolean enabled) {
        this.type = type;
        this.version = version;
        // Stores the caller's array itself, so the caller's later edits show through here.
        this.payload = payload;
        this.enabled = enabled;
    }
}
