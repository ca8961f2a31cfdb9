/*
 * Marker subtype of SecretStore that adds no methods of its own.
 */
package app.crypto.keystore;

public interface PersistentSecretStore extends SecretStore {
}
