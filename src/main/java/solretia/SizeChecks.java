package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;

/**
 * Checks the bounds of a KfsSize constraint before a validator uses them: min may not be negative
 * and max may not be below min.
 */
public final class SizeChecks {
    private SizeChecks() {
    }

    public static void check(KfsSize size) throws NamedException {
        ConstraintChecks.checkNotNull(size);
        if (size.min() < 0 || size.max() < size.min()) {
            throw new NamedException("KfsSize bounds out of order: min " + size.min() + ", max " + size.max());
        }
    }
}
