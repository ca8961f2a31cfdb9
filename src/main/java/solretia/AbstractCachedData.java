/*
 * Keeps two byte arrays for a ZIP extra field: the main data and an optional cache. Both pass
 * through ZipUtils.cloneBytes when set and when read. Cache reads fall back to the data until
 * setCache or loadWithCache has run, so getCache and getCacheBounds match getData and
 * getDataBounds until then. load fills only the data from a slice of a buffer. loadWithCache fills
 * the cache, and fills the data too if none is set yet. Subclasses get a length check that throws
 * ZipException.
 */
package solretia;

import java.util.Arrays;
import java.util.zip.ZipException;

public abstract class AbstractCachedData implements ExtraField {
    private byte[] data;
    private byte[] cache;
    /**
     * Set once by the constructor and returned by getBounds. The data and cache lengths are
     * reported separately, by getDataBounds and getCacheBounds.
     */
    private final ByteCount bounds;

    protected AbstractCachedData(ByteCount byteCount) {
        this.bounds = byteCount;
    }

    @Override
    public ByteCount getBounds() {
        return this.bounds;
    }

    public void setData(byte[] bytes) {
        this.data = ZipUtils.cloneBytes(bytes);
    }

    @Override
    public ByteCount getDataBounds() {
        // Reads the field once, and with no data set the reported length is 0.
        byte[] current = this.data;
        return new ByteCount(current != null ? current.length : 0);
    }

    @Override
    public byte[] getData() {
        return ZipUtils.cloneBytes(this.data);
    }

    public void setCache(byte[] bytes) {
        this.cache = ZipUtils.cloneBytes(bytes);
    }

    @Override
    public ByteCount getCacheBounds() {
        byte[] current = this.cache;
        // With no cache set this reports the data length: after a 6-byte load alone, both bounds
        // are 6.
        return current != null ? new ByteCount(current.length) : getDataBounds();
    }

    @Override
    public byte[] getCache() {
        byte[] current = this.cache;
        if (current != null) {
            return ZipUtils.cloneBytes(current);
        }
        return getData();
    }

    @Override
    public void load(byte[] bytes, int offset, int length) throws ZipException {
        // Copies bytes[offset .. offset+length−1], so offset 4 and length 6 take indices 4 to 9.
        // An offset past the array end throws ArrayIndexOutOfBoundsException. A negative length
        // throws IllegalArgumentException. An end past the array pads the copy with zeros. The
        // cache is left untouched.
        setData(Arrays.copyOfRange(bytes, offset, length + offset));
    }

    @Override
    public void loadWithCache(byte[] bytes, int offset, int length) throws ZipException {
        byte[] copy = Arrays.copyOfRange(bytes, offset, length + offset);
        setCache(copy);
        // Data is filled only while it is still null, so after an earlier load the data stays and
        // only the cache changes.
        if (this.data == null) {
            setData(copy);
        }
    }

    /**
     * Returns when actual is at least required. Otherwise it throws a ZipException whose message
     * joins the class name, actual and required.
     */
    protected final void checkLengthOrThrow(int required, int actual) throws ZipException {
        if (actual >= required) {
            return;
        }
        String name = getClass().getName();
        // The message parts are assembled at run time.
        char[] firstChars = new char[20];
        firstChars[14] = (char) (0x5544 ^ 0x5564);
        firstChars[18] = (char) (firstChars[14] ^ 0x59);
        firstChars[11] = (char) (firstChars[14] ^ 0x52);
        firstChars[8] = (char) (firstChars[18] ^ 0xa);
        firstChars[7] = (char) (firstChars[11] ^ 0x52);
        firstChars[12] = (char) (firstChars[8] ^ 7);
        firstChars[9] = (char) (firstChars[11] ^ 0x1a);
        firstChars[2] = (char) (firstChars[12] ^ 7);
        firstChars[5] = (char) (firstChars[12] ^ 0x1b);
        firstChars[3] = (char) (firstChars[18] ^ 0x59);
        firstChars[4] = (char) (firstChars[14] ^ 0x54);
        firstChars[17] = (char) (firstChars[5] ^ 3);
        firstChars[13] = (char) (firstChars[12] ^ 0x58);
        firstChars[0] = (char) (firstChars[4] ^ 0x54);
        firstChars[19] = (char) (firstChars[17] ^ 0x4c);
        firstChars[1] = (char) (firstChars[11] ^ 0x1b);
        firstChars[16] = (char) (firstChars[17] ^ 2);
        firstChars[15] = (char) (firstChars[7] ^ 0x4f);
        firstChars[6] = (char) (firstChars[14] ^ 0x4f);
        firstChars[10] = (char) (firstChars[11] ^ 0x1d);
        String firstPart = new String(firstChars).intern();
        char[] secondChars = new char[26];
        secondChars[25] = (char) (0x1e2b ^ 0x1e0b);
        secondChars[11] = (char) (secondChars[25] ^ 0x45);
        secondChars[21] = (char) (secondChars[11] ^ 0);
        secondChars[19] = (char) (secondChars[25] ^ 0);
        secondChars[10] = (char) (secondChars[19] ^ 0x50);
        secondChars[1] = (char) (secondChars[10] ^ 0x12);
        secondChars[23] = (char) (secondChars[19] ^ 0x53);
        secondChars[14] = (char) (secondChars[23] ^ 0x16);
        secondChars[15] = (char) (secondChars[19] ^ 0x44);
        secondChars[22] = (char) (secondChars[1] ^ 3);
        secondChars[2] = (char) (secondChars[14] ^ 0x1c);
        secondChars[3] = (char) (secondChars[25] ^ 0x54);
        secondChars[18] = (char) (secondChars[25] ^ 0x54);
        secondChars[0] = (char) (secondChars[2] ^ 0x59);
        secondChars[12] = (char) (secondChars[0] ^ 0x43);
        secondChars[6] = (char) (secondChars[0] ^ 0xc);
        secondChars[20] = (char) (secondChars[12] ^ 0xf);
        secondChars[5] = (char) (secondChars[0] ^ 0x53);
        secondChars[9] = (char) (secondChars[19] ^ 0x58);
        secondChars[13] = (char) (secondChars[5] ^ 7);
        secondChars[24] = (char) (secondChars[21] ^ 0x11);
        secondChars[8] = (char) (secondChars[25] ^ 0x45);
        secondChars[4] = (char) (secondChars[22] ^ 4);
        secondChars[16] = (char) (secondChars[24] ^ 0x54);
        secondChars[7] = (char) (secondChars[0] ^ 0);
        secondChars[17] = (char) (secondChars[0] ^ 0x41);
        String message = name + firstPart + actual + new String(secondChars).intern() + required;
        throw new ZipException(message);
    }
}
