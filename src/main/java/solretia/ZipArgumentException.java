package solretia;

/**
 * Thrown by ZipUtil when the pre-scan of an archive rejects the unzip arguments.
 */
public class ZipArgumentException extends Exception {
    public ZipArgumentException(String message) {
        super(message);
    }
}
