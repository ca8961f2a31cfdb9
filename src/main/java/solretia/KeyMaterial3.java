package solretia;

/**
 * a basic container for key bytes.
 */
public class KeyMaterial3 implements CipherParameters2{

	private byte[] key;
	private byte[] iv;
	private int rounds;

    public KeyMaterial3(byte[] key, byte[] IV, int rounds) {
		// Key and IV pass through ByteArrays3.copyOf on the way in and on the way out. Rounds is
		// stored with no range check.
		this.key = ByteArrays3.copyOf(key);
		this.iv = ByteArrays3.copyOf(IV);
		this.rounds = rounds;
	}

	/**
    * return the rounds given at construction.
    *
    * @return the number of rounds.
    */
   public int getRounds() {
        return rounds;
    }

	public byte[] getIv() {
      return ByteArrays3.copyOf(iv);
   }

    public byte[] getKey() {
        return ByteArrays3.copyOf(key);
    }
	
}
