/*
 * Single-constant comparator ordering char arrays element by element through IntCompare, with
 * length deciding ties.
 */
package solretia;

import java.util.Comparator;

public enum CharArrayComparator implements Comparator<char[]> {
    LEXICOGRAPHICAL;

    @Override
    public int compare(char[] a, char[] b) {
        int index = Math.min(a.length, b.length);
        for (int i = 0; i < index; i++) {
            int result = IntCompare.compare(a[i], b[i]);
            if (result != 0) {
                return result;
            }
        }
        // A prefix sorts first: {'a'} against {'a','b'} gives 1 - 2 = -1, and lengths are never
        // negative, so this subtraction cannot overflow.
        return a.length - b.length;
    }

    @Override
    public String toString() {
        return "Chars.lexicographicalComparator()";
    }
}
