package bank.telvoro.mobilepay.service;

/**
 * The five parts of a compact JWE as JweService reads them: the protected header as its encoded text (the
 * additional authenticated data), and the decoded encrypted key, IV, ciphertext and authentication tag.
 */
class JweInfo {
    byte[] header;
    byte[] encryptedKey;
    byte[] iv;
    byte[] ciphertext;
    byte[] tag;
}
