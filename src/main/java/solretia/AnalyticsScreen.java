package solretia;

/**
 * A screen that can be reported to analytics; its class name identifies it.
 */
public interface AnalyticsScreen {
}
