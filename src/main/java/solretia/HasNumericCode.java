package solretia;

/**
 * A constant identified by an int code.
 */
public interface HasNumericCode {
    int getCode();
}
