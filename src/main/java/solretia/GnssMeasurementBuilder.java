package solretia;

/** Fills one SlotRecord2 from a GnssMeasurement, value by value (GnssCollector.onMeasurements). */
public final class GnssMeasurementBuilder {
    private final SlotRecord2 record = new SlotRecord2();

    private GnssMeasurementBuilder() {
    }

    public static GnssMeasurementBuilder create() {
        return new GnssMeasurementBuilder();
    }

    public GnssMeasurementBuilder setTimestampMillis(long timestampMillis) {
        record.timestampMillis = timestampMillis;
        return this;
    }

    public GnssMeasurementBuilder setAccumulatedDeltaRangeMeters(double accumulatedDeltaRangeMeters) {
        record.accumulatedDeltaRangeMeters = accumulatedDeltaRangeMeters;
        return this;
    }

    public GnssMeasurementBuilder setAccumulatedDeltaRangeState(int accumulatedDeltaRangeState) {
        record.accumulatedDeltaRangeState = accumulatedDeltaRangeState;
        return this;
    }

    public GnssMeasurementBuilder setAccumulatedDeltaRangeUncertaintyMeters(double accumulatedDeltaRangeUncertaintyMeters) {
        record.accumulatedDeltaRangeUncertaintyMeters = accumulatedDeltaRangeUncertaintyMeters;
        return this;
    }

    public GnssMeasurementBuilder setCarrierCycles(long carrierCycles) {
        record.carrierCycles = carrierCycles;
        return this;
    }

    public GnssMeasurementBuilder setCarrierFrequencyHz(float carrierFrequencyHz) {
        record.carrierFrequencyHz = carrierFrequencyHz;
        return this;
    }

    public GnssMeasurementBuilder setCarrierPhase(double carrierPhase) {
        record.carrierPhase = carrierPhase;
        return this;
    }

    public GnssMeasurementBuilder setCarrierPhaseUncertainty(double carrierPhaseUncertainty) {
        record.carrierPhaseUncertainty = carrierPhaseUncertainty;
        return this;
    }

    public GnssMeasurementBuilder setCn0DbHz(double cn0DbHz) {
        record.cn0DbHz = cn0DbHz;
        return this;
    }

    public GnssMeasurementBuilder setConstellationType(int constellationType) {
        record.constellationType = constellationType;
        return this;
    }

    public GnssMeasurementBuilder setSnrInDb(double snrInDb) {
        record.snrInDb = snrInDb;
        return this;
    }

    public GnssMeasurementBuilder setMultipathIndicator(int multipathIndicator) {
        record.multipathIndicator = multipathIndicator;
        return this;
    }

    public GnssMeasurementBuilder setTimeOffsetNanos(double timeOffsetNanos) {
        record.timeOffsetNanos = timeOffsetNanos;
        return this;
    }

    public GnssMeasurementBuilder setPseudorangeRateMetersPerSecond(double pseudorangeRateMetersPerSecond) {
        record.pseudorangeRateMetersPerSecond = pseudorangeRateMetersPerSecond;
        return this;
    }

    public GnssMeasurementBuilder setPseudorangeRateUncertaintyMetersPerSecond(double pseudorangeRateUncertaintyMetersPerSecond) {
        record.pseudorangeRateUncertaintyMetersPerSecond = pseudorangeRateUncertaintyMetersPerSecond;
        return this;
    }

    public GnssMeasurementBuilder setReceivedSvTimeNanos(long receivedSvTimeNanos) {
        record.receivedSvTimeNanos = receivedSvTimeNanos;
        return this;
    }

    public GnssMeasurementBuilder setReceivedSvTimeUncertaintyNanos(long receivedSvTimeUncertaintyNanos) {
        record.receivedSvTimeUncertaintyNanos = receivedSvTimeUncertaintyNanos;
        return this;
    }

    public GnssMeasurementBuilder setState(int state) {
        record.state = state;
        return this;
    }

    public GnssMeasurementBuilder setSvid(int svid) {
        record.svid = svid;
        return this;
    }

    public GnssMeasurementBuilder setAutomaticGainControlLevelDb(double automaticGainControlLevelDb) {
        record.automaticGainControlLevelDb = automaticGainControlLevelDb;
        return this;
    }

    public GnssMeasurementBuilder setFullInterSignalBiasNanos(double fullInterSignalBiasNanos) {
        record.fullInterSignalBiasNanos = fullInterSignalBiasNanos;
        return this;
    }

    public GnssMeasurementBuilder setFullInterSignalBiasUncertaintyNanos(double fullInterSignalBiasUncertaintyNanos) {
        record.fullInterSignalBiasUncertaintyNanos = fullInterSignalBiasUncertaintyNanos;
        return this;
    }

    public GnssMeasurementBuilder setSatelliteInterSignalBiasNanos(double satelliteInterSignalBiasNanos) {
        record.satelliteInterSignalBiasNanos = satelliteInterSignalBiasNanos;
        return this;
    }

    public GnssMeasurementBuilder setSatelliteInterSignalBiasUncertaintyNanos(double satelliteInterSignalBiasUncertaintyNanos) {
        record.satelliteInterSignalBiasUncertaintyNanos = satelliteInterSignalBiasUncertaintyNanos;
        return this;
    }

    public SlotRecord2 build() {
        return record;
    }
}
