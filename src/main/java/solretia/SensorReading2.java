/*
 * Mutable three-axis float reading with a long timestamp, plus setters, getters, a copying clone
 * and a labeled toString.
 */
package solretia;

public class SensorReading2 implements Cloneable {
    /**
     * These four fields are the whole state; clone copies all of them and toString prints all of
     * them.
     */
    private long timestamp;
    private float x;
    private float y;
    private float z;


    /**
     * The result comes from Object.clone, a field-for-field copy of all four values with the same
     * runtime class, which succeeds because the class implements Cloneable; the instanceof check
     * therefore holds, and sensorReading, a zero-valued new instance, serves only as fallback.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        SensorReading2 sensorReading = new SensorReading2();
        try {
            if (super.clone() instanceof SensorReading2) {
                return super.clone();
            }
            return sensorReading;
        } catch (CloneNotSupportedException e) {
            char[] chars = new char[12];
            chars[1] = (char) (0xffffdb66 ^ 0xffffdb03);
            chars[4] = (char) (chars[1] ^ 0xa);
            chars[9] = (char) (chars[1] ^ 0xa);
            chars[6] = (char) (chars[9] ^ 0x3d);
            chars[7] = (char) (chars[9] ^ 0xa);
            chars[10] = (char) (chars[6] ^ 0x20);
            chars[11] = (char) (chars[4] ^ 0xb);
            chars[5] = (char) (chars[10] ^ 0);
            chars[8] = (char) (chars[10] ^ 0x11);
            chars[0] = (char) (chars[5] ^ 0x21);
            chars[3] = (char) (chars[11] ^ 0x17);
            chars[2] = (char) (chars[6] ^ 0x3c);
            char[] chars1 = new char[29];
            chars1[24] = (char) (0xfffff386 ^ 0xfffff3f6);
            chars1[27] = (char) (chars1[24] ^ 0x1f);
            chars1[18] = (char) (chars1[27] ^ 0xb);
            chars1[6] = (char) (chars1[27] ^ 0x21);
            chars1[15] = (char) (chars1[24] ^ 2);
            chars1[28] = (char) (chars1[24] ^ 0x1e);
            chars1[22] = (char) (chars1[15] ^ 0x11);
            chars1[19] = (char) (chars1[22] ^ 0x43);
            chars1[5] = (char) (chars1[27] ^ 0x4f);
            chars1[4] = (char) (chars1[6] ^ 0x2b);
            chars1[25] = (char) (chars1[28] ^ 0x1a);
            chars1[21] = (char) (chars1[25] ^ 0xc);
            chars1[16] = (char) (chars1[27] ^ 0x1b);
            chars1[17] = (char) (chars1[21] ^ 0x1d);
            chars1[10] = (char) (chars1[5] ^ 0x73);
            chars1[3] = (char) (chars1[17] ^ 0xb);
            chars1[7] = (char) (chars1[19] ^ 0x4f);
            chars1[0] = (char) (chars1[18] ^ 0x27);
            chars1[2] = (char) (chars1[27] ^ 0);
            chars1[26] = (char) (chars1[27] ^ 6);
            chars1[8] = (char) (chars1[3] ^ 0x1a);
            chars1[9] = (char) (chars1[3] ^ 0x4e);
            chars1[11] = (char) (chars1[8] ^ 1);
            chars1[14] = (char) (chars1[19] ^ 0x4f);
            chars1[13] = (char) (chars1[16] ^ 4);
            chars1[12] = (char) (chars1[13] ^ 0);
            chars1[1] = (char) (chars1[15] ^ 0x1e);
            chars1[23] = (char) (chars1[8] ^ 0x11);
            chars1[20] = (char) (chars1[7] ^ 0x2a);
            Logger4.c(new String(chars).intern(), new String(chars1).intern());
            return sensorReading;
        }
    }

    /**
     * Concatenates a label, the timestamp, then x, y and z, each value preceded by its own
     * separator built from a char array; floats use Float.toString form, e.g. 1.5f prints as 1.5.
     */
    @Override
    public String toString() {
        char[] chars = new char[6];
        chars[0] = (char) (0xffffff19 ^ 0xffffff6d);
        chars[2] = (char) (chars[0] ^ 0x19);
        chars[4] = (char) (chars[2] ^ 0x57);
        chars[1] = (char) (chars[0] ^ 0x1d);
        chars[3] = (char) (chars[4] ^ 0x5f);
        chars[5] = (char) (chars[4] ^ 0x1a);
        char[] chars1 = new char[3];
        chars1[1] = (char) (0x1b3 ^ 0x1cb);
        chars1[2] = (char) (chars1[1] ^ 0x42);
        chars1[0] = (char) (chars1[2] ^ 0x1a);
        char[] chars2 = new char[3];
        chars2[1] = (char) (0x2b9b ^ 0x2be2);
        chars2[0] = (char) (chars2[1] ^ 0x59);
        chars2[2] = (char) (chars2[0] ^ 0x1a);
        char[] chars3 = new char[3];
        chars3[1] = (char) (0xffffdd9c ^ 0xffffdde6);
        chars3[0] = (char) (chars3[1] ^ 0x5a);
        chars3[2] = (char) (chars3[1] ^ 0x40);
        return new StringBuilder(new String(chars).intern()).append(this.timestamp).append(new String(chars1).intern()).append(this.x).append(new String(chars2).intern()).append(this.y).append(new String(chars3).intern()).append(this.z).toString();
    }

    /**
     * All axes 0.0f and timestamp 0, the same state clone falls back to.
     */
    public SensorReading2() {
        this(0.0f, 0.0f, 0.0f);
    }

    /**
     * Sets only the axes; timestamp keeps the default 0 until setTimestamp, so a reading built
     * here and printed at once shows timestamp 0.
     */
    public SensorReading2(float f, float f2, float f3) {
        this.x = f;
        this.y = f2;
        this.z = f3;
    }

    public float getX() {
        return this.x;
    }

    public void setX(float f) {
        this.x = f;
    }

    /**
     * Plain setter with no range check; zero or negative timestamps are stored as given.
     */
    public void setTimestamp(long j) {
        this.timestamp = j;
    }

    public float getZ() {
        return this.z;
    }

    public void setZ(float f) {
        this.z = f;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setY(float f) {
        this.y = f;
    }

    public float getY() {
        return this.y;
    }
}
