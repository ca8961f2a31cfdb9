/*
 * Holds the settings for one decode. The constructors chain down to the five-argument form. When
 * not given, progressive defaults to true, and mutable and dither default to false. The pool
 * config, when omitted, is taken from DecodeDefaults at construction time. toString produces a
 * label followed by a value for each of four fields.
 */
package solretia;

public class DecodeOptions {
    /**
     * Built during class initialization, so DecodeDefaults.getInstance() is first called when this
     * class loads.
     */
    public final static DecodeOptions DEFAULT= new DecodeOptions(SizeLimit.Size4M);
    /**
     * Holds the SizeLimit passed in under the name format.
     */
    final SizeLimit format;
    final boolean progressive;
    final boolean mutable;
    final boolean dither;
    /**
     * Holds the pool config, which comes either from the caller or from DecodeDefaults.
     */
    final PoolConfig strategy;

    public DecodeOptions(SizeLimit format){
        // Keeps the defaults progressive=true, mutable=false, dither=false.
        this(format,true,false,false);
    }
    public DecodeOptions(SizeLimit format, PoolConfig strategy) {
        // Uses the same flag defaults as the one-argument constructor, but with the caller's pool
        // config.
        this(format,true,false,false,strategy);
    }
    public DecodeOptions(SizeLimit format,boolean progressive,boolean mutable,boolean dither) {
        // The pool config is read once here; a later change to what getPoolConfig returns does not
        // reach an instance already built.
        this(format,progressive,mutable,dither,DecodeDefaults.getInstance().getPoolConfig());
    }
    public DecodeOptions(SizeLimit format,boolean progressive, boolean mutable, boolean dither, PoolConfig strategy) {
        this.format = format;
        this.progressive = progressive;
        this.mutable = mutable;
        this.dither = dither;
        this.strategy = strategy;
    }

