package solretia;

public class BlockCipherProvider extends BlockCipherBase {

    public BlockCipherProvider() {
        super(new ExecutorFactory(new CipherEngine()), 2, 1, 256, 16);
    }

}
