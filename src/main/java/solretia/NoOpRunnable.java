/*
 * A Runnable whose run does nothing. Its toString returns a fixed 13-character name built one char
 * at a time, each char derived by XOR from a constant or an earlier char.
 */
package solretia;

public final class NoOpRunnable implements Runnable {
    /**
     * The constructor is package-private, so only code in this package can create instances.
     */
    NoOpRunnable() {
    }

    @Override
    public void run() {
    }
    
    @Override
    public String toString() {
        // the name is assembled from encoded characters at runtime
        char[] cs = new char[13];
        cs[2] = (char) (0x16c1 ^ 0x16b1);
        cs[4] = (char) (cs[2] ^ 9);
        cs[5] = (char) (cs[4] ^ 0x2b);
        cs[12] = (char) (cs[4] ^ 0x1c);
        cs[7] = (char) (cs[12] ^ 0xb);
        cs[9] = (char) (cs[7] ^ 0xf);
        cs[10] = (char) (cs[12] ^ 7);
        cs[1] = (char) (cs[7] ^ 3);
        cs[3] = (char) (cs[4] ^ 0xd);
        cs[11] = (char) (cs[9] ^ 0xd);
        cs[0] = (char) (cs[10] ^ 0x27);
        cs[6] = (char) (cs[5] ^ 0x27);
        cs[8] = (char) (cs[4] ^ 0x17);
        // Interning makes repeated calls return the same String instance.
        return new String(cs).intern();
    }
}
