package solretia;

/**
 * NewHope public key parameters (BouncyCastle's NHPublicKeyParameters): the public data a peer
 * sends. KeyDeriver reads {@code values} with its own private key; SerializableKey3 wraps one.
 */
public class DerivationInput extends Descriptor7 {

    final byte[] values;

    public DerivationInput(byte[] values) {
        super(false);
        // Kept as a copy, so later changes to the caller's array do not reach the key.
        this.values = ByteArrays3.copy(values);
    }

    /** A copy of the public data. */
    public byte[] getRawKey() {
        return ByteArrays3.copy(values);
    }
}
