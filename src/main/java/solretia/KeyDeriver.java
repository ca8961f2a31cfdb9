/*
 * Derives a 32-byte key with Hkdf from the key stored by setKey and the input values passed to
 * deriveKey; setKey must be called first, because key starts out null.
 */
package solretia;

public class KeyDeriver {
    private ShortKeyParameter key;

    public void setKey(CipherParameters2 key) {
        this.key = (ShortKeyParameter) key;
    }

    public byte[] deriveKey(CipherParameters2 parameters) {
        DerivationInput kdfParameters = (DerivationInput) parameters;
        byte[] derivedKey = new byte[32];
        Hkdf.derive(derivedKey, key.values, kdfParameters.values);
        return derivedKey;
    }
}
