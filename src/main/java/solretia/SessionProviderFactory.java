package solretia;

public class SessionProviderFactory implements Factory {
    SessionProviderFactory() {
    }

    /**
     * Returns a new DefaultKeyProvider on every call, so no engine instance is shared.
     */
    @Override
    public BlockCipher4 create() {
        return new DefaultKeyProvider();
    }
}
