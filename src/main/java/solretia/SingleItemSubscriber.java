/*
 * Collects at most one item from a reactive source into a future. It requests every item from
 * upstream and stores the first one in the inherited value field. On completion it resolves the
 * future with that item. If no item came, it uses the default when one is configured and
 * NoSuchElementException otherwise. A second item clears the stored value and fails the future
 * with IllegalArgumentException.
 */
package solretia;

import java.util.NoSuchElementException;

/**
 * Completes with the single upstream item, with the default item if there was none
 * and a default is given, or exceptionally otherwise.
 *
 * @param <T> the value type to consume
 */
public final class SingleItemSubscriber<T> extends ValueFuture<T> {
    /**
     * Tells a configured default apart from none, so a null defaultItem still counts as the
     * default when this is true.
     */
    final boolean hasDefault;

    final T defaultItem;

    public SingleItemSubscriber(boolean hasDefault, T defaultItem) {
        this.hasDefault = hasDefault;
        this.defaultItem = defaultItem;
    }

    /** Every item is requested: a second one makes the result an error. */
    @Override
    public void onSubscribed(ReactiveSubscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        // A stored value means this is the second item; the value is cleared before the failure is
        // raised.
        if (value != null) {
            value = null;
            char[] chars = new char[40];
            chars[33] = (char) (0x304b ^ 0x3027); chars[27] = (char) (chars[33] ^ 0x4c); chars[34] = (char) (chars[33] ^ 9); chars[0] = (char) (chars[34] ^ 0x36); chars[10] = (char) (chars[33] ^ 3); chars[25] = (char) (chars[34] ^ 4); chars[17] = (char) (chars[34] ^ 0x45); chars[31] = (char) (chars[34] ^ 0x45); chars[37] = (char) (chars[33] ^ 2); chars[38] = (char) (chars[17] ^ 0x54); chars[1] = (char) (chars[38] ^ 0x11); chars[36] = (char) (chars[10] ^ 0xa); chars[19] = (char) (chars[10] ^ 0); chars[22] = (char) (chars[33] ^ 0x4c); chars[6] = (char) (chars[33] ^ 0xf); chars[30] = (char) (chars[17] ^ 0x45); chars[2] = (char) (chars[10] ^ 0x1e); chars[23] = (char) (chars[36] ^ 0x11); chars[16] = (char) (chars[19] ^ 0x1c); chars[28] = (char) (chars[34] ^ 0xa); chars[39] = (char) (chars[23] ^ 0x55); chars[8] = (char) (chars[19] ^ 0x4f); chars[29] = (char) (chars[33] ^ 2); chars[13] = (char) (chars[29] ^ 0xf); chars[5] = (char) (chars[31] ^ 0x4e); chars[11] = (char) (chars[0] ^ 0x3d); chars[9] = (char) (chars[11] ^ 0xd); chars[35] = (char) (chars[16] ^ 0x1e); chars[7] = (char) (chars[2] ^ 0x14); chars[21] = (char) (chars[28] ^ 0xa); chars[26] = (char) (chars[2] ^ 0x1f); chars[3] = (char) (chars[28] ^ 0x1a); chars[32] = (char) (chars[21] ^ 0); chars[14] = (char) (chars[7] ^ 0xc); chars[4] = (char) (chars[17] ^ 0x45); chars[18] = (char) (chars[2] ^ 0x1c); chars[24] = (char) (chars[38] ^ 0x1c); chars[15] = (char) (chars[23] ^ 0x1a); chars[20] = (char) (chars[37] ^ 0x1c); chars[12] = (char) (chars[34] ^ 0x11);
            completeExceptionally(new IllegalArgumentException(new String(chars).intern()));
        } else {
            value = t;
        }
    }

    @Override
    public void onComplete() {
        // Skips completion when the future has already finished, for example after the failure
        // raised for a second item.
        if (!isDone()) {
            T v = value;
            // The stored value is read into a local before the state is cleared, so the outcome
            // uses the item that was seen.
            clearState();
            // Items A then completion give A. No items with hasDefault give defaultItem. No items
            // without a default give NoSuchElementException.
            if (v != null) {
                complete(v);
            } else
            if (hasDefault) {
                complete(defaultItem);
            } else {
                completeExceptionally(new NoSuchElementException());
            }
        }
    }
}
