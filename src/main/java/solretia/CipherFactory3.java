/*
 * Factory whose create returns a new SizedBlockCipher constructed with 128 on each call.
 */
package solretia;

public class CipherFactory3 implements Factory {
    CipherFactory3() {
    }

    @Override
    public BlockCipher4 create() {
        return new SizedBlockCipher(128);
    }
}
