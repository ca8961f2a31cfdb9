package solretia;

/**
 * Receives the outcome of an operation through three separate callbacks.
 */
public interface ResultCallback<T>
{
    /** Receives a result value. */
    void onSuccess( T value );

    /** Called on completion. */
    void onComplete();

    /** Receives an error. */
    void onFailure( Throwable error );
}
