/*
 * Charge-bearer options, each with a numeric code returned by getCode and a display label; the
 * codes are 0, 2 and 4, not ordinal positions.
 */
package solretia;

public enum ChargeBearer implements HasNumericCode {
    NORMAL(0, "Normal"),
    BY_ISSUER(2, "By issuer"),
    BY_ISSUER_UNLESS_BILATERAL(4, "By issuer unless explicit bilateral agreement applies");

    private final int value;
    private final String label;

    ChargeBearer(int value, String label){
        this.value = value;
        this.label = label;
    }

    @Override
    public int getCode() {
        return value;
    }

    public String getLabel() {
        return label;
    }

}
