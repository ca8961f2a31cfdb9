/*
 * Static check that stops a ClaimSet from carrying any key that a Metadata lists as restricted. It
 * walks the set's keys and throws RestrictedClaimException at the first restricted one, so later
 * keys are not examined. A null Metadata or a null ClaimSet skips the check entirely. The
 * exception message is assembled at runtime in an 82-slot char array rather than held as a
 * literal.
 */
package solretia;

public class RestrictionChecks {

    // Rejects the claim set if any of its keys is among the restricted keys.
    static void checkRestricted(Metadata n, ClaimSet set) throws RestrictedClaimException {
        // If either side is null there is nothing to check, and the method returns normally
        // instead of throwing.
        if (n == null || set == null) {
            return;
        }

        // The iteration order of keys() decides which restricted key triggers the throw.
        // getRestrictedKeys() is called again for every key.
        for (String claim : set.keys()) {
            if (n.getRestrictedKeys().contains(claim)) {
                // Each slot is derived by XOR from a slot assigned on an earlier line, so these
                // statements must keep their order. Moving one above its source would make it read
                // an unset zero char.
                char[] chars = new char[82];
                // Only this first entry is computed from two constants; every later entry is
                // chained from entries already set.
                chars[62] = (char) (0x4c6b ^ 0x4c0f);
                chars[65] = (char) (chars[62] ^ 0x44);
                chars[75] = (char) (chars[65] ^ 0x49);
                chars[44] = (char) (chars[65] ^ 0x48);
                chars[66] = (char) (chars[44] ^ 5);
                chars[18] = (char) (chars[66] ^ 0x19);
                chars[63] = (char) (chars[65] ^ 0x45);
                chars[54] = (char) (chars[66] ^ 0xe);
                chars[3] = (char) (chars[44] ^ 0x48);
                chars[72] = (char) (chars[62] ^ 1);
                chars[38] = (char) (chars[3] ^ 0);
                chars[61] = (char) (chars[72] ^ 4);
                chars[36] = (char) (chars[54] ^ 6);
                chars[39] = (char) (chars[3] ^ 0x41);
                chars[9] = (char) (chars[62] ^ 1);
                chars[58] = (char) (chars[39] ^ 0x41);
                chars[20] = (char) (chars[9] ^ 0);
                chars[26] = (char) (chars[9] ^ 0);
                chars[0] = (char) (chars[66] ^ 0x39);
                chars[37] = (char) (chars[61] ^ 0x13);
                chars[25] = (char) (chars[36] ^ 0x11);
                chars[12] = (char) (chars[72] ^ 0x17);
                chars[19] = (char) (chars[75] ^ 1);
                chars[17] = (char) (chars[63] ^ 0x45);
                chars[42] = (char) (chars[19] ^ 0x48);
                chars[22] = (char) (chars[0] ^ 0x24);
                chars[35] = (char) (chars[22] ^ 0x14);
                chars[7] = (char) (chars[19] ^ 9);
                chars[31] = (char) (chars[54] ^ 0x43);
                chars[81] = (char) (chars[0] ^ 0x20);
                chars[5] = (char) (chars[12] ^ 0x13);
                chars[74] = (char) (chars[39] ^ 5);
                chars[69] = (char) (chars[39] ^ 0x15);
                chars[29] = (char) (chars[17] ^ 0x45);
                chars[8] = (char) (chars[25] ^ 0x19);
                chars[52] = (char) (chars[62] ^ 0x10);
                chars[67] = (char) (chars[36] ^ 0x10);
                chars[79] = (char) (chars[0] ^ 0x3d);
                chars[64] = (char) (chars[7] ^ 0x13);
                chars[40] = (char) (chars[17] ^ 0x4e);
                chars[21] = (char) (chars[18] ^ 0x54);
                chars[80] = (char) (chars[29] ^ 0xb);
                chars[4] = (char) (chars[66] ^ 0x1d);
                chars[45] = (char) (chars[64] ^ 0x17);
                chars[43] = (char) (chars[9] ^ 0x11);
                chars[59] = (char) (chars[64] ^ 0x1a);
                chars[33] = (char) (chars[72] ^ 0);
                chars[73] = (char) (chars[33] ^ 0x45);
                chars[34] = (char) (chars[8] ^ 0xc);
                chars[32] = (char) (chars[42] ^ 0x48);
                chars[68] = (char) (chars[61] ^ 0x12);
                chars[41] = (char) (chars[62] ^ 0);
                chars[28] = (char) (chars[81] ^ 0);
                chars[57] = (char) (chars[17] ^ 0x44);
                chars[30] = (char) (chars[44] ^ 0xc);
                chars[14] = (char) (chars[40] ^ 0x4e);
                chars[78] = (char) (chars[26] ^ 0xa);
                chars[70] = (char) (chars[43] ^ 0x54);
                chars[27] = (char) (chars[9] ^ 6);
                chars[46] = (char) (chars[28] ^ 0x54);
                chars[48] = (char) (chars[45] ^ 0xb);
                chars[77] = (char) (chars[57] ^ 0xe);
                chars[51] = (char) (chars[43] ^ 0x1b);
                chars[2] = (char) (chars[66] ^ 8);
                chars[71] = (char) (chars[8] ^ 0xf);
                chars[60] = (char) (chars[48] ^ 0xb);
                chars[15] = (char) (chars[75] ^ 0);
                chars[53] = (char) (chars[65] ^ 0x45);
                chars[11] = (char) (chars[78] ^ 0xa);
                chars[76] = (char) (chars[30] ^ 0x17);
                chars[16] = (char) (chars[65] ^ 0x4e);
                chars[56] = (char) (chars[37] ^ 0x17);
                chars[10] = (char) (chars[65] ^ 0x54);
                chars[49] = (char) (chars[9] ^ 0x15);
                chars[23] = (char) (chars[73] ^ 0x52);
                chars[24] = (char) (chars[21] ^ 0x4f);
                chars[1] = (char) (chars[58] ^ 0x48);
                chars[13] = (char) (chars[72] ^ 0x16);
                chars[55] = (char) (chars[22] ^ 4);
                chars[50] = (char) (chars[39] ^ 0x13);
                chars[6] = (char) (chars[80] ^ 0x1c);
                chars[47] = (char) (chars[63] ^ 0x10);
                // intern() yields the pooled String for the message. The throw happens inside the
                // loop and ends the method at the first match.
                throw new RestrictedClaimException(new String(chars).intern());
            }
        }
    }

    /**
     * The private constructor leaves the static check as the only way to use the class.
     */
    private RestrictionChecks() {
    }
}
