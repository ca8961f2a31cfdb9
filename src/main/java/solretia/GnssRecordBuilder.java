package solretia;

/** Pairs one measurement's SlotRecord2 with its batch's clock StatsSnapshot (GnssCollector). */
public final class GnssRecordBuilder {
    private SlotRecord2 record;
    private StatsSnapshot stats;

    private GnssRecordBuilder() {
    }

    public static GnssRecordBuilder newBuilder() {
        return new GnssRecordBuilder();
    }

    public GnssRecordBuilder setRecord(SlotRecord2 record) {
        this.record = record;
        return this;
    }

    public GnssRecordBuilder setStats(StatsSnapshot stats) {
        this.stats = stats;
        return this;
    }

    public PairHolder build() {
        PairHolder holder = new PairHolder();
        PairHolder.setPrimary(holder, stats);
        PairHolder.setSecondary(holder, record);
        return holder;
    }
}
