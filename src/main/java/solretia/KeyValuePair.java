package solretia;

// The biometric prompt's texts, written from its callers: PairBuilder builds it, app.auth.CipherHandler opens a
// biometric.BiometricAuth with the name as title and the value as subtitle (null: the prompt's default text).
public final class KeyValuePair extends BasePair {
    private final String name;
    private final String value;

    public KeyValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
