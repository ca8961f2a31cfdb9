/*
 * Maps a Unicode code point to replacement chars through a Decomposer that works on single UTF-16
 * chars; null means there is no mapping. A code point in the Basic Multilingual Plane is looked up
 * directly. A supplementary code point is split into its surrogate pair, each half is looked up,
 * and the results are joined, with any unmapped half kept as it is.
 */
package solretia;

import javax.annotation.CheckForNull;

public class ComposedCharLookup extends CharLookup {

    final Decomposer decomposer;

    ComposedCharLookup(Decomposer c) {
        decomposer = c;
    }

    @Override
    @CheckForNull
    public char[] getMapping(int codePoint) {
        // Below 0x10000 the code point fits in one char, so the cast loses nothing. Above
        // 0x10FFFF, Character.toChars throws IllegalArgumentException.
        if (codePoint < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            return decomposer.lookup((char) codePoint);
        } else {
            char[] source = new char[2];
            Character.toChars(codePoint, source, 0);

            char[] decomposedHi = decomposer.lookup(source[0]);
            char[] decomposedLow = decomposer.lookup(source[1]);
            // Null is returned only when neither half has a mapping, so a caller can tell "no
            // change" apart from a mapping.
            if (decomposedHi == null && decomposedLow == null) {
                return null;
            } else {
                // An unmapped half reserves one slot for the original surrogate. Example: the high
                // half maps to 3 chars and the low half is unmapped, giving dest length 4, with
                // slots 0–2 taken from the mapping and slot 3 holding source[1].
                int hiLen = decomposedHi != null ? decomposedHi.length : 1;
                int lowLen = decomposedLow != null ? decomposedLow.length : 1;
                char[] dest = new char[hiLen + lowLen];

                if (decomposedHi != null) {
                    for (int i = 0; i < decomposedHi.length; ++i) {
                        dest[i] = decomposedHi[i];
                    }
                } else {
                    dest[0] = source[0];
                }

                if (decomposedLow != null) {
                    for (int j = 0; j < decomposedLow.length; ++j) {
                        dest[hiLen + j] = decomposedLow[j];
                    }
                } else {
                    dest[hiLen] = source[1];
                }

                return dest;
            }
        }
    }
}
