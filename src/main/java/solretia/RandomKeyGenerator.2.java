package solretia;

import java.security.SecureRandom;

/**
 * 随机密钥产生器, 使用secureRandom类来产生随即的密钥
 */
public class RandomKeyGenerator implements RandomSource {

    /**
     * 随机数产生的源
     */
    private final SecureRandom random;

    /**
     * 构造密钥生成器
     *
     * @param random 随机数生成器
     */
    public RandomKeyGenerator(
            SecureRandom random) {
        this.random = random;
    }

    /**
     * 用随机源生成32字节的密钥和2048字节的数据, 并打包返回
     *
     * @param descriptor 密钥的描述
     * @return 包装的密钥
     */
    @Override
    public WrappedKey generate(Descriptor7 descriptor) {
        DerivationInput keyDescriptor = (DerivationInput) descriptor;
        byte[] key = new byte[32];
        byte[] iv = new byte[2048];
        Hkdf.derive(random, key, iv, keyDescriptor.data);
        return new WrappedKey(new DerivationInput(iv), key);
    }

    /**
     * 生成一个密钥, 与 {@link #generate(Descriptor7)} 相同
     *
     * @param descriptor 密钥的描述
     * @return 包装的密钥
     */
    public WrappedKey create(
            Descriptor7 descriptor) {
        return generate(descriptor);
    }
}
