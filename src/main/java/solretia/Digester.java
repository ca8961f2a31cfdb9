/*
 * Configures a message digest: each setter returns the digester for chaining, update feeds in
 * bytes and digest returns the result. Every method can throw CipherException.
 */
package solretia;

public interface Digester {

  String getAlgorithm() throws CipherException;

  Digester setAlgorithm(String algorithm) throws CipherException;

  String getProvider() throws CipherException;

  Digester setProvider(String provider) throws CipherException;

  String getEncoding() throws CipherException;

  Digester setEncoding(String encoding) throws CipherException;

  Digester setSalt(String salt) throws CipherException;

  byte[] digest() throws CipherException;

  Digester update(byte[] data) throws CipherException;

}
