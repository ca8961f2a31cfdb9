package solretia;

/**
 * The "no check" integrity check (HashFunction2 code 0): nothing is computed and the check is empty.
 */
public class DefaultChecksum extends HashFunction2 {

    public DefaultChecksum() {
        length = 0;
        algorithm = "None";
    }

    @Override
    public void update(byte[] input, int offset, int length) {
    }

    @Override
    public byte[] digest() {
        return new byte[0];
    }
}
