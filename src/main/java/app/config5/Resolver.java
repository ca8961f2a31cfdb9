/*
 * Contract for turning a name and key into a UserProfile, failing with StoreException.
 */
package app.config5;

import app.error.UserProfile;
import app.crypto.keystore.StoreException;

public interface Resolver {
    UserProfile lookup(String name, String key) throws StoreException;
}
