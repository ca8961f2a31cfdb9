package solretia;

/** Failure of a cipher, digest or signature step, with a message telling which and why. */
public class CipherException3 extends Exception {

    public CipherException3(String message) {
        super(message);
    }
}