    @Override
    public String toString() {
        // The label for format is built from XOR-derived characters, then the field value follows;
        // the later labels are built the same way.
        char[] cs = new char[30];
        cs[23] = (char) (0x1b15 ^ 0x1b76);
        cs[11] = (char) (cs[23] ^ 6);
        cs[18] = (char) (cs[23] ^ 0xb);
        cs[15] = (char) (cs[18] ^ 0x1f);
        cs[7] = (char) (cs[15] ^ 0x16);
        cs[10] = (char) (cs[15] ^ 3);
        cs[25] = (char) (cs[23] ^ 0x30);
        cs[1] = (char) (cs[15] ^ 0x2d);
        cs[12] = (char) (cs[7] ^ 0x13);
        cs[0] = (char) (cs[25] ^ 0x1f);
        cs[17] = (char) (cs[23] ^ 0x17);
        cs[19] = (char) (cs[15] ^ 0x57);
        cs[6] = (char) (cs[0] ^ 0x3e);
        cs[14] = (char) (cs[15] ^ 0x57);
        cs[3] = (char) (cs[7] ^ 0x41);
        cs[4] = (char) (cs[15] ^ 0x27);
        cs[28] = (char) (cs[3] ^ 0x45);
        cs[5] = (char) (cs[18] ^ 9);
        cs[13] = (char) (cs[3] ^ 0x53);
        cs[8] = (char) (cs[3] ^ 0x4d);
        cs[16] = (char) (cs[5] ^ 8);
        cs[24] = (char) (cs[7] ^ 0xa);
        cs[9] = (char) (cs[28] ^ 0);
        cs[21] = (char) (cs[25] ^ 0x3f);
        cs[26] = (char) (cs[16] ^ 0);
        cs[22] = (char) (cs[16] ^ 6);
        cs[20] = (char) (cs[13] ^ 0x31);
        cs[27] = (char) (cs[6] ^ 8);
        cs[29] = (char) (cs[28] ^ 0x45);
        cs[2] = (char) (cs[29] ^ 0x14);
        String s = new String(cs).intern();
        // format is appended through its string form.
        StringBuilder builder = new StringBuilder(s).append(format);
        char[] cs1 = new char[22];
        cs1[8] = (char) (0x4045 ^ 0x402b);
        cs1[0] = (char) (cs1[8] ^ 0x42);
        cs1[18] = (char) (cs1[8] ^ 0x1d);
        cs1[15] = (char) (cs1[8] ^ 0xb);
        cs1[3] = (char) (cs1[15] ^ 0xc);
        cs1[17] = (char) (cs1[15] ^ 0xe);
        cs1[5] = (char) (cs1[18] ^ 0x1b);
        cs1[20] = (char) (cs1[3] ^ 4);
        cs1[1] = (char) (cs1[15] ^ 0x45);
        cs1[7] = (char) (cs1[0] ^ 0x43);
        cs1[16] = (char) (cs1[7] ^ 0xc);
        cs1[2] = (char) (cs1[5] ^ 0x1f);
        cs1[12] = (char) (cs1[17] ^ 0x1f);
        cs1[9] = (char) (cs1[17] ^ 0x1f);
        cs1[13] = (char) (cs1[17] ^ 0x28);
        cs1[4] = (char) (cs1[1] ^ 0x54);
        cs1[14] = (char) (cs1[13] ^ 0x2b);
        cs1[11] = (char) (cs1[2] ^ 0x19);
        cs1[19] = (char) (cs1[8] ^ 0x1b);
        cs1[6] = (char) (cs1[0] ^ 0x6f);
        cs1[21] = (char) (cs1[4] ^ 0x54);
        cs1[10] = (char) (cs1[16] ^ 6);
        // The second label is built the same way, followed by the progressive flag.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(progressive);
        char[] cs2 = new char[20];
        cs2[8] = (char) (0x5d3a ^ 0x5d55);
        cs2[1] = (char) (cs2[8] ^ 0x4f);
        cs2[14] = (char) (cs2[1] ^ 0x43);
        cs2[9] = (char) (cs2[1] ^ 0x43);
        cs2[17] = (char) (cs2[1] ^ 0x55);
        cs2[2] = (char) (cs2[9] ^ 0x14);
        cs2[16] = (char) (cs2[9] ^ 0x10);
        cs2[6] = (char) (cs2[16] ^ 0x31);
        cs2[15] = (char) (cs2[9] ^ 8);
        cs2[12] = (char) (cs2[16] ^ 0x1b);
        cs2[3] = (char) (cs2[6] ^ 0x2b);
        cs2[4] = (char) (cs2[17] ^ 1);
        cs2[10] = (char) (cs2[1] ^ 0x4b);
        cs2[11] = (char) (cs2[3] ^ 0x2a);
        cs2[18] = (char) (cs2[16] ^ 0x1e);
        cs2[7] = (char) (cs2[11] ^ 0x2f);
        cs2[0] = (char) (cs2[17] ^ 0x59);
        cs2[13] = (char) (cs2[8] ^ 0xa);
        cs2[5] = (char) (cs2[18] ^ 5);
        cs2[19] = (char) (cs2[12] ^ 0x48);
        // The third label is followed by the mutable flag.
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(mutable);
        char[] cs3 = new char[22];
        cs3[4] = (char) (0x1651 ^ 0x1625);
        cs3[6] = (char) (cs3[4] ^ 0x36);
        cs3[9] = (char) (cs3[6] ^ 0x21);
        cs3[3] = (char) (cs3[4] ^ 0x1d);
        cs3[20] = (char) (cs3[6] ^ 0x3b);
        cs3[12] = (char) (cs3[4] ^ 0x11);
        cs3[11] = (char) (cs3[9] ^ 0x27);
        cs3[14] = (char) (cs3[4] ^ 0x11);
        cs3[8] = (char) (cs3[3] ^ 6);
        cs3[16] = (char) (cs3[9] ^ 7);
        cs3[0] = (char) (cs3[6] ^ 0x6e);
        cs3[21] = (char) (cs3[6] ^ 0x62);
        cs3[18] = (char) (cs3[8] ^ 1);
        cs3[13] = (char) (cs3[0] ^ 0x5c);
        cs3[5] = (char) (cs3[6] ^ 0x2a);
        cs3[15] = (char) (cs3[8] ^ 1);
        cs3[1] = (char) (cs3[16] ^ 0x44);
        cs3[17] = (char) (cs3[14] ^ 0);
        cs3[2] = (char) (cs3[16] ^ 0x13);
        cs3[7] = (char) (cs3[4] ^ 0x18);
        cs3[10] = (char) (cs3[16] ^ 0xf);
        cs3[19] = (char) (cs3[0] ^ 0x4f);
        // The last label is followed by dither. strategy is not part of the output.
        return builder2.append(new String(cs3).intern()).append(dither).toString();
    }
}
