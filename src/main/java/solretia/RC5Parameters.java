package solretia;

/** An RC5 key together with the number of rounds to run. */
public class RC5Parameters implements CipherParameters2 {
    private final byte[] key;
    private final int rounds;

    public RC5Parameters(byte[] key, int rounds) {
        if (key.length > 255) {
            throw new IllegalArgumentException("RC5 key length can be no greater than 255");
        }
        this.key = ByteArrays3.copy(key);
        this.rounds = rounds;
    }

    public byte[] getKey() {
        return ByteArrays3.copy(key);
    }

    public int getRounds() {
        return rounds;
    }
}
