/*
 * Maps five value kinds to and from two numeric forms: an int code looked up through a table, and
 * a byte form converted by switches. Converting any kind to its byte form and back returns the
 * same kind.
 */
package solretia;

public enum ValueKind3 {
    PLAIN(1),
    SHORT(2),
    WIDE(3),
    WIDER(4),
    NONE(5);
    
    private static ValueKind3[] BY_CODE;
    private int code;
    
    private ValueKind3(final int code) {
        this.code = code;
    }
    
    public int getCode() {
        return this.code;
    }
    
    public byte toByteValue() {
        switch (this) {
            case WIDE: {
                return 33;
            }
            case WIDER: {
                return 34;
            }
            case SHORT: {
                return 2;
            }
            case NONE: {
                return 0;
            }
            // PLAIN is the only kind that reaches the default, so its byte form is 1.
            default: {
                return 1;
            }
        }
    }
    
    public static ValueKind3 valueOf(final int code) {
        return ValueKind3.BY_CODE[code];
    }
    
    public static ValueKind3 valueOf(final byte code) {
        switch (code) {
            case 1: {
                return ValueKind3.PLAIN;
            }
            case 33: {
                return ValueKind3.WIDE;
            }
            case 34: {
                return ValueKind3.WIDER;
            }
            case 2: {
                return ValueKind3.SHORT;
            }
            // Any byte not listed, including the 0 that NONE produces, maps to NONE.
            default: {
                return ValueKind3.NONE;
            }
        }
    }
    
    static {
        // Sized one past the number of kinds so codes 1 to 5 index it directly; slot 0 stays null,
        // so valueOf(0) returns null, and codes below 0 or above 5 throw
        // ArrayIndexOutOfBoundsException.
        ValueKind3.BY_CODE = new ValueKind3[values().length + 1];
        final ValueKind3[] values;
        for (int length = (values = values()).length, i = 0; i < length; ++i) {
            final ValueKind3 kind = values[i];
            ValueKind3.BY_CODE[kind.getCode()] = kind;
        }
    }
}
