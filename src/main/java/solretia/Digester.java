package solretia;

public interface Digester {

  String getAlgorithm() throws CipherException3;

  Digester setAlgorithm(String algorithm) throws CipherException3;

  String getProvider() throws CipherException3;

  Digester setProvider(String provider) throws CipherException3;

  String getEncoding() throws CipherException3;

  Digester setEncoding(String encoding) throws CipherException3;

  Digester setSalt(String salt) throws CipherException3;

  byte[] digest() throws CipherException3;

  Digester update(byte[] data) throws CipherException3;

}
