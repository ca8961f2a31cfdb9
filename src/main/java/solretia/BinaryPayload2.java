/*
 * Wraps a byte payload with cipher parameters, passing the array through ByteArrays3.copy both
 * when stored and whenever either getter returns it.
 */
package solretia;

public class BinaryPayload2 extends CipherConfig {
    private byte[] data;

    public BinaryPayload2(CipherParams params, byte[] data) {
        super(true, params);
        this.data = ByteArrays3.copy(data);
    }

    public byte[] getData() {
        return ByteArrays3.copy(data);
    }

    /**
     * Return copy version of data
     */
    public byte[] getDataCopy() {
        return ByteArrays3.copy(data);
    }
}
