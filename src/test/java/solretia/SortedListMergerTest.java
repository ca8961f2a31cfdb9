package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Comparator;

public class SortedListMergerTest {
    @Test
    public void mergesTwoSortedListsTakingTheSecondListFirstOnTies() {
        SortedListMerger<String> merger = new SortedListMerger<>(Comparator.comparingInt(String::length));

        assertEquals(Arrays.asList("B", "a", "bb", "ccc", "DDDD"),
                merger.apply(Arrays.asList("a", "bb", "ccc"), Arrays.asList("B", "DDDD")));
    }
}
