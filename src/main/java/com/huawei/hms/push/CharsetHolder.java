/*
 * Resolves one Charset once, at class initialization, from a five-char name built by XOR; an
 * unsupported name would make Charset.forName throw and the class fail to load.
 */
package com.huawei.hms.push;

import java.nio.charset.Charset;

public class CharsetHolder {
    public static final Charset charset;

    static {
        char[] nameChars = new char[5];
        nameChars[3] = (char) (0xffff8966 ^ 0xffff894b);
        nameChars[2] = (char) (nameChars[3] ^ 0x6b);
        nameChars[4] = (char) (nameChars[3] ^ 0x15);
        nameChars[1] = (char) (nameChars[3] ^ 0x79);
        nameChars[0] = (char) (nameChars[1] ^ 1);
        charset = Charset.forName(new String(nameChars).intern());
    }
}
