package solretia;

public final class Defaults13 {

    /**
     * Maps StringKeys.DEFAULT_KEY to an empty string. This class has no instances.
     */
    static final ConstantMap<String, String> DEFAULT_PAIR = ConstantMap.of(StringKeys.DEFAULT_KEY, "", StringKeys.DEFAULT_KEY, "");

    private Defaults13() {
    }

}
