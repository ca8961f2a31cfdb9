/*
 * Random-based UUID generator. The constructor picks the source and records whether it is secure;
 * generate then takes 128 random bits, either as 16 bytes read big-endian into two longs (secure
 * source) or as two nextLong calls, and UUIDUtil.constructUUID stamps them as RANDOM_BASED.
 */
package solretia;

import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

import com.fasterxml.uuid.NoArgGenerator;
import com.fasterxml.uuid.UUIDType;
import com.fasterxml.uuid.impl.UUIDUtil;

/**
 * UUID generator backed by a {@link java.util.Random}. When no generator is given, or a
 * {@link SecureRandom} is, the random bits are read as raw bytes.
 */
public class RandomUuidGenerator extends NoArgGenerator
{
    protected final Random random;
    protected final boolean secure;

    protected static Random defaultRandom;

    public RandomUuidGenerator(Random rnd)
    {
        // A null argument falls back to RandomSource2's generator and is treated as secure without
        // a type check.
        if (rnd == null) {
            rnd =RandomSource2.getRandom();
            secure = true;
        } else {
            secure = (rnd instanceof SecureRandom);
        }
        random = rnd;
    }

    @Override
    public UUIDType getType() { return UUIDType.RANDOM_BASED; }

    @Override
    public UUID generate()
    {
        long r1, r2;
        // Secure sources are read as raw bytes rather than through nextLong.
        if (secure) {
        	byte[] randomData = new byte[16];
            random.nextBytes(randomData);
            r1 = readLong(randomData, 0);
            r2 = readLong(randomData, 8);
        } else {
            r1 = random.nextLong();
            r2 = random.nextLong();
        }
        return UUIDUtil.constructUUID(UUIDType.RANDOM_BASED, r1, r2);
    }

    private static final long readLong(byte[] b, int offset)
    { 
        // The low half is shifted up and back down to clear its sign extension; bytes FF FF FF FF
        // give readInt -1, masked to 0xFFFFFFFF before being added under the high half.
        return (readInt(b, offset) << 32) + (readInt(b, offset + 4) << 32 >>> 32);
     }

    // Big-endian 32-bit value, sign-extended to long
    private static final long readInt(byte[] b, int offset)
    {
        return ((b[offset] & 0xFF) << 24) + ((b[offset + 1] & 0xFF) << 16) 
            + ((b[offset + 2] & 0xFF) << 8) + ((b[offset + 3] & 0xFF) << 0);
     }
}
