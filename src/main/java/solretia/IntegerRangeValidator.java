/*
 * Checks that an Integer lies between the min and max of a KfsIntegerRange. initialize must run
 * first to set the bounds and the message prefix. isValid returns false for null or out-of-range
 * values and stores a failure message, which getMessage later returns.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsIntegerRange;

public class IntegerRangeValidator implements Validator<KfsIntegerRange, Integer> {

    private int min;

    private int max;

    private String message;

    private String prefix;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String prefix, KfsIntegerRange constraint) throws NamedException {
        // Both bounds are inclusive and taken as given. If min is greater than max, every non-null
        // value fails.
        this.min = constraint.min();
        this.max = constraint.max();
        this.prefix = prefix;
    }

    @Override
    public boolean isValid(Integer value) {
        StringBuilder builder;
        // A null value always fails, with a message made only of the prefix and fixed text.
        if (value == null) {
            builder = new StringBuilder().append(prefix);
            char[] cs = new char[8];
            cs[2] = (char) (0xFFFFD13D ^ 0xFFFFD14E);
            cs[1] = (char) (cs[2] ^ 0x1A);
            cs[6] = (char) (cs[2] ^ 0x1F);
            cs[7] = (char) (cs[6] ^ 0x00);
            cs[5] = (char) (cs[2] ^ 0x06);
            cs[4] = (char) (cs[6] ^ 0x02);
            cs[0] = (char) (cs[7] ^ 0x4C);
            cs[3] = (char) (cs[2] ^ 0x53);
            builder = builder.append(new String(cs).intern());
        } else {
            StringBuilder builder1;
            int bound;
            // Values below min are reported against min. They are checked before max, so min wins
            // if both checks would fail.
            if (this.min > value) {
                builder1 = new StringBuilder().append(prefix);
                char[] cs1 = new char[9];
                cs1[2] = (char) (0x3B1F ^ 0x3B6A);
                cs1[3] = (char) (cs1[2] ^ 0x06);
                cs1[8] = (char) (cs1[3] ^ 0x53);
                cs1[0] = (char) (cs1[8] ^ 0x00);
                cs1[7] = (char) (cs1[0] ^ 0x1D);
                cs1[4] = (char) (cs1[8] ^ 0x54);
                cs1[5] = (char) (cs1[7] ^ 0x1D);
                cs1[6] = (char) (cs1[5] ^ 0x1E);
                cs1[1] = (char) (cs1[5] ^ 0x4D);
                builder1 = builder1.append(new String(cs1).intern());
                bound = this.min;
            } else {
                // Values within the range return at once and leave message unchanged, so an
                // earlier failure message is still returned after a success.
                if (this.max >= value) {
                    return true;
                }

                builder1 = new StringBuilder().append(prefix);
                char[] cs1 = new char[9];
                cs1[0] = (char) (0xFFFFEAD6 ^ 0xFFFFEAF6);
                cs1[8] = (char) (cs1[0] ^ 0x00);
                cs1[4] = (char) (cs1[8] ^ 0x54);
                cs1[7] = (char) (cs1[8] ^ 0x1D);
                cs1[6] = (char) (cs1[0] ^ 0x1C);
                cs1[1] = (char) (cs1[0] ^ 0x4D);
                cs1[2] = (char) (cs1[1] ^ 0x18);
                cs1[5] = (char) (cs1[4] ^ 0x54);
                cs1[3] = (char) (cs1[6] ^ 0x4F);
                builder1 = builder1.append(new String(cs1).intern());
                bound = this.max;
            }

            // The violated bound is appended last. For example, with min 1 and max 10, a value of
            // 12 gives the prefix, the fixed text, and then 10.
            builder = builder1.append(bound);
        }

        message = builder.toString();
        return false;
    }
}
