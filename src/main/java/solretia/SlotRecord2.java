package solretia;

/**
 * One GNSS measurement as GnssCollector records it (the secondary of a PairHolder, beside the
 * clock's StatsSnapshot): the values of one android.location.GnssMeasurement, with the optional ones
 * at 0 when the measurement lacks them, and the batch time in elapsed-realtime milliseconds. Filled
 * by GnssMeasurementBuilder.
 */
public class SlotRecord2 {
    long timestampMillis;
    double accumulatedDeltaRangeMeters;
    int accumulatedDeltaRangeState;
    double accumulatedDeltaRangeUncertaintyMeters;
    long carrierCycles;
    float carrierFrequencyHz;
    double carrierPhase;
    double carrierPhaseUncertainty;
    double cn0DbHz;
    int constellationType;
    double snrInDb;
    int multipathIndicator;
    double timeOffsetNanos;
    double pseudorangeRateMetersPerSecond;
    double pseudorangeRateUncertaintyMetersPerSecond;
    long receivedSvTimeNanos;
    long receivedSvTimeUncertaintyNanos;
    int state;
    int svid;
    double automaticGainControlLevelDb;
    double fullInterSignalBiasNanos;
    double fullInterSignalBiasUncertaintyNanos;
    double satelliteInterSignalBiasNanos;
    double satelliteInterSignalBiasUncertaintyNanos;
}
