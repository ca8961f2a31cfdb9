/*
 * Loads a native library once, when the class is first initialized, and exposes two static native
 * methods that take a latitude and a longitude and return a double array computed by that library.
 * The library name and every log message are built at class-load time from char arrays filled by
 * XOR steps, then interned. A load failure is logged and swallowed, so class initialization still
 * completes. In that case the two native methods stay unbound, and calling them throws
 * UnsatisfiedLinkError. Callers therefore depend on the static block having loaded the library
 * before either conversion is used.
 */
package com.huawei.location.lite.common.util.coordinateconverter;

import solretia.Logger4;

public class Transform {
    private static final String TAG = "Transform";

    static {
        // The nine entries are not filled in index order. Only cArr[3] comes from a literal, and
        // each later assignment XORs an entry that is already set, so reordering these lines would
        // read a still-zero char and change the result. The (char) cast keeps only the low 16 bits
        // of each int XOR.
        char[] cArr = new char[9];
        cArr[3] = (char) (0x7b84 ^ 0x7bea);
        cArr[7] = (char) (cArr[3] ^ 28);
        cArr[0] = (char) (cArr[7] ^ '&');
        cArr[6] = (char) (cArr[3] ^ 1);
        cArr[1] = (char) (cArr[0] ^ '&');
        cArr[4] = (char) (cArr[7] ^ 1);
        cArr[8] = (char) (cArr[0] ^ '9');
        cArr[2] = (char) (cArr[8] ^ 12);
        cArr[5] = (char) (cArr[3] ^ 8);
        // Interning lets the name share one String instance with equal literals. The same str is
        // also the log tag in every branch below, in place of TAG.
        String str = new String(cArr).intern();
        try {
            // System.loadLibrary maps the bare name to a platform file name, as
            // System.mapLibraryName does, and searches the library path. Loading binds the native
            // methods declared below. If it throws, none of the logging later in this try runs, so
            // the debug message below marks a successful load.
            System.loadLibrary(str);
            // Built the same way as the name: cArr2[16] is seeded from a literal, and the other 22
            // entries follow by XOR from entries already assigned, so this order must be kept.
            char[] cArr2 = new char[23];
            cArr2[16] = (char) (0x60e7 ^ 0x608e);
            cArr2[13] = (char) (cArr2[16] ^ 4);
            cArr2[22] = (char) (cArr2[13] ^ 'C');
            cArr2[20] = (char) (cArr2[13] ^ 31);
            cArr2[9] = (char) (cArr2[20] ^ 1);
            cArr2[7] = (char) (cArr2[16] ^ 8);
            cArr2[19] = (char) (cArr2[9] ^ 18);
            cArr2[14] = (char) (cArr2[16] ^ 73);
            cArr2[6] = (char) (cArr2[19] ^ 19);
            cArr2[11] = (char) (cArr2[13] ^ 2);
            cArr2[3] = (char) (cArr2[6] ^ 22);
            cArr2[0] = (char) (cArr2[11] ^ 3);
            cArr2[15] = (char) (cArr2[16] ^ '%');
            cArr2[10] = (char) (cArr2[20] ^ 20);
            cArr2[8] = (char) (cArr2[9] ^ 29);
            cArr2[1] = (char) (cArr2[8] ^ 1);
            cArr2[5] = (char) (cArr2[7] ^ '5');
            cArr2[18] = (char) (cArr2[6] ^ 0);
            cArr2[4] = (char) (cArr2[0] ^ 'L');
            cArr2[21] = (char) (cArr2[9] ^ 10);
            cArr2[2] = (char) (cArr2[13] ^ 12);
            cArr2[17] = (char) (cArr2[3] ^ 6);
            cArr2[12] = (char) (cArr2[16] ^ 27);
            // Debug-level log, tagged with the library name, reached only after loadLibrary
            // returned without throwing.
            Logger4.d(str, new String(cArr2).intern());
        } catch (SecurityException e) {
            // Same build pattern for a 59-entry message seeded from cArrTail[45]. The ffff upper
            // halves of the two literals cancel in the XOR, and the char cast drops any remaining
            // high bits.
            char[] cArrTail = new char[59];
            cArrTail[45] = (char) (0xffffd5a0 ^ 0xffffd5d2);
            cArrTail[43] = (char) (cArrTail[45] ^ 17);
            cArrTail[28] = (char) (cArrTail[45] ^ 22);
            cArrTail[36] = (char) (cArrTail[43] ^ 6);
            cArrTail[29] = (char) (cArrTail[43] ^ 'C');
            cArrTail[19] = (char) (cArrTail[45] ^ 19);
            cArrTail[3] = (char) (cArrTail[29] ^ 'D');
            cArrTail[8] = (char) (cArrTail[3] ^ 10);
            cArrTail[50] = (char) (cArrTail[3] ^ 28);
            cArrTail[42] = (char) (cArrTail[29] ^ 'E');
            cArrTail[39] = (char) (cArrTail[36] ^ 3);
            cArrTail[30] = (char) (cArrTail[3] ^ 6);
            cArrTail[46] = (char) (cArrTail[28] ^ 13);
            cArrTail[40] = (char) (cArrTail[19] ^ 'A');
            cArrTail[23] = (char) (cArrTail[3] ^ 2);
            cArrTail[17] = (char) (cArrTail[8] ^ 12);
            cArrTail[33] = (char) (cArrTail[45] ^ 19);
            cArrTail[35] = (char) (cArrTail[50] ^ 11);
            cArrTail[13] = (char) (cArrTail[3] ^ 9);
            cArrTail[58] = (char) (cArrTail[36] ^ 75);
            cArrTail[21] = (char) (cArrTail[13] ^ 20);
            cArrTail[38] = (char) (cArrTail[36] ^ 10);
            cArrTail[53] = (char) (cArrTail[19] ^ 17);
            cArrTail[5] = (char) (cArrTail[58] ^ 'z');
            cArrTail[20] = (char) (cArrTail[29] ^ 'R');
            cArrTail[24] = (char) (cArrTail[36] ^ 4);
            cArrTail[47] = (char) (cArrTail[5] ^ 32);
            cArrTail[10] = (char) (cArrTail[19] ^ 7);
            cArrTail[57] = (char) (cArrTail[30] ^ 12);
            cArrTail[1] = (char) (cArrTail[10] ^ 9);
            cArrTail[32] = (char) (cArrTail[47] ^ 23);
            cArrTail[18] = (char) (cArrTail[35] ^ 1);
            cArrTail[44] = (char) (cArrTail[53] ^ 5);
            cArrTail[31] = (char) (cArrTail[53] ^ 21);
            cArrTail[41] = (char) (cArrTail[50] ^ 43);
            cArrTail[15] = (char) (cArrTail[13] ^ '!');
            cArrTail[51] = (char) (cArrTail[21] ^ 26);
            cArrTail[49] = (char) (cArrTail[40] ^ 'e');
            cArrTail[52] = (char) (cArrTail[58] ^ 75);
            cArrTail[6] = (char) (cArrTail[32] ^ 17);
            cArrTail[26] = (char) (cArrTail[8] ^ 2);
            cArrTail[0] = (char) (cArrTail[44] ^ 25);
            cArrTail[27] = (char) (cArrTail[19] ^ 4);
            cArrTail[12] = (char) (cArrTail[52] ^ 23);
            cArrTail[2] = (char) (cArrTail[50] ^ 25);
            cArrTail[34] = (char) (cArrTail[57] ^ 27);
            cArrTail[54] = (char) (cArrTail[21] ^ 13);
            cArrTail[11] = (char) (cArrTail[17] ^ 13);
            cArrTail[7] = (char) (cArrTail[13] ^ 12);
            cArrTail[4] = (char) (cArrTail[19] ^ 'A');
            cArrTail[9] = (char) (cArrTail[5] ^ 39);
            cArrTail[25] = (char) (cArrTail[47] ^ 29);
            cArrTail[56] = (char) (cArrTail[18] ^ 29);
            cArrTail[37] = (char) (cArrTail[40] ^ 0);
            cArrTail[22] = (char) (cArrTail[50] ^ 88);
            cArrTail[14] = (char) (cArrTail[15] ^ 108);
            cArrTail[16] = (char) (cArrTail[24] ^ 8);
            cArrTail[48] = (char) (cArrTail[54] ^ 13);
            cArrTail[55] = (char) (cArrTail[49] ^ 44);
            // Logger4.c is used in all three failure branches, each with its own message and the
            // same library-name tag.
            Logger4.c(str, new String(cArrTail).intern());
        } catch (UnsatisfiedLinkError e) {
            // 62-entry message seeded from cArrLink[31]. As before, the ffff upper halves of the
            // two literals cancel, and each following line depends on an entry assigned earlier.
            char[] cArrLink = new char[62];
            cArrLink[31] = (char) (0xffffb4c5 ^ 0xffffb4a0);
            cArrLink[35] = (char) (cArrLink[31] ^ 22);
            cArrLink[17] = (char) (cArrLink[35] ^ 17);
            cArrLink[28] = (char) (cArrLink[31] ^ 1);
            cArrLink[2] = (char) (cArrLink[28] ^ 5);
            cArrLink[50] = (char) (cArrLink[2] ^ 4);
            cArrLink[46] = (char) (cArrLink[50] ^ 12);
            cArrLink[33] = (char) (cArrLink[28] ^ 5);
            cArrLink[53] = (char) (cArrLink[35] ^ 26);
            cArrLink[6] = (char) (cArrLink[53] ^ 27);
            cArrLink[19] = (char) (cArrLink[35] ^ 18);
            cArrLink[11] = (char) (cArrLink[35] ^ 28);
            cArrLink[0] = (char) (cArrLink[46] ^ 5);
            cArrLink[30] = (char) (cArrLink[35] ^ 17);
            cArrLink[61] = (char) (cArrLink[50] ^ 75);
            cArrLink[26] = (char) (cArrLink[53] ^ 5);
            cArrLink[27] = (char) (cArrLink[30] ^ 7);
            cArrLink[13] = (char) (cArrLink[19] ^ 12);
            cArrLink[29] = (char) (cArrLink[0] ^ 76);
            cArrLink[57] = (char) (cArrLink[61] ^ 92);
            cArrLink[23] = (char) (cArrLink[19] ^ 7);
            cArrLink[25] = (char) (cArrLink[30] ^ 11);
            cArrLink[42] = (char) (cArrLink[57] ^ 28);
            cArrLink[12] = (char) (cArrLink[28] ^ 22);
            cArrLink[10] = (char) (cArrLink[33] ^ 7);
            cArrLink[43] = (char) (cArrLink[19] ^ 18);
            cArrLink[38] = (char) (cArrLink[46] ^ 6);
            cArrLink[21] = (char) (cArrLink[43] ^ 10);
            cArrLink[8] = (char) (cArrLink[26] ^ 2);
            cArrLink[40] = (char) (cArrLink[11] ^ 79);
            cArrLink[7] = (char) (cArrLink[30] ^ 3);
            cArrLink[4] = (char) (cArrLink[25] ^ 73);
            cArrLink[48] = (char) (cArrLink[25] ^ 15);
            cArrLink[45] = (char) (cArrLink[13] ^ 25);
            cArrLink[37] = (char) (cArrLink[11] ^ 79);
            cArrLink[14] = (char) (cArrLink[35] ^ 83);
            cArrLink[55] = (char) (cArrLink[26] ^ 7);
            cArrLink[51] = (char) (cArrLink[28] ^ 0);
            cArrLink[56] = (char) (cArrLink[8] ^ 43);
            cArrLink[16] = (char) (cArrLink[48] ^ 15);
            cArrLink[20] = (char) (cArrLink[17] ^ 16);
            cArrLink[60] = (char) (cArrLink[51] ^ 22);
            cArrLink[34] = (char) (cArrLink[38] ^ 26);
            cArrLink[47] = (char) (cArrLink[46] ^ 26);
            cArrLink[32] = (char) (cArrLink[51] ^ 7);
            cArrLink[39] = (char) (cArrLink[38] ^ 9);
            cArrLink[54] = (char) (cArrLink[50] ^ 11);
            cArrLink[52] = (char) (cArrLink[6] ^ 62);
            cArrLink[36] = (char) (cArrLink[34] ^ 16);
            cArrLink[41] = (char) (cArrLink[34] ^ 32);
            cArrLink[3] = (char) (cArrLink[8] ^ 10);
            cArrLink[22] = (char) (cArrLink[19] ^ 'A');
            cArrLink[49] = (char) (cArrLink[33] ^ 8);
            cArrLink[58] = (char) (cArrLink[57] ^ 0);
            cArrLink[59] = (char) (cArrLink[12] ^ 29);
            cArrLink[5] = (char) (cArrLink[55] ^ '?');
            cArrLink[15] = (char) (cArrLink[51] ^ 40);
            cArrLink[24] = (char) (cArrLink[54] ^ 15);
            cArrLink[1] = (char) (cArrLink[49] ^ 6);
            cArrLink[9] = (char) (cArrLink[23] ^ 21);
            cArrLink[44] = (char) (cArrLink[59] ^ 14);
            cArrLink[18] = (char) (cArrLink[34] ^ 7);
            // Swallowing the error keeps the class loadable. The failure then surfaces as an
            // UnsatisfiedLinkError on the first native call instead of during class
            // initialization.
            Logger4.c(str, new String(cArrLink).intern());
        } catch (Exception e) {
            // 30-entry message seeded from cArrGeneric[11], built in the same dependency order as
            // the arrays above. Each index must be set before any later line XORs against it.
            char[] cArrGeneric = new char[30];
            cArrGeneric[11] = (char) (0xffff858d ^ 0xffff85e2);
            cArrGeneric[28] = (char) (cArrGeneric[11] ^ 11);
            cArrGeneric[0] = (char) (cArrGeneric[28] ^ 8);
            cArrGeneric[6] = (char) (cArrGeneric[0] ^ 30);
            cArrGeneric[18] = (char) (cArrGeneric[6] ^ 0);
            cArrGeneric[23] = (char) (cArrGeneric[6] ^ 20);
            cArrGeneric[5] = (char) (cArrGeneric[0] ^ '8');
            cArrGeneric[9] = (char) (cArrGeneric[11] ^ 28);
            cArrGeneric[14] = (char) (cArrGeneric[9] ^ 83);
            cArrGeneric[1] = (char) (cArrGeneric[11] ^ 0);
            cArrGeneric[16] = (char) (cArrGeneric[23] ^ 15);
            cArrGeneric[21] = (char) (cArrGeneric[6] ^ 11);
            cArrGeneric[12] = (char) (cArrGeneric[28] ^ 22);
            cArrGeneric[29] = (char) (cArrGeneric[6] ^ '\\');
            cArrGeneric[22] = (char) (cArrGeneric[18] ^ 82);
            cArrGeneric[15] = (char) (cArrGeneric[11] ^ '#');
            cArrGeneric[20] = (char) (cArrGeneric[0] ^ 30);
            cArrGeneric[10] = (char) (cArrGeneric[20] ^ 20);
            cArrGeneric[26] = (char) (cArrGeneric[9] ^ 31);
            cArrGeneric[24] = (char) (cArrGeneric[29] ^ 79);
            cArrGeneric[7] = (char) (cArrGeneric[5] ^ '5');
            cArrGeneric[17] = (char) (cArrGeneric[6] ^ 16);
            cArrGeneric[2] = (char) (cArrGeneric[6] ^ 19);
            cArrGeneric[19] = (char) (cArrGeneric[20] ^ 19);
            cArrGeneric[8] = (char) (cArrGeneric[10] ^ 8);
            cArrGeneric[3] = (char) (cArrGeneric[17] ^ 6);
            cArrGeneric[13] = (char) (cArrGeneric[10] ^ 11);
            cArrGeneric[27] = (char) (cArrGeneric[6] ^ 23);
            cArrGeneric[25] = (char) (cArrGeneric[15] ^ '%');
            cArrGeneric[4] = (char) (cArrGeneric[21] ^ 89);
            Logger4.c(str, new String(cArrGeneric).intern());
        }
    }

    /**
     * Bound to the loaded library on first call. Arguments go in latitude-then-longitude order.
     * The length and layout of the returned array are decided on the native side, so callers
     * should check the length before indexing.
     */
    public static native double[] gcj02to84Native(double latitude, double longitude);

    /**
     * Counterpart to the method above, with the same latitude-then-longitude argument order. Like
     * that method, it throws UnsatisfiedLinkError when called if the static block failed to load
     * the library.
     */
    public static native double[] wgs84to02Native(double latitude, double longitude);
}
