package solretia;

/**
 * Two-constant enum with no fields or methods. What each constant means depends on the code that
 * checks it.
 */
public enum ErrorMode {

    FIRST,

    SECOND

}
