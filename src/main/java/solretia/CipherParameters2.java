package solretia;

/**
 * Marker for whatever a cipher, MAC, digest or signer is initialised with: keys, keys with an IV
 * or nonce, keys with a random source.
 */
public interface CipherParameters2 {
}
