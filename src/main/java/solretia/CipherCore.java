/*
 * Declares a cipher engine that works on caller-owned byte arrays with explicit offsets:
 * processBytes handles a run of len bytes, and processBlockAead handles one block plus encoded
 * additional data. reset and destroy manage its state.
 */
package solretia;

public interface CipherCore {

    void processBytes(byte[] in,
                      int inOff,
                      int len,
                      byte[] out,
                      int outOff,
                      int outLen);

    void processBlockAead(byte[] in,
                          int inOff,
                          byte[] encodedAad,
                          int aadOff,
                          byte[] out,
                          int outOff);

    void reset();

    void destroy();
}
