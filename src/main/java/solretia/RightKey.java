package solretia;

/**
 * A SPHINCS+ public key pair of parts (BouncyCastle's PK): the public seed (first) and the root
 * (second). KeyMaterial2 and KeyMaterialParams read both parts directly.
 */
class RightKey {

    final byte[] first;
    final byte[] second;

    RightKey(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
