/*
 * KindResolver that classifies a Class as TypeKind.SPECIAL when TypeChecks.isSpecial accepts it
 * and TypeKind.PLAIN otherwise. The package-private constructor limits creation to code in
 * solretia. toString returns a fixed 41-character string assembled at run time.
 */
package solretia;

public class TypeKindResolver implements KindResolver {
    /**
     * Package-private, so only code in solretia can create instances.
     */
    TypeKindResolver() {}

    @Override
    public TypeKind resolveKind(final Class<?> type) {
        // There are exactly two outcomes: any type that isSpecial does not accept maps to PLAIN.
        return TypeChecks.isSpecial(type) ? TypeKind.SPECIAL : TypeKind.PLAIN;
    }

    @Override
    public String toString() {
        // Each character is derived by XOR from a seed constant or from a slot set on an earlier
        // line, so the assignments depend on their order: a slot must be filled before another
        // line reads it. intern returns the pooled instance, so repeated calls give the same
        // String object.
        char[] cs = new char[41];
        cs[10] = (char) (0xffffa540 ^ 0xffffa501);
        cs[5] = (char) (cs[10] ^ 0x22);
        cs[8] = (char) (cs[10] ^ 0x2e);
        cs[36] = (char) (cs[5] ^ 0x37);
        cs[21] = (char) (cs[10] ^ 0x33);
        cs[34] = (char) (cs[36] ^ 0x18);
        cs[12] = (char) (cs[34] ^ 0x2f);
        cs[27] = (char) (cs[5] ^ 0x28);
        cs[1] = (char) (cs[27] ^ 0x2e);
        cs[37] = (char) (cs[1] ^ 0x23);
        cs[9] = (char) (cs[34] ^ 0x22);
        cs[40] = (char) (cs[27] ^ 6);
        cs[35] = (char) (cs[8] ^ 0x2e);
        cs[0] = (char) (cs[12] ^ 0x31);
        cs[18] = (char) (cs[5] ^ 0xf);
        cs[2] = (char) (cs[27] ^ 0x2d);
        cs[29] = (char) (cs[27] ^ 0xa);
        cs[24] = (char) (cs[40] ^ 1);
        cs[38] = (char) (cs[27] ^ 4);
        cs[26] = (char) (cs[1] ^ 0x26);
        cs[22] = (char) (cs[18] ^ 0x4f);
        cs[19] = (char) (cs[8] ^ 0x1b);
        cs[14] = (char) (cs[38] ^ 0x3c);
        cs[20] = (char) (cs[22] ^ 0x46);
        cs[30] = (char) (cs[2] ^ 0x2a);
        cs[11] = (char) (cs[8] ^ 0xc);
        cs[23] = (char) (cs[37] ^ 4);
        cs[3] = (char) (cs[9] ^ 2);
        cs[6] = (char) (cs[8] ^ 0x1b);
        cs[16] = (char) (cs[27] ^ 0xd);
        cs[31] = (char) (cs[38] ^ 3);
        cs[32] = (char) (cs[9] ^ 0x31);
        cs[17] = (char) (cs[37] ^ 0x2f);
        cs[13] = (char) (cs[38] ^ 0x2a);
        cs[28] = (char) (cs[27] ^ 0x14);
        cs[15] = (char) (cs[3] ^ 0x1f);
        cs[4] = (char) (cs[22] ^ 0x46);
        cs[39] = (char) (cs[9] ^ 0x3c);
        cs[7] = (char) (cs[6] ^ 0x1d);
        cs[25] = (char) (cs[16] ^ 9);
        cs[33] = (char) (cs[6] ^ 0x24);
        return new String(cs).intern();
    }
}
