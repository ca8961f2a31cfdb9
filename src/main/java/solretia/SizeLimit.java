/*
 * Four size caps, each pairing a byte count from 64 KiB up to 4 MiB, each four times the last,
 * with an integer code from 4 to 7.
 */
package solretia;

public enum SizeLimit {
    Size64K       (64 * 1024, 4),
    Size256K      (256 * 1024, 5),
    Size1M        (1024 * 1024, 6),
    Size4M        (4 * 1024 * 1024, 7);

    private final int bytes;
    private final int code;

    SizeLimit(final int bytes, final int code) {
        this.bytes = bytes;
        this.code = code;
    }

    int getBytes() {
        return bytes;
    }

    int getCode() {
        return code;
    }
}
