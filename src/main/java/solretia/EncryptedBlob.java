/*
 * Holds a tag key, salt, data bytes and a declared length. The constructor is the only place that
 * checks data: it rejects null data, or a length other than data.length, with an
 * IllegalArgumentException. The setters assign without rechecking. encode returns only the key's
 * tag bytes, so salt, data and length never appear in its output.
 */
package solretia;

import com.github.devnied.emvnfccard.iso7816emv.ITag;

public class EncryptedBlob {
    private ITag key;
    private byte[] salt;
    private byte[] data;
    private int length;
    
    public EncryptedBlob(ITag key, int length, byte[] salt, byte[] data) {
        if (data == null ||
            length != data.length) {
            // The exception message is assembled at runtime
            char[] cs = new char[22];
            cs[10] = (char) (0x7595 ^ 0x75f7);
            cs[8] = (char) (cs[10] ^ 0x5f);
            cs[20] = (char) (cs[8] ^ 0x49);
            cs[3] = (char) (cs[20] ^ 0x13);
            cs[14] = (char) (cs[20] ^ 7);
            cs[4] = (char) (cs[20] ^ 0);
            cs[17] = (char) (cs[8] ^ 0x58);
            cs[15] = (char) (cs[4] ^ 0x5a);
            cs[13] = (char) (cs[14] ^ 0x16);
            cs[11] = (char) (cs[17] ^ 0x1c);
            cs[1] = (char) (cs[20] ^ 0x11);
            cs[9] = (char) (cs[10] ^ 0x42);
            cs[21] = (char) (cs[17] ^ 0xd);
            cs[2] = (char) (cs[10] ^ 0xc);
            cs[0] = (char) (cs[21] ^ 4);
            cs[16] = (char) (cs[17] ^ 9);
            cs[5] = (char) (cs[3] ^ 0xf);
            cs[12] = (char) (cs[20] ^ 0);
            cs[6] = (char) (cs[4] ^ 0x54);
            cs[7] = (char) (cs[13] ^ 0x44);
            cs[19] = (char) (cs[11] ^ 0x1e);
            cs[18] = (char) (cs[5] ^ 6);
            String message = new String(cs).intern();
            throw new IllegalArgumentException(message);
        }

        this.key = key;
        this.salt = salt;
        this.data = data;
        this.length = length;
    }
    
    public ITag getKey() { return key; }
    public void setKey(ITag key) { this.key = key; }
    
    public byte[] getSalt() { return salt; }
    public void setSalt(byte[] salt) { this.salt = salt; }
    
    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
    
    public int getLength() { return length; }
    public void setLength(int length) { this.length = length; }
    
    public byte[] encode() {
        return key.getTagBytes();
    }
}
