package solretia;

/**
 * Fixed-base multiplication for X25519 key generation: computes k times the base point and gives
 * it as the Edwards y coordinate in projective form (Y : Z) = (u - 1 : u + 1), which
 * scalarMultBase maps back to u = (Z + Y) / (Z - Y).
 */
final class PrecompTable {

    private static volatile byte[] encodedBase;

    private PrecompTable() {
    }

    static void init() {
        if (encodedBase == null) {
            byte[] u = new byte[32];
            Field25519.encode(BasePoints.TABLE, u, 0);
            encodedBase = u;
        }
    }

    static void multiply(int[] base, byte[] k, int kOff, int[] y, int[] z) {
        byte[] encoded = new byte[32];
        Field25519.encode(base, encoded, 0);
        byte[] r = new byte[32];
        Curve25519.scalarMult(k, kOff, encoded, 0, r, 0);
        int[] u = Field25519.create();
        Field25519.decode(r, 0, u);
        int[] one = Field25519.create();
        one[0] = 1;
        Field25519.subtract(u, one, y);
        Field25519.add(u, one, z);
    }
}
