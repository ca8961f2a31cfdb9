package solretia;

/**
 * The kind an AccountSource reports through getDetails; DefaultKind reports DEFAULT.
 */
public enum KindType {
    DEFAULT
}
