package solretia;

/**
 * Configuration builder for a cache.
 *
 * <p>The constructor and {@link #withMinCapacity(int)} throw {@code IllegalArgumentException} if
 * given arguments are out of range.
 */
public class CacheBuilder {
    
    private final int maxCapacity;
    private int minCapacity;
    private int baseSize;
    private int probationSize;
    private int segmentSize;

    private Integer initialCapacity;
    private Integer maxWeight;
    private Boolean sweep;
    private Integer maxCount;

    CacheBuilder(int maxCap) {
        // maxCap must be a power of two and at least 2: 2, 4 and 1024 pass, while 0, 3 and 6
        // throw.
        if (maxCap < 2 || !PoolConfig.isPowerOfTwo(maxCap)) {
            char[] cs = new char[33];
            cs[22] = (char) (0xffffe22c ^ 0xffffe243);
            cs[29] = (char) (cs[22] ^ 0x4f);
            cs[31] = (char) (cs[29] ^ 0x57);
            cs[17] = (char) (cs[31] ^ 0x12);
            cs[5] = (char) (cs[29] ^ 0x57);
            cs[14] = (char) (cs[22] ^ 0x1b);
            cs[20] = (char) (cs[31] ^ 0x57);
            cs[10] = (char) (cs[17] ^ 0x45);
            cs[32] = (char) (cs[14] ^ 0x1b);
            cs[26] = (char) (cs[17] ^ 0x45);
            cs[1] = (char) (cs[26] ^ 0x49);
            cs[8] = (char) (cs[20] ^ 0x5a);
            cs[6] = (char) (cs[8] ^ 0x29);
            cs[25] = (char) (cs[17] ^ 0x17);
            cs[28] = (char) (cs[10] ^ 0x46);
            cs[12] = (char) (cs[31] ^ 2);
            cs[7] = (char) (cs[26] ^ 0x49);
            cs[27] = (char) (cs[29] ^ 0x4f);
            cs[18] = (char) (cs[17] ^ 0x45);
            cs[16] = (char) (cs[7] ^ 0xb);
            cs[23] = (char) (cs[12] ^ 2);
            cs[30] = (char) (cs[7] ^ 0x1d);
            cs[3] = (char) (cs[23] ^ 0x13);
            cs[9] = (char) (cs[5] ^ 0x12);
            cs[4] = (char) (cs[12] ^ 0x1a);
            cs[11] = (char) (cs[16] ^ 0xf);
            cs[24] = (char) (cs[23] ^ 0x12);
            cs[19] = (char) (cs[3] ^ 5);
            cs[0] = (char) (cs[7] ^ 0x1e);
            cs[2] = (char) (cs[5] ^ 0x19);
            cs[13] = (char) (cs[16] ^ 0x11);
            cs[15] = (char) (cs[23] ^ 0x57);
            cs[21] = (char) (cs[14] ^ 4);
            throw new IllegalArgumentException(new String(cs).intern());
        }
        // Defaults: minCapacity 3, base and probation sizes maxCap - 1, segment size maxCap.
        maxCapacity = maxCap;
        minCapacity = 3;
        probationSize = baseSize = maxCap - 1;
        segmentSize = maxCap;
    }

    /**
     * Minimum capacity. Raised to at least {@code 3}; must not exceed {@code maxCapacity}. The base
     * size is raised to this value if it is smaller.
     */
    public CacheBuilder withMinCapacity(int min) {
        // Values below 3 become 3, and the check runs after that clamp. With maxCapacity 2, every
        // call throws.
        minCapacity = Math.max(3, min);
        if (maxCapacity < minCapacity) {
            char[] cs = new char[54];
            cs[11] = (char) (0xbe9 ^ 0xb9b);
            cs[35] = (char) (cs[11] ^ 0x15);
            cs[43] = (char) (cs[35] ^ 0x47);
            cs[47] = (char) (cs[35] ^ 3);
            cs[24] = (char) (cs[35] ^ 6);
            cs[51] = (char) (cs[24] ^ 8);
            cs[45] = (char) (cs[43] ^ 0x49);
            cs[8] = (char) (cs[24] ^ 4);
            cs[15] = (char) (cs[11] ^ 0x17);
            cs[28] = (char) (cs[8] ^ 0x45);
            cs[44] = (char) (cs[11] ^ 5);
            cs[16] = (char) (cs[51] ^ 0x25);
            cs[6] = (char) (cs[43] ^ 0x4b);
            cs[4] = (char) (cs[28] ^ 0x41);
            cs[42] = (char) (cs[15] ^ 0xb);
            cs[46] = (char) (cs[47] ^ 0xa);
            cs[2] = (char) (cs[42] ^ 0);
            cs[38] = (char) (cs[6] ^ 0x4b);
            cs[18] = (char) (cs[8] ^ 0xb);
            cs[31] = (char) (cs[35] ^ 0x47);
            cs[49] = (char) (cs[6] ^ 0x1c);
            cs[3] = (char) (cs[38] ^ 0x62);
            cs[33] = (char) (cs[3] ^ 0x2b);
            cs[39] = (char) (cs[38] ^ 0x54);
            cs[53] = (char) (cs[11] ^ 0x17);
            cs[48] = (char) (cs[15] ^ 0xa);
            cs[32] = (char) (cs[24] ^ 3);
            cs[34] = (char) (cs[6] ^ 0xc);
            cs[1] = (char) (cs[49] ^ 0x1e);
            cs[19] = (char) (cs[18] ^ 9);
            cs[37] = (char) (cs[24] ^ 0x13);
            cs[25] = (char) (cs[6] ^ 5);
            cs[22] = (char) (cs[42] ^ 0x4e);
            cs[30] = (char) (cs[28] ^ 0x45);
            cs[40] = (char) (cs[34] ^ 0xf);
            cs[29] = (char) (cs[38] ^ 0x42);
            cs[52] = (char) (cs[1] ^ 0x13);
            cs[14] = (char) (cs[4] ^ 2);
            cs[27] = (char) (cs[11] ^ 6);
            cs[5] = (char) (cs[19] ^ 4);
            cs[20] = (char) (cs[11] ^ 6);
            cs[26] = (char) (cs[5] ^ 0x44);
            cs[41] = (char) (cs[19] ^ 6);
            cs[10] = (char) (cs[2] ^ 0xb);
            cs[13] = (char) (cs[40] ^ 6);
            cs[9] = (char) (cs[43] ^ 0x46);
            cs[12] = (char) (cs[13] ^ 0xb);
            cs[7] = (char) (cs[31] ^ 0x72);
            cs[17] = (char) (cs[43] ^ 0x45);
            cs[36] = (char) (cs[12] ^ 0);
            cs[21] = (char) (cs[27] ^ 0x1c);
            cs[0] = (char) (cs[36] ^ 8);
            cs[23] = (char) (cs[6] ^ 8);
            cs[50] = (char) (cs[49] ^ 0x24);
            throw new IllegalArgumentException(new String(cs).intern());
        }
        // keep the base size at or above the minimum
        if (baseSize < minCapacity) { baseSize = minCapacity; }
        return this;
    }

