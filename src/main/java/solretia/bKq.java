package solretia;

/**
 * Stand-in for a second encrypted string table of the obfuscator (read by SecureCipherService and
 * the limit code). The table itself is missing: a lookup gives back an opaque, stable token naming
 * the entry ("bKq#" + index), never the original text.
 */
public final class bKq {
    private bKq() {
    }

    public static String a(int index) {
        return "bKq#" + index;
    }

    /**
     * A class announces how many entries it reads; with the table missing, nothing is recorded.
     */
    public static void a(Class<?> owner, int count) {
    }
}
