package solretia;

/** Makes a new block cipher on each call, so callers never share one cipher's state. */
public interface Factory {
    BlockCipher4 create();
}
