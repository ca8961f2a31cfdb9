/*
 * Maps Mode ordinals to ints: CFB to 1, OFB to 2, any other ordinal to 0.
 */
package solretia;

public class ModeSwitchTable {

    static final int[] $SwitchMap$solretia$Mode = new int[Mode.values().length];

    static {
        // Each store has its own NoSuchFieldError catch, so if one constant is absent at run time
        // the other entry is still set.
        try {
            $SwitchMap$solretia$Mode[Mode.CFB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$Mode[Mode.OFB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
