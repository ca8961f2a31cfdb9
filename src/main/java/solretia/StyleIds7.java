/*
 * Holds a single static, non-final style resource id; the private constructor prevents instances.
 */
package solretia;

public final class StyleIds7 {
    public static int defaultStyleRes = 2132019023;
    private StyleIds7() {
    }
}
