package solretia;

/**
 * A code an AppException3 message starts with (createFatal, createRetryable, ... read it through getCode).
 */
public interface ErrorCode3 {

    String getCode();
}
