/*
 * Records call parameters as string values in the inherited entries map, one fixed key per method,
 * and each method returns this so calls can be chained. Keys are rebuilt from character arrays on
 * every call and interned, so each method always uses an equal key. Timing takes two calls:
 * setStartTime stores the start both in the map and in startTime2, and recordElapsed2 later reads
 * startTime2 to add an end timestamp and a whole-second duration. Numbers are stored as decimal
 * text through String.valueOf.
 */
package solretia;

public class ParamBuilder extends TimingReport {
    private static final String STATISTIC_KEY = "CALL_STATISTIC";
    /**
     * Holds the start in milliseconds, to be compared with System.currentTimeMillis; it stays 0
     * until setStartTime is called.
     */
    private long startTime2;

    /**
     * Meant to run after setStartTime; it stores two entries, the end time and the elapsed
     * seconds.
     */
    public ParamBuilder recordElapsed2(){
        long endTime = System.currentTimeMillis();
        // Integer division truncates: start 10000 and end 12999 give 2999 / 1000 = 2; with no
        // setStartTime the start is 0, so the result is seconds since the epoch, and a start later
        // than now gives a negative value.
        long elapsedSeconds = (endTime - this.startTime2) / 1000L;
        // keys are assembled from XOR-ed character codes
        char[] chars = new char[14];
        chars[9] = (char) (0xffffe76c ^ 0xffffe708);
        chars[8] = (char) (chars[9] ^ 0xa);
        chars[3] = (char) (chars[9] ^ 0xd);
        chars[7] = (char) (chars[8] ^ 0x2b);
        chars[12] = (char) (chars[7] ^ 0x28);
        chars[13] = (char) (chars[12] ^ 8);
        chars[1] = (char) (chars[7] ^ 0x2a);
        chars[2] = (char) (chars[7] ^ 0x2b);
        chars[11] = (char) (chars[2] ^ 7);
        chars[10] = (char) (chars[7] ^ 0x11);
        chars[4] = (char) (chars[8] ^ 0x1a);
        chars[0] = (char) (chars[8] ^ 3);
        chars[5] = (char) (chars[12] ^ 2);
        chars[6] = (char) (chars[0] ^ 0x1f);
        // Stores the end time in milliseconds, not seconds.
        this.entries.put(new String(chars).intern(), String.valueOf(endTime));
        char[] chars2 = new char[15];
        chars2[13] = (char) (0x3980 ^ 0x39ed);
        chars2[7] = (char) (chars2[13] ^ 0x2e);
        chars2[5] = (char) (chars2[7] ^ 0x2c);
        chars2[1] = (char) (chars2[13] ^ 2);
        chars2[8] = (char) (chars2[7] ^ 0x2c);
        chars2[11] = (char) (chars2[13] ^ 0x39);
        chars2[14] = (char) (chars2[11] ^ 0x31);
        chars2[9] = (char) (chars2[8] ^ 0x1c);
        chars2[12] = (char) (chars2[9] ^ 0x1a);
        chars2[2] = (char) (chars2[5] ^ 1);
        chars2[0] = (char) (chars2[13] ^ 0);
        chars2[4] = (char) (chars2[0] ^ 0x19);
        chars2[10] = (char) (chars2[13] ^ 0x19);
        chars2[3] = (char) (chars2[10] ^ 0x1d);
        chars2[6] = (char) (chars2[1] ^ 0x1d);
        // Stores the truncated whole-second duration from above.
        this.entries.put(new String(chars2).intern(), String.valueOf(elapsedSeconds));
        return this;
    }

    /**
     * Stores the start for recordElapsed2 and also records it in the map, so callers should pass
     * epoch milliseconds.
     */
    public ParamBuilder setStartTime(long startTime) {
        this.startTime2 = startTime;
        char[] chars = new char[16];
        chars[5] = (char) (0x17f9 ^ 0x1796);
        chars[10] = (char) (chars[5] ^ 0x1d);
        chars[6] = (char) (chars[5] ^ 0x1d);
        chars[9] = (char) (chars[5] ^ 0xe);
        chars[7] = (char) (chars[10] ^ 0x21);
        chars[1] = (char) (chars[10] ^ 0x1d);
        chars[11] = (char) (chars[5] ^ 0x1b);
        chars[12] = (char) (chars[10] ^ 0x26);
        chars[14] = (char) (chars[5] ^ 2);
        chars[0] = (char) (chars[11] ^ 0x19);
        chars[15] = (char) (chars[11] ^ 0x11);
        chars[4] = (char) (chars[9] ^ 0x15);
        chars[3] = (char) (chars[14] ^ 4);
        chars[2] = (char) (chars[6] ^ 0x1c);
        chars[13] = (char) (chars[12] ^ 0x3d);
        chars[8] = (char) (chars[3] ^ 0x1d);
        this.entries.put(new String(chars).intern(), String.valueOf(startTime));
        return this;
    }

