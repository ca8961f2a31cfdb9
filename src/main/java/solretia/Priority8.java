/*
 * Declares twelve priority constants whose ordinals follow declaration order, not rank; two are
 * deprecated.
 */
package solretia;

public enum Priority8 {
    NORMAL,
    LOW,
    HIGH,
    @Deprecated
    LEGACY_HIGH,
    @Deprecated
    LEGACY_LOW,
    URGENT,
    MINIMAL,
    MAXIMUM,
    MEDIUM,
    CRITICAL,
    BACKGROUND,
    DEFERRED,
}
