package solretia;

/**
 * The N values in the comments match ordinal(), so reordering constants changes any stored or
 * compared ordinal.
 */
public enum NetworkType3 {
    // N=0
    CLOSE,
    // N=1
    OPEN,
    // N=2
    WIFI,
    // N=3
    CELL,
    ;
}
