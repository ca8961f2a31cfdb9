/*
 * Mutable record of eleven fields, each with a plain getter and setter that store and return
 * values unchanged, with no checks or synchronization. toString prints every field as a label
 * followed by its value. The fixed order is amount, limit, ratio, scale, weight, code, offset,
 * label, index, size, title, then a closing string. Each label is rebuilt from chained XOR
 * constants on every call.
 */
package solretia;

public class RecordData {

    public float getWeight() {
        return weight;
    }

    /**
     * No range check: negative, NaN or infinite weights are stored as given.
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The value must already fit in a short; a caller casting 40000 to short stores -25536.
     */
    public void setCode(short code) {
        this.code = code;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getOffset() {
        return offset;
    }

    public double getLimit() {
        return limit;
    }

    public short getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    public float getRatio() {
        return ratio;
    }

    public float getScale() {
        return scale;
    }

    public String getLabel() {
        return label;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Before any setter runs, the numeric fields hold zero and title and label hold null.
     */
    private float weight;
    private long offset;
    private double limit;
    private String title;
    private String label;
    private double amount;
    private short code;
    private int index;
    private float ratio;
    private int size;
    private float scale;
    @Override
    public String toString() {
        // The order of the appends below is the order of the output.
        StringBuilder sb = new StringBuilder();
        // Each label array is filled in a fixed order. The first assignment uses a constant XOR
        // and each later char comes from one set before it, so moving a line changes the label.
        char[] ten = new char[13];
        ten[3] = (char) (0xffffef10 ^ 0xffffef71);
        ten[12] = (char) (ten[3] ^ 0x5c);
        ten[7] = (char) (ten[12] ^ 0x53);
        ten[4] = (char) (ten[3] ^ 0x15);
        ten[0] = (char) (ten[3] ^ 0x2d);
        ten[11] = (char) (ten[3] ^ 0x15);
        ten[2] = (char) (ten[4] ^ 0x17);
        ten[10] = (char) (ten[7] ^ 0xf);
        ten[5] = (char) (ten[7] ^ 7);
        ten[1] = (char) (ten[7] ^ 1);
        ten[9] = (char) (ten[7] ^ 2);
        ten[8] = (char) (ten[2] ^ 0x18);
        ten[6] = (char) (ten[10] ^ 0xe);
        // amount is a double, so it prints in Double's text form: 2.5 as 2.5 and 1e10 as 1.0E10.
        sb.append(new String(ten).intern()).append(amount);
        char[] eles = new char[6];
        eles[2] = (char) (0x47f3 ^ 0x479f);
        eles[4] = (char) (eles[2] ^ 2);
        eles[5] = (char) (eles[4] ^ 0x53);
        eles[0] = (char) (eles[2] ^ 0x40);
        eles[3] = (char) (eles[5] ^ 0x52);
        eles[1] = (char) (eles[2] ^ 0x4c);
        // limit is also a double and prints the same way, with NaN shown as NaN.
        sb.append(new String(eles).intern()).append(limit);
        char[] nine = new char[6];
        nine[5] = (char) (0xffffab8e ^ 0xffffabb3);
        nine[4] = (char) (nine[5] ^ 0x5e);
        nine[2] = (char) (nine[4] ^ 2);
        nine[3] = (char) (nine[4] ^ 0);
        nine[0] = (char) (nine[4] ^ 0x4f);
        nine[1] = (char) (nine[3] ^ 0x43);
        // ratio is a float, so 0.1f prints as 0.1 rather than the longer double form.
        sb.append(new String(nine).intern()).append(ratio);
        char[] upli = new char[8];
        upli[3] = (char) (0x2cbc ^ 0x2ccc);
        upli[5] = (char) (upli[3] ^ 0x15);
        upli[2] = (char) (upli[5] ^ 0x16);
        upli[0] = (char) (upli[2] ^ 0x5f);
        upli[1] = (char) (upli[0] ^ 0xc);
        upli[4] = (char) (upli[3] ^ 0x15);
        upli[7] = (char) (upli[5] ^ 0x58);
        upli[6] = (char) (upli[1] ^ 0x44);
        // scale and weight are floats and print like ratio.
        sb.append(new String(upli).intern()).append(scale);
        char[] sesh = new char[10];
        sesh[5] = (char) (0x2d36 ^ 0x2d44);
        sesh[0] = (char) (sesh[5] ^ 0x5e);
        sesh[3] = (char) (sesh[5] ^ 0x17);
        sesh[7] = (char) (sesh[3] ^ 0xb);
        sesh[8] = (char) (sesh[7] ^ 9);
        sesh[6] = (char) (sesh[0] ^ 0x45);
        sesh[9] = (char) (sesh[6] ^ 0x54);
        sesh[4] = (char) (sesh[3] ^ 4);
        sesh[1] = (char) (sesh[5] ^ 0x52);
        sesh[2] = (char) (sesh[3] ^ 7);
        sb.append(new String(sesh).intern()).append(weight);
        char[] seven = new char[8];
        seven[0] = (char) (0xfffff639 ^ 0xfffff615);
        seven[5] = (char) (seven[0] ^ 0x4b);
        seven[4] = (char) (seven[0] ^ 0x4d);
        seven[7] = (char) (seven[5] ^ 0x5a);
        seven[3] = (char) (seven[0] ^ 0x40);
        seven[1] = (char) (seven[4] ^ 0x41);
        seven[2] = (char) (seven[4] ^ 7);
        seven[6] = (char) (seven[5] ^ 0x14);
        // code is a short and prints as a signed decimal, so -3 prints as -3.
        sb.append(new String(seven).intern()).append(code);
        char[] six = new char[7];
        six[2] = (char) (0x1e58 ^ 0x1e2c);
        six[3] = (char) (six[2] ^ 0x1d);
        six[5] = (char) (six[2] ^ 0x11);
        six[1] = (char) (six[5] ^ 0x45);
        six[4] = (char) (six[1] ^ 0x4d);
        six[6] = (char) (six[3] ^ 0x54);
        six[0] = (char) (six[3] ^ 0x45);
        // offset is a long; values beyond int range, such as 5000000000, print in full.
        sb.append(new String(six).intern()).append(offset);
        char[] thirteen = new char[14];
        thirteen[0] = (char) (0x600d ^ 0x6021);
        thirteen[13] = (char) (thirteen[0] ^ 0xb);
        thirteen[10] = (char) (thirteen[13] ^ 0x6e);
        thirteen[11] = (char) (thirteen[0] ^ 0x48);
        thirteen[6] = (char) (thirteen[0] ^ 0x48);
        thirteen[1] = (char) (thirteen[6] ^ 0x44);
        thirteen[4] = (char) (thirteen[6] ^ 0xd);
        thirteen[5] = (char) (thirteen[1] ^ 0x4c);
        thirteen[8] = (char) (thirteen[13] ^ 0x49);
        thirteen[2] = (char) (thirteen[8] ^ 0xc);
        thirteen[7] = (char) (thirteen[6] ^ 0xd);
        thirteen[9] = (char) (thirteen[7] ^ 0xe);
        thirteen[3] = (char) (thirteen[13] ^ 0x52);
        thirteen[12] = (char) (thirteen[8] ^ 0x53);
        // A null label appends the text null rather than throwing.
        sb.append(new String(thirteen).intern()).append(label);
        char[] eight = new char[9];
        eight[1] = (char) (0x401f ^ 0x4033);
        eight[6] = (char) (eight[1] ^ 0x43);
        eight[3] = (char) (eight[6] ^ 9);
        eight[0] = (char) (eight[6] ^ 0x48);
        eight[7] = (char) (eight[6] ^ 0x1d);
        eight[8] = (char) (eight[7] ^ 0x4f);
        eight[5] = (char) (eight[8] ^ 0x52);
        eight[2] = (char) (eight[5] ^ 0x4f);
        eight[4] = (char) (eight[7] ^ 0x1e);
        // index and size are ints and print as signed decimals.
        sb.append(new String(eight).intern()).append(index);
        char[] elf = new char[11];
        elf[7] = (char) (0x63be ^ 0x63ff);
        elf[5] = (char) (elf[7] ^ 0x2e);
        elf[8] = (char) (elf[7] ^ 0x22);
        elf[9] = (char) (elf[5] ^ 0xc);
        elf[1] = (char) (elf[8] ^ 0x43);
        elf[6] = (char) (elf[5] ^ 0x1d);
        elf[2] = (char) (elf[5] ^ 9);
        elf[4] = (char) (elf[7] ^ 0x2e);
        elf[3] = (char) (elf[6] ^ 0x1e);
        elf[10] = (char) (elf[7] ^ 0x7c);
        elf[0] = (char) (elf[9] ^ 0x4f);
        sb.append(new String(elf).intern()).append(size);
        char[] nl = new char[13];
        nl[2] = (char) (0x48a2 ^ 0x48c7);
        nl[8] = (char) (nl[2] ^ 0xb);
        nl[3] = (char) (nl[8] ^ 0x16);
        nl[5] = (char) (nl[3] ^ 0xa);
        nl[11] = (char) (nl[3] ^ 0x45);
        nl[7] = (char) (nl[11] ^ 0x74);
        nl[9] = (char) (nl[8] ^ 8);
        nl[1] = (char) (nl[8] ^ 0x4e);
        nl[4] = (char) (nl[11] ^ 0x49);
        nl[6] = (char) (nl[7] ^ 0x28);
        nl[12] = (char) (nl[6] ^ 0x46);
        nl[10] = (char) (nl[3] ^ 0x17);
        nl[0] = (char) (nl[4] ^ 0x58);
        // title is the last field and, like label, prints null when unset.
        sb.append(new String(nl).intern()).append(title);
        char[] ev = new char[2];
        ev[0] = (char) (0xffff98f3 ^ 0xffff98d4);
        ev[1] = (char) (ev[0] ^ 0x5a);
        // The two-char closing piece ends the text; no field follows it.
        sb.append(new String(ev).intern());
        // Each call builds a new String, so two results are equal in content but not the same
        // object.
        return sb.toString();
    }

}
