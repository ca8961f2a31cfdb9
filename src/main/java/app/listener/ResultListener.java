/*
 * Callback that receives one int reporting the outcome of an operation.
 */
package app.listener;

public interface ResultListener {

    void onResult(int success);
}
