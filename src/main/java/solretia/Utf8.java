/*
 * Computes the UTF-8 encoded length of a CharSequence without encoding it, and checks whether a
 * byte range is well-formed UTF-8. Both paths scan a leading ASCII run cheaply and switch to a
 * slower helper only at the first character or byte that needs more care.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public final class Utf8
{
    public static int utf8Length(final CharSequence sequence)
    {
        int count = sequence.length();
        int i = 0;


        // The leading ASCII characters take one byte each, which the starting total of count
        // already covers.
        while (i < count && sequence.charAt(i) < 128)
        {
            i++;
        }
        // Every char takes at least one byte, so only the extra bytes are added from here on.
        int bytes = count;



        for (; i < count; i++)
        {
            char ch = sequence.charAt(i);
            // From the first character at 2048 or above, the helper handles the rest of the
            // sequence, including surrogates.
            if (ch >= 2048)
            {
                bytes += nonAsciiUtf8Length(sequence, i);
                break;
            }
            // For ch below 2048, (127 - ch) >>> 31 is 1 when ch is 128 or more and 0 otherwise,
            // which adds the second byte. For example, ch = 200 gives -73, whose sign bit is 1.
            bytes += (127 - ch) >>> 31;
        }


        // A total below count can only come from int overflow, since each char adds at most 2.
        // Adding 2^32 recovers the true length for the message.
        if (bytes < count)
        {
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + (bytes + (1L << 32)));
        }
        return bytes;
    }

    private static int nonAsciiUtf8Length(final CharSequence sequence, int start)
    {
        int bytes = 0;
        int count = sequence.length();
        for (int i = start; i < count; i++)
        {
            char ch = sequence.charAt(i);
            if (ch < 2048)
            {
                bytes += (127 - ch) >>> 31;
            }
            else
            {
                // Characters from 2048 upward take three bytes: one is already counted and these
                // two are added. A valid surrogate pair is two chars encoding four bytes, namely 2
                // counted plus these 2, and i++ then skips the low half.
                bytes += 2;

                if (Character.MIN_SURROGATE <= ch && ch <= Character.MAX_SURROGATE)
                {

                    // codePointAt returns the lone surrogate itself when no valid pair starts at
                    // i. A result below the supplementary range therefore marks an unpaired
                    // surrogate, including a low surrogate met first.
                    int cp = Character.codePointAt(sequence, i);

                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT)
                    {
                        throw new IllegalArgumentException(unpairedSurrogateMessage(i));
                    }

                    i++;
                }
            }
        }
        return bytes;
    }

    public static boolean isValidUtf8(final byte[] bytes)
    {
        return isValidUtf8Range(bytes, 0, bytes.length);
    }

    public static boolean isValidUtf8Range(final byte[] bytes, int index, final int limit)
    {
        // limit is used as a length, so the range checked runs from index to index + limit.
        final int end = index + limit;
        Preconditions5.checkPositionIndexes(index, end, bytes.length);
        for (int i = index; i < end; i++)
        {
            // A negative signed byte is 0x80 or above, the first non-ASCII byte, and the rest of
            // the range is validated from there.
            if (bytes[i] < 0)
            {
                return isWellFormedTail(bytes, i, end);
            }
        }
        return true;
    }

    private static boolean isWellFormedTail(final byte[] bytes, int index, final int end)
    {
        while (index < end)
        {
            byte b1 = bytes[index++];

            // Non-negative bytes are ASCII and need no further check.
            if (b1 < 0)
            {
                int array;
                if (b1 < (byte) 0xE0)
                {
                    // two-byte sequence
                    if (index == end)
                    {
                        return false;
                    }
                    // A lead below 0xC2 is either a stray continuation byte or an overlong
                    // 0xC0/0xC1. A continuation byte must not exceed (byte) 0xBF as signed, which
                    // limits it to 0x80–0xBF.
                    if (b1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF)
                    {
                        return false;
                    }
                }
                else if (b1 < (byte) 0xF0)
                {
                    // three-byte sequence
                    if (index + 1 >= end)
                    {
                        return false;
                    }
                    array = bytes[index++];
                    // After 0xE0 the second byte must be at least 0xA0 to reject overlong forms.
                    // After 0xED it must be below 0xA0 to reject encoded surrogates.
                    if (array > (byte) 0xBF
                            || (b1 == (byte) 0xE0 && array < (byte) 0xA0)
                            || (b1 == (byte) 0xED && array >= (byte) 0xA0)
                            || bytes[index++] > (byte) 0xBF)
                    {
                        return false;
                    }
                }
                else
                {
                    // four-byte sequence
                    if (index + 2 >= end)
                    {
                        return false;
                    }
                    array = bytes[index++];
                    // The shifted sum is zero only for lead 0xF0 with a second byte of 0x90–0xBF,
                    // leads 0xF1–0xF3 with 0x80–0xBF, or lead 0xF4 with 0x80–0x8F. This rejects
                    // overlong forms, code points above U+10FFFF and leads of 0xF5 or higher.
                    if (array > (byte) 0xBF
                            || (b1 << 28) + (array - (byte) 0x90) >> 30 != 0
                            || bytes[index++] > (byte) 0xBF
                            || bytes[index++] > (byte) 0xBF)
                    {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static String unpairedSurrogateMessage(final int index)
    {
        return "Unpaired surrogate at index " + index;
    }

    private Utf8()
    {
    }
}
