package solretia;

public class AesKeyParams extends AbstractCipher {
    /**
     * Every instance uses the default provider's scheduler and the same fixed arguments.
     */
    public AesKeyParams() {
        super(Schedulers.fromProvider(DefaultKeyProvider.getDefault()), 2,
                1, 256, 16);
    }
}
