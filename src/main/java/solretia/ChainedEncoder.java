package solretia;

/**
 * The append and prefix methods return a ChainedEncoder so calls can be chained. Every method may
 * throw CipherException3.
 */
public interface ChainedEncoder {
    String readEncoded() throws CipherException3;

    ChainedEncoder appendText(String text) throws CipherException3;

    byte[] readBytes() throws CipherException3;

    String readLabel() throws CipherException3;

    ChainedEncoder appendKey(String key) throws CipherException3;

    ChainedEncoder appendValue(String value) throws CipherException3;

    ChainedEncoder appendBytes(byte[] bytes) throws CipherException3;

    ChainedEncoder prefixText(String text) throws CipherException3;

    String readText() throws CipherException3;
}
