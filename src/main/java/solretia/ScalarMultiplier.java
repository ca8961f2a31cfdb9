/*
 * Samples an integer by rejection, using random bytes from an EntropySource. sampleValue takes a
 * base offset from g and adds a signed count from tableScore. It repeats until selectBit accepts
 * the candidate by comparing random bytes with a value derived through field operations.
 */
package solretia;

public class ScalarMultiplier {
    private final static int[] table = {10745844, 3068844, 3741698, 5559083, 1580863, 8248194, 2260429, 13669192,
            2736639, 708981, 4421575, 10046180, 169348, 7122675, 4136815, 30538, 13063405, 7650655, 4132, 14505003,
            7826148, 417, 16768101, 11363290, 31, 8444042, 8086568, 1, 12844466, 265321, 0, 1232676, 13644283, 0,
            38047, 9111839, 0, 870, 6138264, 0, 14, 12545723, 0, 0, 3104126, 0, 0, 28824, 0, 0, 198, 0, 0, 1};

    FieldMath cs = new FieldMath();

    ScalarMultiplier() {
    }

    // counts the table entries (three 24-bit words each) greater than a random 72-bit value
    int tableScore(EntropySource source) {
        long x = source.nextLong();

        int x0 = 0x00FF & source.nextByte();
        int x1 = 0x00FFFFFF & (int)x;
        int x2 = 0x00FFFFFF & (int)(x >>> 24);
        // x3 takes the top 16 bits of x with one extra random byte above them, giving 24 bits; x2
        // and x1 are the middle and low 24-bit words.
        int x3 = (x0 << 16) | (int)(x >>> 48);

        var acc = 0;
        for (int i = 0; i < table.length; i += 3) {
            // Computes the borrow of x minus the entry across three 24-bit limbs. Each >>> 31
            // takes the sign bit of a limb difference and subtracts it from the next higher limb.
            // No branch is used, and h ends up 1 exactly when the entry is greater.
            int h = x3 - table[i] - ((x2 - table[i+1] - ((x1 - table[i+2]) >>> 31)) >>> 31) >>> 31;
            acc += h;
        }
        return acc;
    }

    int selectBit(EntropySource source, FieldElement h, FieldElement p) {
        int s = (int)cs.discreteLog(cs.multiply(h, cs.modulus));

        FieldElement u = cs.power(h, cs.multiply(cs.fromInt(s), cs.exponent));

        long r = 2 * cs.ratio(u, p) - 1;
        // shift by s, limited to 63
        r >>>= s ^ ((s ^ 0x3f) & -((63 - s) >>> 31));

        // compare random bytes with r from the top byte down; 1 if the random value is smaller
        int i = 64;
        while (true) {
            i -= 8;
            int y = 0xff & source.nextByte();

            int hr = y - (0xFF & (int)(r >>> i));
            if (hr != 0 || i <= 0) {
                return hr >>> 31;
            }
        }
    }

    int sampleBit(MetricsHolder ms, FieldElement g, FieldElement hn) {
        return sampleValue(ms, g, hn);
    }

    int sampleValue(MetricsHolder ms, FieldElement g, FieldElement hn) {
        int r0 = (int)cs.lowWord(g);

        // Convert g to its r0'th power
        FieldElement r = cs.power(g, cs.fromInt(r0));

        FieldElement inverse = cs.invert(cs.negate(hn));

        FieldElement s = cs.multiply(hn, ms.accumulator);

        // retry until the candidate is accepted
        while (true) {
            var h = tableScore(ms.gauge);

            int s0 = ms.gauge.nextByte() & 0xFF;
            int s1 = s0 & 0x01;
            // s1 is the low bit of a random byte. The line turns it into -h when that bit is 0 and
            // into 1 + h when it is 1, so h = 2 gives -2 or 3.
            s1 += ((s1 << 1) - 1) * h;

            FieldElement s2 = cs.power(cs.fromInt(s1), r);
            s2 = cs.negate(s2);
            s2 = cs.multiply(s2, inverse);
            s2 = cs.power(s2, cs.multiply(cs.fromInt(h * h), cs.constant));
            if (selectBit(ms.gauge, s2, s) != 0) {
                return r0 + s1;
            }
        }
    }

}
