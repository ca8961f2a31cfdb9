/*
 * Maps each Tier ordinal to switch case numbers 1 to 4, from FIRST to FOURTH. The array is sized
 * by values(), so every ordinal has a slot, and a slot stays 0 when its constant is absent.
 */
package solretia;

public class EnumSwitchHolder2 {
    static final int[] $SwitchMap$solretia$Tier = new int[Tier.values().length];

    static {
        try {
            $SwitchMap$solretia$Tier[Tier.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$Tier[Tier.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$Tier[Tier.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$Tier[Tier.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
