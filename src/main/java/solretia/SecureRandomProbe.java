/*
 * Privileged check of whether SecureRandom has a public no-argument method whose name is built
 * here at runtime; it returns true when the lookup succeeds and false on any exception.
 */
package solretia;

import java.security.PrivilegedAction;
import java.security.SecureRandom;

public final class SecureRandomProbe implements PrivilegedAction<Boolean> {
    SecureRandomProbe() {
    }

    @Override
    public Boolean run() {
        try {
            Class<SecureRandom> cls = SecureRandom.class;
            // Each of the 17 characters is derived by XOR from cArr[5] or from a character set
            // earlier, so reordering these assignments changes the resulting name.
            char[] cArr = new char[17];
            cArr[5] = (char) (0xfffff52a ^ 0xfffff559);
            cArr[15] = (char) (cArr[5] ^ 29);
            cArr[2] = (char) (cArr[5] ^ 7);
            cArr[6] = (char) (cArr[2] ^ 0);
            cArr[1] = (char) (cArr[2] ^ 17);
            cArr[10] = (char) (cArr[15] ^ 11);
            cArr[14] = (char) (cArr[1] ^ 10);
            cArr[12] = (char) (cArr[1] ^ 17);
            cArr[11] = (char) (cArr[14] ^ 60);
            cArr[4] = (char) (cArr[12] ^ 26);
            cArr[0] = (char) (cArr[10] ^ 2);
            cArr[7] = (char) (cArr[15] ^ 15);
            cArr[8] = (char) (cArr[1] ^ 11);
            cArr[16] = (char) (cArr[14] ^ 8);
            cArr[3] = (char) (cArr[0] ^ 46);
            cArr[9] = (char) (cArr[5] ^ 16);
            cArr[13] = (char) (cArr[14] ^ 29);
            // getMethod throws NoSuchMethodException instead of returning null, so any failure, a
            // SecurityException included, reaches the catch and yields FALSE.
            return Boolean.valueOf(cls.getMethod(new String(cArr).intern()) != null);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
