/*
 * Callback that receives one result value together with its id.
 */
package app.keystore;

public interface ResultListener {
	void onResult(String id, String value);
}
