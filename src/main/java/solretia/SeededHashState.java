/*
 * Hash state whose digest is 48 bytes. reset loads eight fixed 64-bit words, h1 to h8, and doFinal
 * writes h1 to h6 big-endian before resetting. The encoded state carries the algorithm's ordinal
 * in one extra trailing byte, which the byte-array constructor reads back. Every constructor runs
 * the service-property constraint check; only the algorithm constructor, and the no-argument one
 * through it, also calls reset.
 */
package solretia;

public class SeededHashState extends BaseHashState {

    private static final int STATE_SIZE = 48;

    public SeededHashState() {
        // Defaults to Algorithm.ANY and goes through the constructor that checks constraints and
        // resets.
        this(Algorithm.ANY);
    }

    public SeededHashState(final Algorithm algo) {
        super(algo);
        CipherRegistry.checkConstraints(getServiceProperties());
        reset();
    }

    public SeededHashState(SeededHashState hash) {
        super(hash);
        // State is copied by the base class, so no reset follows the check.
        CipherRegistry.checkConstraints(getServiceProperties());
    }

    public SeededHashState(byte[] input) {
        // The last input byte is the ordinal written by getEncodedState; a byte outside the enum's
        // range throws.
        super(Algorithm.values()[input[input.length - 1]]);

        restoreState(input);
        CipherRegistry.checkConstraints(getServiceProperties());
    }

    @Override
    public void copyFrom(final Copyable value) {

        // Any value that is not a SeededHashState throws ClassCastException here.
        super.copyIn((SeededHashState) value);
    }

    @Override
    public int doFinal(byte[] output, int outputOffset) {

        // Completes the pending state before the words are written out.
        finish();
        // Six 8-byte words at offsets 0 through 40, so output needs 48 free bytes from
        // outputOffset.
        Pack.longToBigEndian(h1, output,
            outputOffset);

        Pack.longToBigEndian(h2, output,
            outputOffset + 8);

        Pack.longToBigEndian(h3, output,
            outputOffset + 16);

        Pack.longToBigEndian(h4, output,
            outputOffset + 24);

        Pack.longToBigEndian(h5, output,
            outputOffset + 32);

        Pack.longToBigEndian(h6, output,
            outputOffset + 40);
        // Resets after writing, so the same object can start a new hash right away.
        reset();
        return STATE_SIZE;
    }

    @Override
    public String getAlgorithmName() {

        // The seven-char name is assembled by XOR from one seed char, and each slot depends on a
        // slot set earlier.
        final char[] chars = new char[7];
        chars[6] = (char) (0x1456 ^ 0x1462);
        chars[4] = (char) (chars[6] ^ 7);
        chars[5] = (char) (chars[4] ^ 11);
        chars[0] = (char) (chars[5] ^ 107);
        chars[1] = (char) (chars[0] ^ 27);
        chars[3] = (char) (chars[4] ^ 30);
        chars[2] = (char) (chars[1] ^ 9);
        return new String(chars).intern();
    }

    @Override
    public void reset() {

        super.reset();
        h1 = -3766243637369397544L;
        h2 = 7105036623409894663L;
        h3 = -7973340178411365097L;
        h4 = 1526699215303891257L;
        h5 = 7436329637833083697L;
        h6 = -8163818279084223215L;

        // h7 and h8 are part of the initial state, but doFinal writes out only h1 to h6.
        h7 = -2662702644619276377L;
        h8 = 5167115440072839076L;
    }

    @Override
    public byte[] getEncodedState() {

        final int len = getEncodedStateSize();
        // One byte beyond the base state holds algorithm.ordinal(), which the byte[] constructor
        // reads back.
        final byte[] data = new byte[len + 1];
        super.populateState(data);
        // The ordinal is stored as a byte, so it round-trips through the byte-array constructor
        // only while it stays below 128.
        data[len] = (byte) algorithm.ordinal();
        return data;
    }

    @Override
    public Descriptor5 getServiceProperties() {

        // Describes this instance with the value 256 and its algorithm; the constructors pass the
        // result to the constraint check.
        return ItemFactory2.create(this, 256, algorithm);
    }

    @Override
    public int getDigestSize() {

        return STATE_SIZE;
    }

    @Override
    public Copyable copy() {

        // Uses the copy constructor, so the copy keeps the current state instead of being reset.
        return new SeededHashState(this);
    }
}
