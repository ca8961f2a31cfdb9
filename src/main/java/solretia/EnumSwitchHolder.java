/*
 * Maps each Variant ordinal to switch case numbers 1 to 3. A slot stays 0 when its constant is
 * missing at run time, because each NoSuchFieldError is caught.
 */
package solretia;

public class EnumSwitchHolder {
    static final int[] $SwitchMap$solretia$Variant = new int[Variant.values().length];

    static {
        try {
            $SwitchMap$solretia$Variant[Variant.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$Variant[Variant.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$Variant[Variant.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
