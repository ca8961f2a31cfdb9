/*
 * Adapts a `LatticeKeyGenerator` to the `KeyGenerator2` interface. `attach` must run first. It
 * reads the key algorithm from the context, builds the generator with that algorithm and the
 * context's random source, and stores the algorithm's `Priority2` mode. `getRenderer` then uses
 * the stored mode to pick one of three generator methods and returns that method's key pair. When
 * the mode matches none of the three cases, it builds an 89-character message and throws
 * `IllegalArgumentException`. Calling `getRenderer` without an earlier `attach` leaves `mode`
 * null, and switching on a null enum throws `NullPointerException`.
 */
package solretia;

public class ModeDelegate implements KeyGenerator2 {

    private LatticeKeyGenerator presenter;
    private Priority2 mode;

    private void initialize(Context5 context) {
        // The context must also implement `KeyParams`; any other `Context5` fails here with
        // `ClassCastException`.
        KeyAlgorithm parameters = ((KeyParams)context).getKeyAlgorithm();
        // Each `attach` replaces the generator, so reattaching with a new context also switches
        // its parameters and random source.
        presenter = new LatticeKeyGenerator(parameters, context.getRandom());
        // The mode is cached from the same algorithm given to the generator, which keeps the
        // dispatch in `getRenderer` in step with how the generator was configured.
        mode = parameters.getMode();
    }

    @Override
    public void attach(Context5 context) {
        this.initialize(context);
    }

