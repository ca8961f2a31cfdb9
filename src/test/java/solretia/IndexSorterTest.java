package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IndexSorterTest {
    @Test
    public void sortsAscendingKeysWithTheSmallestLastAndMovesTheValuesAlong() {
        int n = 20;
        int[] keys = new int[n];
        float[] primary = new float[n];
        float[] secondary = new float[n];
        for (int i = 0; i < n; i++) {
            keys[i] = i < n - 1 ? i + 2 : 1;
            primary[i] = keys[i];
            secondary[i] = -keys[i];
        }

        IndexSorter.sortByKeys(keys, primary, secondary, 0, n - 1);

        for (int i = 0; i < n; i++) {
            assertEquals(i + 1, keys[i]);
            assertEquals(i + 1, primary[i], 0f);
            assertEquals(-(i + 1), secondary[i], 0f);
        }
    }
}
