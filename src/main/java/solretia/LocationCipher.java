package solretia;

/** Encrypts and decrypts texts under a key given as text. */
public interface LocationCipher {
    String encrypt(String data, String key);

    String decrypt(String data, String key);
}
