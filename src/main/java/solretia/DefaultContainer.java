package solretia;

public class DefaultContainer extends BaseService {
    public DefaultContainer() {
        // Each instance receives its own new SealedCipher.
        super(new SealedCipher());
    }
}
