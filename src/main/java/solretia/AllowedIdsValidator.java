/*
 * Checks that a Long value is one of the integers listed in a KfsIn constraint. initialize must
 * run before the other methods: it copies the constraint's intArr into allowedIds and builds the
 * failure text. getMessage then returns that text, and isValid tests membership.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllowedIdsValidator implements Validator<KfsIn, Long> {

    /**
     * Failure message built by initialize; it stays null until initialize has run.
     */
    private String signature;

    @Override
    public String getMessage() {
        return signature;
    }

    /**
     * Holds each int from the constraint widened to long, so contains compares Long against Long;
     * a List holding Integer 5 would not match Long 5.
     */
    private List<Long> allowedIds;

    @Override
    public void initialize(final String key, final KfsIn constraint) {
        allowedIds = new ArrayList<>();
        for (var value: constraint.intArr()) {
            allowedIds.add((long)value);
        }
        // Each character is computed by chained XORs from cs[10]; the interned result is placed
        // between the key and the printed array in the composed default message.
        char[] cs = new char[16];
        cs[10] = (char) (0x2b55 ^ 0x2b3b);
        cs[6] = (char) (cs[10] ^ 7);
        cs[3] = (char) (cs[10] ^ 0x1d);
        cs[7] = (char) (cs[10] ^ 0);
        cs[12] = (char) (cs[7] ^ 0x2f);
        cs[4] = (char) (cs[7] ^ 0x1a);
        cs[15] = (char) (cs[7] ^ 0x54);
        cs[2] = (char) (cs[4] ^ 1);
        cs[13] = (char) (cs[15] ^ 0x48);
        cs[9] = (char) (cs[6] ^ 0);
        cs[11] = (char) (cs[4] ^ 0);
        cs[14] = (char) (cs[11] ^ 6);
        cs[5] = (char) (cs[6] ^ 0x49);
        cs[1] = (char) (cs[15] ^ 0x57);
        cs[8] = (char) (cs[6] ^ 0x49);
        cs[0] = (char) (cs[2] ^ 0x55);
        // The composed default is the key, then the built text, then the array as Arrays.toString
        // prints it: key "amount" with intArr {1, 2} ends in "[1, 2]".
        signature =
                ValidationMessages.withFallback(
                        constraint.message(),
                        key + new String(cs).intern() + Arrays.toString(constraint.intArr()));
    }

    @Override
    public boolean isValid(Long id) {
        // A null id passes, so only non-null values are checked against the list.
        if (id == null) {
            return true;
        }

        // Linear scan of the list; duplicate entries in intArr do not change the result.
        return allowedIds.contains(id);
    }
}
