package solretia;

import com.google.common.math.LongMath;
import com.google.common.primitives.Doubles;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Calculates the quantile values at a fixed set of indexes for a given scale.
 */
public final class QuantileCalculator {


    private final int scale;

    private final int[] indexes;

    /**
     * Each index is checked against scale before the non-empty check. The array is stored without
     * a copy, so later changes by the caller alter results.
     */
    QuantileCalculator(int scale, int[] indexes) {
        for (int index : indexes) {
            QuantileChecks.checkIndex(index, scale);
        }
        Preconditions5.checkArgument(indexes.length > 0, "Indexes must be a non empty array");
        this.scale = scale;
        this.indexes = indexes;
    }
    /**
     * Returns a {@code Map} relating each of the specified quantile indexes to its corresponding
     * quantile value for the specified dataset.
     *
     * @param dataset dataset to calculate quantile point
     * @return a {@code Map} relating each requested quantile index to its corresponding quantile
     *     value.
     */
    public Map<Integer, Double> quantilesOfNumbers(Collection<? extends Number> dataset) {
        return computeQuantiles(Doubles.toArray(dataset));
    }

    /**
     * Returns a {@code Map} relating each of the specified quantiles index to its corresponding
     * quantile value for the specified dataset.
     *
     * @param dataset dataset to calculate quantile point
     * @return a {@code Map} relating each requested quantile index to its corresponding quantile
     *     value.
     */
    public Map<Integer, Double> quantilesOfDoubles(
            double ... dataset) {
        // Copied because the partial selection reorders the array it is given.
        dataset = dataset.clone();
        return computeQuantiles(dataset);
    }

    /**
     * Returns a {@code Map} relating each of the specified requested quantiles index to its
     * corresponding quantile value for the specified dataset.
     *
     * @param dataset dataset to calculate quantile point
     * @return a {@code Map} relating each requested quantile index to its corresponding quantile
     *     value.
     */
    public Map<Integer, Double> quantilesOfLongs(long... dataset) {
        double[] asDoubles = QuantileChecks.longsToDoubles(dataset);
        return computeQuantiles(asDoubles);
    }

    /**
     * Returns a {@code Map} relating each of the specified quantiles index to its corresponding
     * quantile value for the specified dataset.
     *
     * @param dataset dataset to calculate quantile point
     * @return a {@code Map} relating each requested quantile index to its corresponding quantile
     *     value.
     */
    public Map<Integer, Double> quantilesOfInts(int... dataset) {
        double[] asDoubles = QuantileChecks.intsToDoubles(dataset);
        return computeQuantiles(asDoubles);
    }

    /**
     * Works on the given array itself, without copying it first.
     */
    public Map<Integer, Double> computeQuantiles(double ... dataset){
        // The array passed in is reordered in place. If it has any NaN, every index maps to NaN
        // and no selection runs.
        Preconditions5.checkArgument(dataset.length > 0, "Cannot calculate quantiles of an empty dataset");
        if (QuantileChecks.containsNaN(dataset)) {
            Map<Integer, Double> nanMap = new LinkedHashMap<>();
            for (int index : indexes) {
                nanMap.put(index, Double.NaN);
            }
            return Collections.unmodifiableMap(nanMap);
        }
        int[] quantileIndexes = new int[indexes.length];
        int[] remainders = new int[indexes.length];
        int[] toSort = new int[indexes.length * 2];
        int indexToFind = 0;
        for (int i = 0; i < indexes.length; ++i) {
            // Position = index·(n−1)/scale, split into a whole part and a remainder. The long
            // product avoids int overflow. Example: scale 100, index 90, n 12 gives 990, so
            // position 9 with remainder 90. That is 90% of the way from the 10th smallest value to
            // the 11th.
            long quantileFloor = (long) indexes[i] * (dataset.length - 1);
            int quantileIndex = (int) LongMath.divide(quantileFloor, scale, RoundingMode.DOWN);
            int remainder = (int) (quantileFloor - (long) quantileIndex * scale);
            quantileIndexes[i] = quantileIndex;
            remainders[i] = remainder;
            toSort[indexToFind++] = quantileIndex;
            if (remainder != 0) {
                /*
                 * We only need the next largest value if there's a remainder. If we had
                 * exactly the right index, we would just use the value at that index; we
                 * wouldn't want to consider the value at the index above it.
                 */
                toSort[indexToFind++] = quantileIndex + 1;
            }
        }
        // Only the first indexToFind slots are used. The rest of toSort stays zero and is ignored.
        Arrays.sort(toSort, 0, indexToFind);
        QuantileChecks.selectPartial(toSort, 0, indexToFind - 1, dataset, 0, dataset.length - 1);
        Map<Integer, Double> ret = new LinkedHashMap<>();
        for (int i = 0; i < indexes.length; ++i) {
            int quantileIndex = quantileIndexes[i];
            int remainder = remainders[i];
            double result;
            if (remainder == 0) {
                result = dataset[quantileIndex];
            } else {
                // With an index of at most scale, a nonzero remainder puts the position below n−1,
                // so quantileIndex+1 stays in range.
                double lower = dataset[quantileIndex];
                double upper = dataset[quantileIndex + 1];
                result = QuantileChecks.interpolate(lower, upper, remainder, scale);
            }
            // A duplicate index keeps its first slot in the map's order; put only overwrites its
            // value, which is the same.
            ret.put(indexes[i], result);
        }
        return Collections.unmodifiableMap(ret);
    }

}
