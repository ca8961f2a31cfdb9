package solretia;

/**
 * The table the provider-registration writers fill: each entry maps a key (an algorithm or alias name) to a value
 * (a class or algorithm name).
 */
public interface SettingsStore2 {

    void put(String key, String value);
}
