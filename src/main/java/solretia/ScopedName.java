/*
 * Holds an immutable triple of a name, a domain and a boolean flag, and its constructor validates
 * both strings. Each must be non-null and must match a regular expression assembled from
 * characters at construction time; otherwise NullPointerException or IllegalArgumentException is
 * thrown with a message built the same way. The private constructor is the only way in, reached
 * through the two constants and the withName, withDomain and withFlag copies, so every instance,
 * each modified copy included, passes the same checks. No setters exist and the fields are final,
 * so callers can share instances and change them only by making a new one.
 */
package solretia;

import java.util.Objects;

public class ScopedName {

    /**
     * Created during class initialization through the validating constructor, so if its fields
     * failed the checks the class itself would fail to initialize with
     * ExceptionInInitializerError.
     */
    public static final ScopedName EMPTY = new ScopedName("", "", false);
    /**
     * The only constant with flag true; its name and domain are assembled from character arrays in
     * the static block below.
     */
    public final static ScopedName FLAGGED;

    static {
        // The domain string is built first because the constructor call for FLAGGED needs both
        // strings ready.
        char[] domainChars = new char[2];
        domainChars[1] = (char) (0x7464 ^ 0x7444);
        domainChars[0] = (char) (domainChars[1] ^ 0);
        String domain = new String(domainChars).intern();
        char[] nameChars = {(char) (0x5c62 ^ 0x5c68)};
        FLAGGED = new ScopedName(new String(nameChars).intern(), domain, true);
    }

    /**
     * Final and set only in the constructor after validation; the with methods copy them into new
     * instances instead of changing them.
     */
    private final String name;
    private final String domain;
    private final boolean flag;

