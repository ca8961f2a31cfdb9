/*
 * Maps codes 0, 1 and 2 to constants; fromCode scans values() and returns null for any other code.
 */
package solretia;

public enum ResultCode {
    NONE(0),
    ACTIVE(1),
    LOCKED(2);

    final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public static ResultCode fromCode(int code) {
        for (ResultCode r : values()) {
            if (r.code == code) {
                return r;
            }
        }
        return null;
    }
}