    /**
     * Narrows the return type to ParamBuilder so chains that start here keep access to the methods
     * of this class.
     */
    @Override
    public ParamBuilder putCode(String code) {
        char[] chars = new char[7];
        chars[0] = (char) (0x5572 ^ 0x5513);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0x3e);
        chars[6] = (char) (chars[0] ^ 4);
        chars[5] = (char) (chars[1] ^ 0x1d);
        chars[2] = (char) (chars[0] ^ 8);
        this.entries.put(new String(chars).intern(), code);
        return this;
    }

    /**
     * Stores the count as text, e.g. 42 becomes "42" and -1 becomes "-1".
     */
    public ParamBuilder addInt(int count) {
        char[] chars = new char[9];
        chars[6] = (char) (0xfffffff1 ^ 0xffffff9c);
        chars[8] = (char) (chars[6] ^ 0x1e);
        chars[4] = (char) (chars[6] ^ 0x39);
        chars[0] = (char) (chars[8] ^ 0x10);
        chars[2] = (char) (chars[0] ^ 0xf);
        chars[3] = (char) (chars[8] ^ 0x1f);
        chars[5] = (char) (chars[8] ^ 0x1a);
        chars[1] = (char) (chars[6] ^ 0xc);
        chars[7] = (char) (chars[5] ^ 0xc);
        this.entries.put(new String(chars).intern(), String.valueOf(count));
        return this;
    }

    /**
     * Builds the label anew on each call; interning makes every call return the same String
     * instance.
     */
    @Override
    public String getLabel() {
        char[] chars = new char[14];
        chars[2] = (char) (0x1c49 ^ 0x1c05);
        chars[1] = (char) (chars[2] ^ 0xd);
        chars[13] = (char) (chars[1] ^ 2);
        chars[4] = (char) (chars[1] ^ 0x1e);
        chars[9] = (char) (chars[1] ^ 8);
        chars[10] = (char) (chars[9] ^ 0x1a);
        chars[0] = (char) (chars[10] ^ 0x10);
        chars[7] = (char) (chars[13] ^ 2);
        chars[11] = (char) (chars[13] ^ 0x17);
        chars[8] = (char) (chars[10] ^ 7);
        chars[12] = (char) (chars[2] ^ 5);
        chars[6] = (char) (chars[9] ^ 0x1d);
        chars[5] = (char) (chars[0] ^ 0x10);
        chars[3] = (char) (chars[12] ^ 5);
        return new String(chars).intern();
    }

    /**
     * Stores the message under its key; the covariant return keeps chaining on ParamBuilder.
     */
    @Override
    public ParamBuilder putText(String message) {
        char[] chars = new char[7];
        chars[5] = (char) (0x7b01 ^ 0x7b6e);
        chars[6] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[6] ^ 0x1c);
        chars[1] = (char) (chars[5] ^ 0xa);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[0] = (char) (chars[1] ^ 0x13);
        chars[3] = (char) (chars[4] ^ 0x1a);
        this.entries.put(new String(chars).intern(), message);
        return this;
    }

    /**
     * Stores the given value under its own fixed key.
     */
    public ParamBuilder addHeader(String value) {
        char[] chars = new char[6];
        chars[1] = (char) (0xfffffc32 ^ 0xfffffc53);
        chars[4] = (char) (chars[1] ^ 4);
        chars[5] = (char) (chars[1] ^ 0x13);
        chars[2] = (char) (chars[1] ^ 0xd);
        chars[3] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[2] ^ 0xf);
        this.entries.put(new String(chars).intern(), value);
        return this;
    }

    /**
     * Stores the name under its key; calling again replaces the value under that key rather than
     * adding a second one.
     */
    public ParamBuilder addName(String name) {
        char[] chars = new char[7];
        chars[5] = (char) (0xffffd401 ^ 0xffffd462);
        chars[6] = (char) (chars[5] ^ 6);
        chars[3] = (char) (chars[6] ^ 0x13);
        chars[0] = (char) (chars[6] ^ 0x16);
        chars[2] = (char) (chars[3] ^ 4);
        chars[4] = (char) (chars[0] ^ 0x1a);
        chars[1] = (char) (chars[0] ^ 0x16);
        this.entries.put(new String(chars).intern(), name);
        return this;
    }

}
