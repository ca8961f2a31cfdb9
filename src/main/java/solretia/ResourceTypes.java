/*
 * Defines integer codes 900 to 906 with matching names for attribute value types, plus a lookup
 * from name to code.
 */
package solretia;

public interface ResourceTypes {
    public static final int BOOLEAN_TYPE = 904;
    public static final String BOOLEAN_NAME = "boolean";
    public static final int COLOR_TYPE = 902;
    public static final String COLOR_NAME = "color";
    /**
     * CUSTOM_NAME has no type code, and typeCodeFor returns -1 for it.
     */
    public static final String CUSTOM_NAME = "Custom";
    public static final int DIMENSION_TYPE = 905;
    public static final String DIMENSION_NAME = "dimension";
    public static final int FLOAT_TYPE = 901;
    public static final String FLOAT_NAME = "float";
    public static final int INTEGER_TYPE = 900;
    public static final String INTEGER_NAME = "integer";
    public static final int REFERENCE_TYPE = 906;
    /**
     * typeCodeFor matches this exact spelling, so callers must pass it as written.
     */
    public static final String REFERENCE_NAME = "refrence";
    public static final int STRING_TYPE = 903;
    public static final String STRING_NAME = "string";
    /**
     * Holds the names for codes 901 to 906 in code order, so index i gives code 901 + i; integer
     * (900) is left out.
     */
    public static final String[] TYPE_NAMES = {FLOAT_NAME, COLOR_NAME, STRING_NAME, BOOLEAN_NAME, DIMENSION_NAME, REFERENCE_NAME};

    /** Maps a type name to its type code, or -1 if the name is unknown. */
    static int typeCodeFor(String str) {
        // Matching is case-sensitive, and a null argument throws NullPointerException because a
        // String switch calls hashCode.
        switch (str) {
            case "dimension":
                return DIMENSION_TYPE;
            case "string":
                return STRING_TYPE;
            case "refrence":
                return REFERENCE_TYPE;
            case "boolean":
                return BOOLEAN_TYPE;
            case "color":
                return COLOR_TYPE;
            case "float":
                return FLOAT_TYPE;
            case "integer":
                return INTEGER_TYPE;
            default:
                return -1;
        }
    }
}
