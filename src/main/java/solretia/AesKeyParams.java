package solretia;

public class AesKeyParams extends AbstractCipher {
    /**
     * Every instance uses CBC over the default AES engine and the same fixed arguments.
     */
    public AesKeyParams() {
        super(ExecutorFactory.create(DefaultKeyProvider.getDefault()), 2,
                1, 256, 16);
    }
}
