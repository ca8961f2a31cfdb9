package solretia;

/** Giữ một {@link BlockCipher4}. */
public interface PayloadHolder extends CipherTransform {

    /**
     * Trả về {@link BlockCipher4} đang được giữ.
     */
    BlockCipher4 getPayload();

}
