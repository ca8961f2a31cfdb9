package solretia;

/**
 * A key pair generator: set up once with its generation parameters, then each call gives a new
 * key pair.
 */
public interface KeyGenerator2 {
    void init(Context5 context);

    KeyPair4 generateKeyPair();
}
