package solretia;

/**
 * The append and prefix methods return a ChainedEncoder so calls can be chained. Every method may
 * throw TextException3.
 */
public interface ChainedEncoder {
    String readEncoded() throws TextException3;

    ChainedEncoder appendText(String text) throws TextException3;

    byte[] readBytes() throws TextException3;

    String readLabel() throws TextException3;

    ChainedEncoder appendKey(String key) throws TextException3;

    ChainedEncoder appendValue(String value) throws TextException3;

    ChainedEncoder appendBytes(byte[] bytes) throws TextException3;

    ChainedEncoder prefixText(String text) throws TextException3;

    String readText() throws TextException3;
}
