/*
 * Static shortcut that converts a string with a fresh StringConverter on every call. The private
 * constructor prevents instantiation.
 */
package solretia;

public class StringHelper {

    public static String convert(String value) {
        return new StringConverter().convert(value);
    }

    private StringHelper() {
    }
}
