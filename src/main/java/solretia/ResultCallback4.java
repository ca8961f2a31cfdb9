/*
 * Receives an outcome either as a Result through onResult or as a Throwable through onError.
 */
package solretia;

public abstract class ResultCallback4 {
    public abstract void onResult(Result result);
    public abstract void onError(Throwable thx);
}
