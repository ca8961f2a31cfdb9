package solretia;

/**
 * Base of asymmetric key parameters: says whether the key is the private half.
 */
public class Descriptor7 implements CipherParameters2 {
    private final boolean privateKey;

    public Descriptor7(boolean privateKey) {
        this.privateKey = privateKey;
    }

    public boolean isPrivate() {
        return privateKey;
    }
}
