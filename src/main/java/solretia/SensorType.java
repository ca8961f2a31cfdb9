/*
 * Thirteen sensor kinds. Ordinals follow declaration order, so LOCATION is 0 and APPLICATION is
 * 12.
 */
package solretia;

public enum SensorType {
    LOCATION,
    ACTIVITY,
    HEADPHONE,
    BEACON,
    TIME,
    AMBIENT,
    WEATHER,
    ALARM,
    BLUETOOTH,
    ZEN,
    SCREEN,
    WIFI,
    APPLICATION
}
