/*
 * Maps keys onto a fixed set of lock or semaphore stripes. Subclasses supply indexFor and getAt,
 * and getAll turns many keys into stripes in index order. Static factories pick an implementation
 * by stripe count and element supplier.
 */
package solretia;


import com.google.common.base.Supplier;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 每个key都映射到一个且只有一个锁
 */
@ElementTypesAreNonnullByDefault
public abstract class StripedPool<L> {

    StripedPool() {
    }

    /**
     * 返回该锁池应对对象的锁对象
     */
    public abstract L getStripe(Object key);

    /**
     * 返回该锁池应对对象的下标索引
     */
    public abstract int indexFor(Object key);

    /**
     * 返回指定索引的锁
     */
    public abstract L getAt(int index);

    public abstract int size();

    /**
     * 返回对应这些对象的锁对象(保留重复项)
     */
    public Iterable<L> getAll(Iterable<? extends Object> keys) {
        // The list built from keys is reused as the result, with each slot overwritten by a
        // stripe. An empty input returns early, before indexes[0] is read.
        List stripes = Lists.c(keys);
        if (stripes.isEmpty()) {
            return ImmutableList.f();
        }
        int[] indexes = new int[stripes.size()];
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = indexFor(stripes.get(i));
        }
        // Sorting returns the stripes in ascending index order, so callers that lock them in
        // iteration order all lock in the same order. Example: indexes 5, 2, 5 give getAt(2),
        // getAt(5), then the same getAt(5) object again.
        Arrays.sort(indexes);

        // optimize for runs of identical stripes
        int previousIndex = indexes[0];
        stripes.set(0, getAt(previousIndex));
        for (int i = 1; i < stripes.size(); i++) {
            int index = indexes[i];
            if (index == previousIndex) {
                stripes.set(i, stripes.get(i - 1));
            } else {
                stripes.set(i, getAt(index));
                previousIndex = index;
            }
        }

        return Collections.unmodifiableList(stripes);
    }

    /**
     * Always builds UnboundedStripes, whatever the count.
     */
    static <L> StripedPool<L> createStripes(int stripes, Supplier<L> supplier) {
        return new UnboundedStripes<L>(stripes, supplier);
    }
    // Lock 锁

    public static StripedPool<Lock> createLockStripes(int stripes) {
        return createStripes(stripes, DefaultLock::new);
    }

    public static StripedPool<Lock> createReentrantLockStripes(int stripes) {

        return createStripesOf(stripes, () -> new ReentrantLock(false));
    }

    private static <L> StripedPool<L> createStripesOf(int stripes, Supplier<L> supplier) {
        // Counts below 1024, the value of MAX_SMALL_STRIPES, use SmallStripes; larger counts use
        // LargeStripes.
        return (stripes < 1024) ? new SmallStripes<L>(stripes, supplier)
                : new LargeStripes<L>(stripes, supplier);
    }

    private static final int MAX_SMALL_STRIPES = 1024;

    public static StripedPool<Semaphore> createCustomSemaphoreStripes(int stripes, int permits) {

        return createStripes(stripes, () -> new SemaphoreFactory(permits));
    }

    // 信号量

    public static StripedPool<Semaphore> createSemaphoreStripes(int stripes, int permits) {

        return createStripesOf(stripes, () -> new Semaphore(permits, false));
    }

    public static StripedPool<ReadWriteLock> createReadWriteLockStripes(int stripes) {

        return createStripes(stripes, () -> new ReentrantReadWriteLock());
    }

    public static StripedPool<ReadWriteLock> createReadWriteLockStripesOf(int stripes) {
        return createStripesOf(stripes, ReadWriteLockFactory::new);
    }

    static int roundUpPowerOfTwo(int x) {
        // Extract the next power of two that is >= than x
        return 1 << Integers.a(x, RoundingMode.CEILING);
    }

    // 将高位混入低位
    static int smearHash(int hash) {
        // Example: 0x100000, which has only bit 20 set, becomes 0x100101 after this line and
        // 0x112113 after the next, so its low bits are no longer zero.
        hash ^= (hash >>> 20) ^ (hash >>> 12);
        return hash ^ (hash >>> 7) ^ (hash >>> 4);
    }

    private static final int EMPTY_SLOT = -1;

}
