/*
 * Holds a timestamp, version and payload; the payload array reference is stored as given.
 */
package solretia;

public class Snapshot {
    final long timestamp;
    final int version;
    final byte[] payload;

    Snapshot(long timestamp, int version, byte[] payload) {
        this.timestamp = timestamp;
        this.version = version;
        this.payload = payload;
    }
}
