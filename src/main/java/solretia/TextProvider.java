/*
 * Produces a String from a SettingsStore; each implementation defines the formatting.
 */
package solretia;

public interface TextProvider {
    String format(SettingsStore settingsStore);
}
