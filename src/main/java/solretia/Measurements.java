/*
 * Mutable record of four measurements (level, height, weight and ratio) with plain setters and
 * getters. Its toString starts with a label and the parent record's text, then appends each value
 * after its own label and ends with a closing brace. Each label is built from a char array at
 * runtime rather than from a literal, and is interned before use.
 */
package solretia;

public class Measurements extends RecordData {
    /**
     * Stored as a short, so callers holding an int must cast it before calling setLevel.
     */
    private short level;
    private double height;
    /**
     * Written by setWeight and read by getWeight2; the two names refer to this same field.
     */
    private double weight2;
    /**
     * A float, so its text form follows float rather than double formatting.
     */
    private float ratio2;

    public void setWeight(double weight) {
        this.weight2 = weight;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setRatio2(float ratio) {
        this.ratio2 = ratio;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public double getWeight2() {
        return this.weight2;
    }

    public float getRatio2() {
        return this.ratio2;
    }

    public double getHeight() {
        return this.height;
    }

    public short getLevel() {
        return this.level;
    }

    /**
     * Output order is: first label, parent text, height, weight2, ratio2, level, then '}', with
     * each value after its own label.
     */
    @Override // solretia.RecordData
    public String toString() {
        // Label texts are assembled from encoded characters at runtime.
        char[] chars1 = new char[20];
        // Each slot is derived by XOR from a constant or from a slot already set, so the
        // assignment order matters: a slot must be filled before any later line reads it.
        chars1[5] = (char) (0xfffff7b5 ^ 0xfffff7f9);
        chars1[1] = (char) (chars1[5] ^ 0x2d);
        chars1[0] = (char) (chars1[5] ^ 0xf);
        chars1[4] = (char) (chars1[5] ^ 0x29);
        chars1[13] = (char) (chars1[1] ^ 0x2e);
        chars1[11] = (char) (chars1[0] ^ 0x2c);
        chars1[9] = (char) (chars1[0] ^ 0x37);
        chars1[6] = (char) (chars1[9] ^ 0x1b);
        chars1[8] = (char) (chars1[1] ^ 0);
        chars1[15] = (char) (chars1[8] ^ 0xd);
        chars1[3] = (char) (chars1[13] ^ 0x27);
        chars1[19] = (char) (chars1[1] ^ 0x1a);
        chars1[18] = (char) (chars1[19] ^ 0x1e);
        chars1[17] = (char) (chars1[11] ^ 1);
        chars1[10] = (char) (chars1[13] ^ 0x26);
        chars1[14] = (char) (chars1[11] ^ 1);
        chars1[2] = (char) (chars1[14] ^ 0xd);
        chars1[16] = (char) (chars1[11] ^ 6);
        chars1[12] = (char) (chars1[6] ^ 1);
        chars1[7] = (char) (chars1[19] ^ 0x18);
        // The first label goes before the parent's text; interning makes repeated calls share one
        // string instance per label.
        StringBuilder sb = new StringBuilder(new String(chars1).intern()).append(super.toString());

        // Ten-character label that goes before the height value.
        char[] chars2 = new char[10];
        chars2[0] = (char) (0xffffc757 ^ 0xffffc73b);
        chars2[9] = (char) (chars2[0] ^ 0x51);
        chars2[6] = (char) (chars2[9] ^ 0x49);
        chars2[3] = (char) (chars2[6] ^ 0x32);
        chars2[4] = (char) (chars2[9] ^ 0x54);
        chars2[1] = (char) (chars2[3] ^ 0x27);
        chars2[5] = (char) (chars2[9] ^ 0x51);
        chars2[8] = (char) (chars2[9] ^ 0x4f);
        chars2[7] = (char) (chars2[0] ^ 9);
        chars2[2] = (char) (chars2[5] ^ 0x18);
        // A double is appended in Double.toString form, so 2 prints as "2.0" and 1.5 as "1.5".
        sb.append(new String(chars2).intern()).append(this.height);

        // Twelve-character label that goes before the weight value.
        char[] chars3 = new char[12];
        chars3[8] = (char) (0x31d6 ^ 0x31a2);
        chars3[4] = (char) (chars3[8] ^ 0x1a);
        chars3[2] = (char) (chars3[8] ^ 0x18);
        chars3[5] = (char) (chars3[8] ^ 0x32);
        chars3[0] = (char) (chars3[4] ^ 0x42);
        chars3[9] = (char) (chars3[5] ^ 0x23);
        chars3[6] = (char) (chars3[2] ^ 5);
        chars3[7] = (char) (chars3[2] ^ 0);
        chars3[10] = (char) (chars3[0] ^ 0x5e);
        chars3[3] = (char) (chars3[10] ^ 0x1d);
        chars3[11] = (char) (chars3[8] ^ 0x49);
        chars3[1] = (char) (chars3[6] ^ 0x49);
        // Appends weight2, the value given to setWeight.
        sb.append(new String(chars3).intern()).append(this.weight2);

        // Twelve-character label that goes before the ratio value.
        char[] chars4 = new char[12];
        chars4[7] = (char) (0xffffd175 ^ 0xffffd119);
        chars4[9] = (char) (chars4[7] ^ 9);
        chars4[1] = (char) (chars4[9] ^ 0x45);
        chars4[4] = (char) (chars4[7] ^ 0xf);
        chars4[5] = (char) (chars4[9] ^ 0x23);
        chars4[8] = (char) (chars4[7] ^ 0x18);
        chars4[0] = (char) (chars4[4] ^ 0x4f);
        chars4[6] = (char) (chars4[1] ^ 0x49);
        chars4[3] = (char) (chars4[1] ^ 0x43);
        chars4[11] = (char) (chars4[0] ^ 0x11);
        chars4[10] = (char) (chars4[1] ^ 0x52);
        chars4[2] = (char) (chars4[8] ^ 0x15);
        // Float formatting keeps 0.1f as "0.1" rather than the longer digits it would show if
        // widened to double.
        sb.append(new String(chars4).intern()).append(this.ratio2);

        // Fourteen-character label that goes before the level value.
        char[] chars5 = new char[14];
        chars5[4] = (char) (0x76f3 ^ 0x7692);
        chars5[8] = (char) (chars5[4] ^ 8);
        chars5[13] = (char) (chars5[8] ^ 0x54);
        chars5[9] = (char) (chars5[4] ^ 0xd);
        chars5[10] = (char) (chars5[9] ^ 0x18);
        chars5[6] = (char) (chars5[13] ^ 0x4e);
        chars5[5] = (char) (chars5[9] ^ 0xb);
        chars5[2] = (char) (chars5[10] ^ 0x12);
        chars5[12] = (char) (chars5[8] ^ 0x1b);
        chars5[11] = (char) (chars5[13] ^ 0x58);
        chars5[1] = (char) (chars5[2] ^ 0x46);
        chars5[7] = (char) (chars5[9] ^ 0x2a);
        chars5[3] = (char) (chars5[5] ^ 0xb);
        chars5[0] = (char) (chars5[2] ^ 0x4a);
        // The short is appended as its plain decimal number, for example 7 gives "7", and the '}'
        // ends the text.
        sb.append(new String(chars5).intern()).append(this.level).append('}');
        return sb.toString();
    }
}
