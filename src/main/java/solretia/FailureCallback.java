/*
 * Callback with one method that receives the exception from a failed operation.
 */
package solretia;

public interface FailureCallback {
    void onFailure(Exception e);
}
