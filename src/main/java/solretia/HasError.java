package solretia;

/** An observer that tells whether it handles errors itself (false: errors go to the global handler). */
public interface HasError {
    boolean hasError();
}
