/*
 * Contract for a key store: report support and enrollment for a Context, and read, store or clear
 * a key.
 */
package app.crypto.keystore;

import android.content.Context;

public interface SecretStore {

    boolean isEnabled();

    boolean checkSupport(Context context);

    byte[] readKey(Context context) throws StoreException;

    void storeKey(byte[] key);

    void clearKey() throws StoreException;

    boolean checkEnrolled(Context context);
}
