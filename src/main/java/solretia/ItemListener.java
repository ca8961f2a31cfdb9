/*
 * Holds the binding variable id, a fallback id and optional extra bindings used to bind one item
 * into a ViewDataBinding3. Ids are either fixed up front through ofIds or chosen per item. With a
 * handler, dispatch resets the ids to sentinels, lets the Encoder set them, and rejects a result
 * that left either sentinel in place. bindTo then sets the item under the variable id, calls
 * LifecycleOwners.applyFallback when setVariable returns false, and applies every extra binding.
 * The setters return this, so calls can be chained, including from inside the encoder.
 */
package solretia;

import android.util.SparseArray;

public final class ItemListener<T> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * 0 serves two roles: it is the unset fallback id in dispatch and the bind-nothing variable id
     * in bindTo.
     */
    private static final int INITIAL_ID = DEFAULT_FLAG;
    /**
     * Marks a variable id the handler has not set yet; only dispatch assigns it.
     */
    private static final int NO_ID = -1;
    /**
     * Created on the first setExtra; null means there are no extras, which both getExtra and
     * bindTo handle.
     */
    private SparseArray<Object> extraBindings;
    private int fallbackId;
    private final Encoder<T> handler;
    private int variableId;

    public static <T> ItemListener<T> ofIds(int variableId, int fallbackId) {
        // No handler is stored, so dispatch does nothing and the ids given here stay fixed for
        // every item.
        return new ItemListener<>(null).setIds(variableId, fallbackId);
    }

    public static <T> ItemListener<T> ofHandler(Encoder<T> encoder) {
        // A null encoder throws NullPointerException, with a message built at runtime from a char
        // array.
        if (encoder != null) {
            return new ItemListener<>(encoder);
        }

        char[] chars = new char[18];
        chars[17] = (char) (0xffffafc4 ^ 0xffffafa8);
        chars[12] = (char) (chars[17] ^ 0x51);
        chars[5] = (char) (chars[17] ^ 0x1);
        chars[1] = (char) (chars[12] ^ 0x53);
        chars[11] = (char) (chars[12] ^ 0x0);
        chars[16] = (char) (chars[11] ^ 0x51);
        chars[2] = (char) (chars[16] ^ 0x25);
        chars[15] = (char) (chars[12] ^ 0x48);
        chars[10] = (char) (chars[17] ^ 0x4c);
        chars[0] = (char) (chars[5] ^ 0x2);
        chars[7] = (char) (chars[0] ^ 0x6);
        chars[9] = (char) (chars[7] ^ 0xd);
        chars[8] = (char) (chars[0] ^ 0x1);
        chars[13] = (char) (chars[0] ^ 0x4f);
        chars[14] = (char) (chars[7] ^ 0x7);
        chars[6] = (char) (chars[0] ^ 0x2d);
        chars[4] = (char) (chars[8] ^ 0xb);
        chars[3] = (char) (chars[12] ^ 0x49);
        String message = new String(chars).intern();
        throw new NullPointerException(message);
    }

    private ItemListener(Encoder<T> encoder) {
        this.handler = encoder;
    }

    public final ItemListener<T> setIds(int variableId, int fallbackId) {
        this.variableId = variableId;
        this.fallbackId = fallbackId;
        return this;
    }

    public final ItemListener<T> setVariableId(int variableId) {
        this.variableId = variableId;
        return this;
    }

    public final ItemListener<T> setFallbackId(int fallbackId) {
        this.fallbackId = fallbackId;
        return this;
    }

    public final ItemListener<T> setExtra(int variableId, Object value) {
        if (this.extraBindings == null) {
            // Putting an id that already exists replaces its value instead of adding a second
            // entry.
            this.extraBindings = new SparseArray(1);
        }
        this.extraBindings.put(variableId, value);
        return this;
    }

    public final ItemListener<T> clearExtras() {
        SparseArray<Object> sparseArray = this.extraBindings;
        if (sparseArray != null) {
            // Clears the entries but keeps the array, so later setExtra calls reuse it.
            sparseArray.clear();
        }
        return this;
    }

    public ItemListener<T> removeExtra(int variableId) {
        SparseArray<Object> sparseArray = this.extraBindings;
        if (sparseArray != null) {
            sparseArray.remove(variableId);
        }
        return this;
    }

    public final int getVariableId() {
        return this.variableId;
    }

    public final int getFallbackId() {
        return this.fallbackId;
    }

    public final Object getExtra(int variableId) {
        SparseArray<Object> sparseArray = this.extraBindings;
        // Returns null both when no extras were ever set and when this id has no entry.
        return sparseArray == null ? null : sparseArray.get(variableId);
    }

    // Lets the handler pick the ids for the item; both must be set afterwards.
    public void dispatch(int position, T item) {
        Encoder<T> encoder = this.handler;
        if (encoder != null) {
            // Resetting before each encode keeps ids from the previous item from leaking through,
            // and an encoder that sets nothing trips the first check below.
            this.variableId = NO_ID;
            this.fallbackId = INITIAL_ID;
            encoder.encode(this, position, item);
            // A handler may set variableId to 0 and still pass this check; bindTo then skips
            // binding for that item and returns false.
            if (this.variableId == NO_ID) {

                char[] chars = new char[34];
                chars[10] = (char) (0x45dd ^ 0x45fd);
                chars[11] = (char) (chars[10] ^ 0x4e);
                chars[33] = (char) (chars[11] ^ 0x47);
                chars[16] = (char) (chars[10] ^ 0x45);
                chars[3] = (char) (chars[33] ^ 0x40);
                chars[18] = (char) (chars[3] ^ 0x49);
                chars[27] = (char) (chars[16] ^ 0x8);
                chars[8] = (char) (chars[27] ^ 0x24);
                chars[0] = (char) (chars[16] ^ 0x13);
                chars[23] = (char) (chars[18] ^ 0x4e);
                chars[6] = (char) (chars[23] ^ 0x2);
                chars[21] = (char) (chars[0] ^ 0x56);
                chars[29] = (char) (chars[21] ^ 0x49);
                chars[7] = (char) (chars[6] ^ 0x9);
                chars[26] = (char) (chars[23] ^ 0xb);
                chars[1] = (char) (chars[21] ^ 0x41);
                chars[19] = (char) (chars[8] ^ 0x20);
                chars[15] = (char) (chars[29] ^ 0x1a);
                chars[30] = (char) (chars[1] ^ 0xf);
                chars[24] = (char) (chars[19] ^ 0x20);
                chars[12] = (char) (chars[21] ^ 0x4f);
                chars[5] = (char) (chars[26] ^ 0x7);
                chars[9] = (char) (chars[5] ^ 0x6);
                chars[28] = (char) (chars[19] ^ 0x2b);
                chars[4] = (char) (chars[33] ^ 0x48);
                chars[20] = (char) (chars[33] ^ 0x47);
                chars[14] = (char) (chars[30] ^ 0x4e);
                chars[25] = (char) (chars[9] ^ 0x10);
                chars[17] = (char) (chars[21] ^ 0x54);
                chars[31] = (char) (chars[3] ^ 0xd);
                chars[22] = (char) (chars[33] ^ 0x46);
                chars[2] = (char) (chars[7] ^ 0x17);
                chars[32] = (char) (chars[14] ^ 0x8);
                chars[13] = (char) (chars[6] ^ 0x18);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
            }
            // Any fallbackId of 0 fails here, whether the handler set it or left it, because 0 is
            // also the reset value.
            if (this.fallbackId == INITIAL_ID) {
                char[] chars = new char[33];
                chars[7] = (char) (0xffff9475 ^ 0xffff9410);
                chars[32] = (char) (chars[7] ^ 0x4c);
                chars[9] = (char) (chars[7] ^ 0x45);
                chars[19] = (char) (chars[9] ^ 0x4e);
                chars[17] = (char) (chars[19] ^ 0x4e);
                chars[15] = (char) (chars[17] ^ 0x45);
                chars[5] = (char) (chars[15] ^ 0x11);
                chars[23] = (char) (chars[32] ^ 0x60);
                chars[26] = (char) (chars[17] ^ 0x4d);
                chars[20] = (char) (chars[32] ^ 0x9);
                chars[16] = (char) (chars[15] ^ 0x11);
                chars[11] = (char) (chars[15] ^ 0xa);
                chars[14] = (char) (chars[23] ^ 0x3a);
                chars[12] = (char) (chars[20] ^ 0x54);
                chars[4] = (char) (chars[23] ^ 0x3c);
                chars[18] = (char) (chars[23] ^ 0x20);
                chars[29] = (char) (chars[4] ^ 0x1b);
                chars[1] = (char) (chars[19] ^ 0xf);
                chars[24] = (char) (chars[18] ^ 0x1d);
                chars[25] = (char) (chars[32] ^ 0x4c);
                chars[8] = (char) (chars[19] ^ 0x1d);
                chars[21] = (char) (chars[23] ^ 0x26);
                chars[27] = (char) (chars[9] ^ 0x62);
                chars[10] = (char) (chars[17] ^ 0x4e);
                chars[31] = (char) (chars[8] ^ 0x5b);
                chars[28] = (char) (chars[5] ^ 0x1d);
                chars[0] = (char) (chars[9] ^ 0x4c);
                chars[6] = (char) (chars[20] ^ 0x72);
                chars[3] = (char) (chars[29] ^ 0x1);
                chars[22] = (char) (chars[10] ^ 0x0);
                chars[13] = (char) (chars[1] ^ 0x41);
                chars[30] = (char) (chars[9] ^ 0x44);
                chars[2] = (char) (chars[27] ^ 0x3b);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
            }
        }
    }

    public boolean bindTo(ViewDataBinding3 binding, T item) {
        int variableId = this.variableId;
        // Variable id 0 means there is nothing to bind: the method returns false without touching
        // the binding or the extras.
        if (variableId == INITIAL_ID) {
            return false;
        }
        if (!binding.setVariable(variableId, item)) {
            LifecycleOwners.applyFallback(binding, this.variableId, this.fallbackId);
        }
        SparseArray<Object> sparseArray = this.extraBindings;
        if (sparseArray == null) {
            // Returns true once the main variable has been handled, whatever setVariable returned.
            return true;
        }
        for (int index = INITIAL_ID; index < sparseArray.size(); index++) {
            int key = this.extraBindings.keyAt(index);
            Object value = this.extraBindings.valueAt(index);
            // Extras keyed by 0 are skipped, matching the rule that id 0 binds nothing, and their
            // setVariable results are ignored.
            if (key != 0) {
                binding.setVariable(key, value);
            }
        }
        return true;
    }
}
