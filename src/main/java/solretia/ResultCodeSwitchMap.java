/*
 * Maps each ResultCode constant's ordinal to a fixed case number from 1 to 7 for use in switch
 * statements. Ordinals left unset stay 0.
 */
package solretia;

public class ResultCodeSwitchMap {
    /**
     * The array is sized by the enum's constant count, so every ordinal stays in range.
     */
    static final int[] $SwitchMap$solretia$ResultCode = new int[ResultCode.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$solretia$ResultCode[ResultCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ResultCode[ResultCode.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ResultCode[ResultCode.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ResultCode[ResultCode.TIMEOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ResultCode[ResultCode.NOT_FOUND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ResultCode[ResultCode.DENIED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$solretia$ResultCode[ResultCode.PENDING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
