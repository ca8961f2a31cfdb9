package solretia;

/** An exception that carries the exception that caused it. */
public interface CauseCarrier {

    Throwable getCause();
}
