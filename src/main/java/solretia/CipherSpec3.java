/*
 * Holds three fixed parameter sets as public constants, each created once in the static
 * initializer from a name assembled out of char arrays and seven integers. The private constructor
 * stores the integers and builds a CipherEngine3 from six of them, so every instance carries its
 * own engine made at class load. Getters return the stored values, plus byte counts derived from
 * the bit counts.
 */
package solretia;

public class CipherSpec3 implements CardEventListener2 {
    private String name;

    private int bitLength;

    private int paramE;

    private int paramF;

    private int blockBits;

    private int rounds;

    private int paramD;

    private final int flags;

    private CipherEngine3 engine;

    /**
     * Assigned in the static block below. Because the constructor is private, these three are the
     * only instances.
     */
    public static final CipherSpec3 MODE_SHORT;
    public static final CipherSpec3 MODE_MEDIUM;
    public static final CipherSpec3 MODE_LONG;

    static {
        char[] shortName = new char[7];
        shortName[6] = (char) (0xffffb467 ^ 0xffffb45f);
        shortName[2] = (char) (shortName[6] ^ 0x53);
        shortName[0] = (char) (shortName[6] ^ 0x5a);
        shortName[3] = (char) (shortName[2] ^ 0xe);
        shortName[5] = (char) (shortName[2] ^ 0x59);
        shortName[4] = (char) (shortName[5] ^ 3);
        shortName[1] = (char) (shortName[6] ^ 0x51);
        // Arguments follow the constructor order, where paramF comes before paramE and the last
        // value becomes flags.
        MODE_SHORT = new CipherSpec3(new String(shortName).intern(), 12323, 142, 134, 256, 5, 3, 128);

        char[] mediumName = new char[7];
        mediumName[4] = (char) (0x679a ^ 0x67ab);
        mediumName[3] = (char) (mediumName[4] ^ 0x54);
        mediumName[1] = (char) (mediumName[3] ^ 0xc);
        mediumName[5] = (char) (mediumName[3] ^ 0x5c);
        mediumName[6] = (char) (mediumName[1] ^ 0x5b);
        mediumName[0] = (char) (mediumName[1] ^ 0xb);
        mediumName[2] = (char) (mediumName[5] ^ 0x52);
        MODE_MEDIUM = new CipherSpec3(new String(mediumName).intern(), 24659, 206, 199, 256, 5, 3, 192);

        char[] longName = new char[7];
        longName[3] = (char) (0x30e3 ^ 0x3086);
        longName[2] = (char) (longName[3] ^ 0xe);
        longName[6] = (char) (longName[2] ^ 0x5d);
        longName[1] = (char) (longName[3] ^ 0xc);
        longName[5] = (char) (longName[1] ^ 0x5c);
        longName[0] = (char) (longName[2] ^ 9);
        longName[4] = (char) (longName[0] ^ 0x50);
        MODE_LONG = new CipherSpec3(new String(longName).intern(), 40973, 274, 264, 256, 5, 3, 256);
    }

    private CipherSpec3(String name, int bitLength, int paramF, int paramE, int blockBits, int rounds, int paramD, int flags) {
        this.name = name;
        this.bitLength = bitLength;
        this.paramF = paramF;
        this.paramE = paramE;
        this.blockBits = blockBits;
        this.rounds = rounds;
        this.paramD = paramD;
        this.flags = flags;
        // The engine receives every value except name and flags, with paramF passed ahead of
        // paramE.
        this.engine = new CipherEngine3(bitLength, paramF, paramE, blockBits, rounds, paramD);
    }

    public int getBlockBytes() {
        // Integer division truncates, so 256 block bits give 32 bytes.
        return blockBits / 8;
    }

    CipherEngine3 getEngine() {
        return engine;
    }

    public int getKeyBytes() {
        // Adding 7 rounds up to whole bytes: 12323 bits gives 12330 / 8 = 1541, where plain
        // division would give 1540.
        return (bitLength + 7) / 8;
    }

    public int getFlags() {
        return flags;
    }

    public int getParamE() {
        return paramE;
    }

    public int getBitLength() {
        return bitLength;
    }

    public String getName() {
        return name;
    }

    public int getParamD() {
        return paramD;
    }

    public int getParamF() {
        return paramF;
    }

    public int getBlockBits() {
        return blockBits;
    }

    public int getRounds() {
        return rounds;
    }
}
