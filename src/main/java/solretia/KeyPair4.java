package solretia;

/**
 * An asymmetric key pair: the public parameters first, the private second.
 */
public class KeyPair4 {
    private final Descriptor7 publicParams;
    private final Descriptor7 privateParams;

    public KeyPair4(Descriptor7 publicParams, Descriptor7 privateParams) {
        this.publicParams = publicParams;
        this.privateParams = privateParams;
    }

    public Descriptor7 getPublic() {
        return publicParams;
    }

    public Descriptor7 getPrivate() {
        return privateParams;
    }

    public Descriptor7 getFirst() {
        return publicParams;
    }

    public Descriptor7 getSecond() {
        return privateParams;
    }

    public Descriptor7 getPublicKey() {
        return publicParams;
    }

    public Descriptor7 getPrivateKey() {
        return privateParams;
    }

    public Descriptor7 getPrivateParams() {
        return privateParams;
    }
}
