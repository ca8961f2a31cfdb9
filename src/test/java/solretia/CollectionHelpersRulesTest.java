package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** Rules the sorted-array map, bit flags, orderings, merging iterables and executors rest on. */
public class CollectionHelpersRulesTest {

    @Test
    public void longObjectMapFindsKeysWhateverTheInsertOrder() {
        LongObjectMap<String> map = new LongObjectMap<>(2);
        for (long key : new long[] {40, 10, 30, 20, 50}) {
            map.put(key, "v" + key);
        }
        assertEquals(5, map.size());
        assertEquals(10L, map.keyAt(0));
        assertEquals(50L, map.keyAt(4));
        assertEquals("v30", map.get(30));
        assertNull(map.get(35));
    }

    @Test
    public void bitFlagsSetAndClearOnlyTheirOwnBit() {
        BitFlags flags = new BitFlags();
        flags.setFlag0Bit7(true);
        assertTrue(flags.isFlag0Bit7());
        assertFalse(flags.isFlag0Bit6());
        flags.setFlag0Bit7(false);
        assertFalse(flags.isFlag0Bit7());
    }

    @Test
    public void iterableOrderingIsLexicographicWithPrefixFirst() {
        Comparator<Iterable<Integer>> order =
                OrderingUtils.iterableOrdering(Comparator.<Integer>naturalOrder());
        assertTrue(order.compare(Arrays.asList(1, 2), Arrays.asList(1, 2, 3)) < 0);
        assertTrue(order.compare(Arrays.asList(1, 3), Arrays.asList(1, 2, 3)) > 0);
        assertEquals(0, order.compare(Arrays.asList(4, 5), Arrays.asList(4, 5)));
    }

    @Test
    public void mergedIterableInterleavesTwoSortedSourcesAndCanBeWalkedAgain() {
        MergedIterable merged = new MergedIterable(
                Comparator.naturalOrder(), Arrays.asList(1, 4, 7), Arrays.asList(2, 3, 9));
        assertEquals(Arrays.asList(1, 2, 3, 4, 7, 9), merged.toList());
        assertEquals(Arrays.asList(1, 2, 3, 4, 7, 9), merged.toList());
    }

    @Test
    public void reversedNaturalComparatorOrdersDescending() {
        List<Integer> values = new ArrayList<>(Arrays.asList(3, 1, 2));
        Collections.sort(values, ElementComparator.<Integer>natural().reverse4());
        assertEquals(Arrays.asList(3, 2, 1), values);
    }

    @Test
    public void wrappedStreamClosesItsSourceAtEndOfData() throws IOException {
        final boolean[] closed = {false};
        ByteArrayInputStream source = new ByteArrayInputStream(new byte[] {1, 2}) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                super.close();
            }
        };
        WrappedInputStream in = new WrappedInputStream(source);
        byte[] buffer = new byte[8];
        assertEquals(2, in.read(buffer));
        assertFalse(closed[0]);
        assertEquals(-1, in.read(buffer));
        assertTrue(closed[0]);
    }

    @Test
    public void teeStreamCopiesEachByteReadExactlyOnce() throws IOException {
        java.io.ByteArrayOutputStream copy = new java.io.ByteArrayOutputStream();
        TeeInputStream in = new TeeInputStream(new ByteArrayInputStream(new byte[] {7, 8, 9}), copy);
        byte[] buffer = new byte[2];
        assertEquals(2, in.read(buffer));
        assertEquals(9, in.read());
        assertEquals(-1, in.read(buffer));
        assertEquals(Arrays.asList((byte) 7, (byte) 8, (byte) 9), toList(copy.toByteArray()));
    }

    private static List<Byte> toList(byte[] bytes) {
        List<Byte> result = new ArrayList<>();
        for (byte b : bytes) {
            result.add(b);
        }
        return result;
    }

    @Test
    public void backgroundExecutorRunsTasksInSubmissionOrder() throws InterruptedException {
        Executor executor = BackgroundExecutors.getExecutor();
        final List<Integer> seen = Collections.synchronizedList(new ArrayList<Integer>());
        final CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            final int n = i;
            executor.execute(() -> {
                seen.add(n);
                done.countDown();
            });
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            expected.add(i);
        }
        assertEquals(expected, seen);
    }
}
