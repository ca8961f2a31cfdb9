package solretia;

public class BufferedSource2 extends AbstractCipher {
    /**
     * The wrapped cipher chain is fixed here; no constructor accepts another.
     */
    public BufferedSource2() {
        super(new BlockCipher3(new BlockCipher(512)));
    }
}