    /**
     * Base size. Values below the minimum capacity select the minimum capacity; larger values are
     * capped at {@code maxCapacity - 1}. Defaults to {@code maxCapacity - 1}.
     */
    public CacheBuilder withInitialCapacity(int initialCap) {
        // Uses the current minCapacity, so call this after withMinCapacity. With maxCapacity 64
        // and min 3: 100 gives 63, 2 gives 3, 10 gives 10.
        baseSize = (initialCap >= minCapacity) ?
            Math.min(initialCap, maxCapacity - 1) : minCapacity;
        return this;
    }

    /**
     * Probation size. Values below {@code 1} select {@code maxCapacity - 1}; larger values are capped
     * at {@code maxCapacity - 1}. Defaults to {@code maxCapacity - 1}.
     */
    public CacheBuilder withProbation(int probation) {
        // With maxCapacity 64: 0 gives 63, 200 gives 63, 5 gives 5.
        probationSize = (probation < 1) ? (maxCapacity - 1) : Math.min(probation, maxCapacity - 1);
        return this;
    }

    /**
     * Segment size. Values below {@code 1} select {@code maxCapacity}; larger values are capped at
     * {@code maxCapacity}. Defaults to {@code maxCapacity}.
     */
    public CacheBuilder withSegmentSize(int splitSize) {
        // With maxCapacity 64: 0 gives 64, 100 gives 64, 16 gives 16.
        segmentSize = (splitSize < 1) ? maxCapacity : Math.min(splitSize, maxCapacity);
        return this;
    }

    /**
     * Capacity hint. If not set, {@code max(minCapacity, baseSize / 2)} is used.
     */
    public CacheBuilder withCapacityHint(int capacity) {
        // Stored without range checks. Left null, it is derived in build().
        initialCapacity = capacity;
        return this;
    }

    /**
     * Maximum weight. If not set, {@code max(256, maxCapacity / 128)} is used.
     */
    public CacheBuilder withMaxWeight(int weight) {
        maxWeight = weight;
        return this;
    }

    /** Enable sweeping. */
    public CacheBuilder withSweep(boolean flag) {
        sweep = flag;
        return this;
    }

    /** Maximum count used when sweeping is enabled. */
    public CacheBuilder withMaxCount(int count) {
        maxCount = count;
        return this;
    }

    /** Default values with sweeping disabled. */
    public CacheBuilder useDefaults() {
        // Overwrites all four optional values from the current sizes, so earlier with* calls for
        // them are lost. With maxCapacity 1024 and baseSize 1023: hint max(3, 127) = 127, weight
        // max(32, 1) = 32, maxCount 3.
        initialCapacity = Math.max(minCapacity, baseSize/8);
        maxWeight = Math.max(32, maxCapacity/1024);
        sweep = false;
        maxCount = minCapacity;
        return this;
    }

    /**
     * Uses the base size as capacity hint and maximum count, with sweeping enabled.
     */
    public CacheBuilder useFixedSizes() {
        // With maxCapacity 1024 and baseSize 1023: hint and maxCount 1023, weight max(32, 64) =
        // 64.
        initialCapacity = maxCount = baseSize;
        maxWeight = Math.max(32, maxCapacity/16);
        sweep = true;
        return this;
    }

    public PoolConfig build() {
        // Unset values fall back. With maxCapacity 1024 and nothing else set: hint max(3, 511) =
        // 511, weight max(256, 8) = 256.
        final int hintSize = (initialCapacity != null) ?
            initialCapacity : Math.max(minCapacity, baseSize/2);
        final int useMaxOrder = (maxWeight != null) ? maxWeight : Math.max(256, maxCapacity/128);
        // Sweeping is on unless explicitly disabled. When it is off, the max size is minCapacity
        // and any maxCount is ignored.
        final boolean useSweep = sweep == null || sweep;
        final int useMaxSize = useSweep ? ((maxCount != null) ? maxCount : hintSize) : minCapacity;
        return new PoolConfig(maxCapacity, minCapacity, baseSize, probationSize,
        segmentSize, hintSize, useMaxOrder, useSweep, useMaxSize);
    }
}
