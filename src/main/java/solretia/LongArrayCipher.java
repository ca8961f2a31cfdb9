package solretia;

public class LongArrayCipher implements FieldElementOps {
    private final long[] buffer = new long[2];

    @Override
    public void encrypt(long[] data) {
        LongBlockMath.multiply(data, this.buffer, data);
    }

    @Override
    public void decrypt(long[] data) {
        LongBlockMath.copy(data, this.buffer);
    }
}
