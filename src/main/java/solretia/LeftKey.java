package solretia;

/**
 * The secret part of a SPHINCS+ private key (BouncyCastle's SK): the secret seed (first) and the
 * PRF key (second). KeyMaterial2 reads both parts directly.
 */
class LeftKey {

    final byte[] first;
    final byte[] second;

    LeftKey(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
