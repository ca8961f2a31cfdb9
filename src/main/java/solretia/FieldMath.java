package solretia;

public abstract class FieldMath {

    /**
     * Forms the 32-word product z of 16-word x and y split into 8-word halves. It uses three
     * half-size products in a Karatsuba split, and z must have room for 32 words.
     */
    public static void multiplyField(int[] x, int[] y, int[] z) {
        FieldElementFactory.mul(x, y, z);

        FieldElementFactory.mulAt(x, 8, y, 8, z, 16);
        int c = FieldElementFactory.addToEachOther(z, 8, z, 16);

        c += FieldElementFactory.addTo(z, 24, z, 16, FieldElementFactory.addTo(z, 0, z, 8, 0) + c);

        int[] tt0 = FieldElementFactory.create();
        int[] tt1 = FieldElementFactory.create();

        // The half-differences are compared by sign. When the signs differ, their product is
        // negative, so its magnitude is added to the middle words.
        boolean u = FieldElementFactory.diff(x, 8, x, 0, tt0, 0) != FieldElementFactory.diff(y, 8,
                y, 0, tt1, 0);

        int[] tt2 = FieldElementFactory.createExt();

        FieldElementFactory.mul(tt0, tt1, tt2);

        c += u ? BigIntegerCodec.addTo(16, tt2, 0, z, 8) : BigIntegerCodec.subFrom(16, tt2, 0, z, 8);

        // Pushes the gathered carry into the top 8 words.
        BigIntegerCodec.addWordAt(32, c, z, 24);
    }

    public static void squareField(int[] x, int[] z) {
        FieldElementFactory.square(x, z);

        FieldElementFactory.squareAt(x, 8, z, 16);
        int c = FieldElementFactory.addToEachOther(z, 8, z, 16);

        c += FieldElementFactory.addTo(z, 24, z, 16, FieldElementFactory.addTo(z, 0, z, 8, 0) + c);

        int[] tt0 = FieldElementFactory.create();

        FieldElementFactory.diff(x, 8, x, 0, tt0, 0);

        int[] tt1 = FieldElementFactory.createExt();

        // A square of a difference is never negative, so the middle words always subtract it.
        FieldElementFactory.square(tt0, tt1);

        c += BigIntegerCodec.subFrom(16, tt1, 0, z, 8);
        BigIntegerCodec.addWordAt(32, c, z, 24);
    }
}