    @Override
    public KeyPair4 getRenderer() {
        // `LOW` maps to `generateKeyPair`, `NORMAL` to `generateKeyPairWithSeeds` and `HIGH` to
        // `generateKeyPairForStorage`. Each returns straight from its case.
        switch (mode) {
            case LOW:
                return presenter.generateKeyPair();
            case NORMAL:
                return presenter.generateKeyPairWithSeeds();
            case HIGH:
                return presenter.generateKeyPairForStorage();
        }

        // The exception message is built in place. `chars[45]` is set from a constant, and every
        // later character is derived by XOR from a character assigned before it. The order of
        // these assignments therefore cannot be changed, and all 89 slots must be filled before
        // the string is made.
        char[] chars = new char[89];
        chars[45] = (char)(0xfffff7d8 ^ 0xfffff7b4);
        chars[18] = (char)(chars[45] ^ 0x3c);
        chars[40] = (char)(chars[45] ^ 4);
        chars[54] = (char)(chars[45] ^ 0xf);
        chars[69] = (char)(chars[54] ^ 0x19);
        chars[20] = (char)(chars[40] ^ 0xd);
        chars[81] = (char)(chars[69] ^ 0x17);
        chars[23] = (char)(chars[69] ^ 0x1f);
        chars[10] = (char)(chars[81] ^ 8);
        chars[42] = (char)(chars[23] ^ 0x45);
        chars[27] = (char)(chars[69] ^ 0x15);
        chars[36] = (char)(chars[27] ^ 0);
        chars[38] = (char)(chars[27] ^ 0x4f);
        chars[56] = (char)(chars[45] ^ 0xd);
        chars[7] = (char)(chars[23] ^ 1);
        chars[14] = (char)(chars[7] ^ 0xb);
        chars[49] = (char)(chars[69] ^ 0x13);
        chars[43] = (char)(chars[49] ^ 0xf);
        chars[86] = (char)(chars[36] ^ 0x1c);
        chars[87] = (char)(chars[36] ^ 0xa);
        chars[19] = (char)(chars[43] ^ 0xa);
        chars[9] = (char)(chars[20] ^ 0x13);
        chars[59] = (char)(chars[38] ^ 0x49);
        chars[16] = (char)(chars[45] ^ 0x42);
        chars[66] = (char)(chars[40] ^ 0xb);
        chars[50] = (char)(chars[16] ^ 0x40);
        chars[17] = (char)(chars[66] ^ 0x43);
        chars[32] = (char)(chars[23] ^ 0xa);
        chars[30] = (char)(chars[10] ^ 0);
        chars[29] = (char)(chars[42] ^ 0x53);
        chars[21] = (char)(chars[45] ^ 0xd);
        chars[44] = (char)(chars[18] ^ 0x3f);
        chars[72] = (char)(chars[43] ^ 0xf);
        chars[28] = (char)(chars[38] ^ 0x4f);
        chars[0] = (char)(chars[9] ^ 0x38);
        chars[88] = (char)(chars[38] ^ 0x44);
        chars[58] = (char)(chars[32] ^ 0x1c);
        chars[77] = (char)(chars[10] ^ 0x49);
        chars[75] = (char)(chars[0] ^ 0x2f);
        chars[11] = (char)(chars[50] ^ 0x1c);
        chars[34] = (char)(chars[40] ^ 0xd);
        chars[33] = (char)(chars[66] ^ 0xd);
        chars[78] = (char)(chars[27] ^ 0x4f);
        chars[83] = (char)(chars[59] ^ 0x1b);
        chars[4] = (char)(chars[72] ^ 8);
        chars[3] = (char)(chars[77] ^ 0x5a);
        chars[60] = (char)(chars[9] ^ 0x15);
        chars[52] = (char)(chars[78] ^ 0x1a);
        chars[71] = (char)(chars[86] ^ 0x1d);
        chars[82] = (char)(chars[28] ^ 0x1f);
        chars[37] = (char)(chars[50] ^ 8);
        chars[35] = (char)(chars[21] ^ 0x41);
        chars[84] = (char)(chars[44] ^ 0xa);
        chars[67] = (char)(chars[71] ^ 0x1b);
        chars[22] = (char)(chars[72] ^ 0x1a);
        chars[46] = (char)(chars[77] ^ 0x40);
        chars[65] = (char)(chars[59] ^ 0x1b);
        chars[85] = (char)(chars[59] ^ 0x1a);
        chars[62] = (char)(chars[35] ^ 0);
        chars[6] = (char)(chars[50] ^ 7);
        chars[70] = (char)(chars[50] ^ 0xb);
        chars[68] = (char)(chars[3] ^ 0x1b);
        chars[61] = (char)(chars[43] ^ 0x4a);
        chars[63] = (char)(chars[28] ^ 0xc);
        chars[8] = (char)(chars[45] ^ 0x4c);
        chars[80] = (char)(chars[83] ^ 0x1d);
        chars[74] = (char)(chars[52] ^ 0x52);
        chars[31] = (char)(chars[86] ^ 0x53);
        chars[48] = (char)(chars[75] ^ 0x16);
        chars[55] = (char)(chars[85] ^ 0x1f);
        chars[5] = (char)(chars[62] ^ 0x4c);
        chars[41] = (char)(chars[80] ^ 0xa);
        chars[64] = (char)(chars[50] ^ 7);
        chars[57] = (char)(chars[55] ^ 0x1f);
        chars[24] = (char)(chars[72] ^ 0x49);
        chars[79] = (char)(chars[23] ^ 6);
        chars[15] = (char)(chars[44] ^ 1);
        chars[12] = (char)(chars[56] ^ 0x12);
        chars[1] = (char)(chars[37] ^ 9);
        chars[53] = (char)(chars[88] ^ 0x44);
        chars[26] = (char)(chars[80] ^ 7);
        chars[39] = (char)(chars[82] ^ 4);
        chars[25] = (char)(chars[79] ^ 0);
        chars[13] = (char)(chars[43] ^ 0xf);
        chars[73] = (char)(chars[34] ^ 0x11);
        chars[47] = (char)(chars[38] ^ 0x4f);
        chars[51] = (char)(chars[86] ^ 0x14);
        chars[76] = (char)(chars[57] ^ 0x1f);
        chars[2] = (char)(chars[8] ^ 0);

        // Reached only when `mode` is non-null but matches none of the three cases above.
        throw new IllegalArgumentException(new String(chars).intern());
    }

}
