/*
 * Exposes a replaceable char array as a CharSequence and caches its String form until the array is
 * swapped.
 */
package solretia;

public class CharArraySequence implements CharSequence {
    private char[] chars;
    private String cachedString;

    CharArraySequence() {
    }

    void setChars(char[] chars) {
        this.chars = chars;
        // Clearing the cache here keeps toString from returning the text of the previous array.
        this.cachedString = null;
    }

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public char charAt(int i) {
        return chars[i];
    }

    @Override
    public CharSequence subSequence(int i, int i1) {
        // i1 is an exclusive end, so the length is i1 - i; for example (2, 5) copies three chars.
        return new String(chars, i, i1 - i);
    }

    @Override
    public String toString() {
        if (cachedString == null) {
            cachedString = new String(chars);
        }
        return cachedString;
    }
}
