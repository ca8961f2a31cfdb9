/*
 * Wraps a byte array as a hash value, giving its bit length, a copy or the raw array,
 * little-endian int and long views, and an equal-length comparison that visits every byte.
 */
package solretia;

import java.io.Serializable;

public final class cqF extends kI implements Serializable
{
    final byte[] bytes;
    private static final long serialVersionUID = 0;

    cqF(byte[] bytes) {
        this.bytes = Preconditions5.checkNotNull(bytes);
    }


    @Override
    public int c() {
        return this.bytes.length * 8;
    }


    @Override
    public byte[] b() {
        return this.bytes.clone();
    }

    @Override
    public int e() {
        Preconditions5.checkArgument(this.bytes.length >= 4,
                "HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", this.bytes.length);
        // Little-endian: the bytes {0x01, 0x02, 0x03, 0x04} give 0x04030201.
        return (this.bytes[0] & 0xFF)
                | ((this.bytes[1] & 0xFF) << 8)
                | ((this.bytes[2] & 0xFF) << 16)
                | ((this.bytes[3] & 0xFF) << 24);
    }

    @Override
    public long f() {
        Preconditions5.checkArgument(this.bytes.length >= 8,
                "HashCode#asLong() requires >= 8 bytes (it only has %s bytes).", this.bytes.length);
        return a();
    }

    @Override
    public long a() {
        // Reads up to eight bytes little-endian and, unlike f(), accepts shorter arrays; {0x01,
        // 0x02} gives 0x0201.
        long retVal = this.bytes[0] & 0xFF;
        for (int i = 1; i < Math.min(this.bytes.length, 8); i++) {
            retVal |= (bytes[i] & 0xFFL) << (i * 8);
        }
        return retVal;
    }

    @Override
    public void a(byte[] dest, int offset, int minNumSHALen) {
        // Copies the first minNumSHALen bytes; System.arraycopy throws if either array is too
        // short for that count at the given offset.
        System.arraycopy(this.bytes, 0, dest, offset, minNumSHALen);
    }


    @Override
    public byte[] d() {
        // returns the backing array without copying
        return this.bytes;
    }

    @Override
    public boolean a(kI that) {
        // A length mismatch returns at once, so only equal-length inputs reach the full loop.
        if (this.bytes.length != that.d().length) {
            return false;
        }
        // compares every byte without short-circuiting
        boolean areEqual = true;
        for (int i = 0; i < this.bytes.length; i++) {
            areEqual &= this.bytes[i] == that.d()[i];
        }
        return areEqual;
    }
}
