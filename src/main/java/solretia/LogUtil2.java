/*
 * Builds a multi-line text for a throwable and logs it as an Android warning. formatThrowable
 * writes the optional prefix and a one-character separator, then a fixed header, the exception's
 * class name and a newline, and then one line per stack frame. Frames are added only after
 * isBlockedClassName finds none of its ten fragments in the class name. Each call rebuilds those
 * fragments from integer seeds through the unscramble methods, so nothing is cached or shared
 * between calls. logWarning is the entry point that skips a null throwable and hands the text to
 * Log.w.
 */
package solretia;

import android.text.TextUtils;
import android.util.Log;

public abstract class LogUtil2
{
    /**
     * Appends everything to one StringBuilder and returns it as a String. th must be non-null,
     * since its class is read on every path; str may be null or empty.
     */
    public static String formatThrowable(String str, Throwable th) {
        StringBuilder sb = new StringBuilder();
        // TextUtils.isEmpty treats null and "" the same way, so in both cases neither the prefix
        // nor the separator after it is written.
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
            // The separator is a single character computed from two constants. It follows only a
            // non-empty prefix, so a message without a prefix starts directly with the header.
            sb.append(new String(new char[]{(char) (0x2e2d ^ 0x2e0d)}).intern());
        }
        // The header slots are filled out of index order. Each one is derived by XOR from a slot
        // set earlier, starting from header[8], so the assignments must keep this order or they
        // would read a slot that is still zero.
        char[] header = new char[11];
        header[8] = (char) (0xffff8ec9 ^ 0xffff8ea7);
        header[6] = (char) (header[8] ^ 7);
        header[7] = (char) (header[6] ^ 6);
        header[0] = (char) (header[6] ^ 0x2c);
        header[3] = (char) (header[8] ^ 0xb);
        header[1] = (char) (header[3] ^ 0x1d);
        header[5] = (char) (header[6] ^ 0x1d);
        header[10] = (char) (header[7] ^ 0x4f);
        header[4] = (char) (header[3] ^ 0x15);
        header[9] = (char) (header[3] ^ 0x5f);
        header[2] = (char) (header[4] ^ 0x13);
        // intern returns the pooled instance of an equal string, so the appended characters are
        // the same either way.
        sb.append(new String(header).intern());
        // getName() gives the binary name, with '$' before nested classes. The check below uses
        // getCanonicalName(), which writes '.' there instead, and uses getName() for classes with
        // no canonical name. Fragments are matched against the canonical form when one exists.
        sb.append(th.getClass().getName());
        sb.append('\n');
        // For local and anonymous classes getCanonicalName returns null, which is why the fallback
        // to getName is needed before the fragment check.
        String canonicalName = th.getClass().getCanonicalName();
        // When a fragment matches, the output stops after the class-name line, with no frame lines
        // and no no-trace text.
        if (!isBlockedClassName(canonicalName != null ? canonicalName : th.getClass().getName())) {
            StackTraceElement[] stackTrace = th.getStackTrace();
            // A null array gets the fixed 21-character text below instead of frames. An empty
            // array takes the else branch and appends nothing after the class-name line.
            if (stackTrace == null) {
                // Built the same way as the header: noTrace[11] comes from two constants, and
                // every other slot is chained by XOR from slots already set.
                char[] noTrace = new char[21];
                noTrace[11] = (char) (0xffffb510 ^ 0xffffb530);
                // XOR with 0 copies the value, so slots 5 and 11 always hold the same character.
                noTrace[5] = (char) (noTrace[11] ^ 0);
                noTrace[10] = (char) (noTrace[11] ^ 0x45);
                noTrace[4] = (char) (noTrace[11] ^ 0x4b);
                noTrace[2] = (char) (noTrace[11] ^ 0x41);
                noTrace[6] = (char) (noTrace[10] ^ 0x11);
                noTrace[16] = (char) (noTrace[11] ^ 0x75);
                noTrace[1] = (char) (noTrace[2] ^ 0x15);
                noTrace[19] = (char) (noTrace[2] ^ 0x40);
                noTrace[13] = (char) (noTrace[10] ^ 0x16);
                noTrace[12] = (char) (noTrace[11] ^ 0x49);
                noTrace[0] = (char) (noTrace[2] ^ 0x32);
                noTrace[17] = (char) (noTrace[0] ^ 0x1f);
                noTrace[18] = (char) (noTrace[6] ^ 0x38);
                noTrace[9] = (char) (noTrace[19] ^ 0x42);
                noTrace[14] = (char) (noTrace[10] ^ 0x45);
                noTrace[15] = (char) (noTrace[4] ^ 0x25);
                noTrace[20] = (char) (noTrace[0] ^ 0x59);
                noTrace[8] = (char) (noTrace[12] ^ 8);
                noTrace[7] = (char) (noTrace[12] ^ 0x1b);
                noTrace[3] = (char) (noTrace[14] ^ 0x43);
                sb.append(new String(noTrace).intern());
            } else {
                // Frames keep the order getStackTrace returns, with element 0 being the innermost
                // call. Each frame is written as its toString form followed by its own newline.
                for (StackTraceElement stackTraceElement : stackTrace) {
                    sb.append(stackTraceElement.toString()).append('\n');
                }
            }
        }
        // A non-null, non-empty trace of three frames gives the header line plus three frame
        // lines, each ending in '\n'.
        return sb.toString();
    }

    /**
     * str is passed as the log tag and str2 as the message prefix. A null throwable returns before
     * any formatting work or logging.
     */
    public static void logWarning(String str, String str2, Throwable th) {
        if (th == null) {
            return;
        }
        // Log.w writes at warning level under the tag str, so the line is visible only where that
        // level is enabled for the tag.
        Log.w(str, formatThrowable(str2, th));
    }

   // True if the class name contains any of the encoded fragments; the stack trace is then left out.
   private static boolean isBlockedClassName(String str) {
       // All ten fragments are built before the search starts, so every formatThrowable call pays
       // for building each of them, even when the first one would match.
       String[] strArr = new String[10];

       // Each seed is a constant int expression folded at compile time, and Java int arithmetic
       // wraps on overflow. Only the low 16 bits of seed XOR the method's constant survive the
       // char cast, so changing high bits of a seed has no effect on the result.
       char[] _bm = unscrambleD(972467864 + 891996902 - 34);
       strArr[0] = new String(_bm).intern();

       // Each slot uses its own unscramble method. Changing a seed changes every character of that
       // fragment, because all characters chain from the one seeded slot.
       char[] _bl = unscrambleB((0x748cd8e9 ^ 0x1eddcac4) - 128);
       strArr[1] = new String(_bl).intern();

       char[] _bk = unscrambleF(1898567379 - 108195936 + 112);
       strArr[2] = new String(_bk).intern();

       char[] _bj = unscrambleA(772005330 + 13706796 - 12);
       strArr[3] = new String(_bj).intern();

       char[] _bi = unscrambleI(-53 - 2058367085 ^ 0xd68639e5);
       strArr[4] = new String(_bi).intern();

       char[] _bh = unscrambleJ(1452206554 - 1310069844 - 69);
       strArr[5] = new String(_bh).intern();

       char[] _bg = unscrambleE((0x124f2b86 ^ 0x5c4e3efa) + 62);
       strArr[6] = new String(_bg).intern();

       char[] _bf = unscrambleH((0x250b415d ^ 0x18b4ae0e) + 27);
       strArr[7] = new String(_bf).intern();

       char[] _be = unscrambleG((0x1c159d64 ^ 0x72a9fc78) + 55);
       strArr[8] = new String(_be).intern();

       char[] _bd = unscrambleC(49 - 1139844014 ^ 0xf49189c5);
       strArr[9] = new String(_bd).intern();

       // Stays false when str contains no fragment. An empty fragment would match any name,
       // because contains("") is true.
       boolean x1 = false;
       // The bound 10 must match the array size above, so adding a fragment means changing both.
       for (int i1 = 0; i1 < 10; i1++) {
           // contains is a case-sensitive substring test. str is never null here, because the
           // caller falls back to getName, which always returns a name.
           if (str.contains(strArr[i1])) {
               x1 = true;
               break;
           }
       }
       return x1;
   }

    // Each unscramble method builds an encoded string from the given seed.
    private static char[] unscrambleA(int seed)
    {
        // Only chars[9] depends on the seed, as the seed XOR 0x380 cut to 16 bits. Every other
        // slot is derived from it directly or through slots set earlier.
        char[] chars = new char[35];
        chars[9] = (char) (0x380 ^ seed);
        chars[34] = (char) (chars[9] ^ 0x1c);
        chars[23] = (char) (chars[9] ^ 0x1c);
        chars[22] = (char) (chars[9] ^ 5);
        chars[19] = (char) (chars[23] ^ 1);
        chars[29] = (char) (chars[9] ^ 0x17);
        chars[2] = (char) (chars[23] ^ 0x18);
        chars[11] = (char) (chars[23] ^ 0x1a);
        chars[7] = (char) (chars[22] ^ 0x14);
        chars[25] = (char) (chars[29] ^ 0x17);
        chars[24] = (char) (chars[2] ^ 0x13);
        chars[8] = (char) (chars[23] ^ 0x1b);
        chars[6] = (char) (chars[11] ^ 0x11);
        chars[5] = (char) (chars[11] ^ 7);
        chars[30] = (char) (chars[19] ^ 0x1f);
        chars[33] = (char) (chars[9] ^ 0x1d);
        chars[16] = (char) (chars[8] ^ 0x19);
        chars[27] = (char) (chars[16] ^ 0x14);
        chars[13] = (char) (chars[25] ^ 0x5c);
        chars[28] = (char) (chars[23] ^ 0xd);
        chars[3] = (char) (chars[23] ^ 0xf);
        chars[17] = (char) (chars[33] ^ 0x41);
        // XOR with 0 makes chars[20] a copy of chars[11].
        chars[20] = (char) (chars[11] ^ 0);
        chars[0] = (char) (chars[25] ^ 0x18);
        chars[26] = (char) (chars[24] ^ 0x20);
        chars[31] = (char) (chars[29] ^ 0x11);
        chars[12] = (char) (chars[25] ^ 0xb);
        chars[32] = (char) (chars[23] ^ 7);
        chars[21] = (char) (chars[33] ^ 0x20);
        chars[1] = (char) (chars[29] ^ 4);
        chars[14] = (char) (chars[24] ^ 4);
        chars[15] = (char) (chars[24] ^ 6);
        chars[18] = (char) (chars[27] ^ 0x36);
        chars[10] = (char) (chars[20] ^ 0x1d);
        chars[4] = (char) (chars[21] ^ 0x61);
        // The array is new on each call and its length is fixed, so the fragment length never
        // depends on the seed.
        return chars;
    }

    private static char[] unscrambleB(int seed)
    {
        // Uses the same scheme, with 26 characters seeded at chars[9]. chars[13] is an exact copy
        // of it, since it is XORed with 0.
        char[] chars = new char[26];
        chars[9] = (char) (0x1183 ^ seed);
        chars[13] = (char) (chars[9] ^ 0);
        chars[11] = (char) (chars[13] ^ 0x4f);
        chars[3] = (char) (chars[9] ^ 0x4f);
        chars[8] = (char) (chars[3] ^ 0xd);
        chars[24] = (char) (chars[8] ^ 3);
        chars[21] = (char) (chars[3] ^ 0x11);
        chars[18] = (char) (chars[24] ^ 0x17);
        chars[1] = (char) (chars[21] ^ 0x11);
        chars[2] = (char) (chars[24] ^ 0x19);
        chars[16] = (char) (chars[8] ^ 0x1e);
        chars[19] = (char) (chars[21] ^ 0x13);
        chars[0] = (char) (chars[16] ^ 0x18);
        chars[20] = (char) (chars[21] ^ 0x15);
        chars[14] = (char) (chars[20] ^ 0x2f);
        chars[5] = (char) (chars[16] ^ 7);
        chars[23] = (char) (chars[13] ^ 0x47);
        chars[12] = (char) (chars[16] ^ 0);
        chars[6] = (char) (chars[3] ^ 0x15);
        chars[22] = (char) (chars[19] ^ 0x17);
        chars[7] = (char) (chars[8] ^ 5);
        chars[17] = (char) (chars[11] ^ 0x24);
        chars[15] = (char) (chars[20] ^ 4);
        chars[4] = (char) (chars[17] ^ 0x6b);
        chars[25] = (char) (chars[2] ^ 0x18);
        chars[10] = (char) (chars[13] ^ 0x44);
        return chars;
    }

    private static char[] unscrambleC(int seed)
    {
        // Here the seeded slot is chars[19]. Its constant 0xffffd529 is a negative int, but the
        // char cast keeps only the low 16 bits, so the upper ones are dropped.
        char[] chars = new char[21];
        chars[19] = (char) (0xffffd529 ^ seed);
        chars[12] = (char) (chars[19] ^ 0x2a);
        chars[15] = (char) (chars[12] ^ 0x20);
        chars[2] = (char) (chars[19] ^ 0x19);
        chars[13] = (char) (chars[19] ^ 0x17);
        chars[4] = (char) (chars[2] ^ 0x58);
        chars[18] = (char) (chars[2] ^ 0x1f);
        chars[3] = (char) (chars[4] ^ 0x4f);
        chars[5] = (char) (chars[15] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0x1c);
        chars[7] = (char) (chars[13] ^ 0x14);
        chars[10] = (char) (chars[12] ^ 0x14);
        chars[11] = (char) (chars[7] ^ 0x20);
        chars[14] = (char) (chars[5] ^ 0x10);
        chars[1] = (char) (chars[18] ^ 8);
        chars[8] = (char) (chars[0] ^ 0x44);
        chars[6] = (char) (chars[14] ^ 0x12);
        chars[9] = (char) (chars[0] ^ 0x39);
        chars[16] = (char) (chars[12] ^ 0x35);
        chars[17] = (char) (chars[12] ^ 0x31);
        chars[20] = (char) (chars[7] ^ 2);
        return chars;
    }

    private static char[] unscrambleD(int seed)
    {
        // The seeded slot is chars[3], and the other 28 slots follow from it by XOR in the order
        // written.
        char[] chars = new char[29];
        chars[3] = (char) (0x793d ^ seed);
        chars[15] = (char) (chars[3] ^ 0x27);
        chars[28] = (char) (chars[15] ^ 0x28);
        chars[4] = (char) (chars[15] ^ 0x68);
        chars[11] = (char) (chars[15] ^ 0x23);
        chars[17] = (char) (chars[28] ^ 0x1b);
        chars[22] = (char) (chars[3] ^ 2);
        chars[14] = (char) (chars[4] ^ 0x5a);
        chars[19] = (char) (chars[14] ^ 0x10);
        chars[20] = (char) (chars[19] ^ 0x21);
        chars[13] = (char) (chars[3] ^ 0xe);
        chars[26] = (char) (chars[14] ^ 0x1d);
        chars[1] = (char) (chars[13] ^ 0xe);
        chars[8] = (char) (chars[15] ^ 0);
        chars[5] = (char) (chars[4] ^ 0x47);
        chars[0] = (char) (chars[28] ^ 4);
        chars[6] = (char) (chars[5] ^ 6);
        chars[16] = (char) (chars[26] ^ 6);
        chars[21] = (char) (chars[4] ^ 0x56);
        chars[12] = (char) (chars[22] ^ 0x2d);
        chars[9] = (char) (chars[21] ^ 0x11);
        chars[7] = (char) (chars[3] ^ 0x4f);
        chars[18] = (char) (chars[0] ^ 4);
        chars[2] = (char) (chars[28] ^ 0x18);
        chars[23] = (char) (chars[8] ^ 0x23);
        chars[10] = (char) (chars[3] ^ 0xd);
        chars[24] = (char) (chars[4] ^ 0x5e);
        chars[25] = (char) (chars[10] ^ 0x18);
        chars[27] = (char) (chars[2] ^ 0x19);
        return chars;
    }

    private static char[] unscrambleE(int seed)
    {
        // chars[9] is seeded. Slots 5, 11 and 21 get the same XOR of chars[9], so all three hold
        // equal characters.
        char[] chars = new char[22];
        chars[9] = (char) (0x15f8 ^ seed);
        chars[0] = (char) (chars[9] ^ 0x28);
        chars[17] = (char) (chars[9] ^ 0x32);
        chars[13] = (char) (chars[0] ^ 0x2f);
        chars[4] = (char) (chars[0] ^ 0x44);
        chars[7] = (char) (chars[4] ^ 0x5a);
        chars[12] = (char) (chars[17] ^ 0x14);
        chars[18] = (char) (chars[12] ^ 0x10);
        chars[14] = (char) (chars[17] ^ 8);
        chars[21] = (char) (chars[9] ^ 0x2c);
        chars[10] = (char) (chars[4] ^ 0x47);
        chars[15] = (char) (chars[13] ^ 0x26);
        chars[5] = (char) (chars[9] ^ 0x2c);
        chars[6] = (char) (chars[13] ^ 0x20);
        chars[16] = (char) (chars[9] ^ 0x27);
        chars[19] = (char) (chars[5] ^ 7);
        chars[11] = (char) (chars[9] ^ 0x2c);
        chars[20] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[21] ^ 0xf);
        chars[8] = (char) (chars[0] ^ 0x44);
        chars[1] = (char) (chars[13] ^ 0x24);
        chars[2] = (char) (chars[11] ^ 0x18);
        return chars;
    }

    private static char[] unscrambleF(int seed)
    {
        // chars[19] is seeded. chars[6] and chars[30] are both chars[19] XOR 7, so they are equal.
        char[] chars = new char[34];
        chars[19] = (char) (0xffffe690 ^ seed);
        chars[6] = (char) (chars[19] ^ 7);
        chars[25] = (char) (chars[6] ^ 0x31);
        chars[22] = (char) (chars[19] ^ 1);
        chars[15] = (char) (chars[25] ^ 0x2b);
        chars[31] = (char) (chars[25] ^ 0x2c);
        chars[0] = (char) (chars[31] ^ 3);
        chars[14] = (char) (chars[31] ^ 0);
        chars[4] = (char) (chars[22] ^ 0x5c);
        chars[26] = (char) (chars[0] ^ 0x12);
        chars[12] = (char) (chars[31] ^ 0x1a);
        chars[7] = (char) (chars[22] ^ 0x1b);
        chars[9] = (char) (chars[14] ^ 0x47);
        chars[21] = (char) (chars[26] ^ 0xd);
        chars[2] = (char) (chars[21] ^ 3);
        chars[3] = (char) (chars[9] ^ 0x4f);
        chars[30] = (char) (chars[19] ^ 7);
        chars[1] = (char) (chars[19] ^ 0x12);
        chars[33] = (char) (chars[30] ^ 0x1a);
        chars[32] = (char) (chars[22] ^ 0x1d);
        chars[10] = (char) (chars[6] ^ 0x39);
        chars[5] = (char) (chars[22] ^ 7);
        chars[11] = (char) (chars[3] ^ 8);
        chars[29] = (char) (chars[6] ^ 4);
        chars[13] = (char) (chars[3] ^ 0x12);
        chars[20] = (char) (chars[14] ^ 6);
        chars[24] = (char) (chars[13] ^ 0x16);
        chars[27] = (char) (chars[15] ^ 0xd);
        chars[23] = (char) (chars[33] ^ 0xd);
        chars[16] = (char) (chars[6] ^ 0x13);
        chars[8] = (char) (chars[26] ^ 0x14);
        chars[17] = (char) (chars[33] ^ 0x3c);
        chars[18] = (char) (chars[15] ^ 0xb);
        chars[28] = (char) (chars[16] ^ 2);
        return chars;
    }

    private static char[] unscrambleG(int seed)
    {
        // chars[3] is seeded. chars[27] copies chars[25], and chars[21] copies chars[26], through
        // XOR with 0.
        char[] chars = new char[28];
        chars[3] = (char) (0x6132 ^ seed);
        chars[26] = (char) (chars[3] ^ 0xe);
        chars[11] = (char) (chars[3] ^ 0x15);
        chars[25] = (char) (chars[3] ^ 0x13);
        chars[7] = (char) (chars[26] ^ 1);
        chars[13] = (char) (chars[11] ^ 0x17);
        chars[23] = (char) (chars[3] ^ 0x24);
        chars[19] = (char) (chars[26] ^ 9);
        chars[27] = (char) (chars[25] ^ 0);
        chars[1] = (char) (chars[7] ^ 0xf);
        chars[20] = (char) (chars[19] ^ 0xa);
        chars[4] = (char) (chars[1] ^ 0x4f);
        chars[2] = (char) (chars[13] ^ 0x15);
        chars[24] = (char) (chars[7] ^ 0x1c);
        chars[17] = (char) (chars[2] ^ 0x13);
        chars[21] = (char) (chars[26] ^ 0);
        chars[16] = (char) (chars[1] ^ 0x17);
        chars[5] = (char) (chars[24] ^ 0x1e);
        chars[9] = (char) (chars[19] ^ 0x48);
        chars[8] = (char) (chars[23] ^ 0x22);
        chars[10] = (char) (chars[1] ^ 0x32);
        chars[12] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[13] ^ 9);
        chars[18] = (char) (chars[12] ^ 0x13);
        chars[15] = (char) (chars[2] ^ 0x39);
        chars[22] = (char) (chars[3] ^ 0x16);
        chars[14] = (char) (chars[15] ^ 0x24);
        chars[6] = (char) (chars[26] ^ 0xe);
        return chars;
    }

    private static char[] unscrambleH(int seed)
    {
        // chars[8] is seeded. chars[6] copies chars[3], and chars[22] and chars[23] are both
        // chars[2] XOR 4.
        char[] chars = new char[26];
        chars[8] = (char) (0xffffef09 ^ seed);
        chars[21] = (char) (chars[8] ^ 0x22);
        chars[5] = (char) (chars[8] ^ 0xb);
        chars[18] = (char) (chars[8] ^ 8);
        chars[19] = (char) (chars[18] ^ 0x1d);
        chars[0] = (char) (chars[5] ^ 6);
        chars[14] = (char) (chars[0] ^ 0xc);
        chars[2] = (char) (chars[8] ^ 0x11);
        chars[24] = (char) (chars[5] ^ 3);
        chars[20] = (char) (chars[2] ^ 0xf);
        chars[22] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[8] ^ 0x49);
        chars[17] = (char) (chars[8] ^ 0xa);
        chars[3] = (char) (chars[5] ^ 0xd);
        chars[16] = (char) (chars[21] ^ 0x20);
        chars[6] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[14] ^ 8);
        chars[25] = (char) (chars[0] ^ 0x18);
        chars[23] = (char) (chars[2] ^ 4);
        chars[13] = (char) (chars[18] ^ 0x20);
        chars[11] = (char) (chars[20] ^ 0xc);
        chars[12] = (char) (chars[18] ^ 0x1b);
        chars[9] = (char) (chars[3] ^ 0x4f);
        chars[10] = (char) (chars[17] ^ 0x22);
        chars[15] = (char) (chars[10] ^ 2);
        chars[1] = (char) (chars[17] ^ 0xc);
        return chars;
    }

    private static char[] unscrambleI(int seed)
    {
        // This is a longer fragment of 41 characters, seeded at chars[23], with chars[37] copying
        // chars[28].
        char[] chars = new char[41];
        chars[23] = (char) (0xfffff6d2 ^ seed);
        chars[10] = (char) (chars[23] ^ 0x2a);
        chars[21] = (char) (chars[23] ^ 6);
        chars[16] = (char) (chars[10] ^ 0x31);
        chars[35] = (char) (chars[23] ^ 0xc);
        chars[15] = (char) (chars[35] ^ 0x17);
        chars[28] = (char) (chars[35] ^ 0x11);
        chars[30] = (char) (chars[28] ^ 0x1b);
        chars[0] = (char) (chars[16] ^ 0x18);
        chars[17] = (char) (chars[21] ^ 0xa);
        chars[7] = (char) (chars[17] ^ 0xc);
        chars[31] = (char) (chars[35] ^ 0xb);
        chars[22] = (char) (chars[7] ^ 0xd);
        chars[13] = (char) (chars[31] ^ 0xd);
        chars[34] = (char) (chars[22] ^ 7);
        chars[3] = (char) (chars[21] ^ 0xe);
        chars[29] = (char) (chars[31] ^ 7);
        chars[4] = (char) (chars[29] ^ 0x47);
        chars[25] = (char) (chars[22] ^ 0xd);
        chars[37] = (char) (chars[28] ^ 0);
        chars[6] = (char) (chars[22] ^ 0x10);
        chars[40] = (char) (chars[22] ^ 0xa);
        chars[2] = (char) (chars[40] ^ 0x18);
        chars[5] = (char) (chars[17] ^ 0x10);
        chars[12] = (char) (chars[29] ^ 7);
        chars[9] = (char) (chars[17] ^ 0x4b);
        chars[26] = (char) (chars[29] ^ 0xa);
        chars[39] = (char) (chars[13] ^ 0xc);
        chars[19] = (char) (chars[0] ^ 0x1e);
        chars[32] = (char) (chars[9] ^ 0x6b);
        chars[24] = (char) (chars[23] ^ 0xf);
        chars[14] = (char) (chars[34] ^ 0x16);
        chars[11] = (char) (chars[25] ^ 6);
        chars[33] = (char) (chars[14] ^ 0xd);
        chars[20] = (char) (chars[30] ^ 0x22);
        chars[1] = (char) (chars[20] ^ 0x2c);
        chars[36] = (char) (chars[14] ^ 5);
        chars[38] = (char) (chars[24] ^ 0xf);
        chars[27] = (char) (chars[23] ^ 8);
        chars[18] = (char) (chars[33] ^ 0x16);
        chars[8] = (char) (chars[12] ^ 2);
        return chars;
    }

    private static char[] unscrambleJ(int seed)
    {
        // This is the longest fragment, at 43 characters, seeded at chars[36]. chars[20] and
        // chars[31] copy it, and chars[14] copies chars[10].
        char[] chars = new char[43];
        chars[36] = (char) (0xffffd522 ^ seed);
        chars[20] = (char) (chars[36] ^ 0);
        chars[8] = (char) (chars[36] ^ 0xe);
        chars[24] = (char) (chars[20] ^ 0x17);
        chars[19] = (char) (chars[20] ^ 0xa);
        chars[32] = (char) (chars[24] ^ 0x11);
        chars[31] = (char) (chars[36] ^ 0);
        chars[10] = (char) (chars[8] ^ 3);
        chars[39] = (char) (chars[36] ^ 0x17);
        chars[38] = (char) (chars[24] ^ 4);
        chars[37] = (char) (chars[38] ^ 0x15);
        chars[1] = (char) (chars[38] ^ 0x11);
        chars[5] = (char) (chars[8] ^ 0x43);
        chars[25] = (char) (chars[37] ^ 0x37);
        chars[13] = (char) (chars[36] ^ 0x2a);
        chars[17] = (char) (chars[36] ^ 5);
        chars[23] = (char) (chars[24] ^ 0x1a);
        chars[7] = (char) (chars[20] ^ 2);
        chars[27] = (char) (chars[39] ^ 7);
        chars[21] = (char) (chars[36] ^ 0xa);
        chars[16] = (char) (chars[39] ^ 1);
        chars[6] = (char) (chars[19] ^ 7);
        chars[18] = (char) (chars[36] ^ 5);
        chars[14] = (char) (chars[10] ^ 0);
        chars[30] = (char) (chars[31] ^ 0x11);
        chars[33] = (char) (chars[23] ^ 0x1d);
        chars[26] = (char) (chars[14] ^ 0xb);
        chars[2] = (char) (chars[7] ^ 0x17);
        chars[41] = (char) (chars[17] ^ 9);
        chars[40] = (char) (chars[5] ^ 0x47);
        chars[12] = (char) (chars[25] ^ 0x7c);
        chars[34] = (char) (chars[14] ^ 0x2b);
        chars[29] = (char) (chars[6] ^ 0x1b);
        chars[42] = (char) (chars[32] ^ 0xb);
        chars[0] = (char) (chars[36] ^ 9);
        chars[22] = (char) (chars[29] ^ 0x10);
        chars[9] = (char) (chars[10] ^ 7);
        chars[28] = (char) (chars[10] ^ 1);
        chars[4] = (char) (chars[34] ^ 0x3d);
        chars[35] = (char) (chars[31] ^ 0x1b);
        chars[15] = (char) (chars[6] ^ 0x1d);
        chars[3] = (char) (chars[34] ^ 0x24);
        chars[11] = (char) (chars[6] ^ 9);
        return chars;
    }
}
