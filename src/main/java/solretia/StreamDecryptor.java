package solretia;

public class StreamDecryptor extends KeyStreamState {
    public StreamDecryptor(int key) {
        super(key);
    }

    /** Subtracts the keystream byte from each input byte and feeds the input byte back into the state. */
    public void decrypt(byte[] input, int offset, int length, byte[] output) {
        int index = offset;
        for (int i = 0; i < length; i += 1) {
            byte temp = this.state[(size + this.index) & 0x0000ff];
            this.state[this.index-- & 0x0000ff] = input[index];
            output[i] = (byte) (input[index++] - temp);
        }
    }
}
