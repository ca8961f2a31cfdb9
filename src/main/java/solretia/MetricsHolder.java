/*
 * Groups a MetricValue that starts at 0 with a MetricGauge; only code in the package can construct
 * it.
 */
package solretia;

public class MetricsHolder {
    MetricValue accumulator = new MetricValue(0d);
    MetricGauge gauge = new MetricGauge();

    MetricsHolder() {}
}
