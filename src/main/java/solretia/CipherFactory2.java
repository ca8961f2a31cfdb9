package solretia;

public class CipherFactory2 implements Factory {

    /**
     * Only code in solretia can construct this. Each create() call returns a new engine.
     */
    CipherFactory2() {
    }

    @Override
    public BlockCipher4 create() {
        return new BlockCipherEngine();
    }
}
