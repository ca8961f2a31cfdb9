package solretia;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EnumCodes {

    private static final Logger LOG = LoggerFactory.getLogger(EnumCodes.class);

    public static <T extends HasNumericCode> T findByCode(final int code, final Class<T> enumClass) {
        for (T value : enumClass.getEnumConstants()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        char[] chars = new char[13];
        chars[5] = (char) (0xfffff25f ^ 0xfffff228);
        chars[7] = (char) (chars[5] ^ 1);
        chars[10] = (char) (chars[7] ^ 3);
        chars[6] = (char) (chars[5] ^ 0x57);
        chars[12] = (char) (chars[6] ^ 0x1a);
        chars[8] = (char) (chars[7] ^ 0x17);
        chars[3] = (char) (chars[12] ^ 0x54);
        chars[0] = (char) (chars[5] ^ 0x22);
        chars[1] = (char) (chars[7] ^ 0x18);
        chars[11] = (char) (chars[7] ^ 0x13);
        chars[2] = (char) (chars[11] ^ 0xe);
        chars[4] = (char) (chars[5] ^ 0x18);
        chars[9] = (char) (chars[5] ^ 0x1b);
        char[] chars2 = new char[10];
        chars2[7] = (char) (0x5ada ^ 0x5aaf);
        chars2[3] = (char) (chars2[7] ^ 7);
        chars2[5] = (char) (chars2[7] ^ 0x30);
        chars2[4] = (char) (chars2[7] ^ 0x55);
        chars2[8] = (char) (chars2[7] ^ 0x18);
        chars2[1] = (char) (chars2[8] ^ 0xb);
        chars2[0] = (char) (chars2[3] ^ 0x52);
        chars2[9] = (char) (chars2[8] ^ 0x57);
        chars2[6] = (char) (chars2[3] ^ 0x1c);
        chars2[2] = (char) (chars2[4] ^ 0x4f);
        LOG.warn(new String(chars).intern() + code + new String(chars2).intern() + enumClass.getName());
        return null;
    }

    private EnumCodes() {
    }
}
