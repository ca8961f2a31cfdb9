/*
 * Holds major, minor and patch as public strings and joins them. TextUtils.isEmpty treats null and
 * "" as empty, and either one makes a method throw CredentialException with code 2001 and a
 * message built at run time. getMajorMinor joins major and minor with one separator char.
 * getFullVersion checks all three parts, then adds a separator and patch to getMajorMinor's
 * result.
 */
package solretia;

import android.text.TextUtils;

@Deprecated
public class Version3 {

    /**
     * Major version
     */
    public String major;


    /**
     * Minor version
     */
    public String minor;

    /**
     * Patch version
     */
    public String patch;


    /**
     * @return major and minor joined by a separator
     * @throws CredentialException if major or minor is empty
     */
    public String getMajorMinor() throws CredentialException {
        // Only major and minor are checked, so an empty patch does not stop this method.
        if (TextUtils.isEmpty(this.major) || TextUtils.isEmpty(this.minor)) {
            // The message is built one XOR step at a time. Each slot reads cs[17] or a slot set
            // earlier, so the order is fixed.
            char[] cs = new char[33];
            cs[17] = (char) (0xffff9eb4 ^ 0xffff9edb);
            cs[27] = (char) (cs[17] ^ 0x4f);
            cs[6] = (char) (cs[27] ^ 0x50);
            cs[30] = (char) (cs[27] ^ 0x52);
            cs[7] = (char) (cs[27] ^ 0x61);
            cs[14] = (char) (cs[27] ^ 0x41);
            cs[0] = (char) (cs[7] ^ 6);
            cs[9] = (char) (cs[14] ^ 0x15);
            cs[26] = (char) (cs[9] ^ 6);
            cs[11] = (char) (cs[30] ^ 6);
            cs[25] = (char) (cs[30] ^ 6);
            cs[2] = (char) (cs[30] ^ 6);
            cs[31] = (char) (cs[7] ^ 0x2e);
            cs[15] = (char) (cs[7] ^ 0x35);
            cs[8] = (char) (cs[25] ^ 1);
            cs[20] = (char) (cs[0] ^ 0x34);
            cs[19] = (char) (cs[9] ^ 0x54);
            cs[22] = (char) (cs[2] ^ 0x13);
            cs[32] = (char) (cs[20] ^ 1);
            cs[29] = (char) (cs[2] ^ 6);
            cs[3] = (char) (cs[11] ^ 0x54);
            cs[13] = (char) (cs[31] ^ 0xc);
            cs[18] = (char) (cs[9] ^ 0x1a);
            cs[4] = (char) (cs[13] ^ 0x22);
            cs[24] = (char) (cs[19] ^ 0x73);
            cs[12] = (char) (cs[3] ^ 0x49);
            cs[10] = (char) (cs[9] ^ 0x1c);
            cs[21] = (char) (cs[11] ^ 0x1d);
            cs[5] = (char) (cs[8] ^ 5);
            cs[23] = (char) (cs[19] ^ 0x4e);
            cs[1] = (char) (cs[23] ^ 0xb);
            cs[28] = (char) (cs[24] ^ 0x36);
            cs[16] = (char) (cs[22] ^ 0xe);
            throw new CredentialException(2001L,
                    new String(cs).intern());
        }
        // With major "1" and minor "2", the result is "1", the one-char separator, then "2".
        return this.major + new String(new char[]{(char) (0x4097 ^ 0x40b9)}).intern() + this.minor;
    }

    /**
     * @return major, minor and patch joined by separators
     * @throws CredentialException if major, minor or patch is empty
     */
    public String getFullVersion() throws CredentialException {
        // All three parts are checked up front, so a missing patch fails here before getMajorMinor
        // runs.
        if (TextUtils.isEmpty(major) || TextUtils.isEmpty(minor) || TextUtils.isEmpty(patch)) {
            // Built the same way as in getMajorMinor, starting from cs[12].
            char[] cs = new char[36];
            cs[12] = (char) (0x582b ^ 0x585f);
            cs[23] = (char) (cs[12] ^ 0x27);
            cs[15] = (char) (cs[12] ^ 0x15);
            cs[32] = (char) (cs[12] ^ 0xd);
            cs[1] = (char) (cs[23] ^ 0x36);
            cs[6] = (char) (cs[12] ^ 4);
            cs[16] = (char) (cs[23] ^ 0x27);
            cs[13] = (char) (cs[6] ^ 0x19);
            cs[18] = (char) (cs[1] ^ 0xa);
            cs[8] = (char) (cs[6] ^ 0x31);
            cs[22] = (char) (cs[1] ^ 0x32);
            cs[19] = (char) (cs[16] ^ 0x1a);
            cs[11] = (char) (cs[12] ^ 0x1c);
            cs[28] = (char) (cs[13] ^ 0xc);
            cs[2] = (char) (cs[12] ^ 0);
            cs[27] = (char) (cs[13] ^ 0x49);
            cs[24] = (char) (cs[2] ^ 0x54);
            cs[21] = (char) (cs[11] ^ 0x22);
            cs[33] = (char) (cs[27] ^ 0xe);
            cs[10] = (char) (cs[18] ^ 0x1b);
            cs[3] = (char) (cs[16] ^ 0x54);
            cs[31] = (char) (cs[18] ^ 0x1b);
            cs[17] = (char) (cs[13] ^ 0);
            cs[35] = (char) (cs[31] ^ 0x5a);
            cs[30] = (char) (cs[16] ^ 4);
            cs[7] = (char) (cs[17] ^ 0x19);
            cs[26] = (char) (cs[7] ^ 3);
            cs[34] = (char) (cs[13] ^ 0x47);
            cs[5] = (char) (cs[11] ^ 0x29);
            cs[4] = (char) (cs[32] ^ 0x59);
            cs[29] = (char) (cs[12] ^ 0x19);
            cs[0] = (char) (cs[31] ^ 0x13);
            cs[25] = (char) (cs[12] ^ 0x1d);
            cs[20] = (char) (cs[30] ^ 0x50);
            cs[14] = (char) (cs[13] ^ 0xa);
            cs[9] = (char) (cs[13] ^ 0x1c);
            throw new CredentialException(2001L,
                    new String(cs).intern());
        }
        // The check above has already covered major and minor, so getMajorMinor cannot throw here.
        // For "1", "2" and "3", the result is "1" sep "2" sep "3".
        return this.getMajorMinor() + new String(new char[]{(char) (0xffff8d5b ^ 0xffff8d75)}).intern() + patch;
    }
}