    /**
     * Checks run in a fixed order: name null, domain null, name pattern, domain pattern. So a null
     * domain with a malformed name fails with NullPointerException for the domain, not
     * IllegalArgumentException for the name. The flag is assigned last and needs no check.
     */
    private ScopedName(String name, String domain, boolean flag) {
        char[] nameMessage = new char[15];
        nameMessage[13] = (char) (0xffffc2d9 ^ 0xffffc2b5);
        nameMessage[3] = (char) (nameMessage[13] ^ 0);
        nameMessage[14] = (char) (nameMessage[3] ^ 0);
        nameMessage[6] = (char) (nameMessage[13] ^ 9);
        nameMessage[0] = (char) (nameMessage[13] ^ 2);
        nameMessage[1] = (char) (nameMessage[14] ^ 9);
        nameMessage[11] = (char) (nameMessage[0] ^ 0);
        nameMessage[4] = (char) (nameMessage[1] ^ 0xc);
        nameMessage[9] = (char) (nameMessage[14] ^ 0x51);
        nameMessage[5] = (char) (nameMessage[9] ^ 0x53);
        nameMessage[2] = (char) (nameMessage[0] ^ 0x19);
        nameMessage[10] = (char) (nameMessage[3] ^ 0x4c);
        nameMessage[8] = (char) (nameMessage[3] ^ 0x51);
        nameMessage[12] = (char) (nameMessage[3] ^ 0x19);
        nameMessage[7] = (char) (nameMessage[8] ^ 0x1d);
        // requireNonNull throws NullPointerException carrying the message assembled above, or
        // returns name unchanged; if a later check throws, the partly built object is discarded
        // because the constructor never returns.
        this.name = Objects.requireNonNull(name, new String(nameMessage).intern());
        char[] domainMessage = new char[14];
        domainMessage[12] = (char) (0x42fa ^ 0x4296);
        domainMessage[10] = (char) (domainMessage[12] ^ 2);
        domainMessage[1] = (char) (domainMessage[12] ^ 2);
        domainMessage[5] = (char) (domainMessage[1] ^ 0x1a);
        domainMessage[4] = (char) (domainMessage[10] ^ 0);
        domainMessage[11] = (char) (domainMessage[10] ^ 0x1b);
        domainMessage[6] = (char) (domainMessage[10] ^ 0x4e);
        domainMessage[2] = (char) (domainMessage[6] ^ 0x44);
        domainMessage[13] = (char) (domainMessage[11] ^ 0x19);
        domainMessage[8] = (char) (domainMessage[6] ^ 0x1d);
        domainMessage[7] = (char) (domainMessage[5] ^ 0x49);
        domainMessage[3] = (char) (domainMessage[2] ^ 1);
        domainMessage[0] = (char) (domainMessage[5] ^ 0x1d);
        domainMessage[9] = (char) (domainMessage[2] ^ 0x44);
        // Same null rule for the domain, with its own message; it runs before the name pattern is
        // tested.
        this.domain = Objects.requireNonNull(domain, new String(domainMessage).intern());
        char[] namePattern = new char[5];
        namePattern[0] = (char) (0x5ddc ^ 0x5d87);
        namePattern[4] = (char) (namePattern[0] ^ 0x71);
        namePattern[2] = (char) (namePattern[4] ^ 0x20);
        namePattern[1] = (char) (namePattern[0] ^ 0x56);
        namePattern[3] = (char) (namePattern[2] ^ 0x57);
        // String.matches requires the whole name to match the assembled expression, not just part
        // of it, and compiles the pattern anew on every construction, including every withName,
        // withDomain and withFlag call.
        if (!name.matches(new String(namePattern).intern())) {
            char[] nameError = new char[54];
            nameError[50] = (char) (0xffffa4b4 ^ 0xffffa4dd);
            nameError[37] = (char) (nameError[50] ^ 5);
            nameError[9] = (char) (nameError[37] ^ 5);
            nameError[34] = (char) (nameError[37] ^ 0x4c);
            nameError[38] = (char) (nameError[50] ^ 6);
            nameError[12] = (char) (nameError[50] ^ 0x1d);
            nameError[27] = (char) (nameError[34] ^ 0);
            nameError[53] = (char) (nameError[34] ^ 0xe);
            nameError[2] = (char) (nameError[50] ^ 5);
            nameError[21] = (char) (nameError[38] ^ 0x33);
            nameError[42] = (char) (nameError[9] ^ 0x49);
            nameError[36] = (char) (nameError[37] ^ 0);
            nameError[5] = (char) (nameError[38] ^ 0xc);
            nameError[11] = (char) (nameError[27] ^ 0x41);
            nameError[18] = (char) (nameError[9] ^ 6);
            nameError[19] = (char) (nameError[37] ^ 0xa);
            nameError[35] = (char) (nameError[36] ^ 0xd);
            nameError[24] = (char) (nameError[53] ^ 0x4f);
            nameError[43] = (char) (nameError[12] ^ 0x1d);
            nameError[44] = (char) (nameError[12] ^ 0x1a);
            nameError[8] = (char) (nameError[24] ^ 3);
            nameError[4] = (char) (nameError[50] ^ 0x49);
            nameError[17] = (char) (nameError[42] ^ 0);
            nameError[0] = (char) (nameError[11] ^ 0x2e);
            nameError[30] = (char) (nameError[0] ^ 0x6f);
            nameError[41] = (char) (nameError[0] ^ 0x2b);
            nameError[32] = (char) (nameError[53] ^ 0x5c);
            nameError[25] = (char) (nameError[4] ^ 0x4e);
            nameError[51] = (char) (nameError[37] ^ 2);
            nameError[31] = (char) (nameError[27] ^ 0x41);
            nameError[52] = (char) (nameError[41] ^ 1);
            nameError[40] = (char) (nameError[24] ^ 4);
            nameError[47] = (char) (nameError[44] ^ 0xb);
            nameError[16] = (char) (nameError[4] ^ 0x53);
            nameError[23] = (char) (nameError[19] ^ 0x46);
            nameError[39] = (char) (nameError[32] ^ 5);
            nameError[22] = (char) (nameError[40] ^ 0xb);
            nameError[1] = (char) (nameError[16] ^ 0x1d);
            nameError[28] = (char) (nameError[43] ^ 0x35);
            nameError[26] = (char) (nameError[43] ^ 0xd);
            nameError[20] = (char) (nameError[0] ^ 0x6f);
            nameError[29] = (char) (nameError[32] ^ 0);
            nameError[46] = (char) (nameError[41] ^ 0xa);
            nameError[45] = (char) (nameError[46] ^ 0x4e);
            nameError[14] = (char) (nameError[41] ^ 0xb);
            nameError[13] = (char) (nameError[50] ^ 0);
            nameError[48] = (char) (nameError[23] ^ 0x57);
            nameError[15] = (char) (nameError[5] ^ 0xd);
            nameError[6] = (char) (nameError[30] ^ 0x4f);
            nameError[3] = (char) (nameError[1] ^ 0x17);
            nameError[10] = (char) (nameError[44] ^ 0);
            nameError[49] = (char) (nameError[15] ^ 2);
            nameError[7] = (char) (nameError[10] ^ 3);
            nameError[33] = (char) (nameError[41] ^ 1);
            // Thrown before the domain pattern is tested, so a bad domain goes unreported while
            // the name is invalid.
            throw new IllegalArgumentException(new String(nameError).intern());
        }
        char[] domainPattern = new char[5];
        domainPattern[3] = (char) (0x3ae7 ^ 0x3aba);
        domainPattern[4] = (char) (domainPattern[3] ^ 0x77);
        domainPattern[1] = (char) (domainPattern[4] ^ 0xa);
        domainPattern[2] = (char) (domainPattern[3] ^ 0x54);
        domainPattern[0] = (char) (domainPattern[4] ^ 0x71);
        // The domain has its own pattern, tested only after the name has passed.
        if (!domain.matches(new String(domainPattern).intern())) {
            char[] domainError = new char[59];
            domainError[36] = (char) (0xffffb333 ^ 0xffffb313);
            domainError[35] = (char) (domainError[36] ^ 0x53);
            domainError[13] = (char) (domainError[36] ^ 0x49);
            domainError[37] = (char) (domainError[36] ^ 0x41);
            domainError[31] = (char) (domainError[13] ^ 0x49);
            domainError[5] = (char) (domainError[35] ^ 0x10);
            domainError[47] = (char) (domainError[37] ^ 5);
            domainError[48] = (char) (domainError[35] ^ 0x53);
            domainError[18] = (char) (domainError[47] ^ 0xb);
            domainError[55] = (char) (domainError[35] ^ 0x16);
            domainError[23] = (char) (domainError[48] ^ 0x41);
            domainError[30] = (char) (domainError[47] ^ 0);
            domainError[19] = (char) (domainError[30] ^ 2);
            domainError[25] = (char) (domainError[23] ^ 4);
            domainError[24] = (char) (domainError[48] ^ 0x43);
            domainError[45] = (char) (domainError[24] ^ 0x14);
            domainError[56] = (char) (domainError[25] ^ 0xb);
            domainError[16] = (char) (domainError[18] ^ 0x1c);
            domainError[33] = (char) (domainError[18] ^ 0xe);
            domainError[34] = (char) (domainError[36] ^ 0x42);
            domainError[17] = (char) (domainError[24] ^ 0x43);
            domainError[39] = (char) (domainError[56] ^ 0xb);
            domainError[51] = (char) (domainError[31] ^ 0);
            domainError[22] = (char) (domainError[36] ^ 0x50);
            domainError[6] = (char) (domainError[30] ^ 0xb);
            domainError[57] = (char) (domainError[37] ^ 0x15);
            domainError[42] = (char) (domainError[33] ^ 0xd);
            domainError[10] = (char) (domainError[17] ^ 0x4e);
            domainError[4] = (char) (domainError[16] ^ 0x53);
            domainError[50] = (char) (domainError[42] ^ 2);
            domainError[27] = (char) (domainError[50] ^ 0x4e);
            domainError[21] = (char) (domainError[33] ^ 0x12);
            domainError[9] = (char) (domainError[16] ^ 0x1a);
            domainError[11] = (char) (domainError[4] ^ 0x41);
            domainError[54] = (char) (domainError[48] ^ 0x44);
            domainError[28] = (char) (domainError[21] ^ 0x12);
            domainError[15] = (char) (domainError[51] ^ 0x4e);
            domainError[49] = (char) (domainError[42] ^ 5);
            domainError[44] = (char) (domainError[28] ^ 0xe);
            domainError[1] = (char) (domainError[42] ^ 2);
            domainError[41] = (char) (domainError[48] ^ 0x41);
            domainError[7] = (char) (domainError[17] ^ 0x4d);
            domainError[52] = (char) (domainError[41] ^ 8);
            domainError[46] = (char) (domainError[33] ^ 4);
            domainError[40] = (char) (domainError[48] ^ 0);
            domainError[12] = (char) (domainError[9] ^ 0x1d);
            domainError[38] = (char) (domainError[36] ^ 0x52);
            domainError[0] = (char) (domainError[46] ^ 0x2a);
            domainError[32] = (char) (domainError[15] ^ 0x1a);
            domainError[20] = (char) (domainError[56] ^ 0x4e);
            domainError[2] = (char) (domainError[27] ^ 0x4c);
            domainError[29] = (char) (domainError[51] ^ 0x4e);
            domainError[8] = (char) (domainError[13] ^ 0xb);
            domainError[58] = (char) (domainError[52] ^ 0x47);
            domainError[3] = (char) (domainError[1] ^ 0x17);
            domainError[26] = (char) (domainError[45] ^ 4);
            domainError[53] = (char) (domainError[13] ^ 7);
            domainError[43] = (char) (domainError[37] ^ 0xd);
            domainError[14] = (char) (domainError[15] ^ 1);
            throw new IllegalArgumentException(new String(domainError).intern());
        }
        // Reached only when both strings are non-null and both patterns match.
        this.flag = flag;
    }

    /**
     * Returns a new instance with the given name and the current domain and flag, leaving this one
     * unchanged; the new name goes through full validation, so null or a non-matching value
     * throws.
     */
    public ScopedName withName(String name) {
        return new ScopedName(name, domain, flag);
    }

    /**
     * Works like withName for the domain; the current name is revalidated too, which always
     * succeeds because it already passed when this instance was built.
     */
    public ScopedName withDomain(String domain) {
        return new ScopedName(name, domain, flag);
    }

    /**
     * Even a flag-only change runs both string checks again, because every copy goes through the
     * constructor.
     */
    public ScopedName withFlag(boolean flag) {
        return new ScopedName(name, domain, flag);
    }

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * Returns the flag given at construction or by withFlag; it is true for FLAGGED and false for
     * EMPTY.
     */
    public boolean isFlag() {
        return flag;
    }

}
