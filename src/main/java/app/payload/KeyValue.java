/*
 * Holds key, value and label strings for a record. key is read and written directly, and value is
 * written through dispatch8 but read directly. label is both written and read through dispatch8.
 * The selector in dispatch8 reduces to n + n2: a sum of 1 stores value, 2 stores label, and any
 * other sum returns the label through applyText.
 */
package app.payload;

/**
 * Record holding three text fields. {@link #setValue}, {@link #setLabel} and
 * {@link #getLabel} go through {@link #dispatch8}.
 */
public final class KeyValue extends BaseRecord {
    /**
     * Written only by setKey.
     */
    private String key;
    private String value;

    /**
     * Written by branch 2 of dispatch8 and read through its fall-through.
     */
    private String label;


    /**
     * These counters are separate from BaseRecord's and shared by every KeyValue instance.
     */
    private static int cycle3 = 1;
    private static int lastCycle3 = 0;

    public static Object dispatch8(Object[] objArray, int n, int n2, int n3) {
        int n4 = ~n;
        int n5 = ~n2;
        int n6 = ~(n | n2);
        // Per bit, the weighted terms give the count of set bits among n and n2 regardless of n3,
        // so n7 = n + n2. setValue's keys add to 1, setLabel's to 2, and getLabel's to 0.
        int n7 = n * -721 + n2 * -721 + (~n3 | ~(n4 | n5) | n6) * 1444 + (~(n3 | n2) | (~(n | n3) | n6)) * -1444 + (~(n | n5) | ~(n2 | n4)) * 722;
        if (n7 == 1) {
            KeyValue keyValue = (KeyValue)objArray[0];
            // Index 1 carries the new value and may be null.
            String string = (String)objArray[1];
            int n8 = lastCycle3;
            int n9 = (n8 ^ 11) + ((n8 & 11) << 1);
            int n10 = cycle3 = n9 % 128;
            boolean bl = n9 % 2 != 0;
            keyValue.value = string;
            int n11 = n10 + 91;
            lastCycle3 = n11 % 128;
            boolean bl2 = n11 % 2 != 0;
            return null;
        }
        if (n7 == 2) {
            KeyValue keyValue = (KeyValue)objArray[0];
            String string = (String)objArray[1];
            int n8 = cycle3;
            int n9 = (n8 + 82) - 1;
            lastCycle3 = n9 % 128;
            boolean bl = n9 % 2 != 0;
            keyValue.label = string;
            int n10 = n8 + 95;
            lastCycle3 = n10 % 128;
            boolean bl2 = n10 % 2 != 0;
            return null;
        }
        // Every other sum ends here, including getLabel's 0. Index 1 is not read on this path.
        return KeyValue.applyText(objArray);
    }

    /**
     * Returns the key last stored by setKey, or null if none was stored.
     */
    public final String getKey() {
        int n = lastCycle3;
        int n2 = n + 47;
        cycle3 = n2 % 128;
        boolean bl = n2 % 2 == 0;
        String string;
        if (bl) {
            string = this.key;
            int n4 = 26 / 0;
        } else {
            string = this.key;
        }
        int n1 = cycle3;
        int n3 = (n1 & 111) + (n1 | 111);
        lastCycle3 = n3 % 128;
        boolean bl2 = n3 % 2 != 0;
        if (bl2) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Reads value directly rather than through dispatch8.
     */
    public final String getValue() {
        int n = cycle3;
        int n2 = (n & 21) + (n | 21);
        lastCycle3 = n2 % 128;
        boolean bl = n2 % 2 != 0;
        String string = this.value;
        lastCycle3 = (cycle3 + 11) % 128;
        return string;
    }

    /**
     * Reads and returns the label field and writes nothing to the record.
     */
    private static Object applyText(Object[] objArray) {
        KeyValue keyValue = (KeyValue)objArray[0];
        int n = cycle3;
        int n2 = (n & 73) + (n | 73);
        lastCycle3 = n2 % 128;
        boolean bl = n2 % 2 != 0;
        String string = keyValue.label;
        if (bl) {
            throw null;
        }
        int n3 = n + 62;
        int n4 = n3 - 1;
        lastCycle3 = n4 % 128;
        if (n4 % 2 != 0) {
            throw null;
        }
        return string;
    }

    public final void setKey(String string) {
        int n = lastCycle3;
        int n2 = (n | 15) + (n & 15);
        cycle3 = n2 % 128;
        boolean bl = n2 % 2 == 0;
        if (bl) {
            this.key = string;
            throw null;
        }
        this.key = string;
        int n3 = cycle3;
        int n4 = ((n3 | 73) << 1) - (n3 ^ 73);
        lastCycle3 = n4 % 128;
        boolean bl3 = n4 % 2 != 0;
        if (bl3) {
            throw null;
        }
    }

    public final void setValue(String string) {
        // The keys add to 1, which selects the value-storing branch.
        KeyValue.dispatch8(new Object[]{this, string}, -803606366, 803606367, System.identityHashCode(this));
    }

    public final void setLabel(String string) {
        // The keys add to 2, which selects the label-storing branch.
        KeyValue.dispatch8(new Object[]{this, string}, -594499111, 594499113, System.identityHashCode(this));
    }

    public final String getLabel() {
        // The keys add to 0, which reaches applyText.
        return (String)KeyValue.dispatch8(new Object[]{this}, 780701093, -780701093, System.identityHashCode(this));
    }
}
