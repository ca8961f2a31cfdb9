/*
 * Splits a string at each '.' into pieces, returned one per nextToken call, and uses position -1
 * to mark that the last piece was handed out.
 */
package solretia;

public class DotTokenizer {
    private String input;
    private int position;

    public DotTokenizer(String input) {
        this.input = input;
        position = 0;
    }

    public String nextToken() {
        if (position == -1) {
            return null;
        }
        String result = null;
        int index = input.indexOf('.', position);
        // With no dot left, the rest is the final token. So "a.b" yields "a" then "b", and "a."
        // yields "a" then an empty last token.
        if (index == -1) {
            result = input.substring(position);
            position = -1;
        } else {
            result = input.substring(position, index);
            position = index + 1;
        }
        return result;
    }

    public boolean hasMoreTokens() {
        return (position != -1);
    }
}
