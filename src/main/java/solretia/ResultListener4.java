/*
 * Callback that receives a Payload listener on success or on failure.
 */
package solretia;

public interface ResultListener4 {
    void onSuccess(Listener<Payload> result);
    void onFailure(Listener<Payload> error);
}
