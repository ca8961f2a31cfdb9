/*
 * Gets and sets a name, bytes, value text and extra text, plus a label that has no getter; each
 * setter returns an Encoder3 so calls can be chained, and every method may throw CipherException3.
 */
package solretia;

public interface Encoder3 {
    Encoder3 setName(String name) throws CipherException3;
    Encoder3 setBytes(byte[] bytes) throws CipherException3;

    String getName() throws CipherException3;

    Encoder3 setLabel(String label) throws CipherException3;
    byte[] getBytes() throws CipherException3;

    Encoder3 setValueText(String name) throws CipherException3;
    String getValueText() throws CipherException3;

    Encoder3 setExtra(String name) throws CipherException3;
    String getExtra() throws CipherException3;
}
