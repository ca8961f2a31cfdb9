/*
 * Declares a float setting: read, adjust, clamp, format with a string, and an enabled flag.
 */
package solretia;

public interface FloatSettings {
    float getValue();
    float adjustValue(float f);
    String format(String f, float v);
    float clampValue(float f);
    boolean isEnabled();
}
