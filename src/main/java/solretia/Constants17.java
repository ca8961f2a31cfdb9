package solretia;

public final class Constants17 {
    private Constants17() {}

    /**
     * Key and value both use the STRING field type.
     */
    static final ConstantMap<String, String> EMPTY_MAP = ConstantMap.of(WireFieldType.STRING, "", WireFieldType.STRING, "");
}
