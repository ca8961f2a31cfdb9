package solretia;

public class GcmCipher extends BaseConfig {

    public GcmCipher() {
        super(new BlockCipherEngine(),
            1 << 4,
            1 << 7);
    }

}
