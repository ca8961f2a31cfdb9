package solretia;

public class BoundedBuffer2 extends AbstractCipher {
    public BoundedBuffer2() {
        // Each instance builds its own cipher chain, so no cipher state is shared between
        // instances.
        super(new BufferedBlockCipher(new BlockCipher(512)));
    }
}
