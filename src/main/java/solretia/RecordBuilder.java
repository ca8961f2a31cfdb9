package solretia;

/**
 * Builds the StatsSnapshot that GnssCollector makes of a measurement batch's GnssClock, value by
 * value into the snapshot's fields of the same type, in the order the builder is called: bias to
 * upperBound, bias uncertainty to scale, drift to lowerBound, drift uncertainty (margin) to mean,
 * full bias (start tick) to startTime, discontinuity count to count, leap second (flags) to index,
 * clock time (end tick) to endTime, time uncertainty (threshold) to average, elapsed realtime
 * (header size) to stamp. Which of the two double fields mean and average takes the drift uncertainty and
 * which the time uncertainty, nothing in the tree settles: they are given by call order only.
 */
public final class RecordBuilder {
    private final StatsSnapshot snapshot = new StatsSnapshot();

    private RecordBuilder() {
    }

    public static RecordBuilder create() {
        return new RecordBuilder();
    }

    public RecordBuilder withUpperBound(double value) {
        StatsSnapshot.setUpperBound(snapshot, value);
        return this;
    }

    public RecordBuilder withScale(double value) {
        StatsSnapshot.setScale(snapshot, value);
        return this;
    }

    public RecordBuilder withLowerBound(double value) {
        StatsSnapshot.setLowerBound(snapshot, value);
        return this;
    }

    public RecordBuilder withMargin(double value) {
        StatsSnapshot.setMean(snapshot, value);
        return this;
    }

    public RecordBuilder withStartTick(long value) {
        StatsSnapshot.setStartTime(snapshot, value);
        return this;
    }

    public RecordBuilder withCount(int value) {
        StatsSnapshot.setCount(snapshot, value);
        return this;
    }

    public RecordBuilder withFlags(int value) {
        StatsSnapshot.setIndex(snapshot, value);
        return this;
    }

    public RecordBuilder withEndTick(long value) {
        StatsSnapshot.setEndTime(snapshot, value);
        return this;
    }

    public RecordBuilder withThreshold(double value) {
        StatsSnapshot.setAverage(snapshot, value);
        return this;
    }

    public RecordBuilder withHeaderSize(long value) {
        StatsSnapshot.setStamp(snapshot, value);
        return this;
    }

    public StatsSnapshot build() {
        return snapshot;
    }
}
